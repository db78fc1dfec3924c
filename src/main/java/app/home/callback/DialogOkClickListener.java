package app.home.callback;

import android.content.DialogInterface;

import com.dravivo.sureportal.app.home.HomeMainActivity;

public class DialogOkClickListener implements DialogInterface.OnClickListener {

  private final w.a.a_2 dialogCallback;

  public DialogOkClickListener(HomeMainActivity activity, w.a.a_2 callback) {
    dialogCallback = callback;
  }

  /**
   * Forwards the click to the stored callback. The dialog and the button index are ignored.
   */
  @Override public void onClick(DialogInterface dialogInterface, int i) {
    dialogCallback.a();
  }
}
