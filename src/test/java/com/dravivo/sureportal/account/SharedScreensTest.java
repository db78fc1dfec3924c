/*
 * Checks viewers and pickers that several modules share, each reached by driving the app from
 * login through a module that opens it. These include the document file viewer and its action
 * buttons, the signature list, the QR scan, the people picker returning to three different
 * callers, the workflow history text dialog, procedure and upload attachments, and a project's
 * PDF. The static helpers at the end do the common navigation: the document list by side-menu
 * category, a workflow detail by title, and the plan's detail. They also do the lookups by text in
 * rows, pickers, menus and header buttons. Tests that download files bind FileDownloader's service
 * first, and the @After method unbinds it.
 */
package com.dravivo.sureportal.account;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.upload.ProjectListFragment;
import app.attachment.upload.UploadFragment;
import app.ui.download.dialog.DownloadDocumentDialog;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.app.common.ListCAActivity;
import com.dravivo.sureportal.app.common.ScanQrCodeActivity;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.common.ViewDocumentSignatureActivity;
import com.dravivo.sureportal.app.common.ViewPdfActivity;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTecActivity;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.app.task.ListTaskActivity;
import com.dravivo.sureportal.documents.DocumentJobsTest;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.dialogs.common.ViewTextDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.document.ForwardDocumentDialog;
import com.dravivo.sureportal.views.dialogs.download.ListDownloadAttachmentDialog;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.InfoRegisterBelneTecFragment;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.HistoryDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;
import com.dravivo.sureportal.views.fragments.home.TopDocumentHomeFragment;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;
import com.dravivo.sureportal.views.viewholder.ProcedureViewHolder;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The viewers and pickers that several modules open, each reached from the program's start. */
public class SharedScreensTest extends AppTest {
    /**
     * ID and summary of one seeded document: the ID is matched against the server's documents
     * table and the viewer's document, and the summary against list rows.
     */
    static final String REPORT_ID = "9d000000-0000-4000-8000-000000000002";
    static final String REPORT = "Báo cáo tình hình thực hiện nhiệm vụ quý I";
    /**
     * ID and summary of the outgoing plan, which the list shows with two files and which plan()
     * opens.
     */
    static final String PLAN_ID = "9d000000-0000-4000-8000-000000000001";
    static final String PLAN = "Công văn về kế hoạch công tác năm 2024";
    /**
     * Titles of two seeded workflow documents, matched by workflow() against list rows and by
     * workflowDocument() against the wfDocuments table.
     */
    static final String WAITING = "Tờ trình mua sắm thiết bị văn phòng";
    static final String PROCESSING = "Đề xuất tuyển dụng nhân sự";

    @Test
    public void aDocumentFileIsDownloadedShownAndFinishedFromTheViewer() {
        // The download service must be bound before the file is fetched.
        bindDownloadService();
        DataWorkFragment list = documents("Đang xử lý", REPORT);
        // The row index comes from the fragment's items, which the tests take to be in the same
        // order as the adapter's positions.
        int row = indexOf(list, REPORT);
        Program.row(list.recyclerViewList.recyclerView, row).findViewById(R.id.text_document_listdocument_xemvanban).performClick();
        // The viewer is started only after the download, so the wait is for a queued activity on
        // the list's host.
        waitWithClock("the file viewer", () -> Shadows.shadowOf(list.getActivity()).peekNextStartedActivity() != null);
        // The file came through the DocumentFile handler, as the server's request log shows.
        assertTrue(server().log.contains("GET /mobileapis/DocumentFile.ashx"));
        ViewDocumentActivity viewer = Program.next(ViewDocumentActivity.class);
        // The seeded file is a one-page PDF, so a page count of one means it loaded.
        waitFor("the pages", () -> viewer.pdfView.getPageCount() == 1);
        assertEquals("baocaoquy1.pdf", viewer.textViewTitle.getText().toString());
        assertActionButtons(viewer);

        // Finish is taken from its button when shown, else from the viewer's menu.
        actFrom(viewer, "Finish", viewer.imageViewFinish);
        waitFor("the viewer to close", viewer::isFinishing);
        JsonObject report = server().table("documents").get(REPORT_ID);
        // The server's record now has its Finished flag set.
        assertTrue(report.get("Finished").getAsBoolean());

        // The file gone from the device: the viewer opened on it again fails to load it, and does
        // not load it again.
        assertTrue(viewer.pdfFile.delete());
        // Reopens the viewer with the same intent, now pointing at a file that no longer exists.
        ViewDocumentActivity missing = Program.show(viewer.getIntent());
        PDFView.Configurator load = missing.pdfView.configurator;
        // Idling four error delays gives any retry scheduled after a failed load time to run. The
        // configurator object is then compared, since a fresh load would replace it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4 * PDFView.ERROR_DELAY_MS));
        assertSame(load, missing.pdfView.configurator);
    }

    @Test
    public void aFileOfATwoFileDocumentOpensWithTheDocumentAndItsActions() {
        bindDownloadService();
        DataWorkFragment list = documents("Văn bản đi", PLAN);
        Program.row(list.recyclerViewList.recyclerView, indexOf(list, PLAN)).findViewById(R.id.text_document_listdocument_xemvanban).performClick();
        // Settle lets the file-choice dialog attach before it is looked up by its class-name tag.
        settle();
        DownloadDocumentDialog files = (DownloadDocumentDialog) list.getActivity().getSupportFragmentManager()
                .findFragmentByTag(DownloadDocumentDialog.class.getName());
        // The plan has two files, and the first listed is the plan's own PDF by name.
        assertEquals(2, files.adapter.getItemCount());
        assertEquals("KeHoach2024.pdf", files.documents.get(0).getName());
        // Tapping a file downloads it and opens the viewer on the parent document, whose ID the
        // viewer holds.
        Program.row(files.recyclerView, 0).findViewById(R.id.layout).performClick();
        waitWithClock("the file viewer", () -> Shadows.shadowOf(list.getActivity()).peekNextStartedActivity() != null);
        ViewDocumentActivity viewer = Program.next(ViewDocumentActivity.class);
        waitFor("the pages", () -> viewer.pdfView.getPageCount() == 1);
        assertEquals(PLAN_ID, viewer.itemDocument.getID());
        assertActionButtons(viewer);

        // SendMail from the viewer opens the mail screen; the recipient chip is picked from its
        // first filter suggestion and the header's right text sends.
        actFrom(viewer, "SendMail", viewer.imageViewSendMail);
        SendMailActivity mail = Program.next(SendMailActivity.class);
        waitFor("the addresses", () -> !mail.filterUsers.isEmpty());
        mail.chipsInputProcessor.chipsAdapter.editText.setText("tranthib");
        mail.chipsInputProcessor.filterListLayout.getChildAt(0).performClick();
        mail.editTextContent.setText("Gửi chị kế hoạch");
        mail.header.mTextViewRightOne.performClick();
        waitFor("the mail", mail::isFinishing);
        // The stored mail refers to the plan by documentID.
        assertEquals(PLAN_ID, server().table("doc_mails").values().iterator().next().get("documentID").getAsString());

        actFrom(viewer, "Process", viewer.imageViewProcess);
        ProcessActivity process = Program.next(ProcessActivity.class);
        // The process screen is ready once it has its tracking reply; the first spinner entry is
        // the plan's first job.
        waitFor("the jobs", () -> process.trackingResponse != null);
        assertEquals("Xây dựng dự thảo kế hoạch", process.spinnerItems.get(0).getDisplayName());

        actFrom(viewer, "Finish", viewer.imageViewFinish);
        waitFor("the viewer to close", viewer::isFinishing);
        // Finish on this document changes its Status field rather than setting a flag.
        assertEquals(4, server().table("documents").get(PLAN_ID).get("Status").getAsInt());
    }

    @Test
    public void theSignaturesOfADownloadedDocumentAreListed() {
        // Removing from the key set removes the entries from the table, so only the Document
        // module stays active.
        server().table("activeModules").keySet().removeIf(code -> !code.equals("Document"));
        JsonObject signature = new JsonObject();
        signature.addProperty("SignName", "Nguyễn Văn A");
        signature.addProperty("SignDate", "2024-03-01T08:30:00");
        signature.addProperty("Comment", "Đã ký duyệt");
        JsonArray signatures = new JsonArray();
        signatures.add(signature);
        // Adds one signature to the file record whose signatures the viewer later lists.
        server().table("files").get("f0000000-0000-4000-8000-000000000003").add("CAInfos", signatures);
        JsonObject seed = server().table("documents").get("d1000000-0000-4000-8000-000000000005");
        for (int i = 10; i < 30; i++) { // the dashboard lists the newest documents once it holds 15
            JsonObject older = seed.deepCopy();
            // i runs from 10 to 29 and always has two digits, so each copy's ID keeps the same
            // length as the seed's and is unique.
            older.addProperty("ID", "d1000000-0000-4000-8000-0000000000" + i);
            // Day values 10 to 29 are all valid, and these copies are older than the report, which
            // keeps it among the newest.
            older.addProperty("Created", "2020-01-" + i + "T08:00:00");
            older.addProperty("DocDate", "2020-01-" + i + "T08:00:00");
            server().table("documents").put(older.get("ID").getAsString(), older);
        }
        bindDownloadService();
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        waitFor("the newest documents", () -> home.dashboardFragment != null && home.dashboardFragment.topDocumentFragment != null
                && home.dashboardFragment.topDocumentFragment.adapter != null
                && home.dashboardFragment.topDocumentFragment.items.stream().anyMatch(d -> REPORT.equals(d.getSummary())));
        quiet();
        TopDocumentHomeFragment newest = home.dashboardFragment.topDocumentFragment;
        // Stays -1 only if the report is absent, which the wait above rules out; if the summary
        // repeats, the last match wins.
        int row = -1;
        for (int i = 0; i < newest.items.size(); i++) {
            if (REPORT.equals(newest.items.get(i).getSummary())) {
                row = i;
            }
        }
        // The first time the file is downloaded (and shown); once it is there, the viewer gets its signatures.
        Program.row(newest.spRecyclerViewList, row).findViewById(R.id.text_document_listdocument_xemvanban).performClick();
        waitWithClock("the file viewer", () -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        // Back closes the first viewer; the file now stays on the device.
        Program.next(ViewDocumentActivity.class).findViewById(R.id.img_back).performClick();
        // The second tap finds the file already downloaded, so the viewer starts with no wait.
        Program.row(newest.spRecyclerViewList, row).findViewById(R.id.text_document_listdocument_xemvanban).performClick();
        ViewDocumentActivity viewer = Program.next(ViewDocumentActivity.class);
        // With signature info present, the viewer shows its CA icon.
        assertEquals(View.VISIBLE, viewer.imageViewCA.getVisibility());

        viewer.imageViewCA.performClick();
        ListCAActivity list = Program.next(ListCAActivity.class);
        // One signature in CAInfos gives one row showing the signer's name and the comment.
        assertEquals(1, list.adapter.getItemCount());
        assertTrue(shows(Program.row(list.recyclerView, 0), "Nguyễn Văn A"));
        assertTrue(shows(Program.row(list.recyclerView, 0), "Đã ký duyệt"));
    }

    @Test
    public void aScannedQrCodeOpensItsDocument() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        home.findViewById(R.id.img_qrcode).performClick();
        ScanQrCodeActivity scan = Program.next(ScanQrCodeActivity.class);
        // handleResult is called directly with a Result whose text is the document's ID, in place
        // of a camera scan.
        scan.handleResult(new Result(REPORT_ID, null, null, BarcodeFormat.QR_CODE));
        assertTrue(scan.isFinishing());
        // The scan brings up home and then the document's detail, in that order.
        Program.next(HomeMainActivity.class);
        InfoDocumentActivity info = Program.next(InfoDocumentActivity.class);
        waitFor("the document's detail", () -> info.documentInfo != null);
        assertEquals(REPORT, info.textViewSummary.getText().toString());
    }

    @Test
    public void thePeoplePickerOfTheForwardDialogReturnsThePickedPerson() {
        InfoDocumentActivity info = plan();
        // The detail's Forward action is taken through the document jobs test's helper.
        DocumentJobsTest.act(info, "Forward");
        waitFor("the forward dialog", () -> info.getSupportFragmentManager().findFragmentByTag(ForwardDocumentDialog.class.getName()) != null);
        ForwardDocumentDialog forward = (ForwardDocumentDialog) info.getSupportFragmentManager().findFragmentByTag(ForwardDocumentDialog.class.getName());
        // The forward dialog's user list must be loaded before the picker is opened from it.
        waitFor("the people to forward to", () -> !forward.filterUserList.isEmpty());
        forward.btnChooseAssign.performClick();

        ChoosePeopleActivity picker = Program.next(ChoosePeopleActivity.class);
        // Each caller opens the picker with its own listMode: this dialog passes 2, the mail
        // screen 0 and the workflow assign dialog 20.
        assertEquals(2, picker.listMode);
        pick(picker, "Trần Thị B");
        // The header's right text confirms the choice and finishes the picker.
        picker.spHeader.findViewById(R.id.text_right_one).performClick();
        assertTrue(picker.isFinishing());
        // Delivers the picker's result to the detail activity, which hands it on to the dialog's
        // chip input.
        Program.returnResult(picker, info);
        waitFor("the picked person's chip", () -> forward.chipsInput.getSelectedChipList1().size() == 1);
        assertEquals("Trần Thị B", forward.chipsInput.getSelectedChipList1().get(0).getLabel());

        forward.editTextOpinion.setText("Nhờ chị xem");
        forward.textViewOK.performClick();
        // The plan already has one transfer, so a second entry in Transfers means this forward was
        // stored.
        waitFor("the forward", () -> server().table("documents").get(PLAN_ID).getAsJsonArray("Transfers").size() == 2);
    }

    @Test
    public void thePeoplePickerOfTheMailScreenReturnsThePickedPersonsAddress() {
        InfoDocumentActivity info = plan();
        DocumentJobsTest.act(info, "SendMail");
        SendMailActivity mail = Program.next(SendMailActivity.class);
        mail.textViewChoosePeople.performClick();
        ChoosePeopleActivity picker = Program.next(ChoosePeopleActivity.class);
        assertEquals(0, picker.listMode);
        pick(picker, "Trần Thị B");
        // Back also ends the picker with the ticked person as its result.
        picker.onBackPressed();
        Program.returnResult(picker, mail);
        // The mail screen's chip label is the picked person's email, not the name.
        assertEquals("tranthib@portal.example", mail.chipsInputProcessor.getSelectedChipList1().get(0).getLabel());

        mail.editTextContent.setText("Gửi chị kế hoạch");
        mail.header.findViewById(R.id.text_right_one).performClick();
        // Waits for the single mail record and checks it was sent to that address.
        waitFor("the mail", () -> server().table("doc_mails").size() == 1);
        assertEquals("tranthib@portal.example", server().table("doc_mails").values().iterator().next().get("emails").getAsString());
    }

    @Test
    public void thePeoplePickerOfTheWorkflowAssignDialogReturnsThePickedPerson() {
        DetailBusinessWorkflowActivity detail = workflow(PROCESSING);
        // The assign action is taken by its label, from a header button or from the overflow menu.
        headerAction(detail, "Giao việc");
        settle();
        AssignBusinessWorkflowDialog assign = (AssignBusinessWorkflowDialog) detail.getSupportFragmentManager()
                .findFragmentByTag(AssignBusinessWorkflowDialog.class.getName());
        assign.btnChooseAssign.performClick();
        ChoosePeopleActivity picker = Program.next(ChoosePeopleActivity.class);
        assertEquals(20, picker.listMode);
        pick(picker, "Trần Thị B");
        // The header's left image also returns the choice.
        picker.spHeader.findViewById(R.id.image_left).performClick();
        Program.returnResult(picker, detail);
        assertEquals("Trần Thị B", assign.chipsInput.getSelectedChipList1().get(0).getLabel());

        assign.editTextOpinion.setText("Soạn mô tả công việc");
        assign.textViewOK.performClick();
        // A one-element array lets the polling lambda hand out the last record it read.
        JsonObject[] stored = new JsonObject[1];
        waitFor("the task", () -> (stored[0] = workflowDocument(PROCESSING)).getAsJsonArray("Tasks").size() == 1);
        // The stored task's AssignToValue holds the picked person's display name.
        assertEquals("Trần Thị B", stored[0].getAsJsonArray("Tasks").get(0).getAsJsonObject().get("AssignToValue").getAsString());
    }

    @Test
    public void aWorkflowHistoryEntryOpensInFullInATextDialog() {
        DetailBusinessWorkflowActivity detail = workflow(WAITING);
        // The third pager fragment is the history.
        HistoryDetailBusinessWorkflowFragment history = (HistoryDetailBusinessWorkflowFragment) detail.pagerAdapter.fragments.get(2);
        waitFor("the history", () -> history.adapter != null && history.adapter.getItemCount() > 0);
        // Tapping an entry's content opens a ViewTextDialog with the full text and the author's
        // name as title.
        Program.row(history.recyclerViewList, 0).findViewById(R.id.txt_content).performClick();
        settle();
        ViewTextDialog text = (ViewTextDialog) history.getFragmentManager().findFragmentByTag(ViewTextDialog.class.getName());
        assertEquals("Tạo mới", text.textViewContent.getText().toString());
        assertEquals(history.adapter.histories.get(0).getAuthorFullName(), text.textViewTitle.getText().toString());
        text.imageViewClose.performClick();
        settle();
        // The close button removes the dialog fragment.
        assertTrue(history.getFragmentManager().findFragmentByTag(ViewTextDialog.class.getName()) == null);
    }

    @Test
    public void aProcedureWithTwoFilesListsThemAndOpensThePickedOne() {
        bindDownloadService();
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        BelneTecMainFragment list = Program.openModule(home, "BelneTec", BelneTecMainFragment.class);
        // The row is found by the procedure's ID, proc-002, which has two files.
        waitFor("the procedure list", () -> list.procedures != null && list.procedures.stream().anyMatch(p -> "proc-002".equals(p.getID())));
        quiet();
        // Stays -1 only if absent, which the wait rules out; the last match wins.
        int position = -1;
        for (int i = 0; i < list.procedures.size(); i++) {
            if ("proc-002".equals(list.procedures.get(i).getID())) {
                position = i;
            }
        }
        ((ProcedureViewHolder) list.reProcedure.recyclerView.getChildViewHolder(Program.row(list.reProcedure.recyclerView, position)))
                .tvViewFiles.performClick();
        // Settle lets the attachment dialog attach before it is looked up by tag.
        settle();
        ListDownloadAttachmentDialog files = (ListDownloadAttachmentDialog) list.getFragmentManager()
                .findFragmentByTag(ListDownloadAttachmentDialog.class.getName());
        assertEquals(2, files.attachmentAdapter.getItemCount());
        assertEquals("ke-hoach-cong-tac.pdf", files.attachments.get(0).getName());
        // Tapping the first attachment downloads it through the BelneTec attachment endpoint and
        // opens the viewer.
        Program.row(files.recyclerViewList, 0).performClick();
        waitWithClock("the file viewer", () -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(server().log.contains("GET /mobileapis/api/BelneTec/DownloadProcedureAttachment"));
        ViewDocumentActivity viewer = Program.next(ViewDocumentActivity.class);
        waitFor("the pages", () -> viewer.pdfView.getPageCount() == 1);
        assertEquals("ke-hoach-cong-tac.pdf", viewer.textViewTitle.getText().toString());
        // The viewer holds the procedure the file belongs to.
        assertEquals("proc-002", viewer.procedure.getID());
    }

    @Test
    public void aPdfAttachedToANewProcedureOpensInTheSignatureViewer() throws Exception {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        BelneTecMainFragment list = Program.openModule(home, "BelneTec", BelneTecMainFragment.class);
        waitFor("the procedure list", () -> list.procedures != null && !list.procedures.isEmpty());
        list.fab.performClick();
        RegisterBelneTecActivity register = Program.next(RegisterBelneTecActivity.class);
        InfoRegisterBelneTecFragment info = register.pagerAdapter.getInfoFragment();
        waitFor("the workflow templates", () -> register.pagerAdapter.getProcedureFragment().procedureAdapter != null);
        // Writes a tiny PDF into the app's files directory; ISO_8859_1 turns each character into
        // one byte.
        File pdf = new File(register.getFilesDir(), "bao-gia.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n1 0 obj<</Type/Page>>endobj\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        // The upload button starts a document picker. receiveResult answers it with a
        // SELECTED_DOCS list holding the file's path.
        info.uploadFragment.uploadButton.performClick();
        Shadows.shadowOf(register).receiveResult(Program.nextIntent(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(List.of(pdf.getAbsolutePath()))));
        waitFor("the upload", () -> info.getUploadedDocuments() != null);

        // Tapping the uploaded row opens the signature viewer, titled with the file's full path.
        Program.row(info.uploadFragment.attachmentList, 0).findViewById(R.id.layout_item).performClick();
        ViewDocumentSignatureActivity viewer = Program.next(ViewDocumentSignatureActivity.class);
        waitFor("the pages", () -> viewer.pdfView.getPageCount() == 1);
        assertEquals(pdf.getAbsolutePath(), viewer.textViewTitle.getText().toString());
        viewer.findViewById(R.id.img_rotate_left).performClick();
        // One left rotation sets the PDF view's rotation to 90 degrees.
        assertEquals(90f, viewer.pdfView.getRotation(), 0f);

        // The file gone from the device: the viewer's load fails, and it does not load it again.
        assertTrue(pdf.delete());
        // The same row tapped again opens a viewer on a file that no longer exists.
        Program.row(info.uploadFragment.attachmentList, 0).findViewById(R.id.layout_item).performClick();
        ViewDocumentSignatureActivity missing = Program.next(ViewDocumentSignatureActivity.class);
        PDFView.Configurator load = missing.pdfView.configurator;
        // As in the first test, four error delays pass, and an unchanged configurator shows no
        // second load.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4 * PDFView.ERROR_DELAY_MS));
        assertSame(load, missing.pdfView.configurator);
    }

    @Test
    public void aProjectPdfOpensInThePdfViewer() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        // The Task module opens on the project list.
        ProjectListFragment projects = Program.openModule(home, "Task", ProjectListFragment.class);
        waitFor("the projects", () -> projects.projectAdapter != null && projects.projectAdapter.getItemCount() > 0);
        quiet();
        Spinner categories = projects.getView().findViewById(R.id.spinner_category);
        // The join filter is chosen by its item ID, TASK_JOIN, rather than by the spinner's label.
        for (int i = 0; i < projects.listSpinnerCategory.size(); i++) {
            if ("TASK_JOIN".equals(projects.listSpinnerCategory.get(i).getIdItem())) {
                categories.setSelection(i);
            }
        }
        // The filter has been applied once filterId matches and the adapter holds a project list.
        waitFor("the projects I join", () -> "TASK_JOIN".equals(projects.filterId) && projects.projectAdapter != null
                && projects.projectAdapter.projects != null);
        settle();
        rowWith(projects.getView().<ProRecyclerView>findViewById(R.id.rcv_list_project).recyclerView, "Dự án chuyển đổi số")
                .findViewById(R.id.layout_main).performClick();
        ListTaskActivity tasks = Program.next(ListTaskActivity.class);
        waitFor("the tasks", () -> tasks.taskAdapter != null && tasks.taskAdapter.getItemCount() > 0);
        TextView[] info = new TextView[1];
        // The info action can sit in any of the three header buttons; the loop keeps the last
        // visible one labelled with its text.
        waitFor("the project's info action", () -> {
            for (int id : new int[]{R.id.txt_button_one, R.id.txt_button_two, R.id.txt_button_three}) {
                TextView button = tasks.findViewById(R.id.spHeader).findViewById(id);
                if (button.getVisibility() == View.VISIBLE && "Thông tin".contentEquals(button.getText())) {
                    info[0] = button;
                }
            }
            return info[0] != null;
        });
        // The detail's file list takes its reply only once it is on screen, as after a real network's delay.
        server().hold();
        info[0].performClick();
        DetailProjectActivity detail = Program.next(DetailProjectActivity.class);
        server().release();
        waitFor("the project's detail", () -> detail.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        UploadFragment files = (UploadFragment) detail.getSupportFragmentManager().findFragmentById(R.id.layout_attachment);
        waitFor("the attachments", () -> files.attachmentAdapter != null);
        rowWith(detail.findViewById(R.id.rcv_attachment), "Ke hoach du an.pdf").findViewById(R.id.layout_main).performClick();
        Intent[] opened = new Intent[1];
        // The download is done once the next intent is queued; that intent is then started as the
        // PDF viewer.
        waitFor("the file downloaded", () -> (opened[0] = Program.nextIntent()) != null);

        ViewPdfActivity viewer = Program.show(opened[0]);
        PDFView pdf = viewer.findViewById(R.id.pdfView);
        waitFor("the pages", () -> pdf.getPageCount() == 1);
        // The downloaded file sits under fileTemp in the app's files directory, named after the
        // attachment.
        assertEquals(new File(viewer.getFilesDir(), "fileTemp/Ke hoach du an.pdf").getPath(), pdf.file.getPath());
        // The page label joins the page text with "1/1" for the first of one page.
        assertEquals(viewer.getString(R.string.text_page) + " 1/1", viewer.<TextView>findViewById(R.id.txt_page).getText().toString());
    }

    /** The row (laid out) of a list that shows the given text somewhere in it. */
    static View rowWith(RecyclerView rows, String text) {
        // Program.row on position 0 makes the list lay out rows. Only laid-out children are
        // searched, so a row off screen is not found and raises the AssertionError below.
        Program.row(rows, 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Searches the view and its descendants depth first for a TextView whose whole text equals the
     * given text; containing it is not enough.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof test in the loop condition makes a plain view skip the loop and return
        // false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Login, the BusinessWorkflow module, the row of this title tapped: its detail, loaded. */
    static DetailBusinessWorkflowActivity workflow(String title) {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        BusinessWorkflowMainFragment list = Program.openModule(home, "BusinessWorkflow", BusinessWorkflowMainFragment.class);
        quiet();
        // Waits until the list shows this adapter and the adapter holds the title, so the position
        // found below is the on-screen one.
        waitFor("the rows", () -> list.adapter != null && list.recyclerViewList.recyclerView.getAdapter() == list.adapter
                && list.adapter.items.stream().anyMatch(d -> title.equals(d.getTitleValue())));
        // The last matching row wins; the wait above ensures there is at least one.
        int position = -1;
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (title.equals(list.adapter.items.get(i).getTitleValue())) {
                position = i;
            }
        }
        RecyclerView rows = list.recyclerViewList.recyclerView;
        // Scrolling and asking for layout brings the row on screen before Program.row fetches it.
        rows.scrollToPosition(position);
        rows.requestLayout();
        ((BusinessWorkflowViewHolder) rows.getChildViewHolder(Program.row(rows, position))).layoutView.performClick();
        DetailBusinessWorkflowActivity detail = Program.next(DetailBusinessWorkflowActivity.class);
        // The detail has loaded once its loading layout is gone.
        waitFor("the detail of " + title, () -> detail.layoutLoading.getVisibility() == View.GONE);
        return detail;
    }

    static JsonObject workflowDocument(String title) {
        // The first stored workflow document with this TitleValue; get() throws
        // NoSuchElementException if none has it.
        return server().table("wfDocuments").values().stream().filter(d -> title.equals(d.get("TitleValue").getAsString())).findFirst().get();
    }

    /** Taps the detail's header action of this label: one of its buttons, or an entry of its menu. */
    static void headerAction(DetailBusinessWorkflowActivity detail, String label) {
        // The two visible header buttons are checked first, and their text is matched with
        // contentEquals, since it is a CharSequence.
        for (int id : new int[]{R.id.txt_button_one, R.id.txt_button_two}) {
            TextView button = detail.spHeader.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && label.contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        // If neither button carries the label, the overflow menu is opened and its item with that
        // title is clicked by position.
        detail.spHeader.findViewById(R.id.img_more).performClick();
        for (int i = 0; i < detail.spHeader.getPowerMenu().getItemList().size(); i++) {
            if (label.contentEquals(detail.spHeader.getPowerMenu().getItemList().get(i).getTitle())) {
                detail.spHeader.getPowerMenu().getMenuListView().performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no header action " + label);
    }

    /** The detail of the outgoing plan, its actions ready. */
    static InfoDocumentActivity plan() {
        DataWorkFragment list = documents("Văn bản đi", PLAN);
        // layout_view opens the document's detail, where xemvanban opens its file.
        Program.row(list.recyclerViewList.recyclerView, indexOf(list, PLAN)).findViewById(R.id.layout_view).performClick();
        InfoDocumentActivity info = Program.next(InfoDocumentActivity.class);
        // isReady marks the detail's actions as loaded.
        waitFor("the document's actions", () -> info.isReady);
        return info;
    }

    /** Ticks the person of this name in the picker's list. */
    static void pick(ChoosePeopleActivity picker, String name) {
        // The name is matched against the adapter's item text, and the row at that adapter
        // position is tapped to tick the person.
        for (int i = 0; i < picker.peopleAdapter.items.size(); i++) {
            if (name.equals(picker.peopleAdapter.items.get(i).getText())) {
                Program.row(picker.spRecyclerView.getRecyclerView(), i).findViewById(R.id.layout).performClick();
                return;
            }
        }
        throw new AssertionError("the picker does not list " + name);
    }

    /** Takes an action of the viewer: its button when among the first three, else its entry in the menu. */
    static void actFrom(ViewDocumentActivity viewer, String code, ImageView button) {
        // A visible button means the action is among the first three; otherwise it is found in the
        // menu.
        if (button.getVisibility() == View.VISIBLE) {
            button.performClick();
            return;
        }
        viewer.imageViewMenu.performClick();
        for (int i = 0; i < viewer.menuItems.size(); i++) {
            // viewer.actions maps each action code to its title, which is matched against each
            // menu entry's TITLE.
            if (viewer.actions.get(code).equals(viewer.menuItems.get(i).get("TITLE"))) {
                viewer.listPopupWindow.performItemClick(i);
                return;
            }
        }
        throw new AssertionError(code + " is not offered");
    }

    /** The viewer shows, with its art, the button of each of its first three actions that has one, the menu for more, and no other button. */
    static void assertActionButtons(ViewDocumentActivity viewer) {
        // The first three action codes in the map's order; min covers viewers with fewer than
        // three. For example, with five actions the first three buttons show and the menu shows,
        // while with two actions both buttons show and the menu is GONE.
        List<String> first = new ArrayList<>(viewer.actions.keySet()).subList(0, Math.min(3, viewer.actions.size()));
        // Each of the seven codes with a button must show exactly when it is among the first
        // three, and must have a drawable either way.
        Map<String, ImageView> buttons = Map.of("ApproveCA", viewer.imageViewApproveCA, "Approve", viewer.imageViewApprove,
                "Assign", viewer.imageViewAssign, "Appraise", viewer.imageViewStar, "Process", viewer.imageViewProcess,
                "Finish", viewer.imageViewFinish, "SendMail", viewer.imageViewSendMail);
        buttons.forEach((code, button) -> {
            assertEquals(code, first.contains(code) ? View.VISIBLE : View.GONE, button.getVisibility());
            assertNotNull(code, button.getDrawable());
        });
        assertEquals(viewer.actions.size() > 3 ? View.VISIBLE : View.GONE, viewer.imageViewMenu.getVisibility());
        assertNotNull(viewer.imageViewMenu.getDrawable());
        // The three procedure buttons stay GONE in this viewer but must still carry their art.
        for (ImageView procedure : new ImageView[]{viewer.imgProcedureAssign, viewer.imgProcedureApprove, viewer.imgProcedureTransfer}) {
            assertEquals(View.GONE, procedure.getVisibility());
            assertNotNull(procedure.getDrawable());
        }
    }

    /** Login, the Document module, a category of its side menu: the list, holding the given summary. */
    static DataWorkFragment documents(String category, String summary) {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        DataWorkFragment list = Program.openModule(home, "Document", DataWorkFragment.class);
        // Waits until the side menu lists the category, then taps each entry of that name.
        waitFor("the side menu", () -> home.treeMenuAdapter != null && home.treeMenuAdapter.items.stream().anyMatch(m -> category.equals(m.getName())));
        for (int i = 0; i < home.treeMenuAdapter.items.size(); i++) {
            if (category.equals(home.treeMenuAdapter.items.get(i).getName())) {
                Program.row(home.menuRecycler.recyclerView, i).findViewById(R.id.layout_view).performClick();
            }
        }
        quiet();
        // The list is ready when its adapter is the selection manager and its items hold the
        // summary.
        waitFor("the document list", () -> list.selectionManager != null && list.recyclerViewList.recyclerView.getAdapter() == list.selectionManager
                && indexOf(list, summary) >= 0);
        return list;
    }

    static int indexOf(DataWorkFragment list, String summary) {
        // Index of the first item with this summary, or -1 when there is none.
        for (int i = 0; i < list.items.size(); i++) {
            if (summary.equals(list.items.get(i).getSummary())) {
                return i;
            }
        }
        return -1;
    }

    /** A download service left bound would serve the next test from this test's (ended) application. */
    @After
    public void unbindDownloadService() {
        // Unbinds only when a service is connected, so tests that never bound it skip this step.
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().unBindService();
        }
    }
}
