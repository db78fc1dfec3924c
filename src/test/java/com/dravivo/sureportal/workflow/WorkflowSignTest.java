/*
 * Runs the signing path. A file marked for signing at registration is received, then approved on
 * the sign screen over its page image, and signed after one wrong and one right OTP. Also checks
 * that the signature tab's own sign button keeps the register form open. A third test shows that a
 * signed file opened from a detail lists its signer and failed checks. State is read back from
 * server tables such as smartOtp and wfSignInfo and from document statuses. In the first test the
 * status is 2 after receiving and 12 after signing.
 */
package com.dravivo.sureportal.workflow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.InfoVerifySignatureActivity;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.evvelor.AnnexesDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.viewholder.evvelor.FileBSViewHolder;
import com.dravivo.sureportal.views.widgets.BusinessWorkflowAreaSignatureView;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.adapter.SignatureInfoAdapter;
import app.dialog.otp.OtpDialogFragment2;
import app.util.LanguageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorkflowSignTest extends AppTest {
    private static final String CONTRACT = "Hợp đồng thuê máy photocopy";

    @Test
    public void aFileMarkedForSigningWhenRegisteredIsReceivedThenSignedOverItsPageWithTheOtp() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        list.fab.performClick();
        RegisterBusinessWorkflowActivity register = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = register.pagerAdapter.getInfoFragment();
        waitFor("the form", () -> info.getView() != null);
        Workflow.pick(info.spinnerDepartment, "Văn phòng");
        Workflow.pick(info.spinnerDepartmentBooks, "Sổ hợp đồng");
        Workflow.pick(info.spinnerBookDocumentType, "Hợp đồng");
        info.editTextTitle.setText(CONTRACT);
        info.editTextSubject.setText("Thuê máy photocopy năm 2024");
        WorkflowRegisterTest.addAnnexWithFile(register, info.uploadFragment, "Hợp đồng", "hop-dong-thue.pdf");
        // Row 1 is the file row under the single annex.
        FileBSViewHolder file = (FileBSViewHolder) Workflow.holder(info.uploadFragment.proRecyclerViewList, 1);
        // Turning on the switch marks the file for signing; a third tab is then expected to
        // appear.
        file.spSwitchViewSignature.switchCompat.performClick();
        assertTrue("the file stays marked for signing", file.spSwitchViewSignature.checked);
        waitFor("the signature tab", () -> register.tabLayout.getTabCount() == 3);
        // Tab index 2 is the signature tab, which the test only expects once a file is marked.
        register.tabLayout.getTabAt(2).select();
        SignatureTestRegisterBusinessWorkflowFragment signTab = register.pagerAdapter.getSignatureTestFragment();
        // The tab is ready when it has its file adapter and a page image to draw on.
        waitFor("the file's page in the signature tab", () -> signTab.fileAdapter != null && signTab.imageViewPage.getDrawable() != null);
        waitFor("the workflow", () -> register.pagerAdapter.getProcedureFragment().selectedTemplate != null);
        register.spHeader.mTextViewRightOne.performClick();
        waitFor("the register screen to close", register::isFinishing);
        // IsSignCa set on the stored attachment shows the mark was kept through saving.
        assertTrue(Workflow.stored(server(), CONTRACT).getAsJsonArray("Attachments").get(0).getAsJsonObject().get("IsSignCa").getAsBoolean());
        // The register screen's result is handed to the list's activity before the row is looked
        // up again.
        Program.returnResult(register, list.getActivity());

        Workflow.row(list, CONTRACT).layoutActionReceive.performClick();
        Program.confirm();
        // Status 2 after receiving; only after that is the row expected to offer approving.
        waitFor("the receive", () -> Workflow.status(server(), CONTRACT) == 2);
        waitFor("the row to offer approving", () -> Workflow.row(list, CONTRACT).layoutActionApprove.getVisibility() == View.VISIBLE);
        Workflow.row(list, CONTRACT).layoutActionApprove.performClick();
        ApproveSignBusinessWorkflowActivity sign = Program.next(ApproveSignBusinessWorkflowActivity.class);
        // One sign area is expected, for the one marked file.
        waitFor("the sign areas", () -> sign.signatureAdapter.getItemCount() == 1);
        View area = Program.row(sign.rcvListSignature, 0);
        // The caption combines the file name and the page number.
        assertEquals("hop-dong-thue.pdf - Trang 1", ((TextView) area.findViewById(R.id.txt_info)).getText().toString());
        BusinessWorkflowAreaSignatureView drawn = area.findViewById(R.id.drawView);
        ImageView page = area.findViewById(R.id.img_page);
        waitFor("the area drawn over the page image", () -> drawn.areaModel != null);
        assertTrue("the page image is shown", page.getWidth() > 0 && page.getHeight() > 0);
        // The drawn overlay takes the page image's exact size, so area positions line up with the
        // image.
        assertEquals(page.getWidth(), drawn.getLayoutParams().width);
        assertEquals(page.getHeight(), drawn.getLayoutParams().height);
        // The expected left edge is the image width times 100 divided by 595, in integer
        // arithmetic; for a 1190 px wide image that gives 200.
        assertEquals(page.getWidth() * 100 / 595, drawn.areaModel.getRect().left);
        assertEquals("Chữ ký số Nguyễn Văn A", sign.spinnerUserSignature.getItemSelected().name);
        sign.editTextReason.setText("Đồng ý ký");

        // The header's first button starts signing and opens the OTP dialog.
        sign.spHeader.findViewById(R.id.txt_button_one).performClick();
        OtpDialogFragment2 otp = Workflow.dialog(sign, OtpDialogFragment2.class);
        JsonObject otpState = server().table("smartOtp").get("nguyenvana");
        // The real code is read from this user's smartOtp row once it is no longer empty.
        waitFor("the OTP to be sent", () -> !otpState.get("OtpCode").getAsString().isEmpty());
        EditText code = otp.requireView().findViewById(R.id.edt_otp);
        // Types a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        code.setText("000000".equals(otpState.get("OtpCode").getAsString()) ? "111111" : "000000");
        otp.requireView().findViewById(R.id.txt_ok).performClick();
        String wrong = LanguageUtils.getLocalizedString(sign, R.string.text_workflow_otp_saimaotp);
        waitFor("the wrong OTP refused", () -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code must leave the status at 2.
        assertEquals(2, Workflow.status(server(), CONTRACT));
        // The same dialog and field are reused with the real code.
        code.setText(otpState.get("OtpCode").getAsString());
        otp.requireView().findViewById(R.id.txt_ok).performClick();

        waitFor("the signature", () -> Workflow.status(server(), CONTRACT) == 12);
        waitFor("the sign screen to close", sign::isFinishing);
        // Takes the first value in wfSignInfo as the new signature.
        JsonObject signed = server().table("wfSignInfo").values().iterator().next();
        assertEquals("Nguyễn Văn A", signed.get("SignerName").getAsString());
        assertEquals("Đồng ý ký", signed.get("SignedComment").getAsString());
    }

    /**
     * Same setup as the first test up to the signature tab, but with no title, subject or save;
     * the tab's own sign button must not finish the register screen.
     */
    @Test
    public void theSignButtonOfTheSignatureTabLeavesTheFormOpen() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        list.fab.performClick();
        RegisterBusinessWorkflowActivity register = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = register.pagerAdapter.getInfoFragment();
        waitFor("the form", () -> info.getView() != null);
        Workflow.pick(info.spinnerDepartment, "Văn phòng");
        Workflow.pick(info.spinnerDepartmentBooks, "Sổ hợp đồng");
        Workflow.pick(info.spinnerBookDocumentType, "Hợp đồng");
        WorkflowRegisterTest.addAnnexWithFile(register, info.uploadFragment, "Hợp đồng", "hop-dong-thue.pdf");
        ((FileBSViewHolder) Workflow.holder(info.uploadFragment.proRecyclerViewList, 1)).spSwitchViewSignature.switchCompat.performClick();
        waitFor("the signature tab", () -> register.tabLayout.getTabCount() == 3);
        register.tabLayout.getTabAt(2).select();
        SignatureTestRegisterBusinessWorkflowFragment signTab = register.pagerAdapter.getSignatureTestFragment();
        waitFor("the file's page in the signature tab", () -> signTab.fileAdapter != null && signTab.imageViewPage.getDrawable() != null);
        signTab.requireView().findViewById(R.id.text_workflow_registersignature_kyso).performClick();
        settle();
        assertTrue("the register form stays open", !register.isFinishing() && signTab.getView() != null);
    }

    /**
     * Seeds a signature record for a file, with one check whose IsVerified is false. It then
     * follows the detail, annex file, viewer and signature info screens to the signer's row.
     */
    @Test
    public void aSignedFileOpenedFromTheDetailShowsWhoSignedIt() {
        JsonObject info = new JsonObject();
        info.addProperty("FileId", "a6000000-0000-4000-8000-000000000005.pdf");
        info.addProperty("SignerName", "Trần Thị B");
        info.addProperty("SignedDate", "2024-02-21T09:00:00");
        info.addProperty("SignedComment", "Ban hành");
        info.addProperty("IssuedByName", "Máy chủ ký số");
        info.addProperty("IsVisible", true);
        JsonObject check = new JsonObject();
        check.addProperty("TypeName", "Toàn vẹn tài liệu");
        check.addProperty("IsVerified", false);
        com.google.gson.JsonArray checks = new com.google.gson.JsonArray();
        checks.add(check);
        info.add("Vertifications", checks);
        server().table("wfSignInfo").put("seeded", info);

        // The download service is bound before any screen opens, since opening the annex file
        // leads through a download before the viewer appears.
        bindDownloadService();
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, "Công văn gửi đối tác");
        // Fragment 0 of the detail pager is the annexes page.
        AnnexesDetailBusinessWorkflowFragment annexes = (AnnexesDetailBusinessWorkflowFragment) detail.pagerAdapter.fragments.get(0);
        waitFor("the annexes", () -> annexes.annexAdapter != null && annexes.annexAdapter.getItemCount() == 1);
        Workflow.holder(annexes.proRecyclerView.recyclerView, 0).itemView.findViewById(R.id.layout_info_file).performClick();
        // The viewer starts some time after the file click, so the test waits until a started
        // activity is queued before taking it.
        waitWithClock("the file viewer", () -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        ViewDocumentActivity viewer = Program.next(ViewDocumentActivity.class);
        viewer.findViewById(R.id.txt_info_signature).performClick();
        InfoVerifySignatureActivity verify = Program.next(InfoVerifySignatureActivity.class);
        waitFor("the signatures", () -> verify.signatureAdapter != null);
        android.view.View row = Workflow.holder(((com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView)
                verify.findViewById(R.id.list)).getRecyclerView(), 0).itemView;
        assertEquals("Trần Thị B", ((android.widget.TextView) row.findViewById(R.id.txt_name)).getText().toString());
        // The failed check is listed, and the signature is not marked verified.
        assertEquals("Toàn vẹn tài liệu", ((android.widget.TextView) row.findViewById(R.id.txt_type_name)).getText().toString());
        assertEquals(false, ((android.widget.CheckBox) row.findViewById(R.id.cb_verified)).isChecked());
    }
}
