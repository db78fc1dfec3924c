/*
 * Receives the decoded process-history rows as a List of ProcessHistoryDocumentModel. It shows
 * them in ProcessHistoryFragment's list by building a fresh ProcessHistoryAdapter and writing to
 * the fragment's public adapter, rcv_list and layout_null fields.
 */
package app.document.history;

import android.view.View;

import app.adapter.ProcessHistoryAdapter;

import com.dravivo.sureportal.models.document.ProcessHistoryDocumentModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ProcessHistoryDisplayer implements Consumer {

    public final ProcessHistoryFragment fragment;

    public ProcessHistoryDisplayer(ProcessHistoryFragment processHistoryFragment) {
        this.fragment = processHistoryFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProcessHistoryFragment processHistoryFragment = this.fragment;
        List<ProcessHistoryDocumentModel> list = (List) obj;
        // When the fragment is not visible, the rows are dropped and no view is touched.
        if (processHistoryFragment.isVisible()) {
            processHistoryFragment.adapter = new ProcessHistoryAdapter(list, processHistoryFragment.getActivity());
            processHistoryFragment.rcv_list.setAdapter(processHistoryFragment.adapter);
            // The empty-state layout is hidden once a list is shown, even an
            // empty one.
            processHistoryFragment.layout_null.setVisibility(View.GONE);
        }
    }
}
