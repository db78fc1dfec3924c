/*
 * Binds RegisterRoomMainFragment's six view fields from the inflated layout and wires the add
 * button. A click opens AddNewRegisterRoomActivity with the fragment's organizationId under
 * request code 101. The fragment answers that code with a bookings reload when the result is OK.
 * unbind clears the fields, detaches the click listener and can run only once.
 */
package com.dravivo.sureportal.views.fragments.register_room;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lacviet.spcollapsecalendar.widget.CollapsibleCalendar;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_room.AddNewRegisterRoomActivity;

public class RegisterRoomMainFragment_ViewBinding implements Unbinder {
  public RegisterRoomMainFragment target;

  /**
   * Kept only so unbind can remove the click listener; the button is not stored on the fragment.
   */
  public View fabView;

  public RegisterRoomMainFragment_ViewBinding(final RegisterRoomMainFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinner_category, "field 'spinnerCategory'"), R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
    target.calendar = Utils.castView(Utils.findRequiredView(source, R.id.calendar, "field 'calendar'"), R.id.calendar, "field 'calendar'", CollapsibleCalendar.class);
    target.recyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'"), R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    // The cast result is discarded. The call only checks that the view is a FloatingActionButton
    // and throws if it is not.
    Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // double tap does not start the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener is attached only to the fab view, so this id test holds for every click it
        // receives.
        if (clickedView.getId() == R.id.fab) {
          Intent intent = new Intent(target.getContext(), AddNewRegisterRoomActivity.class);
          // organizationId is read at click time, so the add screen gets the latest spinner or
          // result choice rather than the value at bind time.
          intent.putExtra("ORGANIZATION_ID", target.organizationId);
          target.startActivityForResult(intent, 101);
        }
      }
    });
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutError = Utils.castView(Utils.findRequiredView(source, R.id.layout_error, "field 'layoutError'"), R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.textViewRetry = Utils.castView(Utils.findRequiredView(source, R.id.txt_retry, "field 'textViewRetry'"), R.id.txt_retry, "field 'textViewRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterRoomMainFragment target = this.target;
    // A second unbind throws here, before fabView, which is already null, could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCategory = null;
    target.calendar = null;
    target.recyclerViewList = null;
    target.progressBar = null;
    target.layoutError = null;
    target.textViewRetry = null;

    // Detaches the click listener so the view no longer holds the anonymous listener, which
    // captures the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
