package com.dravivo.sureportal.vehicles;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class VehiclesTest extends AppTest {
    @Test
    public void explore() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        RegisterVehicleMainFragment v = Program.openModule(home, "Vehicle", RegisterVehicleMainFragment.class);
        waitFor("bookings", () -> v.bookingAdapter != null);
        System.out.println("ROWS " + v.bookingAdapter.getItemCount() + " spinner " + v.categoryAdapter.getCount());
        for (int i = 0; i < v.categoryAdapter.getCount(); i++) System.out.println("SP " + v.categoryAdapter.getItem(i).getCode());
        for (int i = 0; i < v.bookingAdapter.getItemCount(); i++) System.out.println("ROW " + i + " " + v.bookingAdapter.getItemViewType(i) + " " + v.recyclerViewList.findViewHolderForAdapterPosition(i));
    }
}
