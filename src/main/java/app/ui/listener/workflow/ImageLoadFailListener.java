/*
 * Glide request listener for a signature image. When loading fails, it marks the sign area as
 * having no image and redraws it in the holder's drawing view with a null drawable.
 */
package app.ui.listener.workflow;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;
import com.dravivo.sureportal.views.widgets.BusinessWorkflowAreaSignatureView;

public final class ImageLoadFailListener implements RequestListener<Drawable> {
    public final SignatureViewHolder holder;
    public final GetSignAreasModel model;

    public ImageLoadFailListener(SignatureViewHolder holder, GetSignAreasModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object dataModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal handling of the loaded resource.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object dataModel, Target<Drawable> target, boolean isFirstResource) {
        model.setHaveImage(false);
        ((BusinessWorkflowAreaSignatureView) holder.findCachedViewById(R.id.drawView)).setSignArea(model, null);
        // Returning false means Glide still passes the failure on to the target's own failure
        // handling.
        return false;
    }
}
