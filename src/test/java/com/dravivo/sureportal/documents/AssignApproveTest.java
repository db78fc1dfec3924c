/*
 * Drives the document detail's follow-on screens under Robolectric the way a user would. Each test
 * opens the plan document through DocumentJobsTest's helpers, takes an action, fills in the screen
 * that opens and confirms it from the header's right button. Program.next returns the activity the
 * last step started, and Program.returnResult delivers a child screen's result to its parent, so
 * these calls must follow the order in which the screens open. Results are checked in the server's
 * tables (documents, doc_tracking, doc_mails, files) and in the latest toast. caApproval and
 * chooseSignature are shared by the CA tests, and text resolves expected messages in the app's
 * language.
 */
package com.dravivo.sureportal.documents;

import android.os.Environment;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.assign.ChooseProcessorActivity;
import com.dravivo.sureportal.app.assign.ChooseSignatureActivity;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lacviet.spfilepicker.FilePickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.util.LanguageUtils;

import static com.dravivo.sureportal.documents.DocumentJobsTest.PLAN;
import static com.dravivo.sureportal.documents.DocumentJobsTest.PLAN_SUMMARY;
import static com.dravivo.sureportal.documents.DocumentJobsTest.act;
import static com.dravivo.sureportal.documents.DocumentJobsTest.lastHistory;
import static com.dravivo.sureportal.documents.DocumentJobsTest.open;
import static com.dravivo.sureportal.documents.DocumentJobsTest.plan;
import static com.dravivo.sureportal.documents.DocumentJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The jobs of the screens the document detail opens: assign, approve, appraise, process, mail. */
public class AssignApproveTest extends AppTest {
    /**
     * Workflow step id the plan document moves to when approved: approveADocument expects it after
     * approving, and caApproval writes it in beforehand so the detail opens on the last step.
     */
    static final String LAST_STEP = "b0000000-0000-4000-8000-000000000002";

    /**
     * Goes through LanguageUtils rather than plain resources, so expected toast texts come out in
     * the same language the app shows them in.
     */
    static String text(int id) {
        return LanguageUtils.getLocalizedString(RuntimeEnvironment.getApplication(), id);
    }

    /**
     * Looks up a job by id in the server's doc_tracking table, so a test can read what the server
     * stored once a screen has finished.
     */
    static JsonObject tracking(String id) {
        return server().table("doc_tracking").get(id);
    }

    @Test
    public void assignAJob() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Assign");
        ReviewAssignActivity assign = Program.next(ReviewAssignActivity.class);
        // Typing filters the loaded user list; before the list arrives, the chip filter would have
        // no rows to show.
        waitFor("the people", () -> !assign.filterableUsers.isEmpty());
        // Part of a name narrows the chip filter, and the first filtered row is tapped as the
        // assignee; the assertion below expects that row to be the login tranthib.
        assign.chipsInput.chipsAdapter.editText.setText("Trần");
        assign.chipsInput.filterListLayout.getChildAt(0).performClick();
        assign.editTextDescription.setText("Tổng hợp ý kiến các phòng");
        assign.header.mTextViewRightOne.performClick();
        // The screen closes itself after the assignment is sent, so isFinishing marks the end of
        // the request.
        waitFor("the assignment", assign::isFinishing);
        // The test passes if any doc_tracking row matches document, assignee and description,
        // whatever other rows the table holds.
        assertTrue(server().table("doc_tracking").values().stream().anyMatch(t -> PLAN.equals(t.get("DocID").getAsString())
                && "tranthib".equals(t.get("AssignToLoginName").getAsString()) && "Tổng hợp ý kiến các phòng".equals(t.get("Name").getAsString())));
    }

    @Test
    public void assignAJobToASupporterPickedInTheProcessorList() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Assign");
        ReviewAssignActivity assign = Program.next(ReviewAssignActivity.class);
        // Waits until the document's processor list is cached under this Hawk key before the
        // chooser is opened.
        waitFor("the document's people", () -> com.orhanobut.hawk.Hawk.get("LIST_PROCESSOR_BY_DOCUMENT") != null);
        assign.buttonChooseProcessor.performClick();
        ChooseProcessorActivity chooser = Program.next(ChooseProcessorActivity.class);
        chooser.editTextFind.setText("tran");
        // btn_action_two in the first row left by the "tran" filter picks that person in the
        // second role; the chip's typeAction 2 and the stored Role below both check it.
        tapRow(chooser.recyclerList.recyclerView, 0, R.id.btn_action_two);
        chooser.header.mTextViewRightOne.performClick();
        // Hands the chooser's result to the assign screen, which turns it into a chip before the
        // assertion reads it.
        Program.returnResult(chooser, assign);
        assertEquals(2, assign.chipsInput.getSelectedChipList1().get(0).getTypeAction());
        assign.header.mTextViewRightOne.performClick();
        waitFor("the assignment", assign::isFinishing);
        assertTrue(server().table("doc_tracking").values().stream().anyMatch(t -> PLAN.equals(t.get("DocID").getAsString())
                && "tranthib".equals(t.get("AssignToLoginName").getAsString()) && t.has("Role") && "Phối hợp".equals(t.get("Role").getAsString())));
    }

    @Test
    public void approveADocument() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Approve");
        ReviewAssignActivity review = Program.next(ReviewAssignActivity.class);
        // The next-processor section shows only once the review screen has loaded its step data,
        // so submitting waits for it.
        waitFor("the next step", () -> review.nextProcessorLayout.getVisibility() == View.VISIBLE);
        review.editTextDescription.setText("Đồng ý");
        review.header.mTextViewRightOne.performClick();
        waitFor("the approval", review::isFinishing);
        // Approval moves the stored document's WorkFlowStepID forward to LAST_STEP.
        assertEquals(LAST_STEP, plan().get("WorkFlowStepID").getAsString());
        // Passing the finished review's result back to the detail makes the detail close itself,
        // which the next line checks.
        Program.returnResult(review, info);
        assertTrue(info.isFinishing());
    }

    /** On the last step: the CA approval screen with the server's duration shown. */
    static ReviewAssignActivity caApproval() {
        // Sets the stored document's step before the detail is opened, so the detail loads it on
        // the last step and offers ApproveCA.
        plan().addProperty("WorkFlowStepID", LAST_STEP);
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "ApproveCA");
        ReviewAssignActivity review = Program.next(ReviewAssignActivity.class);
        // totalDateText is filled from the server's reply, so non-empty text means the screen has
        // its data.
        waitFor("the duration", () -> review.totalDateText.getText().length() > 0);
        return review;
    }

    static void chooseSignature(ReviewAssignActivity review) {
        review.buttonChooseSignature.performClick();
        ChooseSignatureActivity signatures = Program.next(ChooseSignatureActivity.class);
        // The signature list loads asynchronously; the first row is tapped only once the adapter
        // holds at least one item.
        waitFor("the signatures", () -> signatures.signatureAdapter.getItemCount() > 0);
        tapRow(signatures.recyclerList.recyclerView, 0, R.id.layout);
        // Returning the picker's result lets the review screen show the chosen signature's name.
        Program.returnResult(signatures, review);
    }

    @Test
    public void approveWithACaSignature() {
        ReviewAssignActivity review = caApproval();
        chooseSignature(review);
        assertEquals("Chữ ký Nguyễn Văn A", review.signatureNameText.getText().toString());
        review.editTextPasswordSignature.setText("123456");
        review.header.mTextViewRightOne.performClick();
        waitFor("the approval", review::isFinishing);
        // The server records the CA approval both as Approval "approved" and as a last history
        // entry of type ApproveCA.
        assertEquals("approved", plan().get("Approval").getAsString());
        assertTrue(lastHistory(plan()).startsWith("ApproveCA"));
    }

    @Test
    public void aCaApprovalNeedsASignatureAndItsPassword() {
        ReviewAssignActivity review = caApproval();
        // The first submit, with no signature chosen, is stopped on the screen with the
        // no-signature toast.
        review.header.mTextViewRightOne.performClick();
        assertEquals(text(R.string.text_document_assigndocument_chuachonchukyso), ShadowToast.getTextOfLatestToast());
        chooseSignature(review);
        // With a signature but an empty password, the screen shows the missing-password toast.
        review.header.mTextViewRightOne.performClick();
        assertEquals(text(R.string.text_document_assigndocument_chuanhapmatkhaukyso), ShadowToast.getTextOfLatestToast());
        // A wrong password passes the local checks and reaches the server; its error text shows as
        // a toast, the screen stays open and Approval stays "waiting".
        review.editTextPasswordSignature.setText("sai");
        review.header.mTextViewRightOne.performClick();
        waitFor("the server's answer", () -> "Mật khẩu chữ ký số không đúng".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(review.isFinishing());
        assertEquals("waiting", plan().get("Approval").getAsString());
    }

    @Test
    public void appraiseAFinishedJob() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Appraise");
        AppraiseAndReviewActivity appraise = Program.next(AppraiseAndReviewActivity.class);
        // spinnerAdapter stays null until the jobs to appraise arrive, so it is checked for null
        // before its count.
        waitFor("the jobs to appraise", () -> appraise.spinnerAdapter != null && appraise.spinnerAdapter.getCount() > 0);
        // Turning on the "good" switch is what the stored Rating of 100 below checks.
        appraise.switchViewGood.switchCompat.performClick();
        appraise.editTextOpinionAppraise.setText("Làm tốt");
        appraise.header.mTextViewRightOne.performClick();
        waitFor("the appraisal", appraise::isFinishing);
        JsonObject done = tracking("7a000000-0000-4000-8000-000000000002");
        // After appraisal the job holds Status 6 and Rating 100.
        assertEquals(6, done.get("Status").getAsInt());
        assertEquals(100, done.get("Rating").getAsInt());
    }

    @Test
    public void reportProgressWithAnAttachment() throws Exception {
        // Writes a small file that starts with a PDF header into Robolectric's external storage,
        // so the picker has a real path to return.
        File report = new File(Environment.getExternalStorageDirectory(), "BaoCaoTienDo.pdf");
        Files.write(report.toPath(), "%PDF-1.4 tien do".getBytes(StandardCharsets.UTF_8));
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Process");
        ProcessActivity process = Program.next(ProcessActivity.class);
        waitFor("the jobs", () -> process.trackingResponse != null);
        // The header's second right button opens the file picker.
        process.spHeader.mTextViewRightTwo.performClick();
        FilePickerActivity picker = Program.next(FilePickerActivity.class);
        picker.pick(report.getAbsolutePath());
        // The picked path goes back to the process screen, whose attach fragment uploads it.
        Program.returnResult(picker, process);
        UploadAttachFileFragment attached = process.uploadAttachFragment;
        // One item in the attach adapter means the upload has finished and the report can be sent.
        waitFor("the upload", () -> attached.attachFileAdapter.items.size() == 1);
        process.editTextDescription.setText("Đã xong dự thảo");
        process.spHeader.mTextViewRightOne.performClick();
        waitFor("the report", process::isFinishing);
        JsonObject job = tracking("7a000000-0000-4000-8000-000000000001");
        assertEquals("Đã xong dự thảo", job.get("LastResult").getAsString());
        // The job's Files array ends up with two entries and the new upload at index 1; its files
        // row keeps the picked file's name.
        assertEquals(2, job.getAsJsonArray("Files").size());
        String fileId = job.getAsJsonArray("Files").get(1).getAsString();
        assertEquals("BaoCaoTienDo.pdf", server().table("files").get(fileId).get("Name").getAsString());
    }

    @Test
    public void aProgressReportNeedsAText() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Process");
        ProcessActivity process = Program.next(ProcessActivity.class);
        waitFor("the jobs", () -> process.trackingResponse != null);
        // Submitting with an empty description is refused on the screen.
        process.spHeader.mTextViewRightOne.performClick();
        // Lets pending work run, so a report request that had been started would show up in the
        // server log checked below.
        settle();
        assertEquals(text(R.string.text_document_processdocument_chuanhapnoidung), ShadowToast.getTextOfLatestToast());
        assertFalse(server().log.stream().anyMatch(line -> line.endsWith("ProcessTrackingDocument")));
    }

    @Test
    public void theProgressScreensDateRangeIsPickedOnItsOwnScreenWhileAnAssignScreenIsOpen() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Process");
        ProcessActivity process = Program.next(ProcessActivity.class);
        waitFor("the jobs", () -> process.trackingResponse != null);
        // Opens the assign screen on top while the process screen stays loaded, then works with
        // the process screen underneath.
        act(info, "Assign");
        Program.next(ReviewAssignActivity.class);
        View range = process.findViewById(R.id.sp_date_time_range);
        range.findViewById(R.id.layout_time_from).performClick();
        // The range dialog must appear in the process screen's own fragment manager under the tag
        // "datePicker".
        waitFor("the range dialog", () -> process.getSupportFragmentManager().findFragmentByTag("datePicker") instanceof app.ui.daterange.DateRangeDialog);
        app.ui.daterange.DateRangeDialog dialog = (app.ui.daterange.DateRangeDialog) process.getSupportFragmentManager().findFragmentByTag("datePicker");
        // Picks a date three days ahead for both ends. For the 5th of March the from-field shows
        // "05 Th03": two-digit day, then Th and a two-digit month.
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(3);
        dialog.startDatePicker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.endDatePicker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.setTimeButton.performClick();
        assertEquals(String.format("%02d Th%02d", day.getDayOfMonth(), day.getMonthValue()),
                ((android.widget.TextView) range.findViewById(R.id.txt_date_from)).getText().toString());
    }

    @Test
    public void aPercentTypedFromItsDecimalPointIsReported() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Process");
        ProcessActivity process = Program.next(ProcessActivity.class);
        waitFor("the jobs", () -> process.trackingResponse != null);
        quiet();
        // Typing "." first and then ".5", as a user typing from the decimal point would; the
        // server must receive 0.5.
        process.editTextPercentComplete.setText(".");
        process.editTextPercentComplete.setText(".5");
        process.editTextDescription.setText("Đã xong dự thảo");
        process.spHeader.mTextViewRightOne.performClick();
        waitFor("the report", process::isFinishing);
        assertEquals(0.5, tracking("7a000000-0000-4000-8000-000000000001").get("PercentFinish").getAsDouble(), 0);
    }

    @Test
    public void aProgressIsReportedWhereNoAchievementLevelsAreSet() {
        // Empties the achievement levels the process screen would otherwise load.
        server().table("doc_achievements").clear();
        List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(thrown::add); // on a device, what closes the app
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Process");
        ProcessActivity process = Program.next(ProcessActivity.class);
        waitFor("the jobs", () -> process.trackingResponse != null);
        quiet();
        process.editTextDescription.setText("Đã xong dự thảo");
        process.spHeader.mTextViewRightOne.performClick();
        waitFor("the report", process::isFinishing);
        assertEquals("Đã xong dự thảo", tracking("7a000000-0000-4000-8000-000000000001").get("LastResult").getAsString());
        // The default handler is restored before the assertion, so a failing check does not leave
        // the collector set for later tests.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        // The report must go through without any error reaching RxJava's global handler.
        assertEquals(java.util.Collections.emptyList(), thrown);
    }

    @Test
    public void sendAMail() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "SendMail");
        SendMailActivity mail = Program.next(SendMailActivity.class);
        waitFor("the addresses", () -> !mail.filterUsers.isEmpty());
        // The mail title starts out filled with the document's summary.
        assertEquals(PLAN_SUMMARY, mail.editTextTitle.getText().toString());
        mail.chipsInputProcessor.chipsAdapter.editText.setText("tranthib");
        mail.chipsInputProcessor.filterListLayout.getChildAt(0).performClick();
        mail.editTextContent.setText("Gửi chị văn bản");
        mail.header.mTextViewRightOne.performClick();
        waitFor("the mail", mail::isFinishing);
        // The test expects the new mail to be the only row in doc_mails, so it takes the first
        // value.
        JsonObject sent = server().table("doc_mails").values().iterator().next();
        // The chosen chip is sent as that user's mail address.
        assertEquals("tranthib@portal.example", sent.get("emails").getAsString());
        assertEquals("Gửi chị văn bản", sent.get("content").getAsString());
    }

    @Test
    public void aMailNeedsARecipientAndAText() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "SendMail");
        SendMailActivity mail = Program.next(SendMailActivity.class);
        waitFor("the addresses", () -> !mail.filterUsers.isEmpty());
        // Submitting with no recipient shows the missing-address toast; with a recipient but no
        // content, the next submit shows the missing-content toast.
        mail.header.mTextViewRightOne.performClick();
        assertEquals(text(R.string.text_document_sendemail_chuanhapdiachiemail), ShadowToast.getTextOfLatestToast());
        mail.chipsInputProcessor.chipsAdapter.editText.setText("tranthib");
        mail.chipsInputProcessor.filterListLayout.getChildAt(0).performClick();
        mail.header.mTextViewRightOne.performClick();
        assertEquals(text(R.string.text_document_sendemail_chuanhapnoidung), ShadowToast.getTextOfLatestToast());
        // Lets pending work finish, so a mail that had been sent would already be stored.
        settle();
        assertTrue(server().table("doc_mails").isEmpty());
    }
}
