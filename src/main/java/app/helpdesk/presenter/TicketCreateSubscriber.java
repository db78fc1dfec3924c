/*
 * Handles the response of the ticket-creation request for CreateTicketPresenter. A progress dialog
 * opens on subscribe, and each emitted string is decrypted and parsed. A successful result
 * replaces presenter.ticket and rebinds the CreateTicketActivity screen and its actions.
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

public class TicketCreateSubscriber implements Observer {
    public final CreateTicketPresenter presenter;

    public TicketCreateSubscriber(CreateTicketPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        ((BaseTimeSheetActivity)presenter.view).showProgressDialog();
    }

    @Override
    public void onNext(Object s) {
        // on each item emitted, do something
        String response = (String)s;
        // Responses arrive encrypted; the decrypted text is the JSON of a SurePortalDataResult
        // whose data field holds the ticket.
        String data = CommonUtils.decryptPayload(response);

        SurePortalDataResult apiResult = presenter.gson.fromJson(data.toString(), SurePortalDataResult.class);

        if (apiResult.getStatus() == 1) {
            // Stored on the shared presenter so that later steps, such as the save subscriber
            // reading its ID, see this ticket.
            presenter.ticket = presenter.gson.fromJson(apiResult.getData(), HDTicketModel.class);

            ((CreateTicketActivity) presenter.view).bindTicket(presenter.ticket);
            ((CreateTicketActivity) presenter.view).setupActions(presenter.ticket);
        } else {
            UiHelper.logResultError(((BaseTimeSheetActivity)presenter.view),((BaseTimeSheetActivity)presenter.view), apiResult.getMessage(), apiResult, "TAG_HELP_DESK");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            // Popup message error
            CommonUtils.showToast((BaseTimeSheetActivity) presenter.view, e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {
        // Can do some work on Main Thread
        ((BaseTimeSheetActivity)presenter.view).hideProgressDialog();
    }
}
