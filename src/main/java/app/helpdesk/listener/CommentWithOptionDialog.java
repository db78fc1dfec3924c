/*
 * Shows the comment dialog built from the ts_comment_with_option_dialog layout. show() inflates
 * that layout anew on every call, hides the Q&A checkbox and blocks cancel by back press or
 * outside touch. Cancel dismisses, while OK only forwards the entered text to listener, which must
 * validate it and close the dialog itself.
 */
package app.helpdesk.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravivo.sureportal.R;

import app.timesheet.dialog.CommentDialog;

public class CommentWithOptionDialog extends AlertDialog {
    /**
     * Gets the comment on OK. With no listener set, OK has no effect.
     */
    public CommentDialog.CommentListener listener;

    public CommentWithOptionDialog(Context context) {
        super(context);
    }

    /**
     * Writes to the layout's tv_title view if it is present, and otherwise ignores the call.
     */
    @Override
    public void setTitle(CharSequence txt) {
        TextView tv = (TextView) findViewById(R.id.tv_title);
        if (tv != null) {
            tv.setText(txt);
        }
    }

    @Override
    public void show() {
        final View rv = getLayoutInflater().inflate(R.layout.ts_comment_with_option_dialog, null);
        // setView must come before super.show() for AlertDialog to use this view as its content.
        setView(rv);
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, the dialog stays until Cancel is pressed or the listener dismisses
        // it.
        setCancelable(false);
        Button cancel = (Button) rv.findViewById(R.id.btn_cancel);
        Button ok = (Button) rv.findViewById(R.id.btn_ok);
        final EditText edtt = (EditText) rv.findViewById(R.id.edt_comment);
        CheckBox checkBox = (CheckBox) rv.findViewById(R.id.chk_add_qa);
        if (checkBox != null) {
            // The Q&A option is hidden.
            checkBox.setVisibility(View.GONE);
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentWithOptionDialog.this.dismiss();
                }
            });
        }
        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so a listener set after show() still receives the text.
                    CommentDialog.CommentListener commentListener = CommentWithOptionDialog.this.listener;
                    if (commentListener != null) {
                        commentListener.onComment(view, edtt.getText().toString());
                    }
                }
            });
        }
    }
}
