/*
 * Header bar callbacks for the document search screen: the left image closes the activity with
 * finish(), and the three right-hand button callbacks are empty.
 */
package app.digital.document.listeners;

import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class SearchHeaderListener implements SPHeader.SPHeaderListener {
    public final SearchRenviVelActivity activity;

    public SearchHeaderListener(SearchRenviVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        this.activity.finish();
    }

    @Override
    public void onRightThreeClick() {
    }

    @Override
    public void onRightOneClick() {
    }

    @Override
    public void onRightTwoClick() {
    }
}
