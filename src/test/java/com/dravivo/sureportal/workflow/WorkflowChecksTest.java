/*
 * Checks that the business-workflow screens refuse incomplete input with a toast before any
 * request goes out, and that each list row shows only the action buttons its status permits. Each
 * test starts from the list opened through Workflow.openList against server(). The refusal tests
 * compare the latest toast with localized strings read through text. They end by settling and
 * scanning the server log with sent, to show that no create, forward or assign call was made.
 */
package com.dravivo.sureportal.workflow;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.util.LanguageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The module's own checks: what is refused before any request, and what each row offers. */
public class WorkflowChecksTest extends AppTest {
    /**
     * Resolves a string resource in the app's current language, so each toast is compared with the
     * same localized text the app shows, not a fixed string.
     */
    private String text(int id) {
        return LanguageUtils.getLocalizedString(org.robolectric.RuntimeEnvironment.getApplication(), id);
    }

    /**
     * True when any logged line contains the path after a slash; for example,
     * sent("crud-document") matches any line holding "/crud-document". Because this is a substring
     * match, it also counts that path followed by a query or further segments.
     */
    private boolean sent(String path) {
        return server().log.stream().anyMatch(line -> line.contains("/" + path));
    }

    @Test
    public void theRegisterFormRefusesAMissingTitleSubjectOrFile() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        list.fab.performClick();
        RegisterBusinessWorkflowActivity register = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = register.pagerAdapter.getInfoFragment();
        // The fields used below belong to the info page's view, so the test waits until that view
        // exists before touching them.
        waitFor("the form", () -> info.getView() != null);
        // The header's right-hand button saves the form; with every field still empty, the toast
        // must come from the title check.
        register.spHeader.mTextViewRightOne.performClick();
        assertEquals(text(R.string.text_workflow_registerbs_chuanhaptrichyeu), ShadowToast.getTextOfLatestToast());
        // Fields are filled one at a time to show the checks run in a fixed order: title, then
        // subject, then attached file. Each click reports only the first item still missing.
        info.editTextTitle.setText("Tờ trình mới");
        register.spHeader.mTextViewRightOne.performClick();
        assertEquals(text(R.string.text_workflow_registerbs_chuanhapnoidung), ShadowToast.getTextOfLatestToast());
        info.editTextSubject.setText("Nội dung");
        register.spHeader.mTextViewRightOne.performClick();
        assertEquals(text(R.string.text_workflow_registerbs_chuachondinhkem), ShadowToast.getTextOfLatestToast());
        // Settling first gives any queued request the chance to reach the log before it is
        // scanned.
        settle();
        assertFalse(sent("crud-document"));
    }

    @Test
    public void forwardWithoutARecipientAndAssignWithoutAnOpinionOrPersonAreRefused() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, "Đề xuất tuyển dụng nhân sự");
        Workflow.headerAction(detail, "Chuyển");
        ForwardBusinessWorkflowDialog forward = Workflow.dialog(detail, ForwardBusinessWorkflowDialog.class);
        // An opinion alone is not enough, because the recipient check still refuses the forward.
        forward.editTextOpinion.setText("Chuyển anh xem");
        forward.textViewOK.performClick();
        assertEquals(text(R.string.text_workflow_forwardbs_chuachonnguoichuyen), ShadowToast.getTextOfLatestToast());
        forward.imgClose.performClick();

        Workflow.headerAction(detail, "Giao việc");
        AssignBusinessWorkflowDialog assign = Workflow.dialog(detail, AssignBusinessWorkflowDialog.class);
        // A person is picked but no opinion is entered, so the opinion check must fire first.
        Workflow.pickPerson(assign.chipsInput, "Trần");
        assign.textViewOK.performClick();
        assertEquals(text(R.string.text_workflow_assignbs_vuilongnhapykien), ShadowToast.getTextOfLatestToast());
        // Removing the only chip and typing an opinion swaps which field is missing, so the second
        // toast must come from the person check.
        assign.chipsInput.removeChip(assign.chipsInput.getSelectedChipList1().get(0));
        assign.editTextOpinion.setText("Làm ngay");
        assign.textViewOK.performClick();
        assertEquals(text(R.string.text_workflow_assignbs_chuachongiaoviec), ShadowToast.getTextOfLatestToast());
        settle();
        // Neither refused dialog may have reached the server; each is checked by its path in the
        // log.
        assertFalse(sent("forward-action") || sent("assign-action"));
    }

    /**
     * Rows are taken by title from the server's data, one per status held in the variable names. A
     * draft may be edited or deleted but not received. A waiting row may be received but not
     * edited or approved.
     */
    @Test
    public void eachRowOffersOnlyTheActionsItsStatusAllows() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        BusinessWorkflowViewHolder draft = Workflow.row(list, "Kế hoạch đào tạo nội bộ");
        assertEquals(View.VISIBLE, draft.layoutActionEdit.getVisibility());
        assertEquals(View.VISIBLE, draft.layoutActionDelete.getVisibility());
        assertEquals(View.GONE, draft.layoutActionReceive.getVisibility());
        BusinessWorkflowViewHolder waiting = Workflow.row(list, "Tờ trình mua sắm thiết bị văn phòng");
        assertEquals(View.VISIBLE, waiting.layoutActionReceive.getVisibility());
        assertEquals(View.GONE, waiting.layoutActionEdit.getVisibility());
        assertEquals(View.GONE, waiting.layoutActionApprove.getVisibility());
        BusinessWorkflowViewHolder sent = Workflow.row(list, "Đề nghị tạm ứng công tác phí");
        assertEquals(View.VISIBLE, sent.layoutActionRevoke.getVisibility());
        // Revoke stays hidden on a fourth row, so revoke is not shown on every row that has left
        // draft.
        assertEquals(View.GONE, Workflow.row(list, "Công văn gửi đối tác").layoutActionRevoke.getVisibility());
    }
}
