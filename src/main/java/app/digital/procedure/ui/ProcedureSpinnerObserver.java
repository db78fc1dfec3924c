/*
 * Fills the procedure spinner of the register screen from an encrypted procedure-types response.
 * Each emitted string is decrypted and parsed with Gson. A success with a non-empty list becomes
 * spinner rows, named by type name and coded by type ID, which form the fragment's departments
 * list and a new adapter. An unsuccessful or empty response, and any stream error, clear the
 * adapter field and hide the procedure section.
 */
package app.digital.procedure.ui;

import app.adapter.SpinnerColorAdapter;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesResponse;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureRegisterBelneTecFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcedureSpinnerObserver implements Observer<String> {
    public final ProcedureRegisterBelneTecFragment fragment;

    public ProcedureSpinnerObserver(ProcedureRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        final ProcedureTypesResponse procedureTypesResponse = gson.fromJson(CommonUtils.decryptPayload(s), ProcedureTypesResponse.class);
        if (procedureTypesResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && procedureTypesResponse.getData() != null && procedureTypesResponse.getData().size() > 0) {
            fragment.layoutProcedure.setVisibility(View.VISIBLE);
            // The list is replaced on each emission, so rows do not pile up across reloads.
            fragment.departments = new ArrayList<>();
            for (ProcedureTypesResponse.DataBean procedureType : procedureTypesResponse.getData()) {
                SPSpinnerModel note = new SPSpinnerModel();
                note.DisplayName = procedureType.getName();
                note.Code = procedureType.getID();
                fragment.departments.add(note);
            }
            fragment.procedureAdapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fragment.departments);
            fragment.spinnerProcedure.setAdapter(fragment.procedureAdapter);

        } else {

            // The spinner itself keeps its previous adapter; only the field is cleared and the
            // section hidden.
            fragment.procedureAdapter = null;
            fragment.layoutProcedure.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed load ends in the same state as an empty response: adapter field cleared and
        // section hidden.
        fragment.procedureAdapter = null;
        fragment.layoutProcedure.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
