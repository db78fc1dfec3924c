package app.authorize.handler;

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
   * Checked gives plain numeric input (2, TYPE_CLASS_NUMBER). Unchecked adds the password
   * variation (18 = 2 | 16), which masks the digits.
   */
  public final void onCheckedChanged(CompoundButton button, boolean checked)
  {
    if (checked)
    {
      ((OtpView)activity.getCachedView(R.id.otp_view)).setInputType(2);
    }
    else
    {
      OtpView otpView = (OtpView)activity.getCachedView(R.id.otp_view);
      otpView.setInputType(18);
    }
  }
}
