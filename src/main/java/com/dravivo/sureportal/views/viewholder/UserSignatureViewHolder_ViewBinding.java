package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class UserSignatureViewHolder_ViewBinding implements Unbinder {
    /**
     * txt_name must still exist in source as a TextView. The constructor never returns normally.
     */
    public UserSignatureViewHolder_ViewBinding(UserSignatureViewHolder target, View source) {
        // The view is still looked up, but the holder has no field to receive it
        TextView _textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Throws on every call; there is no bound state here to clear.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
