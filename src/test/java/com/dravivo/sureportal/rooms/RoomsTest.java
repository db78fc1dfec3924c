package com.dravivo.sureportal.rooms;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.register_room.AddNewRegisterRoomActivity;
import com.dravivo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.dravivo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class RoomsTest extends AppTest {
    @Test
    public void explore() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        RegisterRoomMainFragment rooms = Program.openModule(home, "MeetingRoom", RegisterRoomMainFragment.class);
        waitFor("meetings", () -> rooms.meetingAdapter != null);
        System.out.println("ROWS " + rooms.meetingAdapter.getItemCount() + " spinner " + rooms.spinnerAdapter.getCount());
        for (int i = 0; i < rooms.spinnerAdapter.getCount(); i++) System.out.println("SP " + rooms.spinnerAdapter.getItem(i).getCode() + " " + rooms.spinnerAdapter.getItem(i).getDisplayName());
        RecyclerView rv = rooms.recyclerViewList;
        for (int i = 0; i < rooms.meetingAdapter.getItemCount(); i++) System.out.println("ROW " + i + " " + rooms.meetingAdapter.getItemViewType(i));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(1);
        System.out.println("HOLDER " + h);
        androidx.fragment.app.FragmentManager.enableDebugLogging(true);
        h.itemView.performClick();
        RegisterRoomActionActivity detail = Program.next(RegisterRoomActionActivity.class);
        settle(); settle();
        System.out.println("DETAIL " + detail.findViewById(R.id.viewpager));
        rooms.getView().findViewById(R.id.fab).performClick();
        AddNewRegisterRoomActivity add = Program.next(AddNewRegisterRoomActivity.class);
        settle();
        System.out.println("DEPTS " + add.departmentSpinnerItems);
        rooms.spinnerCategory.setSelection(rooms.spinnerAdapter.getCount() - 2);
        settle();
        RegisterRoomReportActivity report = Program.next(RegisterRoomReportActivity.class);
        settle(); settle();
        System.out.println("REPORT " + report.rvReport.getAdapter() + " " + (report.rvReport.getAdapter() == null ? -1 : report.rvReport.getAdapter().getItemCount()));
        rooms.spinnerCategory.setSelection(rooms.spinnerAdapter.getCount() - 1);
        settle();
        RegisterRoomStatisticalActivity stat = Program.next(RegisterRoomStatisticalActivity.class);
        settle(); settle();
        System.out.println("STAT " + stat);
    }
}
