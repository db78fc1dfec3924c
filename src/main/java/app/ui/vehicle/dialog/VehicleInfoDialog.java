/*
 * Shows a read-only, centered dialog with a vehicle's name, capacity, count and description, taken
 * from the fragment arguments. The caller must put the vehicle under the info key before showing
 * the dialog, because onCreateView reads its fields at once. The close icon dismisses the dialog.
 * onStart gives the window a transparent background and a width of 90 percent of the screen.
 */
package app.ui.vehicle.dialog;

import app.delegation.ContextInjectedFragment;
import app.ui.helpers.UiHelper;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_vehicle.VehicleParseModel;

public class VehicleInfoDialog extends ContextInjectedFragment {

    public VehicleParseModel vehicle;
    public TextView titleText;
    public TextView capacityText;
    public TextView numberText;
    public TextView noteText;
    public ImageView closeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View v = inflater.inflate(R.layout.fragment_dialog_info_vehicle, null);
        Bundle arguments = getArguments();

        // If the parcelable is missing, vehicle is null and the setText calls below throw a
        // NullPointerException.
        vehicle = arguments.getParcelable("DATA_INFO_VEHICLE");
        titleText = v.findViewById(R.id.txt_title);
        capacityText = v.findViewById(R.id.txt_capacity);
        numberText = v.findViewById(R.id.txt_number_vehicle);
        noteText = v.findViewById(R.id.txt_note);
        closeButton = v.findViewById(R.id.img_close);

        titleText.setText(vehicle.getVehicleName());
        // String.valueOf keeps numeric values away from the setText overload that treats an int as
        // a string resource ID.
        capacityText.setText(String.valueOf(vehicle.getCapacity()));
        numberText.setText(String.valueOf(vehicle.getTotal()));
        noteText.setText(vehicle.getDescription());

        closeButton.setOnClickListener(new VehicleInfoCloseListener(this));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 90 percent of the screen width in pixels, so 1080 gives 972; the height wraps
        // the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
