/*
 * Header button listener for the news detail screen: the left image works as back by calling the
 * activity's onBackPressed, and the three right-hand buttons have no action.
 */
package app.home.callback;

import com.dravivo.sureportal.app.home.NewsDetailActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class NewsDetailHeaderListener implements SPHeader.SPHeaderListener {

    public final NewsDetailActivity activity;

    public NewsDetailHeaderListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {

        activity.onBackPressed();
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }

}
