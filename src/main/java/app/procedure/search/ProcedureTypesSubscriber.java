package app.procedure.search;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesResponse;
import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the procedure-type request of AdvanceSearchProcedureDialog. onNext takes the
 * emitted String, AES-decrypts it through CommonUtils and parses the JSON into a
 * ProcedureTypesResponse. Only a success status with at least one entry rebuilds departmentItems
 * and sets a new departmentAdapter on spTypeSearch. Subscription, error and completion callbacks
 * do nothing, so failed or empty responses leave the spinner as it was.
 */
public class ProcedureTypesSubscriber implements Observer {
    public final AdvanceSearchProcedureDialog dialog;

    public ProcedureTypesSubscriber(AdvanceSearchProcedureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

        // The emission must be a String, or this cast throws ClassCastException.
        String encrypted = (String) o;
        Gson gson = new Gson();
        dialog.getActivity();
        ProcedureTypesResponse resp = gson.fromJson(CommonUtils.decryptAes(encrypted), ProcedureTypesResponse.class);

        // A non-success status, null data or an empty list leaves departmentItems,
        // departmentAdapter and the spinner unchanged.
        if (resp.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && resp.getData() != null && resp.getData().size() > 0) {
            dialog.departmentItems = new ArrayList<>();
            // Each type becomes a spinner model with its Name shown and its ID as code, in the
            // server's order.
            for (ProcedureTypesResponse.DataBean item : resp.getData()) {

                SPSpinnerModel model = new SPSpinnerModel();
                model.DisplayName = item.getName();
                model.Code = item.getID();
                dialog.departmentItems.add(model);
            }
            dialog.departmentAdapter = new SpinnerColorAdapter(
                    dialog.getActivity(), R.layout.item_spinner_left_white_with_icon,
                    R.layout.item_dropdown, dialog.departmentItems);
            dialog.spTypeSearch.setAdapter(dialog.departmentAdapter);
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
