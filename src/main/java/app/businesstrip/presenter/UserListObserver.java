/*
 * Fills the participants autocomplete on the create-trip screen from a server response. It
 * decrypts the response and parses a list of TripOrgModel. It then attaches an adapter built from
 * that list, opens the dropdown and registers a selection listener over the same list. It relies
 * on CreateTripPresenter's gson and its view, which must be a CreateBusinessTripActivity. The
 * progress dialog is hidden on completion or error but is not shown here.
 */
package app.businesstrip.presenter;

import android.util.Log;
import android.widget.ArrayAdapter;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.trip.adapter.TripOrgAdapter;
import app.timesheet.business_trip.listener.TripOrgSelectListener;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripOrgModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserListObserver implements Observer<String> {

    public final CreateTripPresenter presenter;

    public UserListObserver(CreateTripPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String encryptedResult) {

        final String result = CommonUtils.decryptPayload(encryptedResult);
        final SurePortalDataResult portalDataResult = this.presenter.gson.fromJson(result.toString(), SurePortalDataResult.class);

        if (portalDataResult.getStatus() == 1) {

            final Type orgListType = new TripOrgListType().getType();
            // TripOrgListType supplies the element type. A null list, such as missing data, leaves
            // the field and its dropdown unchanged.
            final List<TripOrgModel> dataList = this.presenter.gson.fromJson(portalDataResult.getData(), orgListType);

            if (dataList != null) {

                CreateBusinessTripActivity view = ((CreateBusinessTripActivity) this.presenter.view);

                // The R.layout.ts_item_users layout is used for each dropdown row.
                final ArrayAdapter adapter = new TripOrgAdapter(view.context, R.layout.ts_item_users, dataList);
                // Runs the adapter's filter with a null constraint before the dropdown opens. For
                // ArrayAdapter's default filter, that keeps every item visible.
                adapter.getFilter().filter(null);

                view.edt_participants.setAdapter(adapter);
                view.edt_participants.showDropDown();
                // The listener receives the same list the adapter was built from, so it resolves a
                // clicked entry from that list.
                view.edt_participants.setOnItemClickListener(new TripOrgSelectListener(view, dataList));
            }
        }
        else {

            // A non-success status keeps the current suggestions and shows and logs the message.
            CommonUtils.showToast((BaseTimeSheetActivity) this.presenter.view, portalDataResult.getMessage());
            Log.d("TAG_BUSINESS_TRIP", portalDataResult.getMessage());
        }

    }

    @Override
    public void onError(Throwable e) {

        if (e != null) {

            CommonUtils.showToast((BaseTimeSheetActivity) this.presenter.view, e.toString());
            Log.d("TAG_BUSINESS_TRIP", e.toString());
        }

        ((BaseTimeSheetActivity) this.presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {

        ((BaseTimeSheetActivity) this.presenter.view).hideProgressDialog();
    }
}
