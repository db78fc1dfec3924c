/*
 * Fills the department spinner of RegisterBelneTec from the procedure-categories response. onNext
 * decrypts and parses the payload. On success with at least one category, it shows the section,
 * rebuilds departmentItems as name/ID spinner models and sets a new SpinnerColorAdapter on
 * spinnerDepartment. A non-success status or empty data hides the section and nulls
 * categoryAdapter; a request error leaves both unchanged.
 */
package app.digital.procedure.listeners;

import app.adapter.SpinnerColorAdapter;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTec;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureCategoriesResponse;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcedureCategoriesSubscriber implements Observer {

    public final RegisterBelneTec procedure;

    /**
     * ProcedureCategoriesSubscriber
     * @param _procedure - RegisterBelneTec
     */
    public ProcedureCategoriesSubscriber(RegisterBelneTec _procedure) {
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
        ProcedureCategoriesResponse result = gson.fromJson(
                CommonUtils.decryptPayload(payload),
                ProcedureCategoriesResponse.class
        );

        // Nếu trạng thái thành công -> bind dữ liệu
        if (result.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()
                && result.getData() != null && result.getData().size() > 0) {
            // Both a success status and a non-null, non-empty list are required. A success
            // response with zero categories takes the else branch and hides the section.
            procedure.layoutProcedureCategories.setVisibility(View.VISIBLE);

            // A new list replaces any earlier one, so a repeated response does not add duplicates.
            // Items keep the order of the response.
            procedure.departmentItems = new ArrayList<>();
            SPSpinnerModel item;
            for (ProcedureCategoriesResponse.DataBean data : result.getData()) {
                item = new SPSpinnerModel();
                item.DisplayName = data.getName();
                // Code holds the category ID and DisplayName the name; the spinner shows the name.
                item.Code = data.getID();
                procedure.departmentItems.add(item);
            }
            // Khởi tạo Adapter
            procedure.categoryAdapter = new SpinnerColorAdapter(
                    procedure.context,
                    R.layout.item_spinner_left_black,
                    R.layout.item_dropdown,
                    procedure.departmentItems
            );
            procedure.spinnerDepartment.setAdapter(procedure.categoryAdapter);
        } else {
            // Only the field and the visibility change. spinnerDepartment keeps whatever adapter
            // it was given before.
            procedure.categoryAdapter = null;
            procedure.layoutProcedureCategories.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
