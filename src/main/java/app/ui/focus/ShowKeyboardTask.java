/*
 * Runnable that moves focus to a dialog's input field and then asks the input method service to
 * show a soft keyboard for that same field.
 */
package app.ui.focus;

import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
    public final MaterialDialog dialog;
    public final MaterialDialog.Builder builder;

    public ShowKeyboardTask(MaterialDialog dialog, MaterialDialog.Builder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void run() {
        dialog.getInputEditText().requestFocus();
        InputMethodManager imm = (InputMethodManager) builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service, focus still moves but no keyboard is requested.
        if (imm != null)
            imm.showSoftInput(dialog.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
    }
}
