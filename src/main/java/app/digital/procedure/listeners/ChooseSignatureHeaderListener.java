/*
 * Header bar callbacks for the signature choice screen: tapping the left image closes the activity
 * with finish(), and the three right-hand button callbacks are empty, so those buttons have no
 * effect here.
 */
package app.digital.procedure.listeners;

import com.dravivo.sureportal.app.digital_procedure.ChooseDigitalSignatureActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class ChooseSignatureHeaderListener implements SPHeader.SPHeaderListener {
    public final ChooseDigitalSignatureActivity activity;

    public ChooseSignatureHeaderListener(ChooseDigitalSignatureActivity chooseDigitalSignatureActivity) {
        this.activity = chooseDigitalSignatureActivity;
    }

    @Override
    public void onImageLeftClick() {
        this.activity.finish();
    }

    @Override
    public void onRightThreeClick() {
    }

    @Override
    public void onRightOneClick() {
    }

    @Override
    public void onRightTwoClick() {
    }
}
