/*
 * Checks that the action and register screens refuse incomplete input with a toast and send
 * nothing. pressOk clicks the header's right button and lets pending work finish. asked then
 * searches the test server's request log for a call name. Each test fills the form one field at a
 * time, pressing OK between steps, so each message belongs to the first missing field. At the end
 * the test asserts that the matching server call never appears, and where it applies that the
 * stored status is unchanged.
 */
package com.dravivo.sureportal.procedures;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTecActivity;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.InfoRegisterBelneTecFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The action and register screens refuse empty input before asking the server. */
public class ProcedureChecksTest extends ProcedureScreens {
    private static void pressOk(BelneTecActionActivity action) {
        action.spHeader.mTextViewRightOne.performClick();
        settle();
    }

    private static boolean asked(String call) {
        // Matches the request log by path suffix, so the call name must be the last path segment.
        return server().log.stream().anyMatch(l -> l.endsWith("/" + call));
    }

    @Test
    public void approvingNeedsANoteAndACaApprovalItsPassword() {
        BelneTecMainFragment list = openList();
        BelneTecActionActivity approve = approveScreen(list, "proc-003");
        pressOk(approve);
        // With no note the first refusal is about the missing content, before the password is
        // checked.
        assertEquals(approve.getString(R.string.toast_not_input_content_document), ShadowToast.getTextOfLatestToast());
        approve.edtNote.setText("Ký duyệt");
        pressOk(approve);
        assertEquals(approve.getString(R.string.toast_not_input_password), ShadowToast.getTextOfLatestToast());
        // Both conditions must be false: no signing call was made and the screen stayed open.
        assertFalse(asked("ApproveWithDigitalSignature") || approve.isFinishing());
        // Status 2 is what proc-003 had before approval.
        assertEquals(2, status("proc-003"));
    }

    @Test
    public void assigningNeedsAUserAndTransferringExactlyOne() {
        BelneTecMainFragment list = openList();
        row(list, "proc-001").lnAssign.performClick();
        BelneTecActionActivity assign = Program.next(BelneTecActionActivity.class);
        // Waiting for the user list makes sure the refusal is about no user being chosen, not
        // about an empty list.
        waitFor("the user list", () -> !assign.filterUsers.isEmpty());
        assign.edtNote.setText("Nhờ xem giúp");
        pressOk(assign);
        assertEquals(assign.getString(R.string.toast_not_choose_processor), ShadowToast.getTextOfLatestToast());
        row(list, "proc-001").lnTransfer.performClick();
        BelneTecActionActivity transfer = Program.next(BelneTecActionActivity.class);
        pickUser(transfer, "Trần");
        // Picking a second user makes two choices, which transfer refuses.
        pickUser(transfer, "Nguyễn");
        transfer.edtNote.setText("Chuyển duyệt");
        pressOk(transfer);
        assertEquals(transfer.getString(R.string.text_only_choose_one_user), ShadowToast.getTextOfLatestToast());
        assertFalse(asked("Assign") || asked("Transfer"));
    }

    @Test
    public void registeringNeedsASummaryContentAndAFile() {
        BelneTecMainFragment list = openList();
        list.fab.performClick();
        RegisterBelneTecActivity register = Program.next(RegisterBelneTecActivity.class);
        InfoRegisterBelneTecFragment info = register.pagerAdapter.getInfoFragment();
        waitFor("the templates", () -> register.pagerAdapter.getProcedureFragment().procedureAdapter != null);
        // Pressed with everything empty, the description check fires first.
        register.spHeader.mTextViewRightOne.performClick();
        assertEquals(register.getString(R.string.toast_description_not_null), ShadowToast.getTextOfLatestToast());
        info.editTextDescription.setText("Đề nghị mua máy chiếu");
        // The second header button runs the same checks, showing content is checked whichever
        // button is used.
        register.spHeader.mTextViewRightTwo.performClick();
        assertEquals(register.getString(R.string.toast_content_not_null), ShadowToast.getTextOfLatestToast());
        info.editTextContent.setText("Mua một máy chiếu");
        register.spHeader.mTextViewRightOne.performClick();
        assertEquals(register.getString(R.string.toast_file_signature_not_null), ShadowToast.getTextOfLatestToast());
        // settle lets any request started by the last click reach the log before it is searched.
        settle();
        assertFalse(asked("AddNewProcedure"));
    }
}
