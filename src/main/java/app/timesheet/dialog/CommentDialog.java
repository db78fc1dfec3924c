/*
 * Shows a non-cancelable comment dialog built from a custom layout, and hands the typed text to a
 * CommentListener when OK is pressed. show inflates and wires the layout; setTitle and isQaChecked
 * look up views inside it.
 */
package app.timesheet.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.dravivo.sureportal.R;

public class CommentDialog extends androidx.appcompat.app.AlertDialog {

    public interface CommentListener {
        void onComment(View view, String comment);
    }

    public CommentDialog(Context context) {
        super(context, 0);
    }

    public CommentListener listener;

    /**
     * Writes into the layout's tv_title instead of the standard dialog title; when that view is
     * not found the call does nothing.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView textView = findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(title);
        }
    }

    /**
     * Returns false when the checkbox is not found; show hides it, so it keeps the layout's
     * initial state.
     */
    public boolean isQaChecked() {
        CheckBox qaCheckbox = (CheckBox) findViewById(R.id.chk_add_qa);
        if (qaCheckbox != null) {
            return qaCheckbox.isChecked();
        }
        return false;
    }

    @Override
    public void show() {
        View layout = getLayoutInflater().inflate(R.layout.ts_comment_dialog, null);

        // A new layout is inflated on each show, and setView comes before super.show so the dialog
        // is built with it.
        setView(layout);
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside touches no longer close the dialog; cancel is the only built-in
        // way out.
        setCancelable(false);

        Button cancelButton = (Button)layout.findViewById(R.id.btn_cancel);
        Button okButton = (Button)layout.findViewById(R.id.btn_ok);
        EditText edtComment = (EditText)layout.findViewById(R.id.edt_comment);
        CheckBox qaCheckbox = (CheckBox)layout.findViewById(R.id.chk_add_qa);
        if (qaCheckbox != null) {
            qaCheckbox.setVisibility(View.GONE);
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // OK does not dismiss. The listener gets the button and the text, empty when
                    // nothing was typed, and has to close the dialog itself.
                    if (listener != null) {
                        listener.onComment(view, edtComment.getText().toString());
                    }
                }
            });
        }
    }
}
