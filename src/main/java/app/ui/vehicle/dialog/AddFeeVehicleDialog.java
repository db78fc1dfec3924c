/*
 * Shows a centered fee editor with a fee-type spinner, a whole-number currency field and a note,
 * used both to add a fee and to edit one. The caller passes the fee types, an optional existing
 * fee and its list position in the arguments. The host activity must implement FeeVehicleListener,
 * because attaching casts it to that type. When an existing fee is given, the fields, title and
 * button switch to update mode. The confirm listener reads these public fields back and reports
 * the fee with the stored position. onStart sizes the window to 90 percent of the screen width.
 */
package app.ui.vehicle.dialog;

import app.adapter.SpinnerColorAdapter;
import app.delegation.ContextInjectedFragment;
import app.ui.helpers.UiHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_vehicle.FeeTypesVehicleModel;
import com.dravivo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.dravivo.sureportal.views.widgets.currency_edittext.CurrencyEditText;

import java.util.ArrayList;
import java.util.Locale;

public class AddFeeVehicleDialog extends ContextInjectedFragment {

    public CurrencyEditText moneyEditText;
    public EditText noteEditText;
    public Spinner feeTypeSpinner;
    public ImageView closeButton;
    public TextView addButton;

    public FeeVehicleModel feeVehicle;
    public FeeVehicleListener listener;
    public SpinnerColorAdapter spinnerAdapter;

    public ArrayList<SPSpinnerModel> spinnerItems;
    public ArrayList<FeeTypesVehicleModel> feeTypes;
    /**
     * Stays -1 when the arguments carry no position, which is what a new fee gets when it is
     * reported to the listener.
     */
    public int position = -1;
    public TextView titleText;

    public interface FeeVehicleListener {
        void onFeeSaved(FeeVehicleModel fee, int position);
    }

    /**
     * The cast throws ClassCastException if the host does not implement FeeVehicleListener; the
     * Activity overload below assigns the same listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (FeeVehicleListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View v = inflater.inflate(R.layout.fragment_dialog_add_fee_vehicle, null);
        Bundle arguments = getArguments();

        // feeTypes must be present: the spinner loop below iterates it and throws on null.
        // feeVehicle may be null, which selects add mode.
        feeTypes = arguments.getParcelableArrayList("DATA_FEE_TYPES_VEHICLE");
        feeVehicle = arguments.getParcelable("DATA_ITEM_FEE_VEHICLE");
        position = arguments.getInt("POSITION_ITEM", -1);

        feeTypeSpinner = v.findViewById(R.id.sp_fee_type);
        moneyEditText = v.findViewById(R.id.txt_money);
        closeButton = v.findViewById(R.id.img_close);
        addButton = v.findViewById(R.id.txt_add);
        noteEditText = v.findViewById(R.id.edt_note);
        titleText = v.findViewById(R.id.txt_title);

        // The currency field is fixed to the Vietnamese locale with zero decimal digits, so
        // amounts are whole numbers.
        Locale locale = new Locale("vi", "VN");
        moneyEditText.setLocale(locale);
        moneyEditText.setDefaultLocale(locale);
        moneyEditText.setDecimalDigits(0);

        // Spinner entries mirror feeTypes one-to-one and in order, with the type ID as the code;
        // confirm relies on this to map the selected position back to a type.
        spinnerItems = new ArrayList<>();
        for (FeeTypesVehicleModel fee : feeTypes) {
            SPSpinnerModel model = new SPSpinnerModel();
            model.DisplayName = fee.getName();
            model.Code = String.valueOf(fee.getID());
            spinnerItems.add(model);
        }

        spinnerAdapter = new SpinnerColorAdapter(context, R.layout.item_spinner_left_black, R.layout.item_dropdown, spinnerItems);
        feeTypeSpinner.setAdapter(spinnerAdapter);

        // Edit mode: the form is pre-filled from the existing fee, and the button switches to its
        // update label.
        if (feeVehicle != null) {
            titleText.setText(getString(R.string.text_update_fee));
            addButton.setText("Cập nhật");
            noteEditText.setText(feeVehicle.getNote());
            moneyEditText.setValue(feeVehicle.getMoney());
            // The loop has no break, so if IDs repeat the last match is selected; if no ID
            // matches, the spinner keeps its default first item.
            for (int i = 0; i < feeTypes.size(); i++) {
                if (feeTypes.get(i).getID() == feeVehicle.getTypesVehicleModel().getID()) {
                    feeTypeSpinner.setSelection(i);
                }
            }
        } else {
            titleText.setText(getString(R.string.text_add_fee));
            addButton.setText("Thêm");
        }

        closeButton.setOnClickListener(new AddFeeCloseListener(this));
        addButton.setOnClickListener(new AddFeeConfirmListener(this));

        closeButton.setOnClickListener(new AddFeeCloseListener(this));
        addButton.setOnClickListener(new AddFeeConfirmListener(this));

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (FeeVehicleListener) activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 90 percent of the screen width in pixels, so 1080 gives 972; the height wraps
        // the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

        // The transparent window background lets the inflated layout draw its own edges.
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
