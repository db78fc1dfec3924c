/*
 * Drives ticket-status updates for a help-desk screen. updateTicketStatus runs the request on an
 * IO thread and handles its callbacks on the main thread, showing a progress dialog meanwhile. On
 * a successful result it asks the screen to fetch its data again. The view is a MenuMarker that
 * must also be a BaseTimeSheetActivity. The gson and context fields are inherited and shared with
 * subscribers such as UserListSubscriber.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDSearchTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.listener.MenuMarker;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.network.NetworkHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TicketStatusPresenter extends NetworkHelper implements TicketPresenterContract {

    /**
     * Typed as MenuMarker, but the callbacks cast it to BaseTimeSheetActivity and
     * UserListSubscriber casts it to SearchHelpDeskActivity, so it must be such an activity.
     */
    public MenuMarker view;
    /**
     * Search criteria for the screen, created in the constructor with a page size of 10.
     */
    public HDSearchTicketModel searchModel;
    public List<HDCategoryModel> categories;

    public TicketStatusPresenter(MenuMarker viewAvail, Context context) {
        this.view = viewAvail;
        this.context = context;
        // Fields start out null, so this always creates a fresh search model.
        if (searchModel == null) {
            searchModel = new HDSearchTicketModel();
            searchModel.setPageSize(10);
        }
    }

    public void updateTicketStatus(HDUpdateTicketStatusModel model) {
        // The returned Observable emits the encrypted response string of the status update.
        Observable<String> apiSer = RetrofitFactory.updateTicketStatus2(context, model);

        // Schedulers.io() will be used for running your background code on another thread.
        // Most of the time, it thread pool is used to execute
        // long-running work like network, disk, file access operations.
        apiSer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Can do some work on Main Thread
                        ((BaseTimeSheetActivity)view).showProgressDialog();
                    }

                    @Override
                    public void onNext(String response) {
                        // on each item emitted, do something

                        String data = CommonUtils.decryptPayload(response);
                        SurePortalDataResult apiResult = gson.fromJson(data.toString(), SurePortalDataResult.class);

                        // Status 1 means the update was accepted, and the activity is asked to
                        // fetch its data again so it reflects the change.
                        if (apiResult.getStatus() == 1) {
                            ((BaseTimeSheetActivity)view).fetchData(true);

                        } else {
                            UiHelper.logResultError(((BaseTimeSheetActivity)view), ((BaseTimeSheetActivity)view), apiResult.getMessage(), apiResult, "TAG_HELP_DESK");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            // Popup message error
                            CommonUtils.showToast((BaseTimeSheetActivity) view, e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }

                        ((BaseTimeSheetActivity) view).hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Can do some work on Main Thread
                        ((BaseTimeSheetActivity)view).hideProgressDialog();
                    }
                });
    }
}
