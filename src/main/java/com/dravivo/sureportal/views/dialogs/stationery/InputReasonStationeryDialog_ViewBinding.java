/*
 * Binds the reason dialog's text field and OK button. A tap on OK shows a message while the field
 * is empty; otherwise it passes the text to the dialog's listener and dismisses the dialog. unbind
 * clears the field and detaches the click listener, and it may run only once.
 */
package com.dravivo.sureportal.views.dialogs.stationery;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class InputReasonStationeryDialog_ViewBinding implements Unbinder {
    public InputReasonStationeryDialog target;

    public View viewBtnOk;

    public InputReasonStationeryDialog_ViewBinding(InputReasonStationeryDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.edt_input, "field 'editTextInput'");
        target.editTextInput = Utils.castView(view, R.id.edt_input, "field 'editTextInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'buttonOK' and method 'OnClick'");
        // btn_ok is only type-checked; the dialog has no field for it, so viewBtnOk is the one
        // reference unbind can use to remove the listener.
        Utils.castView(view, R.id.btn_ok, "field 'buttonOK'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.btn_ok) {
                    // A reason is required before the dialog can be confirmed
                    if (UiHelper.isTextEmpty(target.editTextInput)) {
                        CommonUtils.showMessage(target.getContext(), target.getString(R.string.text_comment_title));
                    } else {
                        // With no listener set, the text is dropped but the dialog is still
                        // dismissed.
                        InputReasonStationeryDialog.InputReasonListener listener = target.listener;
                        if (listener != null) {
                            listener.onReasonEntered(target.editTextInput.getText().toString());
                        }
                        target.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
        InputReasonStationeryDialog target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextInput = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
