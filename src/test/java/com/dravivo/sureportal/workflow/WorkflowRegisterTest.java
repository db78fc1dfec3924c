/*
 * Drives the register form end to end: department, book and document type, text, annexes with
 * uploaded files, then saving. After saving, the stored document is read back from the server.
 * Also checks that the workflow editor stays closed without a loaded template, and which adapter
 * notifications deleting a file row sends. addAnnexWithFile is shared with the edit and sign
 * tests. It creates an annex, feeds a picked file straight into the upload fragment and waits for
 * the upload, which leaves each annex row followed by its file row.
 */
package com.dravivo.sureportal.workflow;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.dialogs.evvelor.CreateAnnexDialog;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.ProcedureRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.viewholder.evvelor.AnnexBSViewHolder;
import com.dravivo.sureportal.views.viewholder.evvelor.FileBSViewHolder;
import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class WorkflowRegisterTest extends AppTest {
    @Test
    public void aRegisteredDocumentWithAFileAndAWorkflowWaitsForItsFirstStep() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        list.fab.performClick();
        RegisterBusinessWorkflowActivity register = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = register.pagerAdapter.getInfoFragment();
        waitFor("the form", () -> info.getView() != null);
        Workflow.pick(info.spinnerDepartment, "Văn phòng");
        Workflow.pick(info.spinnerDepartmentBooks, "Sổ tờ trình");
        Workflow.pick(info.spinnerBookDocumentType, "Tờ trình");
        // Once department, book and document type are chosen, the number field is expected to show
        // 13/TT, the value later stored as SerialValue.
        waitFor("the book number", () -> register.textViewNumber.getText().toString().equals("13/TT"));
        info.editTextTitle.setText("Tờ trình sửa chữa điều hòa");
        info.editTextSubject.setText("Sửa 3 máy điều hòa tầng 2");
        addAnnexWithFile(register, info.uploadFragment, "Báo giá sửa chữa", "bao-gia.pdf");
        // Saving waits until the procedure tab has a selected template, whose first step is
        // asserted below as Kiểm tra.
        waitFor("the workflow", () -> register.pagerAdapter.getProcedureFragment().selectedTemplate != null);

        register.spHeader.mTextViewRightOne.performClick();
        waitFor("the document", () -> Workflow.stored(server(), "Tờ trình sửa chữa điều hòa") != null);
        JsonObject d = Workflow.stored(server(), "Tờ trình sửa chữa điều hòa");
        // Status 1 is the value this test expects for a new document waiting for its first step.
        assertEquals(1, d.get("Status").getAsInt());
        assertEquals("13/TT", d.get("SerialValue").getAsString());
        // Attachments hold the uploaded file and Annexes the annex named in the dialog, each first
        // in its array.
        assertEquals("bao-gia.pdf", d.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals("Báo giá sửa chữa", d.getAsJsonArray("Annexes").get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals("Kiểm tra", d.getAsJsonArray("Steps").get(0).getAsJsonObject().get("NameValue").getAsString());
        waitFor("the register screen to close", register::isFinishing);
    }

    /**
     * Clicks the procedure tab's edit button as soon as its view exists, without waiting for a
     * template. Program.nextIntent returning null shows that no screen was started.
     */
    @Test
    public void editingTheWorkflowBeforeATemplateIsLoadedOpensNothing() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        list.fab.performClick();
        RegisterBusinessWorkflowActivity register = Program.next(RegisterBusinessWorkflowActivity.class);
        ProcedureRegisterBusinessWorkflowFragment procedure = register.pagerAdapter.getProcedureFragment();
        waitFor("the workflow tab", () -> procedure.getView() != null);
        procedure.requireView().findViewById(R.id.text_workflow_registerprocedure_sua).performClick();
        settle();
        assertNull("no editor without a template", Program.nextIntent());
    }

    /** Deleting a file row tells the list that row went, and refreshes only the rows that are left after it. */
    @Test
    public void deletingAnAnnexsFileTellsTheListTheRowWent() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        list.fab.performClick();
        RegisterBusinessWorkflowActivity register = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = register.pagerAdapter.getInfoFragment();
        waitFor("the form", () -> info.getView() != null);
        SPUploadFileBusinessWorkflow upload = info.uploadFragment;
        addAnnexWithFile(register, upload, "Báo giá", "bao-gia.pdf");
        // Two annexes with a file each give four rows: annex, file, annex, file.
        addAnnexWithFile(register, upload, "Hợp đồng", "hop-dong-thue.pdf");
        List<String> told = new ArrayList<>();
        // The observer is registered only after setup, so it records the delete's notifications
        // alone.
        upload.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                told.add("removed " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                told.add("changed " + start + "+" + count);
            }
        });
        ((FileBSViewHolder) Workflow.holder(upload.proRecyclerViewList, 1)).imageViewDelete.performClick();
        // The delete asks for confirmation, and the list is only expected to change once the
        // confirmation is accepted.
        Program.confirm();
        // Four rows minus the deleted file leave three.
        assertEquals(3, upload.adapter.getItemCount());
        // Expected: one removal at position 1, then a change over the two rows after it (positions
        // 1 and 2 of the shorter list), rather than a full refresh.
        assertEquals(Arrays.asList("removed 1+1", "changed 1+2"), told);
    }

    /** "Thêm" opens the annex dialog; the annex row's clip picks a file, which is uploaded. */
    static void addAnnexWithFile(RegisterBusinessWorkflowActivity register, SPUploadFileBusinessWorkflow upload, String annex, String file) {
        upload.getView().findViewById(R.id.text_workflow_uploadfile_them).performClick();
        CreateAnnexDialog create = Workflow.dialog(register, CreateAnnexDialog.class);
        create.editTextName.setText(annex);
        create.textViewAdd.performClick();
        settle();
        // The new annex is the last row; its index is kept so the file row can be expected right
        // after it once uploaded.
        int row = upload.adapter.getItemCount() - 1;
        ((AnnexBSViewHolder) Workflow.holder(upload.proRecyclerViewList, row)).imageViewAttachment.performClick();
        // Item 0 of the clip's menu is the one that must open the file picker.
        upload.powerMenu.getMenuListView().performItemClick(null, 0, 0);
        Intent picker = Program.nextIntent();
        assertNotNull("the file picker opens", picker);
        Intent picked = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(Workflow.file(file).getAbsolutePath());
        picked.putStringArrayListExtra("SELECTED_DOCS", paths);
        // Instead of going through a real picker, the result is delivered directly, with request
        // code 234 and the path list under SELECTED_DOCS.
        upload.onActivityResult(234, Activity.RESULT_OK, picked);
        // Done only when the row after the annex has an attachment with a server-side name,
        // meaning the upload finished; the row merely existing is not enough.
        waitFor("the upload of " + file, () -> upload.adapter.getItemCount() > row + 1
                && upload.adapter.annexes.get(row + 1).getAttachmentBusinessWorkflowModel() != null
                && upload.adapter.annexes.get(row + 1).getAttachmentBusinessWorkflowModel().getNameOnServer() != null);
    }
}
