/*
 * Header buttons for the signature chooser: the left image closes the screen and the three right
 * buttons do nothing.
 */
package app.assign.callback;

import com.dravivo.sureportal.app.assign.ChooseSignatureActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class SignatureHeaderListener implements SPHeader.SPHeaderListener {

    private final ChooseSignatureActivity activity;

    public SignatureHeaderListener(ChooseSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightThreeClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightOneClick() {

    }
}
