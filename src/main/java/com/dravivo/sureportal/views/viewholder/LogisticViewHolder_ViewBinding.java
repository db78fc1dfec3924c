/*
 * Looks up a required view at R.id.swt_logistic and casts it to CheckBox. A missing id or another
 * view type fails with IllegalStateException naming 'checkLogistic'. unbind throws on every call.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class LogisticViewHolder_ViewBinding implements Unbinder {

    public LogisticViewHolder_ViewBinding(LogisticViewHolder target, View source) {
        // LogisticViewHolder has no field to receive this view, so binding never completes.
        CheckBox box = Utils.castView(Utils.findRequiredView(source, R.id.swt_logistic, "field 'checkLogistic'"), R.id.swt_logistic, "field 'checkLogistic'", CheckBox.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
