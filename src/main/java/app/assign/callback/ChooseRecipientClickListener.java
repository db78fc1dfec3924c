/*
 * Opens ChoosePeopleActivity from SendMailActivity when a recipient control is clicked; the picked
 * result comes back to SendMailActivity under request code 101, which tells it apart from other
 * results.
 */
package app.assign.callback;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.app.common.ChoosePeopleActivity;

public class ChooseRecipientClickListener implements View.OnClickListener {

    public final SendMailActivity activity;

    public ChooseRecipientClickListener(SendMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent pIntent = new Intent(activity.context, ChoosePeopleActivity.class);
        activity.startActivityForResult(pIntent, 101);
    }
}
