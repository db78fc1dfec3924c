/*
 * Glide target that receives the loaded drawable and hands it, together with the sign area model,
 * to the holder's BusinessWorkflowAreaSignatureView through setSignArea.
 */
package app.ui.listener.workflow;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;
import com.dravivo.sureportal.views.widgets.BusinessWorkflowAreaSignatureView;

public final class SignatureDrawableTarget extends SimpleTarget<Drawable> {
    public final SignatureViewHolder holder;
    public final GetSignAreasModel model;

    public SignatureDrawableTarget(SignatureViewHolder holder, GetSignAreasModel model) {
        // SimpleTarget's no-argument constructor asks Glide for the image at its original size.
        super();
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ((BusinessWorkflowAreaSignatureView) holder.findCachedViewById(R.id.drawView)).setSignArea(model, resource);
    }
}
