/*
 * Fills the procedure-type spinner of the register-info screen from an encrypted procedure-types
 * response. Each emitted string is decrypted with CommonUtils.decryptPayload and parsed with Gson.
 * A success with at least one type becomes spinner rows showing the type name and carrying its ID
 * as code, set through a new adapter. Any other response clears the adapter field and hides the
 * section, and stream errors change nothing.
 */
package app.digital.procedure.ui;

import app.adapter.SpinnerColorAdapter;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesResponse;
import com.dravivo.sureportal.views.fragments.digital_procedure.InfoRegisterBelneTecFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcedureTypeObserver implements Observer<String> {
    public final InfoRegisterBelneTecFragment fragment;

    public ProcedureTypeObserver(InfoRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        final ProcedureTypesResponse procedureTypesResponse = gson.fromJson(CommonUtils.decryptPayload(s), ProcedureTypesResponse.class);
        // The null check runs before size(), so a missing data list takes the hide branch instead
        // of throwing.
        if (procedureTypesResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && procedureTypesResponse.getData() != null && procedureTypesResponse.getData().size() > 0) {
            fragment.layoutProcedureType.setVisibility(View.VISIBLE);
            // A fresh list is built on each emission, so a reload replaces the previous types.
            fragment.procedureTypeItems = new ArrayList<>();
            for (ProcedureTypesResponse.DataBean procedureType : procedureTypesResponse.getData()) {
                SPSpinnerModel note = new SPSpinnerModel();
                note.DisplayName = procedureType.getName();
                note.Code = procedureType.getID();
                fragment.procedureTypeItems.add(note);
            }
            fragment.procedureTypeAdapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fragment.procedureTypeItems);
            fragment.spinnerProcedureTypes.setAdapter(fragment.procedureTypeAdapter);

        } else {
            // Only the field is cleared; the spinner keeps its old adapter while its layout is
            // hidden.
            fragment.procedureTypeAdapter = null;
            fragment.layoutProcedureType.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
