/*
 * Dialog button handler that continues a pending permission request by calling proceed on it. The
 * activity argument and the clicked button index are both ignored.
 */
package app.home.callback;

import android.content.DialogInterface;

import com.dravivo.sureportal.app.home.HomeMainActivity;

public class DialogOkClickListener implements DialogInterface.OnClickListener {

  private final permissions.dispatcher.PermissionRequest dialogCallback;

  public DialogOkClickListener(HomeMainActivity activity, permissions.dispatcher.PermissionRequest callback) {
    dialogCallback = callback;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    dialogCallback.proceed();
  }
}
