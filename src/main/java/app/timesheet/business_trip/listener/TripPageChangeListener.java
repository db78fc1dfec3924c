/*
 * Loads content for the trip screen's pages as they are selected. Page 0 collects the form and
 * shows the process history already held in the presenter's trip. Page 1 fetches workflow info for
 * the intent's BusinessId on an IO thread and delivers it on the main thread to a WorkFlowObserver
 * bound to the presenter. Other pages do nothing.
 */
package app.timesheet.business_trip.listener;

import androidx.viewpager.widget.ViewPager;

import com.dravivo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;

import app.businesstrip.presenter.CreateTripPresenter;
import app.businesstrip.presenter.WorkFlowObserver;
import app.authorize.handler.RetrofitFactory;

public class TripPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CreateBusinessTripActivity activity;

    public TripPageChangeListener(CreateBusinessTripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // first page: process history of the loaded trip
        if(position == 0){
            this.activity.getIntent().getStringExtra("BusinessId");
            CreateTripPresenter presenter = (CreateTripPresenter) this.activity.presenter;
            // No loaded trip means no history is shown.
            if (presenter.trip != null) {
                presenter.collectFormData();
                ((CreateBusinessTripActivity) presenter.view).showProcessHistory(presenter.trip.getTSTripProcess());
            }
        }

        // second page: workflow info requested from the server
        if(position == 1){

            // A missing BusinessId extra is passed to the request as null.
            String businessId = this.activity.getIntent().getStringExtra("BusinessId");
            CreateTripPresenter presenter = (CreateTripPresenter) this.activity.presenter;
            // A new request is made each time page 1 is selected, so returning to it fetches
            // again.
            RetrofitFactory.createRetrofit(presenter.context, "http://server.example/mobileapis/").create(BusinessTripApi.class)
                    .getWorkflowInfoByRequestId(businessId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new WorkFlowObserver(presenter));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
