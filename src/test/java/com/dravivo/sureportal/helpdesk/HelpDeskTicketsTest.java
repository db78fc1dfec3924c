/*
 * Exercises the help desk ticket lists chosen from the module menu, and the actions on a ticket
 * from its list row or its own screen. Each test opens a list through the inherited helpers, acts
 * through the real views, and answers any comment dialog with the comment helper. It then checks
 * the effect on the fake server's ticket table, reading status, owner and the last history action,
 * and sometimes on the list itself. Most tests log in as the default user; one logs in as the
 * requester of HD-0001 to edit her own ticket.
 */
package com.dravivo.sureportal.helpdesk;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.helpdesk.view.HDProcessFragment;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.dravivo.sureportal.support.Program;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ticket lists of the module's menu and the actions on a ticket's row or screen. */
public class HelpDeskTicketsTest extends HelpDeskScreens {

    @Test
    public void listsTheTicketsOfTheChosenMenuNewestFirst() {
        HelpDeskMainFragment list = openList("HD_ALL");
        // The all-tickets menu shows every seed ticket, four in all.
        assertEquals(4, list.ticketAdapter.tickets.size());
        View first = row(list, "HD-0001");
        assertEquals("Máy in tầng 2 không in được", ((TextView) first.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("Mới", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        // HD-0004 in the last of four slots is what shows the list runs from newest to oldest.
        assertEquals("HD-0004", list.ticketAdapter.tickets.get(3).getCode());
    }

    @Test
    public void theLoadingIndicatorGoesOnceTheTicketsArrive() {
        HelpDeskMainFragment list = openList("HD_ALL");
        assertEquals(4, list.ticketAdapter.tickets.size());
        assertEquals(View.GONE, list.getListContainer().progressBar.getVisibility());
    }

    @Test
    public void aTicketAddedFromTheListJoinsItsTop() {
        HelpDeskMainFragment list = openList("HD_MINE");
        list.fabAddnew.performClick();
        CreateTicketActivity form = Program.next(CreateTicketActivity.class);
        // The form enables its subject field only once it is ready for input, so typing before
        // that could be lost.
        waitFor("the empty ticket", () -> form.edt_subject.isEnabled());
        form.searchEnabled = false;
        form.edt_subject.setText("Cấp quyền thư mục dùng chung");
        form.edt_description.setText("Cần quyền ghi thư mục Kế toán.");
        form.btn_send.performClick();
        // Sending closes the form when the save succeeds, so isFinishing marks the ticket as
        // stored.
        waitFor("the ticket saved", form::isFinishing);
        // The finished form's result has to be handed to the home activity by hand, since
        // Robolectric does not deliver it.
        Program.returnResult(form, home);
        // HD-0005 is the next code after the four seed tickets; the list must put it first without
        // a full reload by the test.
        waitFor("the new ticket on top", () -> "HD-0005".equals(list.ticketAdapter.tickets.get(0).getCode()));
    }

    @Test
    public void opensATicketWithItsOwnerAndProcessHistory() {
        HelpDeskMainFragment list = openList("HD_MINE");
        // HD-0002 is in processing and owned by another user, so the screen shows that owner and
        // offers closing rather than taking the ticket.
        CreateTicketActivity form = openTicket(list, "HD-0002");
        assertEquals("Không đăng nhập được phần mềm kế toán", form.edt_subject.getText().toString());
        assertEquals("Trần Thị B", form.tv_owner.getText().toString());
        assertEquals(View.VISIBLE, form.btn_close.getVisibility());
        assertEquals(View.GONE, form.btn_get_ticket.getVisibility());
        HDProcessFragment history = form.processFragment;
        // The process history loads separately from the form, so the wait covers both its adapter
        // appearing and its two entries arriving.
        waitFor("the process history", () -> history.historyAdapter != null && history.historyAdapter.getItemCount() == 2);
    }

    @Test
    public void theRequesterEditsHerNewTicket() {
        // Logging in as HD-0001's requester makes her own new ticket editable, so the send button
        // is visible.
        openHome("tranthib", "Secret@456");
        // openHome has already run through the login above, so choose is used instead of openList,
        // which would log in again as the default user.
        HelpDeskMainFragment list = choose("HD_NEW");
        CreateTicketActivity form = openTicket(list, "HD-0001");
        assertEquals(View.VISIBLE, form.btn_send.getVisibility());
        form.searchEnabled = false;
        form.edt_subject.setText("Máy in tầng 2 báo kẹt giấy");
        form.btn_send.performClick();
        waitFor("the ticket saved", form::isFinishing);
        // The stored subject is checked before the result is returned, so the save is shown to
        // reach the server on its own.
        assertEquals("Máy in tầng 2 báo kẹt giấy", ticket("HD-0001").get("Subject").getAsString());
        Program.returnResult(form, home);
        // The row is matched by its new subject because the list refreshes only after it receives
        // the form's result.
        waitFor("the row updated", () -> list.ticketAdapter.tickets.stream()
                .anyMatch(t -> t.getSubject().equals("Máy in tầng 2 báo kẹt giấy")));
    }

    @Test
    public void getsANewTicketFromItsRow() {
        HelpDeskMainFragment list = openList("HD_NEW");
        // Taking a ticket from its row asks for a comment; once the comment is sent, the ticket
        // moves to PROCESSING under the logged-in user.
        row(list, "HD-0001").findViewById(R.id.btn_get_ticket).performClick();
        comment("Tôi sẽ kiểm tra máy in");
        waitFor("the ticket taken", () -> status("HD-0001").equals("PROCESSING"));
        assertEquals("nguyenvana", ticket("HD-0001").get("OwnerUserName").getAsString());
        assertEquals("GET_TICKET", lastAction("HD-0001"));
    }

    @Test
    public void assignsATicketToAnOwnerOfItsCategory() {
        HelpDeskMainFragment list = openList("HD_NEW");
        row(list, "HD-0001").findViewById(R.id.btn_assign).performClick();
        // Pressing assign loads the owners of the ticket's category; the seed category is expected
        // to have two.
        waitFor("the category's owners", () -> list.users != null && list.users.size() == 2);
        // The target owner is found by ID from the users table, because list.users may come back
        // in any order.
        String tranthib = server().table("users").get("tranthib").get("ID").getAsString();
        // Several entries matching the ID would leave the last one selected; the owner must be
        // chosen before the comment dialog is confirmed.
        for (int i = 0; i < list.users.size(); i++) {
            if (tranthib.equals(list.users.get(i).getID())) {
                list.ownerSpinner.setSelection(i);
            }
        }
        comment("Nhờ chị B xử lý");
        waitFor("the ticket assigned", () -> status("HD-0001").equals("PROCESSING"));
        assertEquals("tranthib", ticket("HD-0001").get("OwnerUserName").getAsString());
        assertEquals("ASSIGN", lastAction("HD-0001"));
    }

    @Test
    public void forwardsATicketToAnotherCategory() {
        HelpDeskMainFragment list = openList("HD_PROCESSING");
        // The forward dialog's category spinner is set to its third entry before the comment is
        // sent.
        row(list, "HD-0002").findViewById(R.id.btn_forward).performClick();
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner_cate)).setSelection(2);
        comment("Lỗi do mạng");
        waitFor("the ticket forwarded", () -> lastAction("HD-0002").equals("FORWARD"));
        // Forwarding moves the ticket to the chosen category and resets it to NEW, so it waits
        // there for a new owner.
        assertEquals("c1000000-0000-4000-8000-000000000003", ticket("HD-0002").get("CategoryID").getAsString());
        assertEquals("NEW", status("HD-0002"));
    }

    @Test
    public void closesATicketAndAddsItToTheQA() {
        HelpDeskMainFragment list = openList("HD_PROCESSING");
        // Checking the Q&A box before confirming makes closing also store an issue that carries
        // the ticket's subject.
        row(list, "HD-0002").findViewById(R.id.btn_close).performClick();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chk_add_qa)).setChecked(true);
        comment("Đặt lại mật khẩu trên trang quản trị");
        waitFor("the ticket closed", () -> status("HD-0002").equals("FINISHED"));
        assertTrue(server().table("hd_issues").values().stream()
                .anyMatch(i -> i.get("Subject").getAsString().equals("Không đăng nhập được phần mềm kế toán")));
    }

    @Test
    public void cancelsATicket() {
        HelpDeskMainFragment list = openList("HD_NEW");
        row(list, "HD-0001").findViewById(R.id.btn_cancel).performClick();
        comment("Đã tự sửa được");
        waitFor("the ticket canceled", () -> status("HD-0001").equals("CANCELED"));
        // After cancelling, the ticket no longer belongs to the new-tickets list, so its row has
        // to leave the list shown.
        waitFor("the row gone from the new tickets", () -> list.ticketAdapter.tickets.stream().noneMatch(t -> t.getCode().equals("HD-0001")));
    }

    @Test
    public void takesATicketFromItsOwnScreen() {
        HelpDeskMainFragment list = openList("HD_NEW");
        CreateTicketActivity form = openTicket(list, "HD-0001");
        // The take button is shown on the ticket's screen only while it is new and has no owner of
        // the user's.
        assertEquals(View.VISIBLE, form.btn_get_ticket.getVisibility());
        form.btn_get_ticket.performClick();
        comment("Nhận xử lý");
        waitFor("the ticket taken", () -> status("HD-0001").equals("PROCESSING"));
        assertEquals("nguyenvana", ticket("HD-0001").get("OwnerUserName").getAsString());
    }

    @Test
    public void callsAndMailsTheRequester() {
        HelpDeskMainFragment list = openList("HD_NEW");
        CreateTicketActivity form = openTicket(list, "HD-0001");
        // The call permission is granted first so the phone button can start the call intent.
        Shadows.shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        form.btn_phone.performClick();
        // The phone and mail buttons hand their intents to the system; Program.nextIntent reads
        // the next one started, in order.
        assertEquals("tel:0900000002", Program.nextIntent().getData().toString());
        form.btn_email.performClick();
        Intent mail = Program.nextIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:tranthib@portal.example", mail.getData().toString());
    }

    @Test
    public void anEmptyCommentSendsNoAction() {
        HelpDeskMainFragment list = openList("HD_NEW");
        row(list, "HD-0001").findViewById(R.id.btn_cancel).performClick();
        // The request log length is the baseline, so only requests made after the empty comment
        // are inspected.
        int before = server().log.size();
        comment("");
        settle();
        // An empty comment keeps the dialog open and sends no status update, so the ticket stays
        // NEW.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server().log.subList(before, server().log.size()).stream().noneMatch(r -> r.contains("UpdateTicketStatus")));
        assertEquals("NEW", status("HD-0001"));
    }
}
