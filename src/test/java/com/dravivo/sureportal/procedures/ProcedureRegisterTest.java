/*
 * Registers new procedures through the multi-tab register screen and through the single-screen
 * form, and edits a template's workflow. fillForm opens the register screen from the list, waits
 * for types and templates, chooses the CA template, types the texts and uploads a two-page PDF.
 * The picker is answered with a result carrying its path. The register field is set there and read
 * by every test that calls fillForm. registered then finds the stored procedure by its name, so
 * that the status, template, attachment bytes and signing position can be checked.
 */
package com.dravivo.sureportal.procedures;

import android.app.Activity;
import android.content.Intent;

import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.procedure.ProcedureUserDialog;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.EditProcedureWorkflowActivity;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTec;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTecActivity;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateModel;
import com.dravivo.sureportal.views.viewholder.ProcedureWorkflowChildViewHolder;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.InfoRegisterBelneTecFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureRegisterBelneTecFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.SignatureRegisterBelneTecFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class ProcedureRegisterTest extends ProcedureScreens {
    /**
     * Set by fillForm; stays null in tests that do not call it.
     */
    RegisterBelneTecActivity register;

    /** A PDF of two pages. */
    private static final String PDF = "%PDF-1.4 báo giá\n1 0 obj << /Type /Pages /Kids [2 0 R 3 0 R] /Count 2 >> endobj\n"
            + "2 0 obj << /Type /Page /Parent 1 0 R >> endobj\n3 0 obj << /Type /Page /Parent 1 0 R >> endobj\n%%EOF\n";

    /** From the list's add button to a filled form: type, the CA template, texts and one uploaded PDF of two pages. */
    private void fillForm() throws IOException {
        BelneTecMainFragment list = openList();
        list.fab.performClick();
        register = Program.next(RegisterBelneTecActivity.class);
        InfoRegisterBelneTecFragment info = register.pagerAdapter.getInfoFragment();
        ProcedureRegisterBelneTecFragment procedure = register.pagerAdapter.getProcedureFragment();
        // The three waits run in order: types, the template list, then the first template's
        // workflow, before another template is selected.
        waitFor("the procedure types", () -> info.procedureTypeAdapter != null);
        waitFor("the workflow templates", () -> procedure.procedureAdapter != null);
        waitFor("the template's workflow", () -> procedure.workflowTemplate != null);
        procedure.spinnerProcedure.setSelection(1);
        // Selecting position 1 reloads the workflow; the ID check confirms the reload finished and
        // not just the earlier template's.
        waitFor("the CA template's workflow", () -> "tpl-mua-sam-ca".equals(procedure.workflowTemplate.getID()));
        info.editTextDescription.setText("Đề nghị mua máy chiếu");
        info.editTextContent.setText("Mua một máy chiếu cho phòng họp lớn");
        File pdf = new File(register.getFilesDir(), "bao-gia-may-chieu.pdf");
        // The file lives in the app's own files directory so the upload can read it by path.
        Files.write(pdf.toPath(), PDF.getBytes(StandardCharsets.UTF_8));
        info.uploadFragment.uploadButton.performClick();
        // The upload button starts a file picker; its intent is answered below with the file's
        // path in SELECTED_DOCS.
        Intent picker = Program.nextIntent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pdf.getAbsolutePath());
        Shadows.shadowOf(register).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", paths));
        waitFor("the upload", () -> info.getUploadedDocuments() != null);
    }

    private JsonObject registered() {
        // Returns null if nothing with that name was stored; callers read it directly and would
        // fail with a null pointer.
        return server().table("procedures").values().stream()
                .filter(p -> "Đề nghị mua máy chiếu".equals(p.get("Name").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void sendingRegistersAProcedureWaitingForApprovalWithItsDrawnSigningArea() throws IOException {
        fillForm();
        // the signature tab: the CA signer, the PDF's last page shown, an area drawn (double tap)
        SignatureRegisterBelneTecFragment signature = (SignatureRegisterBelneTecFragment) register.pagerAdapter.fragments.get(2);
        waitFor("the CA signer", () -> signature.userAdapter != null && signature.userAdapter.getCount() == 1);
        waitFor("the page count", () -> " / 2".equals(signature.textViewTotalPage.getText().toString()));
        waitFor("the page preview", () -> server().log.stream().anyMatch(l -> l.endsWith("ImageAttach.ashx")));
        // Two downs at the same point, 100 ms apart with an up between them, form the double tap
        // that places the area.
        long t = SystemClock.uptimeMillis();
        signature.drawView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        signature.drawView.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 300, 0));
        signature.drawView.onTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 200, 300, 0));
        // The first header button sends the registration.
        register.spHeader.mTextViewRightOne.performClick();
        waitFor("the registration", register::isFinishing);
        JsonObject p = registered();
        assertEquals(1, p.get("Status").getAsInt());
        assertEquals("tpl-mua-sam-ca", p.get("TemplateID").getAsString());
        JsonObject attachment = p.getAsJsonArray("Attachments").get(0).getAsJsonObject();
        assertEquals(".pdf", attachment.get("Ext").getAsString());
        // The attachment content is Base64; decoding it must give back the exact PDF text,
        // accented characters included.
        assertEquals(PDF, new String(Base64.getDecoder().decode(attachment.get("Content").getAsString()), StandardCharsets.UTF_8));
        JsonObject position = attachment.getAsJsonArray("ProcedureAttachmentSigningPositions").get(0).getAsJsonObject();
        // Page 2 is the PDF's last page, the one the signature tab showed.
        assertEquals(2, position.get("PageNumber").getAsInt());
        assertEquals("Trần Thị B", position.get("SignerName").getAsString());
        // The tap point minus the area size is scaled from preview pixels to the page's 612 by 792
        // units; for example, with an area width of 100 and a preview 1224 px wide, X is (200 -
        // 100) * 612 / 1224 = 50.
        assertEquals((200 - signature.drawView.areaWidth) * 612 / signature.pageWidthPx, position.get("CoordinateX").getAsInt());
        assertEquals((300 - signature.drawView.areaHeight) * 792 / signature.pageHeightPx, position.get("CoordinateY").getAsInt());
    }

    @Test
    public void savingKeepsItAsADraft() throws IOException {
        fillForm();
        // The second header button saves without sending, giving status 0.
        register.spHeader.mTextViewRightTwo.performClick();
        waitFor("the registration", register::isFinishing);
        assertEquals(0, registered().get("Status").getAsInt());
    }

    @Test
    public void theSingleScreenFormSendsTheFileItUploaded() throws IOException {
        // Logs in directly; home is inherited from the base class, and this test does not use
        // fillForm.
        home = Program.login(server(), "nguyenvana", "Secret@123");
        RegisterBelneTec form = Program.show(new Intent(home, RegisterBelneTec.class));
        waitFor("the workflow templates", () -> form.procedureAdapter != null);
        form.editTextDescription.setText("Đề nghị mua máy chiếu");
        form.editTextContent.setText("Mua một máy chiếu cho phòng họp lớn");
        File pdf = new File(form.getFilesDir(), "bao-gia-may-chieu.pdf");
        Files.write(pdf.toPath(), PDF.getBytes(StandardCharsets.UTF_8));
        // The single-screen form starts the same picker from its own attach button.
        form.uploadFile.attachButton.performClick();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pdf.getAbsolutePath());
        Shadows.shadowOf(form).receiveResult(Program.nextIntent(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", paths));
        waitFor("the upload", () -> !form.uploadFile.adapter.files.isEmpty());
        // Sent without a signature tab; only the uploaded bytes are checked.
        form.spHeader.mTextViewRightOne.performClick();
        waitFor("the registration", form::isFinishing);
        JsonObject attachment = registered().getAsJsonArray("Attachments").get(0).getAsJsonObject();
        assertEquals(PDF, new String(Base64.getDecoder().decode(attachment.get("Content").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void theTemplatesUsersCanBeChangedAndSavedAsAPersonalWorkflow() throws IOException {
        fillForm();
        ProcedureRegisterBelneTecFragment procedure = register.pagerAdapter.getProcedureFragment();
        procedure.getView().findViewById(R.id.btn_edit).performClick();
        // The edit button starts the workflow editor with the current template as a Parcelable
        // extra.
        Intent started = Program.nextIntent();
        // the template goes to the editor in a parcel (across processes on a device): its steps come along
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(started.getParcelableExtra("DATA_PROCEDURE_WORKFLOW_TEMPLATE"), 0);
        // Rewinds the parcel so the read starts at the written object.
        parcel.setDataPosition(0);
        ProcedureWorkflowTemplateModel carried = parcel.readParcelable(ProcedureWorkflowTemplateModel.class.getClassLoader());
        // Shows the first step's first task keeps its login name through the parcel round trip.
        assertEquals("tranthib", carried.getProcedureWorkflowTemplateSteps().get(0).getProcedureWorkflowTemplateTasks().get(0).getLoginName());
        EditProcedureWorkflowActivity edit = Program.show(started);
        RecyclerView rows = edit.recyclerViewList;
        // Measures and lays out the list by hand so RecyclerView creates view holders; without
        // this, findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        ((ProcedureWorkflowChildViewHolder) rows.findViewHolderForAdapterPosition(1)).buttonEdit.performClick();
        settle();
        // The user dialog is found by its class name used as the fragment tag.
        ProcedureUserDialog dialog = (ProcedureUserDialog) edit.getSupportFragmentManager().findFragmentByTag(ProcedureUserDialog.class.getName());
        waitFor("the users", () -> !dialog.userList.isEmpty());
        // Swaps the user: removes the template's user chip, filters by name and picks the first
        // suggestion.
        dialog.chipsInput.removeChipByCode("tranthib");
        dialog.chipsInput.chipsAdapter.editText.setText("Nguyễn Văn");
        dialog.chipsInput.filterListLayout.getChildAt(0).performClick();
        dialog.editButton.performClick();
        // Row 1 of the editor now holds the logged-in user.
        assertEquals("nguyenvana", edit.workflowAdapter.items.get(1).getLoginName());
        edit.editTextNameProcedure.setText("Quy trình tự duyệt");
        edit.spHeader.mTextViewRightOne.performClick();
        waitFor("the workflow to be saved", edit::isFinishing);
        // The saved template is found by name; get throws if it was not saved.
        JsonObject saved = server().table("procTemplates").values().stream()
                .filter(t -> "Quy trình tự duyệt".equals(t.get("Name").getAsString())).findFirst().get();
        assertEquals("nguyenvana", saved.getAsJsonArray("ProcedureWorkflowTemplateSteps").get(0).getAsJsonObject()
                .getAsJsonArray("ProcedureWorkflowTemplateTasks").get(0).getAsJsonObject().get("LoginName").getAsString());
        // Hands the editor's result code back to the register screen so it reloads its templates.
        Shadows.shadowOf(register).receiveResult(started, Shadows.shadowOf(edit).getResultCode(), null);
        // The list must grow to three templates once the new personal workflow is added.
        waitFor("the new template in the list", () -> procedure.procedureAdapter.items.size() == 3);
    }
}
