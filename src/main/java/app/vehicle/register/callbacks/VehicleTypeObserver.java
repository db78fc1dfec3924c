/*
 * Builds the vehicle-type spinner from an encrypted reply and wires it to
 * VehicleTypeSelectionListener, which drives the rest of the form. The string is decrypted and
 * parsed with Gson. On a success status, every type becomes a code, name and category triple in a
 * fresh fragment.listTypes. The selection listener switches on that category to show or hide the
 * plate, driver and secretary inputs. The progress dialog is hidden on error or completion.
 */
package app.vehicle.register.callbacks;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleType;
import com.dravivo.sureportal.models.register_vehicle.VehicleTypeResponse;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleTypeObserver implements Observer {

  public final RegisterVehicleSummaryFragment fragment;

  /**
   * Type code to preselect; null or empty skips preselection.
   */
  public final String typeCode;

  public VehicleTypeObserver(RegisterVehicleSummaryFragment fragment, String typeCode) {
    this.fragment = fragment;
    this.typeCode = typeCode;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(Object o) {

    String result = (String) o;

    Gson gson = new Gson();

    VehicleTypeResponse response = gson.fromJson(CommonUtils.decryptPayload(result), VehicleTypeResponse.class);
    if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
      ArrayList<VehicleType> data = response.getData();
      fragment.listTypes = new ArrayList<>();
      // There is no empty check here: an empty reply yields an empty adapter, and no input is
      // hidden by this observer.
      for (VehicleType type : data) {
        fragment.listTypes.add(new SPSpinnerModel(type.getID(), type.getName(), type.getCategory()));
      }
      SpinnerColorAdapter adapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spiner_vector,
              R.layout.item_dropdown, fragment.listTypes);
      fragment.spTypeVehicle.setAdapter(adapter);
      // preselect the given type
      if (!TextUtils.isEmpty(typeCode)) {
        // With duplicate codes the last match is the index left selected.
        for (int i = 0; i < fragment.listTypes.size(); i++) {
          if (fragment.listTypes.get(i).getCode().equals(typeCode)) {
            fragment.spTypeVehicle.setSelection(i);
          }
        }
      }
      // The listener is attached after the adapter and preselection, so it reads categories from
      // this reply's list.
      fragment.spTypeVehicle.setOnItemSelectedListener(new VehicleTypeSelectionListener(fragment, adapter));
    }

  }

  @Override
  public void onError(Throwable e) {
    fragment.hideProgressDialog();
  }

  @Override
  public void onComplete() {
    fragment.hideProgressDialog();

  }
}
