/*
 * Handles the response of a ticket-detail request and shows a progress dialog while it loads. The
 * result is decrypted and parsed. On status 1 it stores the ticket on the presenter and binds its
 * fields, attached documents and actions to CreateTicketActivity; any other status goes to
 * UiHelper's error logging.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TicketDetailSubscriber implements Observer {
    public final CreateTicketPresenter presenter;

    public TicketDetailSubscriber(CreateTicketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((BaseTimeSheetActivity)presenter.view).showProgressDialog();
    }

    @Override
    public void onNext(Object o) {
        // on each item emitted, do something
        String response = (String)o;
        String data = CommonUtils.decryptPayload(response);

        SurePortalDataResult apiResult = presenter.gson.fromJson(data.toString(), SurePortalDataResult.class);

        // Status 1 marks success; any other value routes the server message to the error path.
        if (apiResult.getStatus() == 1) {
            presenter.ticket = presenter.gson.fromJson(apiResult.getData(), HDTicketModel.class);

            ((CreateTicketActivity) presenter.view).bindTicket(presenter.ticket);
            ((CreateTicketActivity) presenter.view).bindAttachments(presenter.ticket.getDocuments());
            ((CreateTicketActivity) presenter.view).setupActions(presenter.ticket);
        } else {
            UiHelper.logResultError(((BaseTimeSheetActivity)presenter.view), ((BaseTimeSheetActivity)presenter.view), apiResult.getMessage(), apiResult, "TAG_HELP_DESK");
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable skips the toast and the log but still hides the progress dialog below.
        if (e != null) {
            // Popup message error
            CommonUtils.showToast((BaseTimeSheetActivity) presenter.view, e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }

    /**
     * Closes the progress dialog after the stream ends normally.
     */
    @Override
    public void onComplete() {
        // Can do some work on Main Thread
        ((BaseTimeSheetActivity)presenter.view).hideProgressDialog();
    }
}
