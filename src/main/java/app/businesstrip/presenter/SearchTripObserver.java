/*
 * Handles one page of trip search results. It decrypts the response, unpacks the paged data into
 * TripModel objects, and then either replaces the list adapter or appends to the existing one.
 * Load-more is switched on or off from the page's noMoreItem flag, and the refresh and loading
 * indicators are cleared when the stream completes or fails. It uses SearchTripPresenter's gson
 * and its view, which must be a SearchBusinessTripActivity.
 */
package app.businesstrip.presenter;

import android.util.Log;

import com.google.gson.JsonElement;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.trip.adapter.TripAdapter;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchTripObserver implements Observer<String> {

    public final SearchTripPresenter presenter;
    /**
     * True builds a fresh adapter from this page alone; false appends this page to the items
     * already shown.
     */
    public final boolean reset;

    public SearchTripObserver(SearchTripPresenter presenter, boolean reset) {

        this.presenter = presenter;
        this.reset = reset;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String encryptedResult) {

        final String result = CommonUtils.decryptPayload(encryptedResult);
        final SurePortalDataResult portalDataResult = this.presenter.gson.fromJson(result.toString(), SurePortalDataResult.class);

        if (portalDataResult.getStatus() == 1) {

            // The envelope's data holds a PagedList. UiHelper.toJsonArray pulls its items out as
            // JSON, and TripListType tells Gson the element type.
            final PagedList pagedModel = this.presenter.gson.fromJson(portalDataResult.getData(), PagedList.class);
            final JsonElement jsonArray = UiHelper.toJsonArray(pagedModel, this.presenter.gson);
            final Type tripListType = new TripListType().getType();
            final List<TripModel> tripList = this.presenter.gson.fromJson(jsonArray.toString(), tripListType);

            if (this.reset) {

                SearchBusinessTripActivity view = (SearchBusinessTripActivity) this.presenter.view;

                // Replacing the adapter drops every earlier page, and swipe actions are turned off
                // for this list.
                view.adapter = new TripAdapter(tripList, view, view);
                view.adapter.swipeEnabled = false;
                view.adapter.notifyDataSetChanged();
                view.rv_result.setAdapter(view.adapter);

            }
            else {

                // With no adapter yet, an appended page is dropped rather than shown.
                if (((SearchBusinessTripActivity) this.presenter.view).adapter != null) {
                    ((SearchBusinessTripActivity) this.presenter.view).adapter.items2.addAll(tripList);
                    ((SearchBusinessTripActivity) this.presenter.view).adapter.notifyDataSetChanged();
                }

            }

            // On the last page load-more is disabled, so reaching the end of the list stops
            // requesting further pages.
            if (pagedModel.noMoreItem()) {
                ((BaseTimeSheetActivity) this.presenter.view).setMoreEnabled(false);
            }
            else {
                ((BaseTimeSheetActivity) this.presenter.view).setMoreEnabled(true);
            }

        }
        else {

            // A non-success status leaves the list as it was and only shows and logs the message.
            CommonUtils.showToast((BaseTimeSheetActivity) this.presenter.view, portalDataResult.getMessage());
            Log.d("TAG_BUSINESS_TRIP", portalDataResult.getMessage());
        }

    }

    /**
     * Any failure stops the refresh and disables load-more. The loading footer is shown and then
     * hidden, which leaves it hidden.
     */
    @Override
    public void onError(Throwable e) {

        if (e != null) {

            CommonUtils.showToast((BaseTimeSheetActivity) this.presenter.view, e.toString());
            Log.e("TAG_BUSINESS_TRIP", e.toString());
        }

        ((BaseTimeSheetActivity) this.presenter.view).setRefreshing(false);
        ((BaseTimeSheetActivity) this.presenter.view).setMoreEnabled(false);
        ((BaseTimeSheetActivity) this.presenter.view).showMoreLoading();
        ((BaseTimeSheetActivity) this.presenter.view).hideMoreLoading();
    }

    /**
     * Showing and then hiding the loading footer ends with it hidden, matching the state onError
     * leaves.
     */
    @Override
    public void onComplete() {

        ((BaseTimeSheetActivity) this.presenter.view).showMoreLoading();
        ((BaseTimeSheetActivity) this.presenter.view).setRefreshing(false);
        ((BaseTimeSheetActivity) this.presenter.view).hideMoreLoading();
    }
}
