/*
 * Header callbacks for SearchDocumentActivity: the left image closes the screen with finish, and
 * the three right-side buttons do nothing.
 */
package app.document.info;

import com.dravivo.sureportal.app.document.SearchDocumentActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class SearchHeaderListener implements SPHeader.SPHeaderListener {
    
    public final SearchDocumentActivity activity;

    public SearchHeaderListener(SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        this.activity.finish();
    }

    @Override
    public void onRightTwoClick() {
    }

    @Override
    public void onRightThreeClick() {
    }

    @Override
    public void onRightOneClick() {
    }
}
