/*
 * Handles the reply to a change-PIN request for ChangePasswordOTPActivity as an RxJava observer.
 * Each onNext and onError path first hides the activity's progress dialog, then reports the
 * outcome in a toast. Only a successful change also closes the activity. onSubscribe and
 * onComplete do nothing, so the subscription is not kept here for disposal.
 */
package app.authorize.handler;

import android.content.Context;
import android.widget.Toast;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChangePasswordOTPActivity;
import com.dravivo.sureportal.models.smart_otp.ChangePINResponse;

import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ChangePinResponseObserver
  implements Observer
{
  public final ChangePasswordOTPActivity activity;
  
  public ChangePinResponseObserver(ChangePasswordOTPActivity activity)
  {
    this.activity = activity;
  }
  
  public void onComplete() {}
  
  public void onError(Throwable e)
  {
    activity.hideProgressDialog();
    Context context = activity.context;
    CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
  }
  
  public void onSubscribe(Disposable d) {}
  
  public void onNext(Object o)
  {
    // The raw Observer passes in an Object, so any emitted value that is not a ChangePINResponse
    // throws ClassCastException here.
    ChangePINResponse response = (ChangePINResponse)o;
    activity.hideProgressDialog();
    int status = response.getStatus();
    if (status == 200)
    {
      // Inside a 200 reply, data selects the outcome: 0 means success, 1 and 2 each show their own
      // warning, and any other value does nothing beyond the dialog already being hidden.
      int result = response.getData();
      if (result != 0)
      {
        if (result != 1)
        {
          if (result == 2)
          {
            Context context = activity.context;
            CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_changeotp_matkhauotphientaikhongdung));
          }
        }
        else
        {
          Context context = activity.context;
          CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_changeotp_chuadangkysmartotp));
        }
      }
      else
      {
        Context context = activity.context;
        es.dmoral.toasty.Toasty.success(context, LanguageUtils.getLocalizedString(context, R.string.text_common_changeotp_thaydoimatkhauotpthanhcong), Toast.LENGTH_SHORT, true).show();
        activity.finish();
      }
    }
    else
    {
      Context context = activity.context;
      CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
    }
  }
}
