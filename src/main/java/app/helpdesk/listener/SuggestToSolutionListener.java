/*
 * Opens SolutionActivity for a suggested issue on any item action. The tapped view and its
 * position are not used, so every row action leads to the same screen.
 */
package app.helpdesk.listener;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.helpdesk.view.SolutionActivity;
import com.dravivo.sureportal.app.helpdesk.view.SuggestQuestionActivity;

import app.helpdesk.adapter.HDIssuesAdapter;

public class SuggestToSolutionListener implements HDIssuesAdapter.ItemActionListener {
    public final SuggestQuestionActivity activity;

    public SuggestToSolutionListener(SuggestQuestionActivity suggestQuestionActivity) {
        this.activity = suggestQuestionActivity;
    }

    @Override
    public void onItemAction(View v, int position, Object item) {
        // item must be an HDIssuesModel, or the cast throws.
        HDIssuesModel hDInovationModel = (HDIssuesModel) item;
        Intent intent = new Intent(this.activity, SolutionActivity.class);
        // Passed as Gson JSON under the "SolutionParams" key, the same key used by
        // CreateTicketItemListener.
        intent.putExtra("SolutionParams", this.activity.gson.toJson(hDInovationModel));
        this.activity.startActivity(intent);
    }
}
