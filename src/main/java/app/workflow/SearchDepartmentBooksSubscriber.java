/*
 * An RxJava observer for the department-books request that SearchDepartmentSelectedListener sends
 * each time a department is picked. It decrypts the string emission, parses it with Gson and, on a
 * success status with a non-empty list, replaces the dialog's booksItems and booksAdapter and sets
 * them on the books spinner. It then restores the book saved in the dialog's searchModel, if there
 * is one. onError hides the loading layout and shows the selection layout; onSubscribe and
 * onComplete do nothing, and no disposable is kept.
 */
package app.workflow;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.GetDepartmentBooksModel;
import com.dravivo.sureportal.models.evvelor.GetDepartmentBooksResponseModel;
import com.dravivo.sureportal.views.dialogs.evvelor.SearchBSDialog;

import java.util.ArrayList;

public class SearchDepartmentBooksSubscriber implements io.reactivex.Observer {

    public final SearchBSDialog dialog;

    public SearchDepartmentBooksSubscriber(final SearchBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        final String response = (String) value;
        final Gson gson = new Gson();
        final String json = CommonUtils.decryptPayload(response);
        final GetDepartmentBooksResponseModel data = gson.fromJson(json, GetDepartmentBooksResponseModel.class);

        // A failed status or an empty list leaves the previous department's books in the spinner.
        if (data.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && data.getData().size() > 0) {
            dialog.booksItems = new ArrayList<>();
            for (final GetDepartmentBooksModel itemData : data.getData()) {
                final SPSpinnerModel sItem = new SPSpinnerModel();
                // The book's name value is shown and its key becomes the spinner code that is
                // compared below.
                sItem.DisplayName = itemData.getNameValue();
                sItem.Code = itemData.getKey();
                dialog.booksItems.add(sItem);
            }
            dialog.booksAdapter = new SpinnerColorAdapter(dialog.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, dialog.booksItems);

            dialog.spDeparmentBooks.setAdapter(dialog.booksAdapter);

            // Restores an earlier choice by matching codes: each matching index is selected in
            // turn, so the last match wins, and with no match the spinner stays on the first item
            // that setAdapter gives it.
            if (dialog.searchModel.getDepartmentBooks() != null) {
                for (int i = 0; i < dialog.booksItems.size(); i++) {
                    final SPSpinnerModel itemData = dialog.booksItems.get(i);
                    if (itemData.getCode().equals(dialog.searchModel.getDepartmentBooks().getValue())) {
                        dialog.spDeparmentBooks.setSelection(i);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only this error path swaps the loading layout for the selection layout here.
        dialog.layoutLoading.setVisibility(View.GONE);
        dialog.layoutSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }
}
