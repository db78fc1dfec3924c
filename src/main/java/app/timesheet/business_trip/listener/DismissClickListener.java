/*
 * Click handler that only dismisses the AlertDialog it was built with, so anything typed in the
 * dialog is not sent.
 */
package app.timesheet.business_trip.listener;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;

public class DismissClickListener implements View.OnClickListener{
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissClickListener(SearchBusinessTripActivity activity, androidx.appcompat.app.AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
