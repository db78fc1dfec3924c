/*
 * Fills the procedure spinner of RegisterBelneTec from a ProcedureTypesResponse payload.
 * ProcedureTypesSubscriber reads the same response type, but this class binds it to
 * layoutProcedure, procedureItems, procedureAdapter and spinnerProcedure instead. onNext decrypts
 * and parses the payload. A success with at least one entry shows the section and sets a new
 * SpinnerColorAdapter of name/ID models; a failure or empty data hides the section and nulls
 * procedureAdapter.
 */
package app.digital.procedure.listeners;

import app.adapter.SpinnerColorAdapter;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTec;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesResponse;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcedureListSubscriber implements Observer {
    public final RegisterBelneTec procedure;

    /**
     * ProcedureListSubscriber
     * @param _procedure - RegisterBelneTec
     */
    public ProcedureListSubscriber(RegisterBelneTec _procedure) {
        procedure = _procedure;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Khởi tạo Gson
        String payload = (String) o;
        Gson gson = new Gson();
        ProcedureTypesResponse result = gson.fromJson(
                CommonUtils.decryptPayload(payload),
                ProcedureTypesResponse.class
        );

        // Nếu trạng thái thành công -> bind dữ liệu
        if (result.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()
                && result.getData() != null && result.getData().size() > 0) {
            // Reached only when the status is success and the data list is non-null and non-empty.
            // An empty success list is treated like a failure.
            procedure.layoutProcedure.setVisibility(View.VISIBLE);

            // The list is rebuilt from scratch on each response, so an earlier list is dropped
            // rather than merged.
            procedure.procedureItems = new ArrayList<>();
            SPSpinnerModel item;
            for (ProcedureTypesResponse.DataBean data : result.getData()) {
                item = new SPSpinnerModel();
                item.DisplayName = data.getName();
                // Example: three entries in the response give three SPSpinnerModel items, each
                // with DisplayName from getName and Code from getID, in response order.
                item.Code = data.getID();
                procedure.procedureItems.add(item);
            }
            // Khởi tạo Adapter
            procedure.procedureAdapter = new SpinnerColorAdapter(
                    procedure.context,
                    R.layout.item_spinner_left_black,
                    R.layout.item_dropdown,
                    procedure.procedureItems
            );
            procedure.spinnerProcedure.setAdapter(procedure.procedureAdapter);
        } else {
            // spinnerProcedure keeps its previous adapter; only the field and the section
            // visibility change.
            procedure.procedureAdapter = null;
            procedure.layoutProcedure.setVisibility(View.GONE);
        }
    }

    /**
     * A failed request hides the section and clears the adapter field, as an empty result does.
     */
    @Override
    public void onError(Throwable e) {
        procedure.procedureAdapter = null;
        procedure.layoutProcedure.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
