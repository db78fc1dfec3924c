package app.helpdesk.adapter;

import android.view.View;

import app.timesheet.adapter.BaseItemAdapter;

import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;

/**
 * Click listener for the issue item. Handles the "onClick" event for the main area.
 */
public class IssueClickListener implements View.OnClickListener {

    public final IssueRecyclerAdapter adapter;
    public final HDIssuesModel issue;

    /**
     * Use this constructor to create a new issue click listener.
     * @param adapter the adapter
     * @param issue the issue model to listen from
     */
    public IssueClickListener(IssueRecyclerAdapter adapter, HDIssuesModel issue) {
        this.adapter = adapter;
        this.issue = issue;
    }

    @Override
    public void onClick(View view) {
        // The position is looked up at click time instead of being stored at bind, so it follows
        // later list changes. It is -1 if the issue is no longer in the list.
        int position = adapter.issues.indexOf(issue);
        BaseItemAdapter.ItemClickListener<HDIssuesModel> listener = adapter.listener;
        if (listener != null) listener.onItemClick2(view, position, issue);
    }
}
