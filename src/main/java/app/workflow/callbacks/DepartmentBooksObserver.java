/*
 * Fills the department book spinner of the info registration fragment from a department books
 * response. onNext decrypts and parses the emitted string. It rebuilds the list and adapter and
 * chooses a selection only when the status is success, at least one book came back and the
 * fragment is visible. With a stored result model it selects the book matching that model's book
 * id; otherwise it selects the first entry. Errors and completion are ignored.
 */
package app.workflow.callbacks;

import app.adapter.FilterableModelAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.GetDepartmentBooksModel;
import com.dravivo.sureportal.models.evvelor.GetDepartmentBooksResponseModel;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Class {@link DepartmentBooksObserver} model observer for processing the response of Department Books.
 */
public class DepartmentBooksObserver implements Observer {
    private final InfoRegisterBusinessWorkflowFragment fragment;
    /**
     * Constructor with parameter {@link InfoRegisterBusinessWorkflowFragment}.
     * @param fragment is the {@link InfoRegisterBusinessWorkflowFragment}.
     */
    public DepartmentBooksObserver(InfoRegisterBusinessWorkflowFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        String json = (String) o;
        Gson gson = new Gson();
        GetDepartmentBooksResponseModel model = gson.fromJson(CommonUtils.decryptPayload(json), GetDepartmentBooksResponseModel.class);
        // Because of the size check, an empty response keeps the previous list and selection
        // instead of showing an empty spinner. The visibility check skips UI work for a fragment
        // that is not on screen.
        if (model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && model.getData().size() > 0 && fragment.isVisible()) {
            fragment.departments = new ArrayList<>();
            for (GetDepartmentBooksModel data : model.getData()) {
                SPSpinnerModel spModel = new SPSpinnerModel();
                spModel.DisplayName = data.getNameValue();
                spModel.Code = data.getKey();
                fragment.departments.add(spModel);
            }
            fragment.departmentBooksAdapter = new FilterableModelAdapter(fragment.contextDagger, fragment.departments);
            fragment.spinnerDepartmentBooks.setAdapter(fragment.departmentBooksAdapter);
            if (fragment.resultModel != null) {
                // The loop does not stop at a match, so if two entries share the book id the later
                // one ends selected; with no match no selection call is made.
                for (int i = 0; i < fragment.departments.size(); i++) {
                    if (fragment.departments.get(i).getCode().equals(fragment.resultModel.getBookId())) {
                        fragment.spinnerDepartmentBooks.setSelectedItem(i);
                    }
                }
            } else {
                fragment.spinnerDepartmentBooks.setSelectedItem(0);
            }
        }
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() {}
}
