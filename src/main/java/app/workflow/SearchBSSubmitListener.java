/*
 * Builds a SearchBSModel from the search text and the current choices of the status, department,
 * book and document-type spinners, keeping each choice as a display name plus code. It hands the
 * model to the dialog's search listener and then closes the dialog.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.SearchBSModel;
import com.dravivo.sureportal.views.dialogs.evvelor.SearchBSDialog;

public class SearchBSSubmitListener implements View.OnClickListener {
    public final SearchBSDialog dialog;

    public SearchBSSubmitListener(SearchBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each getItem uses its spinner's selected position, so every spinner needs an adapter and
        // a selected row.
        SPSpinnerModel spStatus = dialog.statusAdapter.getItem(dialog.spStatus.getSelectedItemPosition());
        SPSpinnerModel spDepartment = dialog.departmentAdapter.getItem(dialog.spDepartment.getSelectedItemPosition());
        SPSpinnerModel spDeparmentBooks = dialog.booksAdapter.getItem(dialog.spDeparmentBooks.getSelectedItemPosition());
        // documentTypeAdapter is set only when BookDocumentTypesSubscriber receives a successful,
        // non-empty reply, so that load has to have happened before this click.
        SPSpinnerModel spBookDocumentType = dialog.documentTypeAdapter.getItem(dialog.spBookDocumentType.getSelectedItemPosition());
        SearchBSModel searchModel = new SearchBSModel(dialog.editTextSearch.getText().toString(), new SearchBSModel.DataSpinner(spStatus.getDisplayName(), spStatus.getCode()), new SearchBSModel.DataSpinner(spDepartment.getDisplayName(), spDepartment.getCode()), new SearchBSModel.DataSpinner(spDeparmentBooks.getDisplayName(), spDeparmentBooks.getCode()), new SearchBSModel.DataSpinner(spBookDocumentType.getDisplayName(), spBookDocumentType.getCode()));
        // The search listener is notified before dismiss() runs.
        dialog.listener.onSearch(searchModel);
        dialog.dismiss();
    }
}
