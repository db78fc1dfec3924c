/*
 * Builds the app's dialogs. A static factory creates a blocking progress dialog with a localized
 * label. Two instance methods, reached through the lazily created singleton, show an alert with a
 * title, a message and two buttons, and their bodies are identical.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.dravivo.sureportal.R;

public class DialogHelper {
    public static DialogHelper instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    public static ProgressDialog createProgressDialog(Context mContext) {
        ProgressDialog dialog = new ProgressDialog(mContext);
        // Shown first so that the custom layout set below replaces the content ProgressDialog
        // installs when it is created.
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.progress_dialog);
        // Relies on progress_dialog containing this id; if the view is missing, the setText call
        // below throws.
        TextView label = dialog.getWindow().getDecorView().findViewById(com.dravivo.sureportal.R.id.text_common_dialog_dangxuly);
        label.setText(LanguageUtils.getLocalizedString(mContext, R.string.text_common_dialog_dangxuly));
        dialog.setIndeterminate(true);
        // Neither the back key nor an outside tap closes it, so the caller must dismiss the
        // returned dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    //Hiển thị hộp thoại cảnh báo
    public void showAlertDialog(Activity activity, String title, String message, String buttonCancel, String buttonOk, DialogInterface.OnClickListener listener, boolean isCancel) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setTitle(title);
        // isCancel decides whether the back key can dismiss the alert.
        dialog.setCancelable(isCancel);
        dialog.setMessage(message);
        // -1 and -2 are DialogInterface's positive and negative button slots: buttonCancel labels
        // the positive slot and buttonOk the negative one, and the single listener learns which
        // was pressed from its which argument.
        dialog.setButton(-1, buttonCancel, listener);
        dialog.setButton(-2, buttonOk, listener);
        dialog.show();
    }

    public void showDialog(Activity activity, String title, String message, String buttonCancel, String buttonOk, DialogInterface.OnClickListener listener, boolean isCancel) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setTitle(title);
        dialog.setCancelable(isCancel);
        dialog.setMessage(message);
        dialog.setButton(-1, buttonCancel, listener);
        dialog.setButton(-2, buttonOk, listener);
        dialog.show();
    }
}
