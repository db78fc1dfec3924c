/*
 * Checks the annex form and returns it to the target fragment. A blank name focuses the field and
 * shows a toast. Otherwise the name and raw price are packed into an AnnexModel and sent under
 * DATA_ANNEX through onActivityResult with RESULT_OK, and the dialog closes.
 */
package app.workflow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.AnnexModel;
import com.dravivo.sureportal.views.dialogs.evvelor.CreateAnnexDialog;

public class CreateAnnexSaveListener implements View.OnClickListener {
    public final CreateAnnexDialog dialog;

    public CreateAnnexSaveListener(CreateAnnexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (UiHelper.isTextEmpty(dialog.editTextName)) {
            dialog.editTextName.requestFocus();
            CommonUtils.showToastIfNotEmpty(dialog.context, dialog.getString(R.string.text_workflow_uploadfile_chuanhaptenphuluc));
            // Returning here keeps the dialog open so a name can be entered.
            return;
        }
        AnnexModel data = new AnnexModel();
        data.setName(dialog.editTextName.getText().toString());
        data.setPrice(dialog.moneyEditText.getRawValue());
        Intent intent = new Intent();
        intent.putExtra("DATA_ANNEX", data);
        // Across the annex listeners this gives three extra patterns: DATA_ANNEX alone for a new
        // annex, both keys for an edit at itemPosition, and POSITION_ITEM alone for a delete.
        if (dialog.isEditMode) {
            intent.putExtra("POSITION_ITEM", dialog.itemPosition);
        }
        // The result goes straight to the target fragment.
        dialog.getTargetFragment().onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, intent);
        dialog.dismiss();
    }
}
