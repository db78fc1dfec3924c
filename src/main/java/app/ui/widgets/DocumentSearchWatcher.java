/*
 * Turns each edit of the fragment's document-set search text into one delayed server query.
 * onTextChanged switches the spinner's loading mark at once, and afterTextChanged swaps any
 * pending timer for a new one-shot timer. When that timer fires and the text has at least three
 * characters, it builds a "name contains" filter, sends it through the Retrofit API and passes the
 * reply to a DocumentSetsObserver for the fragment. The timer field is the state shared between
 * edits, so only the latest edit's search runs.
 */
package app.ui.widgets;

import app.authorize.handler.RetrofitFactory;
import app.workflow.callbacks.DocumentSetsObserver;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dravivo.sureportal.models.evvelor.BSRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Watches the document-set search box of the register form: from three characters on it shows the
 * spinner's loading mark and, once typing pauses, searches the document sets by name.
 */
public abstract class DocumentSearchWatcher implements TextWatcher {
    public Timer timer = new Timer();
    public final InfoRegisterBusinessWorkflowFragment fragment;

    public DocumentSearchWatcher(InfoRegisterBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Cancelling drops the previous edit's unsent search, and a cancelled Timer cannot be
        // scheduled again, hence the new instance.
        timer.cancel();
        timer = new Timer();
        // The task keeps its own Timer because the field may already hold a newer one when it
        // runs.
        final Timer current = timer;
        // Debounce: search only once typing has paused for a second
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // One task per Timer: end its thread once the task has fired.
                current.cancel();
                String query = editable.toString();
                // This is the same limit as in onTextChanged: "abc" is searched, "ab" is not.
                if (query.length() > 2) {
                    InfoRegisterBusinessWorkflowFragment fragment = DocumentSearchWatcher.this.fragment;
                    ArrayList<BSRequestModel.WhereBean> list = new ArrayList<>();
                    list.add(new BSRequestModel.WhereBean("name", "contains", query));
                    Context contextDagger = fragment.contextDagger;
                    BSRequestModel model = new BSRequestModel(list);
                    // The request runs on the IO scheduler, and its result reaches the observer on
                    // the Android main thread.
                    RetrofitFactory.getRetrofit(contextDagger).create(SurePortalApi.class).getDocumentSets(model)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DocumentSetsObserver(fragment));
                }
            }
        }, 1000);
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        String query = s.toString();
        if (query.length() > 2) {
            fragment.searchableSpinnerDocumentSets.setStatusLoading(View.VISIBLE);
        } else {
            fragment.searchableSpinnerDocumentSets.setStatusLoading(View.GONE);
        }
    }
}
