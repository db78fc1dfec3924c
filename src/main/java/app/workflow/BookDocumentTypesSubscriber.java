/*
 * Handles the reply to the document-type request that is sent when a book is selected, and turns
 * it into the dialog's document-type spinner. onNext decrypts the JSON string and parses it with
 * Gson. It then builds one SPSpinnerModel per type (name for display, id as code), wraps them in a
 * SpinnerColorAdapter, restores the earlier choice from searchModel and reveals the form. onError
 * only hides the loader and shows the fields. The results go into the dialog's public fields,
 * which the submit listener reads later.
 */
package app.workflow;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.GetBookDocumentTypesModel;
import com.dravivo.sureportal.models.evvelor.GetBookDocumentTypesResponseModel;
import com.dravivo.sureportal.views.dialogs.evvelor.SearchBSDialog;

import java.util.ArrayList;

public class BookDocumentTypesSubscriber implements io.reactivex.Observer {
    public final SearchBSDialog dialog;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        dialog.layoutLoading.setVisibility(View.GONE);
        dialog.layoutSelect.setVisibility(View.VISIBLE);
        // Search reads the document-type adapter, so it is offered only once types have loaded.
        if (dialog.documentTypeAdapter != null) {
            dialog.textViewQuery.setVisibility(View.VISIBLE);
        }
    }

    public BookDocumentTypesSubscriber(SearchBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // Each emitted value has to be an encrypted JSON String, or the cast fails.
        String json = (String) value;
        GetBookDocumentTypesResponseModel response = new Gson().fromJson(CommonUtils.decryptPayload(json), GetBookDocumentTypesResponseModel.class);
        // On a non-success status or an empty list nothing changes: the loader stays visible and
        // any earlier adapter and items are kept.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && response.getData().size() > 0) {
            // A new list replaces the old one, so types from a previously selected book are not
            // mixed in.
            dialog.documentTypeItems = new ArrayList<>();
            for (GetBookDocumentTypesModel baseModel : response.getData()) {
                SPSpinnerModel spinnerModel = new SPSpinnerModel();
                spinnerModel.DisplayName = baseModel.getDocumentTypeName();
                spinnerModel.Code = baseModel.getDocumentTypeId();
                dialog.documentTypeItems.add(spinnerModel);
            }
            SearchBSDialog searchBSDialog = dialog;
            searchBSDialog.documentTypeAdapter = new SpinnerColorAdapter(searchBSDialog.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, searchBSDialog.documentTypeItems);
            dialog.spBookDocumentType.setAdapter(dialog.documentTypeAdapter);
            if (dialog.searchModel.getBookDocumentType() != null) {
                // The loop does not stop at the first match, so if codes repeat, the last matching
                // row ends up selected.
                for (int i = 0; i < dialog.documentTypeItems.size(); i++) {
                    if (dialog.documentTypeItems.get(i).getCode().equals(dialog.searchModel.getBookDocumentType().getValue())) {
                        dialog.spBookDocumentType.setSelection(i);
                    }
                }
            }
            // The loader is hidden and the fields shown only after the adapter is set.
            dialog.layoutLoading.setVisibility(View.GONE);
            dialog.layoutSelect.setVisibility(View.VISIBLE);
            dialog.textViewQuery.setVisibility(View.VISIBLE);
        }
    }
}
