package app.digital.procedure.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTecActivity;
import com.dravivo.sureportal.models.digital_procedure.AddNewProcedureResponse;

/**
 * Handles the add-procedure response for RegisterBelneTecActivity. On success it returns
 * RESULT_OK, closes the screen and shows a save or send toast.
 */
public class AddNewProcedureActivitySubscriber implements Observer {
    public final RegisterBelneTecActivity activity;
    /**
     * True means save and false means send; here it only selects the toast text. It must not be
     * null, because it is unboxed when the toast is chosen.
     */
    public final Boolean isSave;

    /**
     * AddNewProcedureActivitySubscriber
     * @param _activity RegisterBelneTecActivity
     * @param _isSave true if we want to save the form
     *                false if we want to send the form
     */
    public AddNewProcedureActivitySubscriber(RegisterBelneTecActivity _activity, Boolean _isSave) {
        activity = _activity;
        isSave = _isSave;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String payload = (String) o;
        // Ẩn progressdialog
        activity.hideProgressDialog();

        // Khởi tạo Gson
        Gson gson = new Gson();
        // Lấy về dữ liệu từ string response
        AddNewProcedureResponse result = gson.fromJson(
                CommonUtils.decryptPayload(payload),
                AddNewProcedureResponse.class
        );

        // Nếu thành công trả kết quả và đóng Activity
        if (result.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // The dialog was hidden before parsing, so it closes whatever the status. On a
            // non-success status nothing is shown and the form stays open.
            Intent intent = new Intent();
            // The result is set before finish so the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            // Show Toast
            CommonUtils.showToastIfNotEmpty(activity.context,
                    isSave
                            ? activity.getString(R.string.toast_save_digital_procedure_success)
                            : activity.getString(R.string.toast_send_digital_procedure_success)
            );
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null" for the log.
        Log.e("AddNewProcedure", String.valueOf(e.getMessage()));
        // The dialog is also closed on error, because onNext never runs in that case.
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
