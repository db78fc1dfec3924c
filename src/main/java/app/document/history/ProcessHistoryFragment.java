/*
 * Hosts the process-history list for one document: onCreate registers the fragment_process_history
 * layout and records the host activity, and initViews binds the empty-state layout, the
 * RecyclerView and a loading label. Its public fields are the state shared with
 * ProcessHistoryMapper, which reads documentId, and ProcessHistoryDisplayer, which writes adapter
 * and uses rcv_list and layout_null, so the displayer needs initViews to have run first.
 */
package app.document.history;

import app.adapter.ProcessHistoryAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import app.delegation.BaseFragment;
import app.util.LanguageUtils;

public class ProcessHistoryFragment extends BaseFragment {

    public Context activityContext = null;
    public ProcessHistoryAdapter adapter;
    /**
     * ProcessHistoryMapper stamps this onto every parsed history row, so whatever it holds when
     * the mapper runs is what the rows carry.
     */
    public String documentId;
    public RelativeLayout layout_null;
    public RecyclerView rcv_list;
    public TextView text_common_list_dangtaidulieu;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        this.layout_null = (RelativeLayout) view.findViewById(R.id.layout_null);
        this.rcv_list = (RecyclerView) view.findViewById(R.id.rcv_list);
        this.text_common_list_dangtaidulieu = (TextView) view.findViewById(R.id.text_common_list_dangtaidulieu);
        CustomRecycleViewLayoutManager customRecycleViewLayoutManager = new CustomRecycleViewLayoutManager(getActivity());
        // The layout manager is configured before it is attached, so the RecyclerView uses these
        // settings from its first layout.
        customRecycleViewLayoutManager.scrollEnabled = false;
        this.rcv_list.setLayoutManager(customRecycleViewLayoutManager);
        this.text_common_list_dangtaidulieu.setText(LanguageUtils.getString(contextDagger, R.string.text_common_list_dangtaidulieu));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.fragment_process_history);
        try {
            this.activityContext = getActivity();
            // The cast checks that the host is an InfoDocumentActivity
            InfoDocumentActivity activity = (InfoDocumentActivity) getActivity();
        } catch (IllegalStateException e) {
            throw new IllegalStateException("InfoDocumentActivity must implement callbacks");
        }
    }
}
