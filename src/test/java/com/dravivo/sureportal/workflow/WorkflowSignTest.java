package com.dravivo.sureportal.workflow;

import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.InfoVerifySignatureActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.evvelor.AnnexesDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.JsonObject;

import org.junit.Test;

import app.adapter.SignatureInfoAdapter;
import app.dialog.otp.OtpDialogFragment2;

import static org.junit.Assert.assertEquals;

public class WorkflowSignTest extends AppTest {
    private static final String CONTRACT = "Hợp đồng dịch vụ bảo trì";

    @Test
    public void approvingWithASignatureAsksForTheOtpThenSignsTheContract() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        Workflow.row(list, CONTRACT).layoutActionApprove.performClick();
        ApproveSignBusinessWorkflowActivity sign = Program.next(ApproveSignBusinessWorkflowActivity.class);
        waitFor("the sign areas", () -> sign.signatureAdapter.getItemCount() == 1);
        assertEquals("Chữ ký số Nguyễn Văn A", sign.spinnerUserSignature.getItemSelected().name);
        sign.editTextReason.setText("Đồng ý ký");

        sign.spHeader.findViewById(R.id.txt_button_one).performClick();
        OtpDialogFragment2 otp = Workflow.dialog(sign, OtpDialogFragment2.class);
        JsonObject otpState = server().table("smartOtp").get("nguyenvana");
        waitFor("the OTP to be sent", () -> !otpState.get("OtpCode").getAsString().isEmpty());
        ((EditText) otp.requireView().findViewById(R.id.edt_otp)).setText(otpState.get("OtpCode").getAsString());
        otp.requireView().findViewById(R.id.txt_ok).performClick();

        waitFor("the signature", () -> Workflow.status(server(), CONTRACT) == 12);
        waitFor("the sign screen to close", sign::isFinishing);
        JsonObject info = server().table("wfSignInfo").values().iterator().next();
        assertEquals("Nguyễn Văn A", info.get("SignerName").getAsString());
        assertEquals("Đồng ý ký", info.get("SignedComment").getAsString());
    }

    @Test
    public void aSignedFileOpenedFromTheDetailShowsWhoSignedIt() {
        JsonObject info = new JsonObject();
        info.addProperty("FileId", "a6000000-0000-4000-8000-000000000005.pdf");
        info.addProperty("SignerName", "Trần Thị B");
        info.addProperty("SignedDate", "2024-02-21T09:00:00");
        info.addProperty("SignedComment", "Ban hành");
        info.addProperty("IssuedByName", "Máy chủ ký số");
        info.addProperty("IsVisible", true);
        info.add("Vertifications", new com.google.gson.JsonArray());
        server().table("wfSignInfo").put("seeded", info);

        bindDownloadService();
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, "Công văn gửi đối tác");
        AnnexesDetailBusinessWorkflowFragment annexes = (AnnexesDetailBusinessWorkflowFragment) detail.pagerAdapter.fragments.get(0);
        waitFor("the annexes", () -> annexes.annexAdapter != null && annexes.annexAdapter.getItemCount() == 1);
        Workflow.holder(annexes.proRecyclerView.recyclerView, 0).itemView.findViewById(R.id.layout_info_file).performClick();
        waitWithClock("the file viewer", () -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        ViewDocumentActivity viewer = Program.next(ViewDocumentActivity.class);
        viewer.findViewById(R.id.txt_info_signature).performClick();
        InfoVerifySignatureActivity verify = Program.next(InfoVerifySignatureActivity.class);
        waitFor("the signatures", () -> verify.signatureAdapter != null);
        assertEquals("Trần Thị B", verify.signatureAdapter.items.get(0).getSignerName());
    }
}
