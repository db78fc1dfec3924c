/*
 * Routes header button taps of RegisterBelneTecActivity. The left image closes the screen, the
 * first right button validates and sends the form, the second validates and saves it, and the
 * third does nothing. Both submit paths stop before any request if validateForm returns false.
 */
package app.digital.procedure.listeners;

import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTecActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class RegisterProcedureHeaderListener implements SPHeader.SPHeaderListener {
    public final RegisterBelneTecActivity activity;

    /**
     * RegisterProcedureHeaderListener
     * @param _activity RegisterBelneTecActivity
     */
    public RegisterProcedureHeaderListener(RegisterBelneTecActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onImageLeftClick() {
        // Closing from the header sets no result code here.
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // Kiểm tra validate
        if (!RegisterBelneTecActivity.validateForm(activity)) return;
        // False vì là nút Gửi
        RegisterBelneTecActivity.submitProcedure(activity, Boolean.FALSE);
    }

    @Override
    public void onRightTwoClick() {
        // Kiểm tra validate
        if (!RegisterBelneTecActivity.validateForm(activity)) return;
        // True vì là nút Lưu
        RegisterBelneTecActivity.submitProcedure(activity, Boolean.TRUE);
    }

    @Override
    public void onRightThreeClick() {

    }
}
