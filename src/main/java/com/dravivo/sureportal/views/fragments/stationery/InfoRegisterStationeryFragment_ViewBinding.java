/*
 * Binds InfoRegisterStationeryFragment's fields to views in the source view through ButterKnife's
 * Utils, which throw if a required id is missing or has the wrong type. It also gives the action
 * button a debounced click handler that opens DetailStationeryActivity for result with request
 * code 102, the code the fragment's onActivityResult checks. unbind reverses this by clearing
 * every bound field and removing the click listener, and it can run only once per binding.
 */
package com.dravivo.sureportal.views.fragments.stationery;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InfoRegisterStationeryFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target is how a second unbind call is
   * detected.
   */
  public InfoRegisterStationeryFragment target;

  /**
   * Kept apart from target.buttonAction so that unbind can still remove the click listener after
   * it has nulled the fragment's fields.
   */
  public View viewButtonAction;

  public InfoRegisterStationeryFragment_ViewBinding(final InfoRegisterStationeryFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sp_type, "field 'spinnerType'");
    target.spinnerType = Utils.castView(view, R.id.sp_type, "field 'spinnerType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.edt_reason, "field 'editTextReason'");
    target.editTextReason = Utils.castView(view, R.id.edt_reason, "field 'editTextReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'buttonAction' and method 'onClick'");
    target.buttonAction = Utils.castView(view, R.id.btn_action, "field 'buttonAction'", Button.class);
    viewButtonAction = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The intent carries no extras; the request code 102 is what routes the result to the
        // fragment's onActivityResult branch.
        Fragment fragment = target;
        if (v.getId() == R.id.btn_action) {
          fragment.startActivityForResult(new Intent(fragment.getContext(), DetailStationeryActivity.class),
              102);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'");
    target.recyclerViewList = Utils.castView(view, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_total_price, "field 'textViewTotalPrice'");
    target.textViewTotalPrice = Utils.castView(view, R.id.txt_total_price, "field 'textViewTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_total_price_with_vat, "field 'textViewTotalPriceWithVAT'");
    target.textViewTotalPriceWithVAT = Utils.castView(view, R.id.txt_total_price_with_vat, "field 'textViewTotalPriceWithVAT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_money_approve, "field 'layoutMoneyApprove'");
    target.layoutMoneyApprove = Utils.castView(view, R.id.layout_money_approve, "field 'layoutMoneyApprove'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_total_price_approve, "field 'textViewTotalPriceApprove'");
    target.textViewTotalPriceApprove = Utils.castView(view, R.id.txt_total_price_approve, "field 'textViewTotalPriceApprove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_total_price_with_vat_approve, "field 'textViewTotalPriceWithVATApprove'");
    target.textViewTotalPriceWithVATApprove = Utils.castView(view, R.id.txt_total_price_with_vat_approve, "field 'textViewTotalPriceWithVATApprove'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoRegisterStationeryFragment target = this.target;
    // A second unbind throws here instead of nulling fields on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerType = null;
    target.editTextReason = null;
    target.buttonAction = null;
    target.recyclerViewList = null;
    target.textViewTotalPrice = null;
    target.textViewTotalPriceWithVAT = null;
    target.layoutMoneyApprove = null;
    target.textViewTotalPriceApprove = null;
    target.textViewTotalPriceWithVATApprove = null;

    // The listener is removed last, through the saved view, because the fragment's button field is
    // already null by this point.
    viewButtonAction.setOnClickListener(null);
    viewButtonAction = null;
  }
}
