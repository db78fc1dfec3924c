/*
 * Connects each view field of DetailStationeryActivity to the view with its layout ID using
 * ButterKnife's helpers, and breaks those links again on unbind. The constructor fills all
 * fourteen fields from the given root view. unbind clears the same fields and can succeed only
 * once per binding.
 */
package com.dravivo.sureportal.app.stationery;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;
import com.dravivo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;

public class DetailStationeryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound. unbind sets it to null, which marks the binding as released.
   */
  public DetailStationeryActivity target;

  public DetailStationeryActivity_ViewBinding(DetailStationeryActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the layout lacks the ID, naming the field in the message.
    // castView then checks the found view against the field's type and fails on a mismatch, so a
    // layout change shows up at bind time rather than as a later null or cast error.
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.layoutProductType = Utils.castView(Utils.findRequiredView(source, R.id.layout_product_type, "field 'layoutProductType'"), R.id.layout_product_type, "field 'layoutProductType'", LinearLayout.class);
    target.layoutProduct = Utils.castView(Utils.findRequiredView(source, R.id.layout_product, "field 'layoutProduct'"), R.id.layout_product, "field 'layoutProduct'", LinearLayout.class);
    target.layoutProvider = Utils.castView(Utils.findRequiredView(source, R.id.layout_provider, "field 'layoutProvider'"), R.id.layout_provider, "field 'layoutProvider'", LinearLayout.class);
    target.textViewUnit = Utils.castView(Utils.findRequiredView(source, R.id.txt_unit, "field 'textViewUnit'"), R.id.txt_unit, "field 'textViewUnit'", TextView.class);
    target.textViewPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'textViewPrice'"), R.id.txt_price, "field 'textViewPrice'", TextView.class);
    target.textViewVAT = Utils.castView(Utils.findRequiredView(source, R.id.txt_vat, "field 'textViewVAT'"), R.id.txt_vat, "field 'textViewVAT'", TextView.class);
    target.textViewTotalPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_price, "field 'textViewTotalPrice'"), R.id.txt_total_price, "field 'textViewTotalPrice'", TextView.class);
    target.textViewTotalPriceWithVAT = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_price_with_vat, "field 'textViewTotalPriceWithVAT'"), R.id.txt_total_price_with_vat, "field 'textViewTotalPriceWithVAT'", TextView.class);
    target.numberPicker = Utils.castView(Utils.findRequiredView(source, R.id.numberPicker, "field 'numberPicker'"), R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
    target.editTextReason = Utils.castView(Utils.findRequiredView(source, R.id.edt_reason, "field 'editTextReason'"), R.id.edt_reason, "field 'editTextReason'", EditText.class);
    target.searchableSpinnerProductType = Utils.castView(Utils.findRequiredView(source, R.id.sp_search_product_type, "field 'searchableSpinnerProductType'"), R.id.sp_search_product_type, "field 'searchableSpinnerProductType'", SearchableSpinner.class);
    target.searchableSpinnerProduct = Utils.castView(Utils.findRequiredView(source, R.id.sp_search_product, "field 'searchableSpinnerProduct'"), R.id.sp_search_product, "field 'searchableSpinnerProduct'", SearchableSpinner.class);
    target.searchableSpinnerProvider = Utils.castView(Utils.findRequiredView(source, R.id.sp_search_provider, "field 'searchableSpinnerProvider'"), R.id.sp_search_provider, "field 'searchableSpinnerProvider'", SearchableSpinner.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling this.target makes a second unbind call fail with
    // IllegalStateException instead of clearing again.
    DetailStationeryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views. Code that touches these
    // fields after unbinding gets null.
    target.spHeader = null;
    target.layoutProductType = null;
    target.layoutProduct = null;
    target.layoutProvider = null;
    target.textViewUnit = null;
    target.textViewPrice = null;
    target.textViewVAT = null;
    target.textViewTotalPrice = null;
    target.textViewTotalPriceWithVAT = null;
    target.numberPicker = null;
    target.editTextReason = null;
    target.searchableSpinnerProductType = null;
    target.searchableSpinnerProduct = null;
    target.searchableSpinnerProvider = null;
  }
}
