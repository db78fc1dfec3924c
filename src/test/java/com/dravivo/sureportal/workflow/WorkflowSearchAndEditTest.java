package com.dravivo.sureportal.workflow;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.SearchBusinessWorkflowActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class WorkflowSearchAndEditTest extends AppTest {
    private static final String RETURNED = "Báo cáo tài chính quý I";

    @Test
    public void theSearchScreenFindsByKeywordAndItsDetailOpensTheEditForm() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        list.getActivity().findViewById(R.id.img_more_search).performClick();
        SearchBusinessWorkflowActivity search = Program.next(SearchBusinessWorkflowActivity.class);
        search.editTextSearch.setText("tài chính");
        search.findViewById(R.id.img_search).performClick();
        waitFor("the results", () -> search.adapter != null);
        assertEquals(1, search.adapter.getItemCount());
        assertEquals(RETURNED, search.adapter.items.get(0).getTitleValue());
        ((BusinessWorkflowViewHolder) Workflow.holder(search.spRecyclerViewList.recyclerView, 0)).layoutActionEdit.performClick();
        android.content.Intent edit = Program.nextIntent();
        assertEquals(RegisterBusinessWorkflowActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("STATE_ACTION_EVVELOR", 0));
        settle();

        ((BusinessWorkflowViewHolder) Workflow.holder(search.spRecyclerViewList.recyclerView, 0)).layoutView.performClick();
        DetailBusinessWorkflowActivity detail = Program.next(DetailBusinessWorkflowActivity.class);
        waitFor("the detail", () -> detail.layoutLoading.getVisibility() == android.view.View.GONE);
        Workflow.headerAction(detail, "Chỉnh sửa");
        RegisterBusinessWorkflowActivity form = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = form.pagerAdapter.getInfoFragment();
        waitFor("the form filled", () -> info.getView() != null && info.getTitle().equals(RETURNED));
    }

    @Test
    public void editingAReturnedDocumentSendsItAgainWithTheNewText() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        Workflow.row(list, RETURNED).layoutActionEdit.performClick();
        RegisterBusinessWorkflowActivity edit = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = edit.pagerAdapter.getInfoFragment();
        waitFor("the form filled", () -> info.getView() != null && info.getTitle().equals(RETURNED)
                && info.uploadOldFragment.adapter != null && edit.pagerAdapter.getProcedureFragment().selectedTemplate != null);
        info.editTextSubject.setText("Báo cáo thu chi quý I, đã bổ sung chi phí");
        WorkflowRegisterTest.addAnnexWithFile(edit, info.uploadFragment, "Bảng tổng hợp mới", "bao-cao-2.pdf");
        edit.spHeader.mTextViewRightOne.performClick();
        waitFor("the resend", () -> Workflow.status(server(), RETURNED) == 1);
        JsonObject d = Workflow.stored(server(), RETURNED);
        assertEquals("Báo cáo thu chi quý I, đã bổ sung chi phí", d.get("SubjectValue").getAsString());
        assertEquals("bao-cao-2.pdf", d.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals("Gửi lại", Workflow.lastHistory(server(), RETURNED));
    }
}
