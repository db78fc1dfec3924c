package com.dravivo.sureportal.timesheet;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.dravivo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.timesheet.dialog.BaseSpinnerListFragment;
import app.timesheet.dialog.CommentDialog;

import static org.junit.Assert.assertTrue;

/** Steps through the TimeSheet and BusinessTripRequest modules as their user does. */
public abstract class TimeSheetScreens extends AppTest {
    static final String A_PENDING = "1ea00000-0000-4000-8000-000000000001";
    static final String TRIP_PENDING = "7e100000-0000-4000-8000-000000000001";
    static final String TRIP_SAVED = "7e100000-0000-4000-8000-000000000002";

    static HomeMainActivity home(boolean asB) {
        HomeMainActivity home = asB ? Program.login(server(), "tranthib", "Secret@456")
                : Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        return home;
    }

    /** Login, home, TimeSheet: the leave request list on the tab of this code, loaded. */
    static TimeSheetMainFragment leaves(boolean asB, String tab) {
        TimeSheetMainFragment list = Program.openModule(home(asB), "TimeSheet", TimeSheetMainFragment.class);
        choose(list, tab);
        waitFor("the leave requests of " + tab, () -> list.adapter != null);
        quiet();
        return list;
    }

    /** Login, home, BusinessTripRequest: the trip list on the tab of this code, loaded. */
    static BusinessTripMainFragment trips(boolean asB, String tab) {
        BusinessTripMainFragment list = Program.openModule(home(asB), "BusinessTripRequest", BusinessTripMainFragment.class);
        choose(list, tab);
        waitFor("the trips of " + tab, () -> list.tripAdapter != null);
        quiet();
        return list;
    }

    /** Taps the search action of home's toolbar (the module's own listener on it answers first). */
    static void search(HomeMainActivity home) {
        assertTrue("the search action shows", home.searchMenuItem != null && home.searchMenuItem.isVisible());
        ((androidx.appcompat.view.menu.MenuItemImpl) home.searchMenuItem).invoke();
    }

    /**
     * Picks the tab of this code in the list's spinner. Home may fill the module's menu once more
     * after the list opens (a new adapter shows the first tab again): the tab is picked until it
     * stays chosen once the app is quiet.
     */
    static void choose(BaseSpinnerListFragment list, String tab) {
        waitFor("the tabs", () -> list.spinnerItems != null && index(list, tab) >= 0);
        quiet();
        for (int i = 0; i < 3 && !chosen(list, tab); i++) {
            list.getSpinner().setSelection(index(list, tab));
            waitFor("tab " + tab, () -> chosen(list, tab));
            quiet();
        }
        assertTrue("tab " + tab + " stays chosen", chosen(list, tab));
    }

    private static boolean chosen(BaseSpinnerListFragment list, String tab) {
        return list.getSelectedItem() != null && tab.equals(list.getSelectedItem().getCode());
    }

    private static int index(BaseSpinnerListFragment list, String tab) {
        for (int i = 0; i < list.spinnerItems.size(); i++) {
            if (tab.equals(list.spinnerItems.get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    static List<String> reasons(TimeSheetMainFragment list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.adapter != null && i < list.adapter.items.size(); i++) {
            texts.add(list.adapter.items.get(i).getDescription());
        }
        return texts;
    }

    static List<String> notes(BusinessTripMainFragment list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.tripAdapter != null && i < list.tripAdapter.items.size(); i++) {
            texts.add(list.tripAdapter.items.get(i).getNote());
        }
        return texts;
    }

    /** The shown row at this position of a list. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.requestLayout();
        return Program.row(rv, position);
    }

    /** Sets both ends of the date range picker on screen (months from 0) and presses OK. */
    static void pickDates(android.app.Activity activity, int y1, int m1, int d1, int y2, int m2, int d2) {
        waitFor("the date range picker", () -> picker(activity) != null && picker(activity).startPicker != null);
        com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment picker = picker(activity);
        picker.startPicker.updateDate(y1, m1, d1);
        picker.endPicker.updateDate(y2, m2, d2);
        ((android.app.AlertDialog) picker.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment picker(android.app.Activity activity) {
        return (com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment)
                activity.getFragmentManager().findFragmentByTag("smoothDateRangePicker");
    }

    /** Types the comment into the comment dialog on screen and presses OK. */
    static void comment(String text) {
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        assertTrue("the comment dialog is shown", dialog != null && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(text);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    /** A stored request or trip as the stand-in keeps it. */
    static JsonObject stored(String table, String id) {
        return server().table(table).get(id);
    }

    static String status(String table, String id, String statusField) {
        return stored(table, id).getAsJsonObject(statusField).get("Code").getAsString();
    }

    /** How many requests this test sent to paths ending with the suffix. */
    static long requests(String suffix) {
        synchronized (server().log) {
            return server().log.stream().filter(line -> line.endsWith(suffix)).count();
        }
    }
}
