package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.dravivo.sureportal.R;

public class DialogHelper {
    public static DialogHelper instance;

    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    public static ProgressDialog createProgressDialog(Context mContext) {
        ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.show();
        if (dialog.getWindow() != null) {
            a.c.a.a.a_2.M(0, dialog.getWindow());
        }
        dialog.setContentView(R.layout.progress_dialog);
        TextView label = dialog.getWindow().getDecorView().findViewById(com.dravivo.sureportal.R.id.text_common_dialog_dangxuly);
        label.setText(LanguageUtils.getLocalizedString(mContext, R.string.text_common_dialog_dangxuly));
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    //Hiển thị hộp thoại cảnh báo
    public void showAlertDialog(Activity activity, String title, String message, String buttonCancel, String buttonOk, DialogInterface.OnClickListener listener, boolean isCancel) {
        k.b.c.e dialog = new k.b.c.e.a_2(activity).a();
        dialog.setTitle(title);
        dialog.setCancelable(isCancel);
        dialog.d.f = message;
        TextView messageView = dialog.d.F;
        if (messageView != null) {
            messageView.setText(message);
        }
        dialog.d(-1, buttonCancel, listener);
        dialog.d(-2, buttonOk, listener);
        dialog.show();
    }

    public void showDialog(Activity activity, String title, String message, String buttonCancel, String buttonOk, DialogInterface.OnClickListener listener, boolean isCancel) {
        k.b.c.e dialog = new k.b.c.e.a_2(activity).a();
        dialog.setTitle(title);
        dialog.setCancelable(isCancel);
        dialog.d.f = message;
        TextView messageView = dialog.d.F;
        if (messageView != null) {
            messageView.setText(message);
        }
        dialog.d(-1, buttonCancel, listener);
        dialog.d(-2, buttonOk, listener);
        dialog.show();
    }
}
