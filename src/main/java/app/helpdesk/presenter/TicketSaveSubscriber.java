/*
 * Handles the save-ticket response and shows a progress dialog while the request runs. A
 * successful result ends CreateTicketActivity with RESULT_OK and the ticket ID. A failed status is
 * reported through UiHelper, and the screen stays open.
 */
package app.helpdesk.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TicketSaveSubscriber implements Observer {
    public final CreateTicketPresenter presenter;

    public TicketSaveSubscriber(CreateTicketPresenter presenter) {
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

        // Only the status and message of the save response are read; its data field is not used.
        SurePortalDataResult apiResult = presenter.gson.fromJson(data.toString(), SurePortalDataResult.class);

        if (apiResult.getStatus() == 1) {
            // return the saved ticket id to the caller and close
            String id = presenter.ticket.getID();
            Activity activity = (CreateTicketActivity) presenter.view;
            Intent intent = new Intent();
            // The caller reads the ID back from the "HelpDeskId" extra of the result intent.
            intent.putExtra("HelpDeskId", id);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            UiHelper.logResultError(((BaseTimeSheetActivity)presenter.view), ((BaseTimeSheetActivity)presenter.view), apiResult.getMessage(), apiResult, "TAG_HELP_DESK");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport errors are shown as a toast and logged, and then the dialog is closed.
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
