/*
 * Handles the annex dialog's delete button by first asking for confirmation, with content, confirm
 * and cancel texts taken from string resources. Confirming reports the item position to the target
 * fragment through onActivityResult with RESULT_OK and closes the annex dialog. Cancelling closes
 * only the confirmation, so the annex dialog stays open.
 */
package app.workflow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.evvelor.CreateAnnexDialog;

public class CreateAnnexDeleteListener implements View.OnClickListener {
    public final CreateAnnexDialog dialog;

    public CreateAnnexDeleteListener(CreateAnnexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Ask for confirmation before removing the annex
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(dialog.getActivity());
        builder.content(dialog.getString(R.string.text_workflow_uploadfile_thongbaoxoaphuluc));
        builder.positiveText(dialog.getString(R.string.text_workflow_uploadfile_dongy));
        builder.negativeText(dialog.getString(R.string.text_workflow_uploadfile_huy));
        builder.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(com.afollestad.materialdialogs.MaterialDialog shownDialog, com.afollestad.materialdialogs.DialogAction action) {
                // Only POSITION_ITEM is sent, without DATA_ANNEX, which tells a delete apart from
                // a save.
                Intent intent = new Intent();
                // The receiving fragment must read the same POSITION_ITEM key to find which annex
                // to remove.
                intent.putExtra("POSITION_ITEM", dialog.itemPosition);
                // onActivityResult is called directly on the target fragment, so a target must
                // have been set on the dialog before this runs.
                dialog.getTargetFragment().onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, intent);
                dialog.dismiss();
            }
        });
        builder.onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(com.afollestad.materialdialogs.MaterialDialog shownDialog, com.afollestad.materialdialogs.DialogAction action) {
                shownDialog.dismiss();
            }
        });
        // show() builds and displays the confirmation; nothing is reported until the positive
        // button is pressed.
        builder.show();
    }
}
