/*
 * Drives business trips through the app's screens as a person would: each test logs in and opens a
 * tab of the trip list through trips(...), then taps rows, buttons and forms. Checks cover what
 * the screens show and what the server's "trips" table holds afterwards, mainly the TSTripStatus
 * codes WF-Save, WF-Pending, WF-End, WF-Reject and WF-Cancel. Each new screen is taken with
 * Program.next, and Program.returnResult hands a finished screen's result back to its opener, so a
 * child screen's data reaches its parent only after that call. The helpers fill the create form
 * through its participant suggestions and the journey screen, and read the search screen's result
 * notes.
 */
package com.dravivo.sureportal.timesheet;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;
import com.dravivo.sureportal.app.timesheet.business_trip.view.JourneyActivity;
import com.dravivo.sureportal.app.timesheet.business_trip.view.NewTripFeeActivity;
import com.dravivo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;
import com.dravivo.sureportal.support.Program;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.timesheet.dialog.OrgChartJsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Business trips, from login through home's BusinessTripRequest module. */
public class BusinessTripJobsTest extends TimeSheetScreens {

    @Test
    public void listsTheTripsOfEachTab() {
        // The pending tab lists exactly the one Đà Nẵng trip, and after choose switches tabs, the
        // editing tab lists only the workshop trip.
        BusinessTripMainFragment list = trips(false, "BS_PENDING");
        assertEquals(Collections.singletonList("Công tác Đà Nẵng"), notes(list));
        choose(list, "BS_EDITING");
        assertEquals(Collections.singletonList("Hội thảo chuyển đổi số tại Hồ Chí Minh"), notes(list));
    }

    /**
     * Builds a trip in full, saves it, and checks the stored record; it then reopens the saved
     * trip from my requests and sends it. The stored status must go from WF-Save to WF-Pending.
     */
    @Test
    public void createsATripWithParticipantsTwoLegsAndAFeeSavesAndSendsIt() {
        BusinessTripMainFragment list = trips(false, "BS_MY_REQUEST");
        list.fabAddnew.performClick();
        CreateBusinessTripActivity form = Program.next(CreateBusinessTripActivity.class);
        // A visible save button is what this test takes as the new form being ready for input.
        waitFor("a new trip", () -> form.btn_save.getVisibility() == View.VISIBLE);
        form.edt_content.setText("Khảo sát chi nhánh Đà Nẵng");
        // Each pick adds one person to user_flexlayout, which is why two picks give the count of 2
        // checked after the fee.
        participant(form, "tran", "Trần Thị B");
        participant(form, "le van", "Lê Văn C");
        leg(form, "Hà Nội", "Đà Nẵng", "10/09/2026 07:00");
        leg(form, "Đà Nẵng", "Hà Nội", "12/09/2026 18:00");
        // The period lies 30 days ahead of today and spans two more days, so it stays in the
        // future on whatever day the test runs.
        LocalDate from = LocalDate.now().plusDays(30), to = from.plusDays(2);
        form.tv_from_to.performClick();
        // The months are passed as getMonthValue() - 1 because the date picker counts months from
        // zero. January is 0, so a period starting in October passes 9.
        pickDates(form, from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth(), to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        form.btn_add_costs.performClick();
        NewTripFeeActivity fee = Program.next(NewTripFeeActivity.class);
        fee.sp_fee_type.setSelection(1);
        fee.edt_content.setText("Khách sạn 2 đêm");
        fee.edt_quantity.setText("2");
        fee.edt_value.setText("900000");
        fee.btn_save.performClick();
        // Until the fee screen's result is handed back, the form has no cost row, and the count of
        // 1 below would fail.
        Program.returnResult(fee, form);
        assertEquals(2, form.user_flexlayout.getChildCount());
        assertEquals(2, form.rv_journey_detail.getAdapter().getItemCount());
        assertEquals(1, form.rv_costs_detail.getAdapter().getItemCount());
        form.btn_save.performClick();
        waitFor("the form closed", form::isFinishing);
        // The trip is found by its note because the test does not know the ID the record got when
        // it was saved.
        JsonObject saved = server().table("trips").values().stream()
                .filter(t -> "Khảo sát chi nhánh Đà Nẵng".equals(t.get("Note").getAsString())).findFirst().get();
        String id = saved.get("ID").getAsString();
        assertEquals("WF-Save", status("trips", id, "TSTripStatus"));
        // Only the first 19 characters are compared, the yyyy-MM-ddTHH:mm:ss part. LocalDate
        // prints as yyyy-MM-dd, so a start date prints that way plus "T00:00:00", and anything
        // stored after the seconds is ignored.
        assertEquals(from + "T00:00:00", saved.get("StartDate").getAsString().substring(0, 19));
        assertEquals(to + "T00:00:00", saved.get("EndDate").getAsString().substring(0, 19));
        // The two participants are stored as two TSTripOrg entries and the two legs as two
        // TSTripTour entries.
        assertEquals(2, saved.getAsJsonArray("TSTripOrg").size());
        assertEquals(2, saved.getAsJsonArray("TSTripTour").size());
        assertEquals("Khách sạn 2 đêm", saved.getAsJsonArray("TSTripFee").get(0).getAsJsonObject().get("Description").getAsString());
        // The form's result goes back to the list's activity, and the wait polls until the
        // reloaded list shows the new trip.
        Program.returnResult(form, list.getActivity());
        waitFor("the trip in my requests", () -> notes(list).contains("Khảo sát chi nhánh Đà Nẵng"));

        // The row is found by its note's index, since the test does not fix where the new trip
        // sorts among the others.
        row(list.rv_business_trip.getRecyclerView(), notes(list).indexOf("Khảo sát chi nhánh Đà Nẵng")).findViewById(R.id.layout_view).performClick();
        CreateBusinessTripActivity again = Program.next(CreateBusinessTripActivity.class);
        // A saved trip loads its legs after the screen opens, so the wait also needs both legs in
        // the adapter before it sends.
        waitFor("the saved trip", () -> again.btn_send.getVisibility() == View.VISIBLE
                && again.rv_journey_detail.getAdapter() != null && again.rv_journey_detail.getAdapter().getItemCount() == 2);
        assertEquals(2, again.user_flexlayout.getChildCount());
        again.btn_send.performClick();
        waitFor("the trip sent", () -> "WF-Pending".equals(status("trips", id, "TSTripStatus")));
    }

    @Test
    public void approvesATripFromItsScreen() {
        BusinessTripMainFragment list = trips(false, "BS_PENDING");
        // Row 0 is the only trip on the pending tab, the Đà Nẵng trip.
        row(list.rv_business_trip.getRecyclerView(), 0).findViewById(R.id.layout_view).performClick();
        CreateBusinessTripActivity form = Program.next(CreateBusinessTripActivity.class);
        // The approve button is visible only on a trip the logged-in user may approve. The content
        // is checked so that the right trip is known to be open.
        waitFor("the approve button", () -> form.btn_approve.getVisibility() == View.VISIBLE);
        assertEquals("Công tác Đà Nẵng", form.edt_content.getText().toString());
        form.btn_approve.performClick();
        comment("Đồng ý đi công tác");
        waitFor("the trip approved", () -> "WF-End".equals(status("trips", TRIP_PENDING, "TSTripStatus")));
        // The approval comment only has to appear somewhere in the stored record's JSON text,
        // whichever field holds it.
        assertTrue(stored("trips", TRIP_PENDING).toString().contains("Đồng ý đi công tác"));
    }

    @Test
    public void thePhoneButtonDialsTheTripsEmployee() {
        BusinessTripMainFragment list = trips(false, "BS_PENDING");
        row(list.rv_business_trip.getRecyclerView(), 0).findViewById(R.id.layout_view).performClick();
        CreateBusinessTripActivity form = Program.next(CreateBusinessTripActivity.class);
        waitFor("Trần Thị B's trip", () -> "Công tác Đà Nẵng".equals(form.edt_content.getText().toString()));
        form.btn_phone.performClick();
        // The phone button starts an intent whose data is a tel: URI holding the trip employee's
        // number.
        assertEquals("tel:0900000002", Program.nextIntent().getDataString());
    }

    @Test
    public void returnsATripFromTheList() {
        BusinessTripMainFragment list = trips(false, "BS_PENDING");
        // Returning works straight from the list row, without opening the trip.
        row(list.rv_business_trip.getRecyclerView(), 0).findViewById(R.id.btn_return).performClick();
        comment("Bổ sung chi phí");
        waitFor("the trip returned", () -> "WF-Reject".equals(status("trips", TRIP_PENDING, "TSTripStatus")));
        // A returned trip leaves the pending tab and is then listed under the returned tab.
        waitFor("the trip off the pending tab", () -> notes(list).isEmpty());
        choose(list, "BS_RETURN");
        waitFor("the trip under returned", () -> notes(list).equals(Collections.singletonList("Công tác Đà Nẵng")));
    }

    @Test
    public void cancelsATripBeingWritten() {
        BusinessTripMainFragment list = trips(false, "BS_EDITING");
        // The trip being written is TRIP_SAVED, and it is cancelled from its row on the editing
        // tab.
        row(list.rv_business_trip.getRecyclerView(), 0).findViewById(R.id.btn_cancel).performClick();
        comment("Hội thảo hoãn");
        waitFor("the trip cancelled", () -> "WF-Cancel".equals(status("trips", TRIP_SAVED, "TSTripStatus")));
        waitFor("the trip off the tab", () -> notes(list).isEmpty());
    }

    @Test
    public void searchesTripsByTextAndDates() {
        BusinessTripMainFragment list = trips(false, "BS_MY_REQUEST");
        // The search screen is opened from home, the activity that hosts the trip list.
        search((HomeMainActivity) list.getActivity());
        SearchBusinessTripActivity search = Program.next(SearchBusinessTripActivity.class);
        waitFor("the search box", () -> search.searchView != null);
        search.searchView.setQuery("hải phòng", false);
        // The lower-case query still finds "Hải Phòng", so matching does not depend on case.
        waitFor("the trip found", () -> search.adapter != null && notes(search).equals(Collections.singletonList("Kiểm toán chi nhánh Hải Phòng")));
        search.searchView.setQuery("", false);
        // An empty query brings back all three trips that this search can see.
        waitFor("every trip", () -> notes(search).size() == 3);
        ((OrgChartJsBridge) Shadows.shadowOf(search.webview).getJavascriptInterface("JsHandler")).onHtmlTagClick("Date");
        // The call above acts as the page's Date tag being clicked through its JsHandler
        // interface. Month 6 is July in the picker's zero-based count, and the range covers days 1
        // to 31.
        pickDates(search, 2025, 6, 1, 2025, 6, 31);
        waitFor("the trips of July 2025", () -> notes(search).equals(Collections.singletonList("Công tác Đà Nẵng")));
    }

    @Test
    public void aSearchThatCannotReachTheServerLeavesNoLoadingIndicator() {
        BusinessTripMainFragment list = trips(false, "BS_MY_REQUEST");
        search((HomeMainActivity) list.getActivity());
        SearchBusinessTripActivity search = Program.next(SearchBusinessTripActivity.class);
        waitFor("the search box", () -> search.searchView != null);
        // The app is let go idle before the toasts are counted, so a toast still pending from the
        // search opening is not taken for the error.
        quiet();
        int toasts = ShadowToast.shownToastCount();
        // The server address is read from Hawk, so the next query goes to an unreachable port and
        // its request fails.
        Hawk.put("SERVER_NAME", "https://localhost:1/"); // a port nothing listens on: no network
        search.searchView.setQuery("hải phòng", false);
        waitFor("the error shown", () -> ShadowToast.shownToastCount() > toasts);
        // After the failure the footer's progress indicator must be hidden again.
        assertEquals(View.GONE, search.rv_result.footerProgress.getVisibility());
    }

    @Test
    public void aTripNeedsContentLegsAndParticipants() {
        // Send checks the fields in a fixed order (content, then legs, then participants) and
        // shows one toast per failed check.
        BusinessTripMainFragment list = trips(false, "BS_MY_REQUEST");
        list.fabAddnew.performClick();
        CreateBusinessTripActivity form = Program.next(CreateBusinessTripActivity.class);
        waitFor("a new trip", () -> form.btn_send.getVisibility() == View.VISIBLE);
        form.btn_send.performClick();
        assertEquals(form.getString(R.string.mesage_content_invalid), ShadowToast.getTextOfLatestToast());
        form.edt_content.setText("Gặp khách hàng");
        form.btn_send.performClick();
        assertEquals(form.getString(R.string.mesage_journey_invalid), ShadowToast.getTextOfLatestToast());
        leg(form, "Hà Nội", "Hải Phòng", "15/09/2026 08:00");
        form.btn_send.performClick();
        assertEquals(form.getString(R.string.mesage_participants_invalid), ShadowToast.getTextOfLatestToast());
        // The app is let go idle first, so a request sent late would still be counted. None must
        // have gone to /Update, and the form must stay open.
        quiet();
        assertEquals(0, requests("/Update"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aLegNeedsItsTimeAndPlaces() {
        // The journey screen checks the departure time first, then the start place, then the
        // destination, showing one toast for each that is missing.
        BusinessTripMainFragment list = trips(false, "BS_MY_REQUEST");
        list.fabAddnew.performClick();
        CreateBusinessTripActivity form = Program.next(CreateBusinessTripActivity.class);
        waitFor("a new trip", () -> form.btn_add_journey.getVisibility() == View.VISIBLE);
        form.btn_add_journey.performClick();
        JourneyActivity leg = Program.next(JourneyActivity.class);
        leg.btn_save.performClick();
        assertEquals(leg.getString(R.string.mesage_time_invalid), ShadowToast.getTextOfLatestToast());
        leg.edt_departure_time.setText("15/09/2026 08:00");
        leg.btn_save.performClick();
        assertEquals(leg.getString(R.string.mesage_location_from_invalid), ShadowToast.getTextOfLatestToast());
        leg.edt_location_from.setText("Hà Nội");
        leg.btn_save.performClick();
        assertEquals(leg.getString(R.string.mesage_location_to_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(leg.isFinishing());
    }

    /** Types part of a name into the participant box and picks the person offered. */
    static void participant(CreateBusinessTripActivity form, String typed, String name) {
        // Typing starts the participant lookup, and the wait polls until the adapter holds the
        // wanted full name.
        form.edt_participants.setText(typed);
        waitFor(name + " offered", () -> form.edt_participants.getAdapter() != null && offered(form).contains(name));
        int position = offered(form).indexOf(name);
        // Calls the list's click listener directly with the name's index, passing it as both the
        // position and the id.
        form.edt_participants.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /**
     * Reads the full name of every entry the participant adapter holds. The adapter must not be
     * null, which participant's wait makes sure of before calling it.
     */
    static List<String> offered(CreateBusinessTripActivity form) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < form.edt_participants.getAdapter().getCount(); i++) {
            names.add(((com.dravivo.sureportal.app.timesheet.business_trip.model.TripOrgModel) form.edt_participants.getAdapter().getItem(i)).getFullName());
        }
        return names;
    }

    /** Adds one leg through the journey screen. */
    static void leg(CreateBusinessTripActivity form, String from, String to, String departure) {
        // Opens the journey screen, fills both places and the departure time, saves, and returns
        // the result so the form gains one leg row.
        form.btn_add_journey.performClick();
        JourneyActivity leg = Program.next(JourneyActivity.class);
        leg.edt_location_from.setText(from);
        leg.edt_location_to.setText(to);
        leg.edt_departure_time.setText(departure);
        leg.btn_save.performClick();
        Program.returnResult(leg, form);
    }

    /**
     * Gives an empty list while the search has no adapter, so waits can poll before any results
     * arrive.
     */
    static List<String> notes(SearchBusinessTripActivity search) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; search.adapter != null && i < search.adapter.items.size(); i++) {
            texts.add(search.adapter.items.get(i).getNote());
        }
        return texts;
    }
}
