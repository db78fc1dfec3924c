/*
 * An RxJava observer for the request that loads the departments that have books. It decrypts the
 * string emission, parses it with Gson into GetDepartmentsHasBooksWithAllOptionResponse and, on a
 * success status, rebuilds the dialog's departmentItems and departmentAdapter and sets them on
 * spDepartment. It then reselects the department saved in the dialog's searchModel, if there is
 * one. Changing the spinner's adapter or selection raises the spinner's item-selected callback;
 * SearchDepartmentSelectedListener, where attached, turns that into a books load. onError hides
 * the loading layout and shows the selection layout; onSubscribe and onComplete do nothing.
 */
package app.workflow;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.DepartmentsHasBooksWithAllOptionModel;
import com.dravivo.sureportal.models.evvelor.GetDepartmentsHasBooksWithAllOptionResponse;
import com.dravivo.sureportal.views.dialogs.evvelor.SearchBSDialog;

import java.util.ArrayList;

public class SearchDepartmentsSubscriber implements io.reactivex.Observer {

    public final SearchBSDialog dialog;

    public SearchDepartmentsSubscriber(final SearchBSDialog dialog) {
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
        final GetDepartmentsHasBooksWithAllOptionResponse data = gson.fromJson(json, GetDepartmentsHasBooksWithAllOptionResponse.class);

        // Only the status is checked, unlike the books and steps subscribers, so a success with an
        // empty list gives an empty department spinner.
        if (data.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            dialog.departmentItems = new ArrayList<>();
            for (final DepartmentsHasBooksWithAllOptionModel itemData : data.getData()) {
                final SPSpinnerModel sItem = new SPSpinnerModel();
                // The department name is shown and its id becomes the code compared below and sent
                // as the DepartmentId filter.
                sItem.DisplayName = itemData.getName();
                sItem.Code = itemData.getId();
                dialog.departmentItems.add(sItem);
            }
            dialog.departmentAdapter = new SpinnerColorAdapter(dialog.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, dialog.departmentItems);

            dialog.spDepartment.setAdapter(dialog.departmentAdapter);

            // Matches the saved value against each code; every match is selected in turn, so the
            // last one wins, and with no match the first item stays selected.
            if (dialog.searchModel.getDepartments() != null) {
                for (int i = 0; i < dialog.departmentItems.size(); i++) {
                    final SPSpinnerModel itemData = dialog.departmentItems.get(i);
                    if (itemData.getCode().equals(dialog.searchModel.getDepartments().getValue())) {
                        dialog.spDepartment.setSelection(i);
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
