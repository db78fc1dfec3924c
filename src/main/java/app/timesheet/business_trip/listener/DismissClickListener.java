package app.timesheet.business_trip.listener;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;

public class DismissClickListener implements View.OnClickListener{
    public final k.b.c.e dialog;

    public DismissClickListener(SearchBusinessTripActivity activity, k.b.c.e dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
