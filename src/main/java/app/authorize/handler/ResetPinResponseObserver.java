/*
 * Handles the reply to a reset-PIN request from ChangePasswordOTPActivity. Every path hides the
 * progress dialog. Only a 200 reply with a true data flag shows the success toast; anything else,
 * including a stream error, shows the generic warning. Unlike the change-PIN observer, it leaves
 * the activity open.
 */
package app.authorize.handler;

import android.widget.Toast;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChangePasswordOTPActivity;
import com.dravivo.sureportal.models.smart_otp.ResetPINResponse;

import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResetPinResponseObserver
  implements Observer
{
  public final ChangePasswordOTPActivity activity;
  
  public ResetPinResponseObserver(ChangePasswordOTPActivity activity)
  {
    this.activity = activity;
  }
  
  public void onComplete() {}
  
  public void onError(Throwable e)
  {
    activity.hideProgressDialog();
    // Strings here come from activity.getString, not from LanguageUtils.getLocalizedString as in
    // the change-PIN observer.
    CommonUtils.showWarningToast(activity.context, activity.getString(R.string.text_common_warning_xayraloi));
  }
  
  public void onSubscribe(Disposable d) {}
  
  public void onNext(Object o)
  {
    ResetPINResponse response = (ResetPINResponse)o;
    activity.hideProgressDialog();
    if ((response.getStatus() == 200) && (response.isData()))
    {
      es.dmoral.toasty.Toasty.success(activity.context, activity.getString(R.string.text_common_changeotp_caplaimaotpthanhcong), Toast.LENGTH_SHORT, true).show();
    }
    else
    {
      CommonUtils.showWarningToast(activity.context, activity.getString(R.string.text_common_warning_xayraloi));
    }
  }
}
