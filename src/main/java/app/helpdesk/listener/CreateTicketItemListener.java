/*
 * Handles taps on issue rows in the create-ticket subject suggestions. A tap on the remove button
 * turns off suggestion search and clears the dropdown. Any other tap opens SolutionActivity with
 * the issue serialized as JSON.
 */
package app.helpdesk.listener;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.helpdesk.view.SolutionActivity;

import app.helpdesk.adapter.HDIssuesAdapter;

public class CreateTicketItemListener implements HDIssuesAdapter.ItemActionListener {
    public final CreateTicketActivity activity;

    public CreateTicketItemListener(CreateTicketActivity createTicketActivity) {
        this.activity = createTicketActivity;
    }

    @Override
    public void onItemAction(View v, int position, Object item) {
        // The cast runs before the view check, so item must be an HDIssuesModel even for the
        // remove button.
        HDIssuesModel hDInovationModel = (HDIssuesModel) item;
        if (v.getId() == R.id.btn_remove) {
            this.activity.searchEnabled = false;
            this.activity.edt_subject.dismissDropDown();
            // Detaching the adapter empties the suggestion list, and searchEnabled false keeps it
            // from coming back.
            this.activity.edt_subject.setAdapter(null);
            return;
        }
        Intent intent = new Intent(this.activity, SolutionActivity.class);
        // SolutionActivity reads the issue from the "SolutionParams" extra as Gson JSON.
        intent.putExtra("SolutionParams", this.activity.gson.toJson(hDInovationModel));
        this.activity.startActivity(intent);
    }
}
