/*
 * Fills AreaSignatureViewHolder's view fields from a source view and clears them again through the
 * Unbinder contract. The constructor looks up each field's id in source and casts it to the
 * field's type. unbind then nulls those fields and its own target reference, and may run only
 * once.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class AreaSignatureViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    public AreaSignatureViewHolder target;

    public AreaSignatureViewHolder_ViewBinding(AreaSignatureViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails if the id is not found under source, and castView fails if the
        // view found is not of the given class. The quoted field name is only used in those
        // failure messages.
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameFile = Utils.castView(Utils.findRequiredView(source, R.id.tv_name_file, "field 'tvNameFile'"), R.id.tv_name_file, "field 'tvNameFile'", TextView.class);
        target.tvPageNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_page_number, "field 'tvPageNumber'"), R.id.tv_page_number, "field 'tvPageNumber'", TextView.class);
        target.imgSignature = Utils.castView(Utils.findRequiredView(source, R.id.img_signature, "field 'imgSignature'"), R.id.img_signature, "field 'imgSignature'", ImageView.class);
        target.imgStamp = Utils.castView(Utils.findRequiredView(source, R.id.img_stamp, "field 'imgStamp'"), R.id.img_stamp, "field 'imgStamp'", ImageView.class);
        target.imgInfo = Utils.castView(Utils.findRequiredView(source, R.id.img_info, "field 'imgInfo'"), R.id.img_info, "field 'imgInfo'", ImageView.class);
    }

    @Override
    public void unbind() {
        AreaSignatureViewHolder target = this.target;
        // Calling unbind twice throws here instead of passing without effect.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to its row views.
        target.tvName = null;
        target.tvNameFile = null;
        target.tvPageNumber = null;
        target.imgSignature = null;
        target.imgStamp = null;
        target.imgInfo = null;
    }
}
