/*
 * Checks the bell screens against the server's seeded notifications table, which gives nguyenvana
 * three unread items, one each for Document, TaskVer2 and BusinessWorkflow. openNotifications logs
 * in, waits for the home badge to read 3, taps the bell, and returns the NotificationActivity that
 * starts; home is kept in a field so tests can send results back to it. The list adapter mixes
 * title entries with item rows, so positions and counts include titles. Reads are checked on the
 * server through unread(), and home's badge is refreshed by delivering RESULT_OK for
 * NotificationActivity back to home through its shadow.
 */
package com.dravivo.sureportal.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.home.NotificationActivity;
import com.dravivo.sureportal.app.home.NotificationModuleActivity;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bell and its badge, the notification list, marking read and clearing, the per-module summary. */
public class NotificationsTest extends AppTest {
    private HomeMainActivity home;

    private NotificationActivity openNotifications() {
        home = Program.login(server(), "nguyenvana", "Secret@123");
        // The badge view is checked for null because the condition can run before home has created
        // it.
        waitFor("the badge", () -> home.notificationBadge != null && "3".contentEquals(home.notificationBadge.getText()));
        home.notificationView.performClick();
        return Program.next(NotificationActivity.class);
    }

    private long unread() {
        // Counts every entry in the server's notifications table whose Read flag is false,
        // whatever its User.
        return server().table("notifications").values().stream().filter(n -> !n.get("Read").getAsBoolean()).count();
    }

    /** Taps the notification row of the module: the screen it starts. */
    private static Intent open(NotificationActivity list, String module) {
        // Title entries are skipped so that only a real item row is clicked; the first row with
        // the module code is the one used.
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (!list.adapter.notifications.get(i).isTitle() && module.equals(list.adapter.notifications.get(i).getModuleCode())) {
                Program.row(list.rcvList.getRecyclerView(), i).findViewById(R.id.layout_main).performClick();
                return Program.nextIntent();
            }
        }
        // Reached only when no row has the module, so the failure names that module.
        throw new AssertionError("no " + module + " notification");
    }

    @Test
    public void theBellListsTheNotificationsByModuleAndEachItemOpensItsOwnScreen() {
        NotificationActivity list = openNotifications();
        assertEquals(6, list.adapter.getItemCount()); // a title and a row for each of three modules
        assertEquals(View.VISIBLE, home.notificationBadge.getVisibility());
        Intent opened = open(list, "Document");
        assertEquals(InfoDocumentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("d1000000-0000-4000-8000-000000000001", opened.getStringExtra("ID_DOCUMENT"));
        Intent task = open(list, "TaskVer2"); // back in the list, the next row opens its own screen
        assertEquals(DetailTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("f1000000-0000-4000-8000-000000000001", task.getStringExtra("TASK_ID"));
        // Program.show starts the row's Intent as the activity; the wait also ends if the screen
        // finishes itself, and the title assertion then requires the loaded document.
        DetailBusinessWorkflowActivity workflow = Program.show(open(list, "BusinessWorkflow"));
        waitFor("the workflow document", () -> workflow.isFinishing() || workflow.layoutLoading.getVisibility() == View.GONE);
        assertEquals("Tờ trình mua sắm thiết bị văn phòng", workflow.textViewTitle.getText().toString());
    }

    @Test
    public void swipingAnItemMarksItReadAndTheBadgeDropsBackHome() {
        NotificationActivity list = openNotifications();
        ((SwipeLayout) Program.row(list.rcvList.getRecyclerView(), 1).findViewById(R.id.swipe)).open(false, true);
        // One of the three seeded unread items becomes read on the server, leaving 2.
        waitFor("the item read on the server", () -> unread() == 2);
        // Exactly one entry leaves the list, from 6 to 5.
        waitFor("the row gone", () -> list.adapter.getItemCount() == 5);
        list.onBackPressed();
        // Robolectric does not send the result back on its own after back is pressed, so RESULT_OK
        // is delivered to home by hand, which makes home reload its badge.
        Shadows.shadowOf(home).receiveResult(new Intent(home, NotificationActivity.class), Activity.RESULT_OK, null);
        waitFor("the badge at 2", () -> "2".contentEquals(home.notificationBadge.getText()));
    }

    @Test
    public void clearAllMarksEveryNotificationRead() {
        NotificationActivity list = openNotifications();
        // The header's right text view is the clear-all action, and Program.confirm accepts the
        // dialog it opens.
        list.spHeader.mTextViewRightOne.performClick();
        Program.confirm();
        waitFor("all read on the server", () -> unread() == 0);
        // Title entries go too, so the adapter ends with 0 entries.
        waitFor("the list emptied", () -> list.adapter.getItemCount() == 0);
        list.onBackPressed();
        Shadows.shadowOf(home).receiveResult(new Intent(home, NotificationActivity.class), Activity.RESULT_OK, null);
        // At zero unread the badge is hidden instead of showing 0.
        waitFor("the badge hidden", () -> home.notificationBadge.getVisibility() == View.GONE);
    }

    @Test
    public void theModuleSummaryCountsEachModuleAndOpensItsList() {
        // Copying seeded entry "0" keeps its user and unread flag, and only the module and item
        // change; it is added before login, so the first badge reads 3 + 1 = 4.
        JsonObject meeting = server().table("notifications").get("0").deepCopy();
        meeting.addProperty("ModuleCode", "MeetingRoom");
        meeting.addProperty("ItemID", "m1");
        server().table("notifications").put("9", meeting);
        home = Program.login(server(), "nguyenvana", "Secret@123");
        waitFor("the badge", () -> home.notificationBadge != null && "4".contentEquals(home.notificationBadge.getText()));
        NotificationModuleActivity summary = Program.show(new Intent(home, NotificationModuleActivity.class));
        assertEquals(2, summary.rvModule.getRecyclerView().getAdapter().getItemCount()); // Document and MeetingRoom
        // Position 1 is MeetingRoom in the summary's order.
        Program.row(summary.rvModule.getRecyclerView(), 1).performClick();
        NotificationActivity list = Program.next(NotificationActivity.class);
        // The list opened from the summary holds only that module: its title at 0 and the m1 row
        // at 1.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("m1", list.adapter.notifications.get(1).getItemID());
        assertFalse(list.adapter.notifications.get(1).isTitle());
        assertTrue(list.adapter.notifications.get(0).isTitle());
    }
}
