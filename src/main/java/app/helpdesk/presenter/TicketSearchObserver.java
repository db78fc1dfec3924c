/*
 * Receives ticket search responses from an RxJava stream and updates SearchHelpDeskActivity. Each
 * response string is decrypted, parsed as SurePortalDataResult, and on status 1 its PagedList is
 * converted to HDTicketModel objects. replaceResults picks between a new adapter for the result
 * list and appending to the current one. Load-more is enabled or disabled from the page. Errors
 * show a toast, are logged and turn load-more off. The presenter's view must be a
 * BaseTimeSheetActivity, and for results a SearchHelpDeskActivity.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.helpdesk.adapter.HDTicketAdapter;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TicketSearchObserver implements Observer {
    public final TicketStatusPresenter actionHandler;
    /**
     * True installs a new adapter holding only this response. False appends to the existing
     * adapter.
     */
    public final boolean replaceResults;

    public TicketSearchObserver(TicketStatusPresenter presenter, boolean flag) {
        this.actionHandler = presenter;
        this.replaceResults = flag;
    }

    /**
     * Ends the refresh indicator and leaves the load-more indicator hidden.
     */
    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) this.actionHandler.view).showMoreLoading();
        ((BaseTimeSheetActivity) this.actionHandler.view).setRefreshing(false);
        ((BaseTimeSheetActivity) this.actionHandler.view).hideMoreLoading();
    }

    /**
     * A null throwable skips the toast and log, but the indicators are still reset. Load-more is
     * turned off so no further page is requested.
     */
    @Override
    public void onError(Throwable th) {
        if (th != null) {
            CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) this.actionHandler.view, th.toString());
            Log.e("TAG_HELP_DESK", th.toString());
        }
        ((BaseTimeSheetActivity) this.actionHandler.view).setRefreshing(false);
        ((BaseTimeSheetActivity) this.actionHandler.view).setMoreEnabled(false);
        ((BaseTimeSheetActivity) this.actionHandler.view).showMoreLoading();
        ((BaseTimeSheetActivity) this.actionHandler.view).hideMoreLoading();
    }

    /**
     * The disposable is not kept, so this observer cannot cancel the request itself.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // The string must decrypt to JSON text for a SurePortalDataResult.
        String decryptPayload = CommonUtils.decryptPayload((String) obj);
        SurePortalDataResult surePortalDataResult = this.actionHandler.gson.fromJson(decryptPayload.toString(), SurePortalDataResult.class);
        // Status 1 is success. Any other status goes to the error branch.
        if (surePortalDataResult.getStatus() == 1) {
            PagedList ticketList = this.actionHandler.gson.fromJson(surePortalDataResult.getData(), PagedList.class);
            // The page goes through UiHelper.toJsonArray and then back through Gson with the type
            // token to produce typed HDTicketModel items.
            List list = (List) this.actionHandler.gson.fromJson(UiHelper.toJsonArray(ticketList, this.actionHandler.gson).toString(), new TicketListTypeTokenWithObserver(this).getType());
            // If no adapter exists yet in append mode, this page is dropped.
            if (this.replaceResults) {
                SearchHelpDeskActivity searchActivity = (SearchHelpDeskActivity) this.actionHandler.view;
                HDTicketAdapter hDTicketAdapter = new HDTicketAdapter(list, searchActivity, searchActivity);
                searchActivity.searchAdapter = hDTicketAdapter;
                hDTicketAdapter.loading = false;
                hDTicketAdapter.notifyDataSetChanged();
                searchActivity.rv_result.setAdapter(searchActivity.searchAdapter);
            } else if (((SearchHelpDeskActivity) this.actionHandler.view).searchAdapter != null) {
                ((SearchHelpDeskActivity) this.actionHandler.view).searchAdapter.tickets.addAll(list);
                ((SearchHelpDeskActivity) this.actionHandler.view).searchAdapter.notifyDataSetChanged();
            }
            // Load-more follows the page: off when noMoreItem() is true, otherwise on.
            if (ticketList.noMoreItem()) {
                ((BaseTimeSheetActivity) this.actionHandler.view).setMoreEnabled(false);
            } else {
                ((BaseTimeSheetActivity) this.actionHandler.view).setMoreEnabled(true);
            }
        } else {
            // A failed status keeps the current list and load-more state and passes the server
            // message to UiHelper.logResultError under the TAG_HELP_DESK tag.
            BaseTimeSheetActivity baseActivity = (BaseTimeSheetActivity) this.actionHandler.view;
            UiHelper.logResultError(baseActivity, baseActivity, surePortalDataResult.getMessage(), surePortalDataResult, "TAG_HELP_DESK");
        }
    }
}
