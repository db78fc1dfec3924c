package com.dravivo.sureportal.workflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import com.dravivo.sureportal.R;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;
import com.dravivo.sureportal.views.fragments.evvelor.AnnexesDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.HistoryDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.ProcedureDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The row and header actions on one document, each moving it on the server. */
public class WorkflowActionsTest extends AppTest {
    /**
     * Title of a seeded document whose row offers the receive and return actions and whose detail
     * offers forward.
     */
    private static final String WAITING = "Tờ trình mua sắm thiết bị văn phòng";
    /**
     * Title of a seeded document used for assign, supplement and finish; before assign it holds no
     * task and one attachment.
     */
    private static final String PROCESSING = "Đề xuất tuyển dụng nhân sự";
    /**
     * Title of a seeded draft whose row offers edit and delete.
     */
    private static final String DRAFT = "Kế hoạch đào tạo nội bộ";

    @Test
    public void theDetailShowsTheDocumentItsAnnexesStepsAndHistory() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, WAITING);
        assertEquals(WAITING, detail.textViewTitle.getText().toString());
        assertEquals("Trần Thị B", detail.textViewName.getText().toString());
        assertEquals("Sổ tờ trình", detail.textViewBook.getText().toString());
        // The pager's fragments sit at fixed indexes: 0 annexes, 1 steps, 2 history.
        AnnexesDetailBusinessWorkflowFragment annexes = (AnnexesDetailBusinessWorkflowFragment) detail.pagerAdapter.fragments.get(0);
        ProcedureDetailBusinessWorkflowFragment steps = (ProcedureDetailBusinessWorkflowFragment) detail.pagerAdapter.fragments.get(1);
        HistoryDetailBusinessWorkflowFragment history = (HistoryDetailBusinessWorkflowFragment) detail.pagerAdapter.fragments.get(2);
        // The three tabs fill their adapters independently, so the test waits for all of them
        // before reading their first entries.
        waitFor("the tabs", () -> annexes.annexAdapter != null && steps.stepAdapter != null && history.adapter != null);
        assertEquals("Bảng báo giá", annexes.annexAdapter.annexes.get(0).getName());
        assertEquals("to-trinh.pdf", annexes.annexAdapter.annexes.get(0).getAttachmentName());
        assertEquals("Kiểm tra", steps.stepAdapter.steps.get(0).getNameValue());
        assertEquals("Tạo mới", history.adapter.histories.get(0).getLog());
        // Tapping the title view makes the screen fill the translated title; the wait only
        // requires that it ends with the document's title.
        detail.findViewById(R.id.txt_title).performClick();
        waitFor("the translated title", () -> detail.textViewTitleTranslate.getText().toString().endsWith(WAITING));
    }

    @Test
    public void anAnnexWhoseStoredFileHasNoExtensionIsListed() {
        // Replaces the first attachment's stored name with one that has no dot. The list must
        // still show the annex by its Name field.
        Workflow.stored(server(), WAITING).getAsJsonArray("Attachments").get(0).getAsJsonObject()
                .addProperty("UniqueName", "a6000000-0000-4000-8000-000000000001");
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, WAITING);
        AnnexesDetailBusinessWorkflowFragment annexes = (AnnexesDetailBusinessWorkflowFragment) detail.pagerAdapter.fragments.get(0);
        waitFor("the annexes", () -> annexes.annexAdapter != null);
        // Reads the shown row view at position 0 rather than the adapter, so the test checks what
        // was actually bound.
        TextView name = Program.row(annexes.proRecyclerView.recyclerView, 0).findViewById(R.id.txt_name_file);
        assertEquals("Bảng báo giá", name.getText().toString());
    }

    @Test
    public void receiveFromTheRowTakesTheDocumentIntoProcessing() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        Workflow.row(list, WAITING).layoutActionReceive.performClick();
        Program.confirm();
        // Status 2 is the value the stored document takes after receive; the wait polls
        // Workflow.status until the server reports it.
        waitFor("the receive", () -> Workflow.status(server(), WAITING) == 2);
        // lastHistory reads Histories[0], so the newest entry is expected first.
        assertEquals("Tiếp nhận", Workflow.lastHistory(server(), WAITING));
    }

    @Test
    public void forwardFromTheDetailHandsTheDocumentToTheChosenPerson() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, WAITING);
        Workflow.headerAction(detail, "Chuyển");
        ForwardBusinessWorkflowDialog forward = Workflow.dialog(detail, ForwardBusinessWorkflowDialog.class);
        // pickPerson taps the first suggestion for the typed text. The Holders check below depends
        // on that suggestion.
        Workflow.pickPerson(forward.chipsInput, "Trần");
        forward.editTextOpinion.setText("Nhờ chị xem giúp");
        forward.textViewOK.performClick();
        // Forward is detected by the newest history log, not by a status value.
        waitFor("the forward", () -> Workflow.lastHistory(server(), WAITING).equals("Chuyển"));
        JsonObject d = Workflow.stored(server(), WAITING);
        assertEquals("tranthib", d.getAsJsonArray("Holders").get(0).getAsString());
        assertEquals("Nhờ chị xem giúp", d.getAsJsonArray("Histories").get(0).getAsJsonObject().get("Reason").getAsString());
    }

    @Test
    public void assignFromTheDetailGivesTheDocumentATask() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, PROCESSING);
        Workflow.headerAction(detail, "Giao việc");
        AssignBusinessWorkflowDialog assign = Workflow.dialog(detail, AssignBusinessWorkflowDialog.class);
        assign.editTextOpinion.setText("Soạn mô tả công việc");
        Workflow.pickPerson(assign.chipsInput, "Trần");
        assign.textViewOK.performClick();
        // Exactly one task is awaited, because this document starts with an empty Tasks array.
        waitFor("the task", () -> Workflow.stored(server(), PROCESSING).getAsJsonArray("Tasks").size() == 1);
        JsonObject task = Workflow.stored(server(), PROCESSING).getAsJsonArray("Tasks").get(0).getAsJsonObject();
        assertEquals("Trần Thị B", task.get("AssignToValue").getAsString());
        assertEquals("Soạn mô tả công việc", task.get("Description").getAsString());
    }

    @Test
    public void removedPeopleLeaveTheAssignSelectionAlsoAfterChoosingAgainFromThePicker() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, PROCESSING);
        Workflow.headerAction(detail, "Giao việc");
        AssignBusinessWorkflowDialog assign = Workflow.dialog(detail, AssignBusinessWorkflowDialog.class);
        Workflow.pickPerson(assign.chipsInput, "Trần");
        // The picker result carries copies of selectedUsers, so the check below shows that equal
        // copies do not add a second chip (one person picked gives one chip).
        assign.onActivityResult(101, Activity.RESULT_OK, picked(assign.selectedUsers));
        assertEquals(1, assign.chipsInput.getSelectedChipList1().size());
        Workflow.pickPerson(assign.chipsInput, "Nguyễn");
        // Chips are now [first, second]; removing index 1 drops the person picked second.
        assign.chipsInput.removeChip(assign.chipsInput.getSelectedChipList1().get(1));
        // The picker hands back copies of what selectedUsers still holds. The removed person must
        // not reappear, so the chip list stays at one entry.
        assign.onActivityResult(101, Activity.RESULT_OK, picked(assign.selectedUsers));
        // Removing the last chip must leave selectedUsers empty, even though its entries were
        // swapped for parcelled copies in between.
        assign.chipsInput.removeChip(assign.chipsInput.getSelectedChipList1().get(0));
        // The picker is handed selectedUsers: nobody removed may come back from it.
        assertTrue(assign.selectedUsers.isEmpty());
    }

    /** What the people picker returns: copies of the users it was handed. */
    private static Intent picked(ArrayList<ListFilterTreeUserDepartmentModel> users) {
        // A Parcel round trip builds new objects equal in content to the given users, as a
        // returning activity would.
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(users);
        // Rewinds to the start; without this, reading would begin after the written data and find
        // no list.
        parcel.setDataPosition(0);
        return new Intent().putParcelableArrayListExtra("DATA_LIST_PROCESSOR", parcel.createTypedArrayList(ListFilterTreeUserDepartmentModel.CREATOR));
    }

    @Test
    public void returnFromTheRowSendsTheDocumentBackToItsAuthor() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        Workflow.row(list, WAITING).layoutActionReturn.performClick();
        ReturnBusinessWorkflowDialog back = Workflow.dialog(list.getActivity(), ReturnBusinessWorkflowDialog.class);
        // The return dialog loads its steps first; pressing OK before the adapter exists would act
        // on an incomplete dialog.
        waitFor("the steps to return to", () -> back.stepAdapter != null);
        back.editTextOpinion.setText("Thiếu báo giá");
        back.textViewOK.performClick();
        // Status 4 is the value the stored document takes after return.
        waitFor("the return", () -> Workflow.status(server(), WAITING) == 4);
        assertEquals("Thiếu báo giá", Workflow.stored(server(), WAITING).getAsJsonArray("Histories").get(0).getAsJsonObject().get("Reason").getAsString());
    }

    @Test
    public void supplementFromTheRowAddsTheAttachedFile() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        Workflow.row(list, PROCESSING).layoutActionSupplement.performClick();
        AddReasonAttachmentBSDialog supplement = Workflow.dialog(list.getActivity(), AddReasonAttachmentBSDialog.class);
        supplement.editTextReason.setText("Bổ sung bảng lương");
        // attachFile waits until the upload adds a row to the attach list, so OK is only pressed
        // once the file is in the dialog.
        Workflow.attachFile(supplement.uploadFragment, "bang-luong.pdf");
        supplement.textViewOK.performClick();
        waitFor("the supplement", () -> Workflow.lastHistory(server(), PROCESSING).equals("Bổ sung"));
        // One seeded attachment plus the supplemented file gives 2, with the new one appended at
        // index 1.
        assertEquals(2, Workflow.stored(server(), PROCESSING).getAsJsonArray("Attachments").size());
        assertEquals("bang-luong.pdf", Workflow.stored(server(), PROCESSING).getAsJsonArray("Attachments").get(1).getAsJsonObject().get("Name").getAsString());
    }

    @Test
    public void finishFromTheDetailEndsTheDocument() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        DetailBusinessWorkflowActivity detail = Workflow.openDetail(list, PROCESSING);
        Workflow.headerAction(detail, "Kết thúc");
        AddReasonBSDialog finish = Workflow.dialog(detail, AddReasonBSDialog.class);
        finish.editTextReason.setText("Đã đủ nhân sự");
        finish.textViewOK.performClick();
        // Status 3 is the value the stored document takes after finish.
        waitFor("the finish", () -> Workflow.status(server(), PROCESSING) == 3);
    }

    @Test
    public void savingAnEditedDraftKeepsTheSignAreasOfItsFile() {
        // Before the list opens, the draft's first attachment is marked for signing and given one
        // sign area (page 2, x 120, y 640). The edit screen then loads them from the server.
        JsonObject file = Workflow.stored(server(), DRAFT).getAsJsonArray("Attachments").get(0).getAsJsonObject();
        file.addProperty("IsSignCa", true);
        JsonObject area = new JsonObject();
        area.addProperty("SignerId", "6f1d2c3e-0000-4000-8000-000000000002");
        area.addProperty("Page", 2);
        area.addProperty("HasSignature", true);
        area.addProperty("CoordinateX", 120);
        area.addProperty("CoordinateY", 640);
        JsonArray areas = new JsonArray();
        areas.add(area);
        file.add("SignAreas", areas);
        // The original Id is kept so the saved copy can be told apart from the seeded draft.
        String draftId = Workflow.stored(server(), DRAFT).get("Id").getAsString();
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        Workflow.row(list, DRAFT).layoutActionEdit.performClick();
        RegisterBusinessWorkflowActivity edit = Program.next(RegisterBusinessWorkflowActivity.class);
        // The edit screen shows a third tab, the signature tab, selected next through index 2.
        waitFor("the signature tab", () -> edit.tabLayout.getTabCount() == 3);
        edit.tabLayout.getTabAt(2).select();
        SignatureTestRegisterBusinessWorkflowFragment signTab = edit.pagerAdapter.getSignatureTestFragment();
        // Saving is held back until the signature tab is loading its page and the procedure tab
        // has a template chosen; the save must carry the areas.
        waitFor("the page with its areas", () -> signTab.loading && edit.pagerAdapter.getProcedureFragment().selectedTemplate != null);
        // The header's second right text view triggers the save.
        edit.spHeader.mTextViewRightTwo.performClick();
        // Saving sends the form as a new document.
        Predicate<JsonObject> saved = d -> DRAFT.equals(d.get("TitleValue").getAsString()) && !draftId.equals(d.get("Id").getAsString());
        // Matches a document with the draft's title but a different Id, which is the newly sent
        // form.
        waitFor("the saved draft", () -> server().table("wfDocuments").values().stream().anyMatch(saved));
        // The areas are read from the sent document's first attachment, the same position where
        // they were seeded.
        JsonArray sent = server().table("wfDocuments").values().stream().filter(saved).findFirst().get().getAsJsonArray("Attachments").get(0).getAsJsonObject().getAsJsonArray("SignAreas");
        assertEquals(1, sent.size());
        assertEquals("6f1d2c3e-0000-4000-8000-000000000002", sent.get(0).getAsJsonObject().get("SignerId").getAsString());
        assertEquals(2, sent.get(0).getAsJsonObject().get("Page").getAsInt());
        assertEquals(640, sent.get(0).getAsJsonObject().get("CoordinateY").getAsInt());
    }

    @Test
    public void deleteFromTheRowRemovesTheDraftFromTheList() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        Workflow.row(list, DRAFT).layoutActionDelete.performClick();
        // The adapter is captured before confirming, so the new adapter the reload installs can be
        // told apart even if the reload finishes quickly.
        Object before = list.adapter;
        Program.confirm();
        waitFor("the list again", () -> list.adapter != before);
        // Workflow.stored returns null when no document has this title, so null means the server
        // removed the draft.
        assertNull(Workflow.stored(server(), DRAFT));
        assertFalse(Workflow.titles(list).contains(DRAFT));
    }
}
