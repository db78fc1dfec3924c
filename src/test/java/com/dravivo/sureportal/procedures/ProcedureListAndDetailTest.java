/*
 * Checks the procedure list, the category filter and the detail screen. The list tests compare
 * rows with the test server's procedures table, including which action buttons each row shows for
 * the logged-in user. The detail tests open a row's view button and wait on the content, workflow
 * and history tabs. They also send a comment, refuse to send an empty one, and save a photo whose
 * file the server lacks. Expected values come from the table or from the seeded procedures
 * proc-001 to proc-004.
 */
package com.dravivo.sureportal.procedures;

import android.view.View;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureContentFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureHistoryFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureWorkFlowFragment;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;
import com.dravivo.sureportal.views.viewholder.ConversationNotMeViewHolder;
import com.dravivo.sureportal.views.viewholder.ProcedureViewHolder;
import com.dravivo.sureportal.views.widgets.image_preview.ImagePreviewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProcedureListAndDetailTest extends ProcedureScreens {
    @Test
    public void theListShowsTheProceduresTheUserIsPartOf() {
        BelneTecMainFragment list = openList();
        // Seven procedures are expected for the logged-in user before any category is chosen.
        assertEquals(7, list.procedures.size());
        ProcedureViewHolder waiting = row(list, "proc-001");
        assertEquals("Đề nghị mua máy in phòng hành chính", waiting.tvSummary.getText().toString());
        // a row offers only what the server allows: proc-001 waits for my approval, proc-004 is my draft
        assertEquals(View.VISIBLE, waiting.lnApprove.getVisibility());
        assertEquals(View.VISIBLE, waiting.lnTransfer.getVisibility());
        assertEquals(View.GONE, waiting.lnDelete.getVisibility());
        assertEquals(View.GONE, waiting.lnEdit.getVisibility());
        ProcedureViewHolder draft = row(list, "proc-004");
        assertEquals(View.VISIBLE, draft.lnDelete.getVisibility());
        // isShown also covers hidden parents, so the approve text may be hidden through its
        // container.
        assertFalse(draft.tvApprove.isShown());
        assertEquals(View.GONE, draft.lnAssign.getVisibility());
    }

    @Test
    public void pickingACategoryShowsOnlyItsProcedures() {
        BelneTecMainFragment list = openList();
        // More than three categories must be loaded before the loop can find the waiting category.
        waitFor("the categories", () -> list.spinnerModels != null && list.spinnerModels.size() > 3);
        quiet();
        // If two categories had this name the last one would be chosen; if none, nothing is
        // selected and the comparison below fails.
        for (int i = 0; i < list.spinnerModels.size(); i++) {
            if ("Chờ duyệt".equals(list.spinnerModels.get(i).DisplayNameOrigin)) {
                list.spinnerCategory.setSelection(i);
            }
        }
        quiet();
        // Rebuilds the expected result from the table: procedures with status 1 or 2 held by the
        // logged-in user, IDs sorted.
        List<String> waitingForMe = server().table("procedures").values().stream()
                .filter(p -> List.of(1, 2).contains(p.get("Status").getAsInt()) && p.getAsJsonArray("Holders").contains(new JsonPrimitive("nguyenvana")))
                .map(p -> p.get("ID").getAsString()).sorted().collect(Collectors.toList());
        // Pins the seed data, so a change to the fixture shows up here and not as a confusing list
        // mismatch.
        assertEquals(List.of("proc-001", "proc-002", "proc-003"), waitingForMe);
        // Both sides are sorted, so the list order on screen does not matter.
        assertEquals(waitingForMe, list.procedures.stream().map(p -> p.getID()).sorted().collect(Collectors.toList()));
    }

    @Test
    public void openingAProcedureShowsItsAttachmentsWorkflowAndHistory() {
        BelneTecMainFragment list = openList();
        row(list, "proc-002").lnView.performClick();
        ProcedureDetailActivity detail = Program.next(ProcedureDetailActivity.class);
        waitFor("the detail", () -> detail.procedure != null);
        assertEquals("Đề nghị công tác Đà Nẵng", detail.tvName.getText().toString());
        assertEquals(View.VISIBLE, detail.tvApprove.getVisibility());
        assertEquals(View.VISIBLE, detail.tvTransfer.getVisibility());
        assertEquals(View.GONE, detail.tvDelete.getVisibility());
        assertEquals(View.GONE, detail.tvEdit.getVisibility());
        ProcedureContentFragment content = detail.pagerAdapter.getProcedureFragment();
        // Attachments may land in either list; only their total of 2 is checked.
        waitFor("the attachments", () -> content.attachments.size() + content.fallbackAttachments.size() == 2);
        // The workflow and history tabs are positions 1 and 2 of the detail pager.
        ProcedureWorkFlowFragment flow = (ProcedureWorkFlowFragment) detail.pagerAdapter.getItem(1);
        waitFor("the workflow", () -> flow.workflowItems != null && !flow.workflowItems.isEmpty());
        ProcedureHistoryFragment history = (ProcedureHistoryFragment) detail.pagerAdapter.getItem(2);
        // The history tab is only checked for having created its view.
        waitFor("the history", () -> history.getView() != null);
    }

    @Test
    public void aCommentSentFromTheDetailIsStoredForTheProcedure() {
        BelneTecMainFragment list = openList();
        row(list, "proc-001").lnView.performClick();
        ProcedureDetailActivity detail = Program.next(ProcedureDetailActivity.class);
        waitFor("the detail", () -> detail.pagerAdapter != null);
        detail.editTextInputConversation.setText("Đã xem, sẽ duyệt chiều nay");
        detail.findViewById(R.id.img_send).performClick();
        waitFor("the comment to be stored", () -> server().table("comments").values().stream()
                .anyMatch(c -> "proc-001".equals(c.get("ObjectID").getAsString())
                        && "Đã xem, sẽ duyệt chiều nay".equals(c.get("Content").getAsString())));
        // The input box is cleared after the comment is sent.
        assertEquals("", detail.editTextInputConversation.getText().toString());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        BelneTecMainFragment list = openList();
        row(list, "proc-001").lnView.performClick();
        ProcedureDetailActivity detail = Program.next(ProcedureDetailActivity.class);
        waitFor("the detail", () -> detail.pagerAdapter != null);
        detail.findViewById(R.id.img_send).performClick();
        settle();
        // An empty input sends no AddComment request.
        assertFalse(server().log.stream().anyMatch(l -> l.endsWith("/AddComment")));
    }

    @Test
    public void savingAPhotoWhoseFileTheServerLacksClosesTheProgressDialog() {
        // a colleague's photo comment on proc-001 whose file the server no longer has
        JsonObject comment = server().table("comments").values().iterator().next().deepCopy();
        comment.addProperty("ObjectID", "proc-001");
        JsonObject photo = new JsonObject();
        photo.addProperty("ID", "f0000000-0000-4000-8000-000000000099");
        photo.addProperty("Name", "AnhHienTruong.jpg");
        photo.addProperty("Ext", ".jpg");
        photo.addProperty("DownloadUrl", "/mobileapis/DocumentFile.ashx?ID=f0000000-0000-4000-8000-000000000099");
        // Expects the copied comment to have a FileComments array; the file ID has no file on the
        // server.
        comment.getAsJsonArray("FileComments").add(photo);
        server().table("comments").put("photo", comment);
        BelneTecMainFragment list = openList();
        row(list, "proc-001").lnView.performClick();
        ProcedureDetailActivity detail = Program.next(ProcedureDetailActivity.class);
        waitFor("the detail", () -> detail.pagerAdapter != null);
        ConversationFragment conversation = detail.pagerAdapter.getProcedureFragment().conversationFragment;
        // The copied comment must be the only one on proc-001, so row 0 below is this comment.
        waitFor("the comments", () -> conversation.adapter != null && conversation.adapter.getItemCount() == 1);
        ((ConversationNotMeViewHolder) conversation.proRecyclerViewList.recyclerView
                .getChildViewHolder(Program.row(conversation.proRecyclerViewList.recyclerView, 0))).imageViewPhoto.performClick();
        ImagePreviewActivity preview = Program.next(ImagePreviewActivity.class);
        Shadows.shadowOf(preview).clickMenuItem(R.id.menu_save);
        // The dialog opens as soon as saving starts and must close again even though the download
        // fails.
        assertTrue(preview.progressDialog.isShowing());
        waitFor("the progress dialog to close", () -> !preview.progressDialog.isShowing());
    }
}
