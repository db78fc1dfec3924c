/*
 * Loads the document set choices for the info registration fragment's searchable spinner. onNext
 * decrypts and parses the emitted string. On a success status while the fragment is visible, it
 * replaces the list with one entry per set, using the id as code and the name as display text, and
 * installs a new adapter. The loading indicator is hidden at the end of both onNext and onError.
 */
package app.workflow.callbacks;

import app.adapter.FilterableModelAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.GetDocumentSetModel;
import com.dravivo.sureportal.models.evvelor.GetDocumentSetResponse;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Class {@link DocumentSetsObserver} model observer for processing the response of Document Sets.
 */
public class DocumentSetsObserver implements Observer {
    private final InfoRegisterBusinessWorkflowFragment fragment;

    /**
     * Constructor with parameter {@link InfoRegisterBusinessWorkflowFragment}.
     * @param fragment is the {@link InfoRegisterBusinessWorkflowFragment}.
     */
    public DocumentSetsObserver(InfoRegisterBusinessWorkflowFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        String json = (String) o;
        Gson gson = new Gson();
        GetDocumentSetResponse response = gson.fromJson(CommonUtils.decryptPayload(json), GetDocumentSetResponse.class);
        // There is no size check here, so a successful empty response clears the choices.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && fragment.isVisible()) {
            fragment.documentSets = new ArrayList<>();
            for (GetDocumentSetModel model : response.getData()) {
                fragment.documentSets.add(new SPSpinnerModel(model.getId(), model.getName()));
            }
            fragment.documentSetsAdapter = new FilterableModelAdapter(fragment.contextDagger, fragment.documentSets);
            fragment.searchableSpinnerDocumentSets.setAdapter(fragment.documentSetsAdapter);
        }
        // This runs whatever the status or visibility, so the loading indicator is hidden after
        // every response that reaches this point, including one that changes nothing.
        fragment.searchableSpinnerDocumentSets.setStatusLoading(View.GONE);
    }

    @Override
    public void onError(Throwable e) { fragment.searchableSpinnerDocumentSets.setStatusLoading(View.GONE); }

    @Override
    public void onComplete() {}
}
