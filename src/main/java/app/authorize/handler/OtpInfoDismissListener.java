/*
 * Confirm listener for the OTP dialog: confirming closes the InputPinActivity held by
 * GetOtpResponseObserver, reached through that observer.
 */
package app.authorize.handler;

import app.dialog.otp.OtpDialogFragment;

public final class OtpInfoDismissListener
  implements OtpDialogFragment.OtpConfirmListener
{
  public final GetOtpResponseObserver observer;
  
  public OtpInfoDismissListener(GetOtpResponseObserver observer)
  {
    this.observer = observer;
  }
  
  public void onConfirm()
  {
    observer.activity.finish();
  }
}
