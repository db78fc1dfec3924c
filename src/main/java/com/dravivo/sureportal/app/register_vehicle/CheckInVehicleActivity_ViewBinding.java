/*
 * Binds CheckInVehicleActivity to its layout. Each required view is found by id and stored in the
 * activity's fields, and taps on the floating add button go to actionAddFee through a debouncing
 * listener. unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.dravivo.sureportal.app.register_vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class CheckInVehicleActivity_ViewBinding implements Unbinder {
  public CheckInVehicleActivity target;

  /**
   * Kept only so that unbind can remove the button's listener; the button itself is not stored on
   * the activity.
   */
  public View viewFab;

  @UiThread
  public CheckInVehicleActivity_ViewBinding(final CheckInVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    // A missing view or a wrong type throws during binding, with the quoted description in the
    // message.
    view = Utils.findRequiredView(source, R.id.fab, "field 'floatingActionButton' and method 'actionAddFee'");
    Utils.castView(view, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    viewFab = view;
    // The debouncing listener drops repeated taps until the main thread has handled the first, so
    // one quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionAddFee();
      }
    });
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layoutNull'", LinearLayout.class);
    target.textViewSumMoney = Utils.findRequiredViewAsType(source, R.id.txt_sum_money, "field 'textViewSumMoney'", TextView.class);
    target.textViewDateFrom = Utils.findRequiredViewAsType(source, R.id.txt_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewDateTo = Utils.findRequiredViewAsType(source, R.id.txt_date_to, "field 'textViewDateTo'", TextView.class);
    target.editTextTotalKM = Utils.findRequiredViewAsType(source, R.id.edt_total_km, "field 'editTextTotalKM'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInVehicleActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.recyclerViewList = null;
    target.layoutNull = null;
    target.textViewSumMoney = null;
    target.textViewDateFrom = null;
    target.textViewDateTo = null;
    target.editTextTotalKM = null;

    // Removing the listener drops its reference to the activity.
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
