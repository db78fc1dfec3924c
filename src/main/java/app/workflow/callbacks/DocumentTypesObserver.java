/*
 * Fills the book document type spinner of the info registration fragment. onNext decrypts and
 * parses the emitted string. Only a success status with at least one entry while the fragment is
 * visible rebuilds the departmentBooksItems list and its adapter, showing the document type name
 * and using the document type id as code. A stored result model picks the entry whose code equals
 * its document type id; without one the first entry is selected. Errors and completion do nothing.
 */
package app.workflow.callbacks;

import app.adapter.FilterableModelAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.GetBookDocumentTypesModel;
import com.dravivo.sureportal.models.evvelor.GetBookDocumentTypesResponseModel;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Class {@link DocumentTypesObserver} model observer for processing the response of Document Types.
 */
public class DocumentTypesObserver implements Observer {

    private final InfoRegisterBusinessWorkflowFragment fragment;

    /**
     * Constructor with parameter {@link InfoRegisterBusinessWorkflowFragment}.
     * @param fragment is the {@link InfoRegisterBusinessWorkflowFragment}.
     */
    public DocumentTypesObserver(InfoRegisterBusinessWorkflowFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        String json = (String) o;
        Gson gson = new Gson();
        GetBookDocumentTypesResponseModel model = gson.fromJson(CommonUtils.decryptPayload(json), GetBookDocumentTypesResponseModel.class);
        // An empty list leaves the spinner's earlier items and selection in place rather than
        // clearing them.
        if (model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && model.getData().size() > 0 && fragment.isVisible()) {
            fragment.departmentBooksItems = new ArrayList<>();
            for (GetBookDocumentTypesModel data : model.getData()) {
                SPSpinnerModel spModel = new SPSpinnerModel();
                spModel.DisplayName = data.getDocumentTypeName();
                spModel.Code = data.getDocumentTypeId();
                fragment.departmentBooksItems.add(spModel);
            }
            fragment.bookDocumentTypesAdapter = new FilterableModelAdapter(fragment.contextDagger, fragment.departmentBooksItems);
            fragment.spinnerBookDocumentType.setAdapter(fragment.bookDocumentTypesAdapter);
            if (fragment.resultModel != null) {
                // Every match calls setSelectedItem, so with repeated ids the last matching index
                // wins. An id that is absent from the list makes no selection call here.
                for (int i = 0; i < fragment.departmentBooksItems.size(); i++) {
                    if (fragment.departmentBooksItems.get(i).getCode().equals(fragment.resultModel.getDocumentTypeId())) {
                        fragment.spinnerBookDocumentType.setSelectedItem(i);
                    }
                }
            } else {
                fragment.spinnerBookDocumentType.setSelectedItem(0);
            }

        }
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() {}
}
