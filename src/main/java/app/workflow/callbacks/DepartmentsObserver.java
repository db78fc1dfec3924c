/*
 * Builds the department spinner of the register fragment from a decrypted reply. Each returned
 * department becomes an SPSpinnerModel, with its name as display text and its id as code. The
 * models are kept in fragment.bookDocumentTypes and wrapped in a new FilterableModelAdapter. The
 * selection is then restored from fragment.resultModel when one exists, or set to the first entry
 * otherwise. A failed status, a hidden fragment or an error changes nothing.
 */
package app.workflow.callbacks;

import app.adapter.FilterableModelAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.DepartmentsHasBooksWithAllOptionModel;
import com.dravivo.sureportal.models.evvelor.GetDepartmentsHasBooksWithAllOptionResponse;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DepartmentsObserver implements Observer {
    public final InfoRegisterBusinessWorkflowFragment fragment;

    public DepartmentsObserver(InfoRegisterBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        GetDepartmentsHasBooksWithAllOptionResponse categoriesModelResponse = gson.fromJson(CommonUtils.decryptPayload(encryptedJson), GetDepartmentsHasBooksWithAllOptionResponse.class);
        if (categoriesModelResponse.getStatus() == ResultCodes.STATUS_SUCCESS && fragment.isVisible()) {
            // A fresh list is created for every reply, so repeated replies replace the entries
            // instead of accumulating them.
            fragment.bookDocumentTypes = new ArrayList<>();
            for (DepartmentsHasBooksWithAllOptionModel bookDocumentType : categoriesModelResponse.getData()) {
                SPSpinnerModel master = new SPSpinnerModel();
                master.DisplayName = bookDocumentType.getName();
                master.Code = bookDocumentType.getId();
                fragment.bookDocumentTypes.add(master);
            }
            // A new adapter is created and set each time rather than updating the old one. Later
            // code therefore reads departmentsAdapter from the fragment as the current one.
            fragment.departmentsAdapter = new FilterableModelAdapter(fragment.contextDagger, fragment.bookDocumentTypes);
            fragment.spinnerDepartment.setAdapter(fragment.departmentsAdapter);
            if (fragment.resultModel != null) {
                // The loop does not stop at a match. If two entries have the same code as
                // resultModel's department id, the later index is the one left selected. With no
                // match, no selection call is made.
                for (int i = 0; i < fragment.bookDocumentTypes.size(); i++) {
                    // getCode() is called first, so the comparison relies on every built model
                    // having a non-null code taken from the department id.
                    if (fragment.bookDocumentTypes.get(i).getCode().equals(fragment.resultModel.getDepartmentId())) {
                        fragment.spinnerDepartment.setSelectedItem(i);
                    }
                }
            } else {
                // Without an existing record, index 0 is preselected, which is the first
                // department in the reply's order.
                fragment.spinnerDepartment.setSelectedItem(0);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
