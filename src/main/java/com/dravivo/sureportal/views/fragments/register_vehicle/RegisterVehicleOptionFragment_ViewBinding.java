/*
 * Wires RegisterVehicleOptionFragment to its layout: the constructor finds each required view by
 * id, casts it into the fragment's matching field, and gives the two picker buttons debounced
 * click listeners that forward to the fragment's onClick. The button views are kept here so unbind
 * can detach those listeners, and unbind also nulls every bound field; calling it a second time
 * throws IllegalStateException.
 */
package com.dravivo.sureportal.views.fragments.register_vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;

public class RegisterVehicleOptionFragment_ViewBinding implements Unbinder {
  public RegisterVehicleOptionFragment target;

  public View contactButtonView;
  public View partnerButtonView;

  /**
   * findRequiredView throws when an id is absent from source, and the description strings name the
   * field and method in that error.
   */
  public RegisterVehicleOptionFragment_ViewBinding(final RegisterVehicleOptionFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chips_input_contact, "field 'inputContact'");
    target.inputContact = Utils.castView(view, R.id.chips_input_contact, "field 'inputContact'", ChipsInput.class);
    view = Utils.findRequiredView(source, R.id.chips_input_partner, "field 'inputPartner'");
    target.inputPartner = Utils.castView(view, R.id.chips_input_partner, "field 'inputPartner'", ChipsInput.class);
    target.edtGuest = Utils.castView(Utils.findRequiredView(source, R.id.edt_guest, "field 'edtGuest'"), R.id.edt_guest, "field 'edtGuest'", EditText.class);
    target.edtNote = Utils.castView(Utils.findRequiredView(source, R.id.edt_note, "field 'edtNote'"), R.id.edt_note, "field 'edtNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_contact, "field 'btnChooseContact' and method 'onClick'");
    target.btnChooseContact = Utils.castView(view, R.id.btn_choose_contact, "field 'btnChooseContact'", Button.class);
    contactButtonView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it just handled, so
    // rapid taps do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_partner, "field 'btnChoosePartner' and method 'onClick'");
    target.btnChoosePartner = Utils.castView(view, R.id.btn_choose_partner, "field 'btnChoosePartner'", Button.class);
    partnerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterVehicleOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputContact = null;
    target.inputPartner = null;
    target.edtGuest = null;
    target.edtNote = null;
    target.btnChooseContact = null;
    target.btnChoosePartner = null;

    // Detaching the listeners stops the buttons from calling into the fragment after unbinding.
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
    partnerButtonView.setOnClickListener(null);
    partnerButtonView = null;
  }
}
