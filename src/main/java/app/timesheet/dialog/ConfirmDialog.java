/*
 * Shows a non-cancelable confirm dialog built from a custom layout on the framework AlertDialog,
 * reusing CommentDialog's listener type for the OK answer.
 */
package app.timesheet.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravivo.sureportal.R;

public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * On OK the listener's onComment gets the button and an empty comment, since this layout has
     * no text field.
     */
    public CommentDialog.CommentListener listener;

    /**
     * setTitle and setMessage write into the layout's tv_title and tv_message, and do nothing when
     * those views are not found.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView textView = findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        TextView textView = findViewById(R.id.tv_message);
        if (textView != null) {
            textView.setText(message);
        }
    }

    @Override
    public void show() {
        View layout = getLayoutInflater().inflate(R.layout.ts_confirm_dialog, null);
        // setView comes before super.show so the inflated layout is used; it is inflated again on
        // each show.
        setView(layout);
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(false);

        Button cancelButton = (Button)layout.findViewById(R.id.btn_cancel);
        Button okButton = (Button)layout.findViewById(R.id.btn_ok);

        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        // OK does not dismiss; cancel is the only button that closes the dialog, so the listener
        // has to close it after acting.
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onComment(view, "");
                    }
                }
            });
        }
    }
}
