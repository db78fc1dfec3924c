/*
 * Adds a picked organisation member to a trip as a participant. The picked model is stamped with
 * the current login name, creation and update times, edit rights and a fresh random ID. It is then
 * appended to the presenter's trip unless a participant with the same user ID exists. After that
 * the form is collected and the participant list redrawn.
 */
package app.timesheet.business_trip.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripOrgModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.businesstrip.presenter.CreateTripPresenter;
import app.prefs.PrefsHelper;

public class TripOrgSelectListener implements AdapterView.OnItemClickListener {
    public final CreateBusinessTripActivity activity;
    public final List orgs;

    public TripOrgSelectListener(CreateBusinessTripActivity activity, List orgs) {
        this.activity = activity;
        this.orgs = orgs;
    }

    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        // The participant search text is cleared first, even when the pick turns out to be a
        // duplicate.
        this.activity.edt_participants.setText(null);
        // The model from orgs is changed in place here, even when it is then rejected as a
        // duplicate.
        TripOrgModel model = (TripOrgModel) this.orgs.get(position);
        String userId = PrefsHelper.getUserInfo().getLoginName();
        model.setAllowEdit(true);
        model.setCreatedBy(userId);
        model.setCreatedDate(new Date());
        model.setUpdatedBy(userId);
        model.setUpdatedDate(new Date());
        model.setID(UUID.randomUUID().toString());
        CreateTripPresenter presenter = (CreateTripPresenter) this.activity.presenter;
        TripModel trip = presenter.trip;
        // Without a loaded trip or participant list the pick is dropped silently.
        if (trip != null && trip.getTSTripOrg() != null) {
            // add the participant only if this user is not in the list yet
            boolean exists = false;
            for (int i = 0; i < presenter.trip.getTSTripOrg().size(); i++) {
                // Duplicates are found by user ID, since the freshly generated ID never matches an
                // existing one.
                if (presenter.trip.getTSTripOrg().get(i).getUserID().equals(model.getUserID())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                presenter.trip.getTSTripOrg().add(model);
                presenter.collectFormData();
                ((CreateBusinessTripActivity) presenter.view).showParticipants(presenter.trip.getTSTripOrg());
            }
        }
    }
}
