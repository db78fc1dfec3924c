/*
 * Runs each action a procedure row offers (approve, audit, reject, return, approve with a CA
 * signature, assign, transfer and delete) and checks the result in the test server's stored
 * procedure. The approve-type tests go through approveScreen and submit from ProcedureScreens;
 * assign and transfer open the action screen from their own row buttons, pick a user and submit.
 * Each test first asserts which parts of the action screen are visible for that procedure, then
 * the stored status, step or holders afterwards. Status values are compared as the numbers the
 * server stores: 3 after approval, 4 after rejection, 0 after return.
 */
package com.dravivo.sureportal.procedures;

import android.view.View;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProcedureActionsTest extends ProcedureScreens {
    @Test
    public void approvingFinishesTheProcedure() {
        BelneTecActionActivity action = approveScreen(openList(), "proc-001");
        assertTrue(action.approveChecked);
        assertEquals(View.VISIBLE, action.lnReject.getVisibility());
        // isShown is false when the view or any ancestor is hidden, so the audit switch may be
        // hidden through its parent layout.
        assertFalse(action.swtAudit.isShown());
        assertEquals(View.GONE, action.spDistribute.getVisibility());
        assertEquals(View.GONE, action.lnUserFilter.getVisibility());
        submit(action, "Đồng ý mua");
        // After an approval on the last step the status becomes 3.
        assertEquals(3, status("proc-001"));
        assertEquals("Đồng ý mua", lastHistoryComment("proc-001"));
    }

    @Test
    public void auditingMovesToTheNextStep() {
        BelneTecActionActivity action = approveScreen(openList(), "proc-002");
        assertTrue(action.auditChecked);
        assertEquals(View.VISIBLE, action.lnAudit.getVisibility());
        assertEquals(View.GONE, action.lnApprove.getVisibility());
        submit(action, "Đã kiểm tra");
        // An audit advances CurrentStepID to the next step and makes that step's user the first
        // holder.
        assertEquals("proc-002-s2", stored("proc-002").get("CurrentStepID").getAsString());
        assertEquals("tranthib", stored("proc-002").getAsJsonArray("Holders").get(0).getAsString());
    }

    @Test
    public void rejectingEndsTheProcedure() {
        BelneTecActionActivity action = approveScreen(openList(), "proc-001");
        // Turning on the reject switch changes what submit sends; the same screen and note are
        // used.
        action.swtReject.setChecked(true);
        submit(action, "Không cần thiết");
        assertEquals(4, status("proc-001"));
    }

    @Test
    public void returningSendsItBackToTheAuthor() {
        BelneTecActionActivity action = approveScreen(openList(), "proc-001");
        action.swtReturn.setChecked(true);
        submit(action, "Bổ sung báo giá");
        // Status 0 is also what a saved draft gets in ProcedureRegisterTest.
        assertEquals(0, status("proc-001"));
    }

    @Test
    public void approvingWithACaSignsWithTheUsersCertificate() {
        BelneTecActionActivity action = approveScreen(openList(), "proc-003");
        assertTrue(action.signWithDigitalSignature);
        assertEquals(View.VISIBLE, action.lnCA.getVisibility());
        // The certificate holder's name is loaded asynchronously and must appear before the
        // password and submit are used.
        waitFor("the CA", () -> "Nguyễn Văn A".equals(action.tvUserCA.getText().toString()));
        action.edtDigitalPass.setText("123456");
        submit(action, "Ký duyệt");
        assertEquals(3, status("proc-003"));
    }

    @Test
    public void theFirstSigningPositionsPageIsShown() {
        BelneTecActionActivity action = approveScreen(openList(), "proc-003");
        // Waits for the signing-positions document to report 3 pages; the page field must then
        // show the first page.
        waitFor("the page count", () -> action.totalPages == 3);
        assertEquals("1", action.edtCountPage.getText().toString());
    }

    @Test
    public void assigningHandsTheStepToTheChosenUser() {
        BelneTecMainFragment list = openList();
        row(list, "proc-001").lnAssign.performClick();
        BelneTecActionActivity action = Program.next(BelneTecActionActivity.class);
        // Assign shows the multi-user distribute picker and hides the single-user hint and the
        // approve options.
        assertEquals(View.VISIBLE, action.spDistribute.getVisibility());
        assertEquals(View.GONE, action.tvChooseOne.getVisibility());
        assertEquals(View.GONE, action.lnApprove.getVisibility());
        pickUser(action, "Trần");
        submit(action, "Nhờ chị xem giúp");
        JsonArray holders = stored("proc-001").getAsJsonArray("Holders");
        assertEquals("tranthib", holders.get(0).getAsString());
    }

    @Test
    public void transferringHandsTheTaskToOneUser() {
        BelneTecMainFragment list = openList();
        row(list, "proc-001").lnTransfer.performClick();
        BelneTecActionActivity action = Program.next(BelneTecActionActivity.class);
        // Transfer shows the choose-one hint instead of the distribute picker.
        assertEquals(View.VISIBLE, action.tvChooseOne.getVisibility());
        assertEquals(View.GONE, action.spDistribute.getVisibility());
        pickUser(action, "Trần");
        submit(action, "Chuyển chị duyệt");
        assertEquals("tranthib", stored("proc-001").getAsJsonArray("Holders").get(0).getAsString());
    }

    @Test
    public void deletingAfterConfirmingRemovesTheProcedure() {
        BelneTecMainFragment list = openList();
        row(list, "proc-004").lnDelete.performClick();
        // Delete asks first; the latest dialog is cast to the AppCompat AlertDialog to reach its
        // positive button.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server record is checked first, then the list, since the reload follows the delete
        // reply.
        waitFor("the procedure to go", () -> stored("proc-004") == null);
        waitFor("the list to reload", () -> !listed(list, "proc-004"));
    }
}
