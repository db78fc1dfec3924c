/*
 * Drives the Vehicle booking module through its screens the way its user would, and uses the
 * server's tables and request log as the record of what the app sent. Each test first edits stored
 * bookings if it needs them in another state, then calls open(). After that it taps rows, buttons
 * and dialogs, waits for the screen to finish, and checks the stored booking. The order matters:
 * open() reads the bookings, so edits made after it do not reach the list. The status numbers the
 * tests assert follow the flow: 1 waiting, 2 approved, 3 arranged, 4 checked out, 5 checked in, 6
 * rejected, 7 deleted.
 */
package com.dravivo.sureportal.vehicles;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.register_vehicle.AddNewRegisterVehicleActivity;
import com.dravivo.sureportal.app.register_vehicle.CheckInVehicleActivity;
import com.dravivo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.dravivo.sureportal.models.register_vehicle.VehicleReportParseModel;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lacviet.spcollapsecalendar.data.CalendarDay;

import app.dialog.DatePickerFragment;
import app.ui.vehicle.dialog.AddFeeVehicleDialog;
import app.ui.vehicle.dialog.VehicleInfoDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Vehicle module from the start. Seed bookings at location 1 (Hà Nội): 1 today, a 4-seat car
 * waiting (by tranthib; nguyenvana approves), 2 today, the 16-seat bus arranged (his own), 3 three
 * days ago by taxi, ended.
 */
public class VehiclesTest extends AppTest {
    /**
     * Set by open() and read by the helpers and tests that follow; both stay null until a test
     * calls open().
     */
    private HomeMainActivity home;
    private RegisterVehicleMainFragment list;

    /**
     * Logs in and opens the Vehicle list. It waits first for the booking adapter and then for the
     * app to go quiet, so row positions and item counts are settled before a test reads them.
     */
    private RegisterVehicleMainFragment open() {
        home = Program.login(server(), "nguyenvana", "Secret@123");
        list = Program.openModule(home, "Vehicle", RegisterVehicleMainFragment.class);
        waitFor("the bookings", () -> list.bookingAdapter != null);
        quiet();
        return list;
    }

    /**
     * Returns the booking with this id from the vehicleBookings table. Tests add properties to it
     * before open() to set up a state, and read it after an action to see what the app stored.
     */
    private static JsonObject stored(String id) {
        return server().table("vehicleBookings").get(id);
    }

    /**
     * Positions count every adapter row, not only bookings. On today's list, row 0 shows the
     * 4-seat type and row 1 its booking title, as listsTheBookingsOfALocationAndDayByType checks.
     */
    private String rowText(int position, int id) {
        return ((TextView) Program.row(list.recyclerViewList, position).findViewById(id)).getText().toString();
    }

    /** Opens a booking of today's list (its row position) and waits for its tabs. */
    private RegisterVehicleActionActivity openBooking(int position) {
        // The click starts the action screen, and Program.next hands back that started activity.
        Program.row(list.recyclerViewList, position).performClick();
        RegisterVehicleActionActivity form = Program.next(RegisterVehicleActionActivity.class);
        // The action buttons and form fields depend on the summary tab and its vehicle types, so
        // the test waits for both before touching them.
        waitFor("the booking's tabs", () -> form.summaryFragment != null && form.summaryFragment.listTypes != null);
        quiet();
        return form;
    }

    /**
     * edtMind is the comment every action reads. Approve or reject without it only shows the
     * text_comment_title toast, as actionsRefuseAMissingCommentReasonCostOrKm shows.
     */
    private static void comment(RegisterVehicleActionActivity form, String text) {
        form.summaryFragment.edtMind.setText(text);
    }

    /**
     * Sets seconds to zero so that today(14, 0) is stored with a StartTime ending in T14:00:00;
     * milliseconds are left as Calendar.getInstance() gave them.
     */
    private static Date today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    private AddNewRegisterVehicleActivity newBooking(int type, String title) {
        // The list's floating button opens the new-booking form.
        list.getView().findViewById(R.id.fab).performClick();
        AddNewRegisterVehicleActivity form = Program.next(AddNewRegisterVehicleActivity.class);
        // The type spinner and the department-based fields need both lists loaded before anything
        // is set.
        waitFor("types and departments", () -> form.summaryFragment.listTypes != null && form.departments != null);
        RegisterVehicleSummaryFragment summary = form.summaryFragment;
        // The type is chosen by spinner position. In these tests, position 0 is stored as Type
        // "11" and position 3 as "14", and position 3 shows the secretary row.
        summary.spTypeVehicle.setSelection(type);
        // settle() lets the selection listener run, since it can change which fields show, before
        // the text fields are filled.
        settle();
        summary.edtContent.setText(title);
        summary.edtFromLocation.setText("12 Láng Hạ");
        summary.edtToLocation.setText("Sân bay Nội Bài");
        // Dates are left as the form set them, and nothing is sent. Callers add dates, a
        // secretary, or a send click.
        summary.edtSumPeople.setText("3");
        return form;
    }

    /**
     * Tests take the difference of two counts, so requests made during login or while loading the
     * list are not counted.
     */
    private static long peopleRequests() {
        return server().log.stream().filter(l -> l.endsWith("/GetListFilterTreeUserDepartment")).count();
    }

    @Test
    public void theOptionsStepAsksOnceForAnEmptyPeopleList() {
        // Every user gets an empty department list, so the people request returns nothing; open()
        // comes after this so the app sees it.
        for (JsonObject user : server().table("users").values()) {
            user.add("DeptDbIds", new JsonArray());
        }
        open();
        // Counted after open(), so the assertion below counts only the request of the options
        // step.
        long before = peopleRequests();
        list.getView().findViewById(R.id.fab).performClick();
        AddNewRegisterVehicleActivity form = Program.next(AddNewRegisterVehicleActivity.class);
        waitFor("the options step", () -> form.optionFragment != null && form.optionFragment.filterItems != null);
        quiet();
        // Exactly one request must be made, and the empty answer must stay as an empty filter
        // list.
        assertEquals(1, peopleRequests() - before);
        assertTrue(form.optionFragment.filterItems.isEmpty());
    }

    @Test
    public void theSecretaryInputAsksOnceForAnEmptyPeopleList() {
        for (JsonObject user : server().table("users").values()) {
            user.add("DeptDbIds", new JsonArray());
        }
        open();
        // Type position 0 shows no secretary row, so no people request should come from this step.
        AddNewRegisterVehicleActivity form = newBooking(0, "Thuê xe đưa khách hội thảo");
        quiet();
        long before = peopleRequests();
        // Switching to position 3 shows the secretary row, and that must trigger exactly one
        // people request.
        form.summaryFragment.spTypeVehicle.setSelection(3);
        settle();
        quiet();
        assertEquals(View.VISIBLE, form.summaryFragment.lnSecretary.getVisibility());
        assertEquals(1, peopleRequests() - before);
    }

    @Test
    public void listsTheBookingsOfALocationAndDayByType() {
        open();
        // Today at location 1 has 8 rows, with type rows and booking rows counted together.
        assertEquals(8, list.bookingAdapter.getItemCount());
        assertEquals("Xe 4 chỗ", rowText(0, R.id.txt_title));
        assertEquals("Đón khách tại sân bay Nội Bài", rowText(1, R.id.txt_title));
        assertEquals("Xe 16 chỗ", rowText(2, R.id.txt_title));
        assertEquals("29B-111.22", rowText(3, R.id.txt_number_vehicle));
        LocalDate before = LocalDate.now().minusDays(3);
        // CalendarDay takes months from 0, so January is passed as 0 by subtracting 1 from
        // getMonthValue().
        list.calendar.selectDay(new CalendarDay(before.getYear(), before.getMonthValue() - 1, before.getDayOfMonth()));
        quiet();
        assertEquals("Họp tại Sở Kế hoạch", rowText(5, R.id.txt_title));
        // On that day, position 1 has view type -1 instead of a booking row.
        assertEquals(-1, list.bookingAdapter.getItemViewType(1));
        // Spinner position 1 is a second location; the wait holds until its two rows replace the
        // previous list.
        list.spinnerCategory.setSelection(1);
        waitFor("the other location", () -> list.bookingAdapter.getItemCount() == 2);
        assertEquals("Xe 7 chỗ", rowText(0, R.id.txt_title));
    }

    @Test
    public void showsAVehicleTypesInfo() {
        open();
        // Clicking the layout of a type row (row 2 is the 16-seat type) opens the info dialog
        // instead of a booking.
        Program.row(list.recyclerViewList, 2).findViewById(R.id.layout).performClick();
        settle();
        // The dialog is found by the tag equal to its class name.
        VehicleInfoDialog info = (VehicleInfoDialog) home.getSupportFragmentManager().findFragmentByTag(VehicleInfoDialog.class.getName());
        assertEquals("Xe 16 chỗ", info.titleText.getText().toString());
        assertEquals("16", info.capacityText.getText().toString());
        assertEquals("Xe khách đưa đón đoàn", info.noteText.getText().toString());
    }

    @Test
    public void createsAnInternalBookingAfterTheAvailabilityCheck() {
        open();
        AddNewRegisterVehicleActivity form = newBooking(0, "Đưa đoàn kiểm toán");
        form.summaryFragment.dateTimeRange.setDateFrom(today(14, 0));
        form.summaryFragment.dateTimeRange.setDateTo(today(16, 0));
        form.tvSend.performClick();
        waitFor("the booking", form::isFinishing);
        // An internal type (position 0) makes the form post an availability check before it saves.
        assertTrue(server().log.contains("POST /mobileapis/api/Vehicles/IsAvailableVehicleAndDriver"));
        // Three bookings exist before this, so the new one gets id "4".
        JsonObject made = stored("4");
        assertEquals("Đưa đoàn kiểm toán", made.get("Title").getAsString());
        assertEquals("11", made.get("Type").getAsString());
        assertEquals("1", made.get("Location").getAsString());
        assertEquals(3, made.get("ParticipantCount").getAsInt());
        assertTrue(made.get("StartTime").getAsString().endsWith("T14:00:00"));
        // Returning the form's result to home refreshes the list, which then grows from 8 to 9
        // rows.
        Program.returnResult(form, home);
        waitFor("it listed", () -> list.bookingAdapter.getItemCount() == 9);
        // made with no contact, it can be approved
        RegisterVehicleActionActivity booking = openBooking(2);
        assertEquals("Đưa đoàn kiểm toán", booking.summaryFragment.edtContent.getText().toString());
        comment(booking, "Đồng ý");
        booking.tvApprove.performClick();
        waitFor("the approval", booking::isFinishing);
        assertEquals(2, stored("4").get("Status").getAsInt());
    }

    @Test
    public void createsAnExternalBookingWithASecretary() {
        open();
        AddNewRegisterVehicleActivity form = newBooking(3, "Thuê xe đưa khách hội thảo");
        // Type position 3 shows the secretary row before any other input.
        assertEquals(View.VISIBLE, form.summaryFragment.lnSecretary.getVisibility());
        form.summaryFragment.btnSecretary.performClick();
        ChoosePeopleActivity picker = Program.next(ChoosePeopleActivity.class);
        waitFor("the people", () -> picker.peopleAdapter != null && picker.peopleAdapter.items.size() > 0);
        pickPerson(picker, "Trần Thị B");
        // The header's right text confirms the picked people, and returnResult carries them back
        // to the form.
        picker.spHeader.findViewById(R.id.text_right_one).performClick();
        Program.returnResult(picker, form);
        assertEquals("Trần Thị B", form.summaryFragment.getSecretaryUser().getName());
        form.tvSend.performClick();
        waitFor("the booking", form::isFinishing);
        // This type skips the availability check that
        // createsAnInternalBookingAfterTheAvailabilityCheck sees for position 0.
        assertFalse(server().log.contains("POST /mobileapis/api/Vehicles/IsAvailableVehicleAndDriver"));
        JsonObject made = stored("4");
        assertEquals("14", made.get("Type").getAsString());
        assertEquals("tranthib", made.getAsJsonObject("Secretary").get("UserName").getAsString());
    }

    /**
     * Finds the person by the shown text and clicks that row. The test fails if no row matches,
     * instead of sending a form with no secretary.
     */
    private static void pickPerson(ChoosePeopleActivity picker, String name) {
        for (int i = 0; i < picker.peopleAdapter.items.size(); i++) {
            if (name.equals(picker.peopleAdapter.items.get(i).getText())) {
                Program.row(picker.spRecyclerView.getRecyclerView(), i).findViewById(R.id.layout).performClick();
                return;
            }
        }
        throw new AssertionError("the picker does not list " + name);
    }

    @Test
    public void approvesAWaitingBooking() {
        open();
        RegisterVehicleActionActivity form = openBooking(1);
        // the server gives the approver Approve and Reject: only those show
        for (View action : new View[]{form.tvArranger, form.tvCheckIn, form.tvCheckOut, form.tvCheckInExternal, form.tvCheckOutExternal,
                form.tvRenewal, form.tvFee, form.tvUpdate, form.tvDelete, form.findViewById(R.id.tv_send)}) {
            // Each listed action must be hidden, including tv_send, which is looked up by id.
            assertEquals(View.GONE, action.getVisibility());
        }
        assertEquals(View.VISIBLE, form.tvApprove.getVisibility());
        assertEquals(View.VISIBLE, form.tvReject.getVisibility());
        comment(form, "Đồng ý");
        form.tvApprove.performClick();
        waitFor("the approval", form::isFinishing);
        assertEquals(2, stored("1").get("Status").getAsInt());
        // After approval, Histories holds the new comment at index 1.
        assertEquals("Đồng ý", stored("1").get("Histories").getAsJsonArray().get(1).getAsJsonObject().get("Comment").getAsString());
    }

    @Test
    public void rejectsAWaitingBooking() {
        open();
        RegisterVehicleActionActivity form = openBooking(1);
        comment(form, "Không đủ xe");
        form.tvReject.performClick();
        waitFor("the rejection", form::isFinishing);
        assertEquals(6, stored("1").get("Status").getAsInt());
    }

    @Test
    public void updatesItsOwnWaitingBooking() {
        // Making nguyenvana the author turns booking 1 into his own, which the update action
        // relies on.
        stored("1").addProperty("Author", "nguyenvana");
        open();
        RegisterVehicleActionActivity form = openBooking(1);
        form.summaryFragment.edtContent.setText("Đón khách tại sân bay Nội Bài, nhà ga T2");
        form.summaryFragment.edtSumPeople.setText("4");
        comment(form, "Thêm một khách");
        form.tvUpdate.performClick();
        waitFor("the update", form::isFinishing);
        assertEquals("Đón khách tại sân bay Nội Bài, nhà ga T2", stored("1").get("Title").getAsString());
        assertEquals(4, stored("1").get("ParticipantCount").getAsInt());
        // The status stays 1: updating keeps the booking waiting.
        assertEquals(1, stored("1").get("Status").getAsInt());
    }

    @Test
    public void deletesItsOwnWaitingBooking() {
        stored("1").addProperty("Author", "nguyenvana");
        open();
        RegisterVehicleActionActivity form = openBooking(1);
        comment(form, "Khách hủy chuyến");
        form.tvDelete.performClick();
        waitFor("the deletion", form::isFinishing);
        assertEquals(7, stored("1").get("Status").getAsInt());
        Program.returnResult(form, home);
        // The count stays 8, but position 1 turns into view type -1, the same type an earlier day
        // shows there.
        waitFor("it gone from the day", () -> list.bookingAdapter.getItemCount() == 8 && list.bookingAdapter.getItemViewType(1) == -1);
    }

    @Test
    public void arrangesAVehicleAndADriver() {
        // Status 2 marks booking 1 as approved, so it can be arranged.
        stored("1").addProperty("Status", 2);
        open();
        RegisterVehicleActionActivity form = openBooking(1);
        RegisterVehicleSummaryFragment summary = form.summaryFragment;
        // The vehicle and driver spinners fill from separate lists; both must arrive before
        // positions are picked.
        waitFor("vehicles and drivers", () -> summary.listVehicles != null && summary.listDrivers != null);
        assertEquals(View.VISIBLE, summary.layoutLicencePlate.getVisibility());
        summary.spVehicleNumber.setSelection(1);
        summary.spVehicleDriver.setSelection(1);
        // settle() lets the selection listeners record both picks before the action reads them;
        // position 1 in each becomes vehicle "102" and driver laixe02.
        settle();
        comment(form, "Xe Honda City");
        form.tvArranger.performClick();
        waitFor("the arrangement", form::isFinishing);
        assertEquals(3, stored("1").get("Status").getAsInt());
        assertEquals("102", stored("1").get("Vehicle").getAsString());
        assertEquals("laixe02", stored("1").getAsJsonObject("Driver").get("UserName").getAsString());
    }

    @Test
    public void checksOutAnArrangedBooking() {
        open();
        // Row 3 belongs to booking 2, the row whose plate is checked in
        // listsTheBookingsOfALocationAndDayByType.
        RegisterVehicleActionActivity form = openBooking(3);
        form.tvCheckOut.performClick();
        waitFor("the check-out", form::isFinishing);
        assertEquals(4, stored("2").get("Status").getAsInt());
    }

    @Test
    public void checksAnExternalTripOutAndIn() {
        // Type "14" with status 2 turns booking 1 into an approved external trip. Today's list
        // then shows it at row 7.
        stored("1").addProperty("Type", "14");
        stored("1").addProperty("Status", 2);
        open();
        RegisterVehicleActionActivity form = openBooking(7);
        form.tvCheckOutExternal.performClick();
        waitFor("the check-out", form::isFinishing);
        assertEquals(4, stored("1").get("Status").getAsInt());
        // The list is refreshed before the booking is opened again, so the second screen shows the
        // check-in action for status 4.
        Program.returnResult(form, home);
        quiet();
        RegisterVehicleActionActivity again = openBooking(7);
        again.tvCheckInExternal.performClick();
        waitFor("the check-in", again::isFinishing);
        assertEquals(5, stored("1").get("Status").getAsInt());
    }

    @Test
    public void checksInWithTheEndKmAndTwoCosts() {
        // Status 4 means the vehicle is already out, so check-in is offered.
        stored("2").addProperty("Status", 4);
        open();
        RegisterVehicleActionActivity form = openBooking(3);
        form.tvCheckIn.performClick();
        CheckInVehicleActivity checkIn = Program.next(CheckInVehicleActivity.class);
        waitFor("the fee types", () -> checkIn.feeTypes != null);
        addFee(checkIn, 0, 500000, "Đổ dầu");
        addFee(checkIn, 1, 80000, "Cao tốc");
        assertEquals(2, checkIn.feeAdapter.getItemCount());
        checkIn.editTextTotalKM.setText("240");
        checkIn.spHeader.mTextViewRightOne.performClick();
        waitFor("the check-in", checkIn::isFinishing);
        JsonObject b = stored("2");
        assertEquals(5, b.get("Status").getAsInt());
        assertEquals(240, b.get("KMEnd").getAsInt());
        // Cost is the sum of the added fees: 500000 + 80000 = 580000.
        assertEquals(580000, b.get("Cost").getAsInt());
        assertEquals(2, b.getAsJsonArray("Costs").size());
        // The second cost uses fee type position 1, which is stored with the name "Phí cầu đường".
        assertEquals("Phí cầu đường", b.getAsJsonArray("Costs").get(1).getAsJsonObject().getAsJsonObject("FeeType").get("Name").getAsString());
        Program.returnResult(checkIn, form);
        // Finishing the check-in screen also closes the booking screen that opened it.
        assertTrue(form.isFinishing());
    }

    @Test
    public void editsTheCostsOfAnEndedTrip() {
        // Builds one existing cost of 300000 and marks booking 2 as checked in at 180 km, so the
        // fee screen opens for editing.
        JsonObject cost = new JsonObject();
        cost.addProperty("ID", "2-1");
        cost.addProperty("BookingID", "2");
        JsonObject type = new JsonObject();
        type.addProperty("ID", "1");
        type.addProperty("Name", "Xăng dầu");
        cost.add("FeeType", type);
        cost.addProperty("Total", 300000);
        cost.addProperty("Note", "");
        JsonArray costs = new JsonArray();
        costs.add(cost);
        stored("2").add("Costs", costs);
        stored("2").addProperty("Status", 5);
        stored("2").addProperty("KMEnd", 180);
        open();
        RegisterVehicleActionActivity form = openBooking(3);
        form.tvFee.performClick();
        CheckInVehicleActivity fees = Program.next(CheckInVehicleActivity.class);
        waitFor("the stored cost", () -> fees.feeTypes != null && fees.feeAdapter.getItemCount() == 1);
        // The stored KMEnd fills the km field.
        assertEquals("180", fees.editTextTotalKM.getText().toString());
        addFee(fees, 2, 50000, "Gửi xe");
        fees.spHeader.mTextViewRightOne.performClick();
        waitFor("the update", fees::isFinishing);
        assertEquals(2, stored("2").getAsJsonArray("Costs").size());
        // Adding 50000 to the stored 300000 gives a total of 350000, while the status stays 5.
        assertEquals(350000, stored("2").get("Cost").getAsInt());
        assertEquals(5, stored("2").get("Status").getAsInt());
    }

    /**
     * Opens the fee dialog from the screen's button, fills it, and presses add. The dialog is not
     * closed when the fee is refused, so callers dismiss it themselves.
     */
    private static void addFee(CheckInVehicleActivity checkIn, int type, long money, String note) {
        checkIn.findViewById(R.id.fab).performClick();
        // The dialog is a fragment, found by its class-name tag, so it must be attached before the
        // lookup.
        settle();
        AddFeeVehicleDialog dialog = (AddFeeVehicleDialog) checkIn.getSupportFragmentManager().findFragmentByTag(AddFeeVehicleDialog.class.getName());
        dialog.feeTypeSpinner.setSelection(type);
        dialog.moneyEditText.setValue(money);
        dialog.noteEditText.setText(note);
        dialog.addButton.performClick();
        // settle() lets the add click either append a row to feeAdapter or show its refusal toast.
        settle();
    }

    @Test
    public void extendsAnArrangedBooking() {
        open();
        RegisterVehicleActionActivity form = openBooking(3);
        form.tvRenewal.performClick();
        settle();
        RenewalDialogFragment renewal = (RenewalDialogFragment) form.getSupportFragmentManager().findFragmentByTag(RenewalDialogFragment.class.getName());
        // The new end is today at 19:30, and the stored EndTime is checked for T19:30:00.
        renewal.spDateTimeSingleChoose.setDateFrom(today(19, 30));
        renewal.edtReason.setText("Họp kéo dài");
        renewal.getView().findViewById(R.id.tv_ok).performClick();
        waitFor("the extension", form::isFinishing);
        assertTrue(stored("2").get("EndTime").getAsString().endsWith("T19:30:00"));
    }

    @Test
    public void runsTheReportOverTheLastWeekAndAcrossAYearEnd() {
        // Moving booking 3 to 2025-12-31 places it inside a range that crosses the year end.
        stored("3").addProperty("StartTime", "2025-12-31T09:00:00");
        stored("3").addProperty("EndTime", "2025-12-31T10:30:00");
        open();
        // Category position 2 opens the report instead of another location.
        list.spinnerCategory.setSelection(2);
        settle(); // the spinner tells of the pick when laid out
        VehicleReportActivity report = Program.next(VehicleReportActivity.class);
        waitFor("the locations and types", () -> report.locations != null && report.spVehicleType.getAdapter() != null);
        report.findViewById(R.id.txt_statics).performClick();
        waitFor("the report", () -> report.listReportShow != null);
        // The first run covers the default range at location 1 and counts 2 bookings.
        assertEquals("2", report.tvSumBooking.getText().toString());
        assertEquals("1", report.vehicleLocation.getID());
        pick(report, R.id.ln_date_start, LocalDate.of(2025, 12, 20));
        pick(report, R.id.ln_date_end, LocalDate.of(2026, 1, 10));
        report.findViewById(R.id.txt_statics).performClick();
        // Only booking 3 falls between 2025-12-20 and 2026-01-10.
        waitFor("the range across the year end", () -> report.tvSumBooking.getText().toString().equals("1"));
        assertEquals("20 Th12 2025 - 10 Th01 2026", report.tvDateStart.getText() + " " + report.tvYearStart.getText()
                + " - " + report.tvDateEnd.getText() + " " + report.tvYearEnd.getText());
        assertTrue(report.listReportShow.get(0).getCommonDate().startsWith("2025-12-20"));
        // The second-to-last entry is the last day of the range, so it is checked against
        // 2026-01-10.
        VehicleReportParseModel last = report.listReportShow.get(report.listReportShow.size() - 2);
        assertTrue(last.getCommonDate().startsWith("2026-01-10"));
        // 12 days from 20 to 31 December plus 10 days from 1 to 10 January make 22.
        assertEquals(22, report.listDate.size());
    }

    /** Opens a date picker of the report and picks a day. */
    private static void pick(VehicleReportActivity screen, int picker, LocalDate day) {
        screen.findViewById(picker).performClick();
        settle();
        DatePickerDialog dialog = (DatePickerDialog) ((DatePickerFragment) screen.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog();
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void theFormRefusesEmptyFieldsAndABusyType() {
        open();
        // The title is left empty on purpose, so the first send is refused for content.
        AddNewRegisterVehicleActivity form = newBooking(1, "");
        form.tvSend.performClick();
        settle();
        assertEquals(form.getString(R.string.toast_input_content_empty), ShadowToast.getTextOfLatestToast());
        form.summaryFragment.edtContent.setText("Đi Hải Phòng lần hai");
        form.summaryFragment.edtSumPeople.setText("");
        form.tvSend.performClick();
        settle();
        assertEquals(form.getString(R.string.toast_sum_people_empty), ShadowToast.getTextOfLatestToast());
        form.summaryFragment.edtSumPeople.setText("5");
        form.summaryFragment.dateTimeRange.setDateFrom(today(15, 0));
        form.summaryFragment.dateTimeRange.setDateTo(today(17, 0));
        form.tvSend.performClick();
        // With all fields filled, the availability check for type position 1 between 15:00 and
        // 17:00 comes back with a refusal toast.
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast().startsWith("Không còn"));
        // Switching to position 3 skips that check but then requires a secretary.
        form.summaryFragment.spTypeVehicle.setSelection(3);
        settle();
        form.tvSend.performClick();
        settle();
        assertEquals(form.getString(R.string.toast_secretary_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // None of the refused sends stored anything, so there are still three bookings.
        assertEquals(3, server().table("vehicleBookings").size());
    }

    @Test
    public void actionsRefuseAMissingCommentReasonCostOrKm() {
        // Status 4 for booking 2 makes check-in available in this test.
        stored("2").addProperty("Status", 4);
        open();
        RegisterVehicleActionActivity approve = openBooking(1);
        approve.tvApprove.performClick();
        settle();
        assertEquals(approve.getString(R.string.text_comment_title), ShadowToast.getTextOfLatestToast());
        assertFalse(approve.isFinishing());

        // The approve screen is still open; the booking list is read through the list field, so
        // another booking can still be opened.
        RegisterVehicleActionActivity form = openBooking(3);
        form.tvRenewal.performClick();
        settle();
        RenewalDialogFragment renewal = (RenewalDialogFragment) form.getSupportFragmentManager().findFragmentByTag(RenewalDialogFragment.class.getName());
        renewal.getView().findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals(form.getString(R.string.text_comment_title), ShadowToast.getTextOfLatestToast());
        // The refused renewal leaves its dialog open, so it is dismissed before check-in is
        // tapped.
        renewal.dismiss();
        settle();
        form.tvCheckIn.performClick();
        CheckInVehicleActivity checkIn = Program.next(CheckInVehicleActivity.class);
        waitFor("the fee types", () -> checkIn.feeTypes != null);
        // A zero fee is refused with a toast, and no row is added.
        addFee(checkIn, 0, 0, "");
        assertEquals(checkIn.getString(R.string.toast_fee_is_null), ShadowToast.getTextOfLatestToast());
        assertEquals(0, checkIn.feeAdapter.getItemCount());
        ((AddFeeVehicleDialog) checkIn.getSupportFragmentManager().findFragmentByTag(AddFeeVehicleDialog.class.getName())).dismiss();
        checkIn.editTextTotalKM.setText("");
        checkIn.spHeader.mTextViewRightOne.performClick();
        settle();
        // An empty km field stops the save with this toast.
        assertEquals("Bạn chưa nhập số KM !", ShadowToast.getTextOfLatestToast());
        quiet();
        assertFalse(checkIn.isFinishing());
        // None of the refused actions changed a status: booking 1 is still waiting and booking 2
        // is still out.
        assertEquals(1, stored("1").get("Status").getAsInt());
        assertEquals(4, stored("2").get("Status").getAsInt());
    }
}
