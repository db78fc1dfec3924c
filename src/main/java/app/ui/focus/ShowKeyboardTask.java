package app.ui.focus;

import app.ui.tint.AppDialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
    public final AppDialog dialog;
    public final AppDialog.ConfirmDialogBuilder builder;

    public ShowKeyboardTask(AppDialog dialog, AppDialog.ConfirmDialogBuilder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void run() {
        // Focus comes first because showSoftInput acts on the view holding input focus. A missing
        // input service just skips the keyboard.
        dialog.inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) builder.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(dialog.inputView, InputMethodManager.SHOW_IMPLICIT);
    }
}
