/*
 * Loads content for the two tabs of the leave-request screen as the user switches between them.
 * Selecting page 0 fills the approval-history list from the process entries on the presenter's
 * current leave request, but only when the history fragment is attached. Selecting page 1 fetches
 * workflow information for the request id taken from the activity's intent. That call runs on an
 * io thread and hands its result to a WorkFlowInfoObserver on the main thread. Scroll callbacks
 * and other page positions do nothing.
 */
package app.timesheet.leaverequest.listener;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravivo.sureportal.app.timesheet.common.view.TSProcessFragment;
import com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveProcessModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

import java.util.List;

import app.authorize.handler.RetrofitFactory;
import app.timesheet.leave.LeaveProcessAdapter;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter;
import app.timesheet.leaverequest.presenter.WorkFlowInfoObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LeaveRequestPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CreateLeaveRequestActivity activity;

    public LeaveRequestPageChangeListener(final CreateLeaveRequestActivity a) {
        super();
        this.activity = a;
    }

    /**
     * Scroll progress is not needed; only the selected page drives loading.
     */
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        switch (position) {
            case 0: {
                this.activity.getIntent().getStringExtra("LeaveRequestParams");
                final LeaveRequestPresenter presenter = this.activity.presenter;
                final LeaveRequestModel leaveRequest = presenter.leaveRequest;
                if (leaveRequest != null) {
                    final List<LeaveProcessModel> processes = leaveRequest.getTSLeaveProcess();
                    final CreateLeaveRequestActivity view = (CreateLeaveRequestActivity) presenter.view;
                    final Fragment fragment = view.historyFragment;
                    // Show the approval history once the process tab is attached
                    if (fragment != null && fragment.isAdded()) {
                        final TSProcessFragment processFragment = view.historyFragment;
                        // The adapter is built once per fragment, from the process list present at
                        // the first selection; later selections reattach that same adapter.
                        if (processFragment.adapter == null) {
                            processFragment.adapter = new LeaveProcessAdapter(processes, processFragment.getActivity());
                        }
                        processFragment.rv_history.setAdapter(processFragment.adapter);
                        // Refreshing the pager adapter after attaching the list lets the pager
                        // redraw its pages.
                        view.pagerAdapter.refresh();
                    }
                }
                break;
            }
            case 1: {
                final String id = this.activity.getIntent().getStringExtra("LeaveRequestParams");
                final LeaveRequestPresenter presenter = this.activity.presenter;
                // A new Retrofit client and request are created on every selection of this page,
                // so each visit asks the server again for the workflow info of the id from the
                // intent.
                RetrofitFactory.createRetrofit(presenter.context, "https://api.timesheet.example/mobileapis/")
                        .create(TimeSheetApi.class)
                        .getWorkflowInfoByRequestId(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WorkFlowInfoObserver(presenter));
                break;
            }
            default:
        }
    }

    /**
     * Scroll state changes are ignored, like scroll progress.
     */
    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
