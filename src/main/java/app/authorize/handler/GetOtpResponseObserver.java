/*
 * Handles the reply to an OTP request from InputPinActivity. A 200 reply with non-empty data hides
 * the PIN keyboard and shows the OTP in an OtpDialogFragment whose confirm listener closes the
 * activity. Any other reply, or a stream error, shows the same warning toast. onSubscribe and
 * onComplete do nothing.
 */
package app.authorize.handler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.InputPinActivity;
import com.dravivo.sureportal.models.smart_otp.GetOtpResponse;

import app.dialog.otp.OtpDialogFragment;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class GetOtpResponseObserver
  implements Observer
{
  public final InputPinActivity activity;
  
  public GetOtpResponseObserver(InputPinActivity activity)
  {
    this.activity = activity;
  }
  
  public void onComplete() {}
  
  public void onError(Throwable e)
  {
    activity.hideProgressDialog();
    Context context = activity.context;
    CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_workflow_otp_saimapin));
  }
  
  public void onNext(Object o)
  {
    GetOtpResponse response = (GetOtpResponse)o;
    // The reply can arrive after the activity is gone. Returning before any UI call avoids
    // touching a destroyed activity, and in that case the progress dialog is left as it is.
    if (activity.isDestroyed()) {
      return;
    }
    activity.hideProgressDialog();
    String data = response.getData();
    if ((response.getStatus() == 200) && (data != null) && (data.length() != 0))
    {
      LinearLayout layout = (LinearLayout)activity.getCachedView(R.id.layout_keyboard);
      // Hides the PIN keyboard while the OTP dialog is shown.
      layout.setVisibility(View.GONE);
      OtpDialogFragment dialog = new OtpDialogFragment();
      Bundle bundle = new Bundle();
      // The code reaches the fragment through its arguments, under the OTP key.
      bundle.putString("OTP", response.getData());
      dialog.setArguments(bundle);
      OtpInfoDismissListener listener = new OtpInfoDismissListener(this);
      dialog.listener = listener;
      dialog.show(activity.getSupportFragmentManager(), OtpDialogFragment.class.getName());
    }
    else
    {
      Context context = activity.context;
      CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_workflow_otp_saimapin));
    }
  }
  
  public void onSubscribe(Disposable d) {}
}
