/*
 * Turns a click in the document-actions popup of ViewDocumentActivity into the matching activity
 * call. It finds the action by walking the activity's actions map in iteration order and maps the
 * entry's key to an open or finish method. The popup is dismissed after every click, whether or
 * not an action matched.
 */
package app.authorize.handler;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.common.ViewDocumentActivity;

import java.util.Map;

public class DocumentActionItemListener implements AdapterView.OnItemClickListener {
    public final ViewDocumentActivity activity;

    public DocumentActionItemListener(final ViewDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        int index = 0;
        // The clicked position matches the action entry three places further on
        for (Map.Entry<String, String> entry : this.activity.actions.entrySet()) {
            // The loop does not stop on a match and counts the remaining entries too. If position
            // + 3 is past the last entry, or the key is not one of the listed names, no action
            // runs.
            if (index == position + 3) {
                switch (entry.getKey()) {
                    case "ApproveCA":
                        this.activity.openApproveCA();
                        break;
                    case "Approve":
                        this.activity.openApprove();
                        break;
                    case "Appraise":
                        this.activity.openAppraise();
                        break;
                    case "SendMail":
                        this.activity.openSendMail();
                        break;
                    case "Process":
                        this.activity.openProcess();
                        break;
                    case "Assign":
                        this.activity.openAssign();
                        break;
                    case "Finish":
                        this.activity.finishDocument();
                        break;
                    default:
                        break;
                }
            }
            index++;
        }
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        this.activity.listPopupWindow.dismiss();
    }
}
