/*
 * Shows vehicles and their bookings in one list, with three row kinds chosen by which fields an
 * entry has. Vehicle title rows show a name and a category icon and open an info dialog. Booking
 * rows show title, user, start and end times, a status dot and driver details, and open the
 * booking activity. Entries with neither field get an empty placeholder row. Both click paths cast
 * listener to RegisterVehicleMainFragment and do nothing while it is null.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;
import app.ui.listener.PlaceholderViewHolder;
import app.ui.vehicle.dialog.VehicleInfoDialog;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.dravivo.sureportal.models.register_vehicle.VehicleParseModel;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;
import com.dravivo.sureportal.views.viewholder.VehicleTitleViewHolder;
import com.dravivo.sureportal.views.viewholder.VehicleViewHolder;

import java.util.ArrayList;

public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<VehicleParseModel> vehicles;

    /**
     * Must be a RegisterVehicleMainFragment for clicks to work; it is only cast, and none of its
     * methods are called through this type.
     */
    public VehicleListener listener;

    public VehicleAdapter(Context context, ArrayList<VehicleParseModel> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }



    @Override
    public int getItemCount() {
        // A null list shows as empty, so the other methods that index the list are not reached.
        return vehicles == null ? 0 : vehicles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // No vehicle ID and no start date gives -1, the placeholder. No vehicle ID with a start
        // date gives 1, a booking row. Any entry with a vehicle ID gives 0, a title row; for
        // example, an entry with a null ID and a set fromDate gives 1.
        if (vehicles.get(position).getIdVehicle() == null && vehicles.get(position).getFromDate() == null) {
            return -1;
        }

        if (vehicles.get(position).getIdVehicle() == null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleParseModel item = vehicles.get(position);
        if (holder instanceof VehicleTitleViewHolder) {
            VehicleTitleViewHolder vehicleTitleViewHolder = (VehicleTitleViewHolder)holder;
            vehicleTitleViewHolder.textViewTitle.setText(item.getVehicleName());

            // Starts with the car icon, so categories other than 0, 1 and 2 keep it.
            Drawable dr = vehicleTitleViewHolder.itemView.getContext().getDrawable(R.drawable.ic_vehicle);
            switch (item.getCategory()) {
                case 0: {
                    dr =  vehicleTitleViewHolder.itemView.getContext().getDrawable(R.drawable.ic_vehicle);
                    break;
                }
                case 1: {
                    dr =  vehicleTitleViewHolder.itemView.getContext().getDrawable(R.drawable.ic_taxi);
                    break;
                }
                case 2: {
                    dr =  vehicleTitleViewHolder.itemView.getContext().getDrawable(R.drawable.ic_grab_vector);
                    break;
                }
            }
            vehicleTitleViewHolder.imgIconUnit.setBackground(dr);

            // The listener is set anew on each bind so that its closure holds this position's
            // item.
            vehicleTitleViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        RegisterVehicleMainFragment fragment = (RegisterVehicleMainFragment) listener;
                        VehicleInfoDialog dialog = new VehicleInfoDialog();
                        Bundle bundle = new Bundle();
                        // Passes the whole entry as a parcelable under DATA_INFO_VEHICLE for the
                        // dialog to read.
                        bundle.putParcelable("DATA_INFO_VEHICLE", item);
                        dialog.setArguments(bundle);
                        dialog.show(fragment.getActivity().getSupportFragmentManager(), VehicleInfoDialog.class.getName());
                    }
                }
            });
        }

        if (holder instanceof VehicleViewHolder) {
            VehicleViewHolder vehicleViewHolder = (VehicleViewHolder) holder;
            Context context = this.context;
            vehicleViewHolder.textViewTitle.setText(item.getTitle());
            vehicleViewHolder.textViewUser.setText(item.getName());
            vehicleViewHolder.textViewDateFrom.setText(CommonUtils.formatTimeMinutes(item.getFromDate()));
            vehicleViewHolder.textViewDateTo.setText(CommonUtils.formatTimeMinutes(item.getToDate()));

            Drawable unwrappedDrawable;
            unwrappedDrawable = context.getResources().getDrawable(R.drawable.circle_room_wait_approve);
            // Tints only when a status color is given; otherwise the drawable keeps its own color.
            // A non-empty string that is not a color makes parseColor throw.
            if (!TextUtils.isEmpty(item.getColorStatus())) {
                unwrappedDrawable.setColorFilter(Color.parseColor(item.getColorStatus()), PorterDuff.Mode.SRC_IN);
            }
            vehicleViewHolder.imageViewStatus.setBackground(unwrappedDrawable);

            vehicleViewHolder.textViewNameDriver.setText(item.getNameDriver());
            vehicleViewHolder.textViewNumberVehicle.setText(item.getNumberVehicle());
            // The branch fills the driver field when there is no driver name.
            if (TextUtils.isEmpty(item.getNameDriver())) {
                vehicleViewHolder.textViewNameDriver.setText(item.getBranch());
            }
            // The line is hidden only when the driver name and the vehicle number are both empty;
            // the branch fallback is not counted, so an entry with only a branch hides the line.
            if (TextUtils.isEmpty(item.getNameDriver()) && TextUtils.isEmpty(item.getNumberVehicle()) ) {
                vehicleViewHolder.lnDriver.setVisibility(View.GONE);
            } else {
                vehicleViewHolder.lnDriver.setVisibility(View.VISIBLE);
            }

            vehicleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        RegisterVehicleMainFragment fragment = (RegisterVehicleMainFragment) listener;
                        Intent intent = new Intent(fragment.getContext(), RegisterVehicleActionActivity.class);
                        intent.putExtra("BOOKING_VEHICLE_ID", item.getID());
                        // The result returns to the fragment with request code 105, so the
                        // fragment can tell which launch it came from.
                        fragment.startActivityForResult(intent, 105);
                    }
                }
            });
        }

        // Placeholder rows have nothing to bind.
        if (holder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
        }

        // Runs on every bind, so rows fade in again each time they are rebound while scrolling.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Type 0 inflates the title layout, 1 the booking layout, and any other value, which is -1
        // from getItemViewType, the empty placeholder.
        if (viewType == 0) {
            view = UiHelper.inflateView(parent, R.layout.item_vehicle_title, parent, false);
            return new VehicleTitleViewHolder(view);
        }

        if (viewType == 1) {
            view = UiHelper.inflateView(parent, R.layout.item_vehicle, parent, false);
            return new VehicleViewHolder(view);
        }

        view = UiHelper.inflateView(parent, R.layout.item_vehicle_empty, parent, false);
        return new PlaceholderViewHolder(view);
    }

    public interface VehicleListener {

    }
}
