/*
 * Rebinds the appraise screen to the tracking entry the user picks, passing the picked spinner
 * position straight to AppraiseAndReviewActivity.bindDocument; clearing the selection does
 * nothing.
 */
package app.assign.callback;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;

public class AppraiseSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final AppraiseAndReviewActivity activity;

    public AppraiseSpinnerListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AppraiseAndReviewActivity.bindDocument(this.activity, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
