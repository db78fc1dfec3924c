package app.home.callback;

import android.view.MotionEvent;
import android.view.View;

import com.dravivo.sureportal.app.home.HomeMainActivity;

public class ActivityTouchListener implements View.OnTouchListener {


  private final HomeMainActivity activity;

  public ActivityTouchListener(HomeMainActivity activity) {
    this.activity = activity;
  }

  /**
   * Sets dashboardSelected, which HomeFilterSpinnerListener requires before acting. Returning false
   * leaves the event to the view.
   */
  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    activity.dashboardSelected = true;

    return false;
  }
}
