package app.authorize.handler;

import android.content.Context;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChangePasswordOTPActivity;
import com.dravivo.sureportal.models.smart_otp.ChangePINResponse;

import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the change-PIN reply for ChangePasswordOTPActivity; every outcome hides the progress
 * dialog first.
 */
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
  
  /**
   * Status 200 with data 0 means success: shows the success message and closes the activity. Data
   * 1 and 2 each show their own warning, and any other data value shows nothing. A status other
   * than 200 shows the generic warning.
   */
  public void onNext(Object o)
  {
    // The stream must emit only ChangePINResponse; any other type throws ClassCastException here.
    ChangePINResponse response = (ChangePINResponse)o;
    activity.hideProgressDialog();
    int i = response.getStatus();
    if (i == 200)
    {
      int j = response.getData();
      if (j != 0)
      {
        if (j != 1)
        {
          if (j == 2)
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
        es.dmoral.toasty.Toasty.success(context, LanguageUtils.getLocalizedString(context, R.string.text_common_changeotp_thaydoimatkhauotpthanhcong), 0, true).show();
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
