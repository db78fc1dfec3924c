/*
 * Lets a compound button switch the OTP field of InputPinActivity between visible and masked
 * digits.
 */
package app.authorize.handler;

import android.text.InputType;
import android.widget.CompoundButton;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.InputPinActivity;
import com.dravivo.sureportal.views.widgets.input_otp.OtpView;

public final class OtpInputTypeListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final InputPinActivity activity;
  
  public OtpInputTypeListener(InputPinActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Checked gives plain numeric input. Unchecked adds the password
   * variation, which masks the digits.
   */
  public final void onCheckedChanged(CompoundButton button, boolean checked)
  {
    if (checked)
    {
      ((OtpView)activity.getCachedView(R.id.otp_view)).setInputType(InputType.TYPE_CLASS_NUMBER);
    }
    else
    {
      OtpView otpView = (OtpView)activity.getCachedView(R.id.otp_view);
      // Both branches replace the whole input type. The password variation only takes effect
      // together with a class, so TYPE_CLASS_NUMBER stays in the mask.
      otpView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
  }
}
