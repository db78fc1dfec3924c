/*
 * Implements ToggleCallback so that a hide() call makes the given OTP fragment run sendOtp2(true),
 * while show() does nothing.
 */
package app.dialog.otp;

import ui.overlay.ToggleCallback;

public final class OtpActionHandler implements ToggleCallback {

    public final OtpDialogFragment2 fragment;

    public OtpActionHandler(OtpDialogFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        fragment.sendOtp2(true);
    }
}
