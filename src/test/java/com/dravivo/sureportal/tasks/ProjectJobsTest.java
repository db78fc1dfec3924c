/*
 * Drives the project screens of the Task module end to end: the project list and its category
 * filter, a project's detail reached from its task list, the detail's members dialog, attachments,
 * chat and follow switch, and the project's task list with its search. Every test first reaches
 * its screen through the base class helpers, then waits on visible state, such as the loading
 * layout gone or an adapter created, before it asserts. Effects are checked twice: on screen, and
 * in the tables and request log of the object server() returns.
 */
package com.dravivo.sureportal.tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.upload.ProjectListFragment;
import app.attachment.upload.UploadFragment;
import app.task.member.MemberListDialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewPdfActivity;
import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.app.task.ListTaskActivity;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The project side of the Task module: the project list, a project's detail and its task list. */
public class ProjectJobsTest extends TaskScreens {
    /**
     * Ids of the two projects in the seeded data, compared with the itemId and roomId fields of
     * server rows and used as keys of the taskProjects table.
     */
    static final String DIGITAL_ID = "a1000000-0000-4000-8000-000000000001";
    static final String TRAINING_ID = "a1000000-0000-4000-8000-000000000002";

    /** The project's detail, from its task list's "Info" action. */
    static DetailProjectActivity detail(String category, String title) {
        // The category may be null, as the manager tests pass for the training project; the
        // project is opened through its task list because the detail is only reachable from that
        // list's header.
        ListTaskActivity list = project(false, category, title);
        header(list, "Thông tin");
        // The header tap starts the detail, so it must be the next activity started; a different
        // next activity would fail here.
        DetailProjectActivity detail = Program.next(DetailProjectActivity.class);
        // Callers read fields filled from the loaded data, so nothing is returned until the
        // loading layout is gone.
        waitFor("the project's detail", () -> detail.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        return detail;
    }

    @Test
    public void projectsAreListedByCategory() {
        ProjectListFragment projects = projects(false);
        RecyclerView rows = projects.getView().<ProRecyclerView>findViewById(R.id.rcv_list_project).recyclerView;
        assertEquals(Arrays.asList(DIGITAL, TRAINING), texts(rows, R.id.txt_project_name)); // the first category: all his projects
        // Only the digital project is left after switching to TASK_FOLLOW, so in the seeded data
        // the training project is not followed, which theFollowSwitchFollowsAProject relies on.
        category(projects, "TASK_FOLLOW");
        assertEquals(Arrays.asList(DIGITAL), texts(rows, R.id.txt_project_name));
    }

    @Test
    public void aProjectShowsItsDetailAndMembers() {
        DetailProjectActivity detail = detail("TASK_JOIN", DIGITAL);
        assertEquals(DIGITAL, text(detail, R.id.txt_project_name));
        assertEquals("Cao", text(detail, R.id.txt_priority));
        assertEquals("Số hóa quy trình văn phòng và lưu trữ hồ sơ.", text(detail, R.id.txt_content));
        server().hold();
        detail.findViewById(R.id.member_view).findViewById(R.id.layout_main).performClick();
        shown();
        // The dialog is found by its class name as tag, so it has to be added to the detail's
        // fragment manager under that tag.
        MemberListDialogFragment members = (MemberListDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(MemberListDialogFragment.class.getName());
        // The two adapters exist only once the members have loaded, so both are waited for before
        // counting.
        waitFor("the members", () -> members.managerAdapter != null && members.memberAdapter != null);
        // The seeded project has one manager and two members, and each group is counted in its own
        // adapter.
        assertEquals(1, members.managerAdapter.getItemCount());
        assertEquals(2, members.memberAdapter.getItemCount());
    }

    @Test
    public void aProjectShowsItsAttachments() {
        DetailProjectActivity detail = detail("TASK_JOIN", DIGITAL);
        // The attachment list is a fragment hosted in the layout_attachment container, not a view
        // of the activity itself.
        UploadFragment files = (UploadFragment) detail.getSupportFragmentManager().findFragmentById(R.id.layout_attachment);
        waitFor("the attachments", () -> files.attachmentAdapter != null);
        assertTrue(shows(rowWith(detail.findViewById(R.id.rcv_attachment), "Ke hoach du an.pdf"), "Ke hoach du an.pdf"));
    }

    @Test
    public void aProjectAttachmentOpensAsADownload() {
        DetailProjectActivity detail = detail("TASK_JOIN", DIGITAL);
        UploadFragment files = (UploadFragment) detail.getSupportFragmentManager().findFragmentById(R.id.layout_attachment);
        waitFor("the attachments", () -> files.attachmentAdapter != null);
        // Only the project's managers add files to it
        assertEquals(View.GONE, files.getView().findViewById(R.id.img_upload).getVisibility());
        rowWith(detail.findViewById(R.id.rcv_attachment), "Ke hoach du an.pdf").findViewById(R.id.layout_main).performClick();
        // A one-element array, because the lambda below may only capture an effectively final
        // variable but must hand the intent out.
        Intent[] opened = new Intent[1];
        // The viewer starts only after the download answers, so the next intent is polled until
        // one appears.
        waitFor("the file downloaded and shown", () -> (opened[0] = Program.nextIntent()) != null);
        // The request log must hold the download call for the attachment's id, proving the file
        // was fetched before being shown.
        assertTrue(server().log.contains("GET /feature/api/task/attachment/download/f1000000-0000-4000-8000-000000000001"));
        assertEquals(ViewPdfActivity.class.getName(), opened[0].getComponent().getClassName());
        // The viewer receives the file's display name under the NAME_FILE_DOCUMENT extra.
        assertEquals("Ke hoach du an.pdf", opened[0].getStringExtra("NAME_FILE_DOCUMENT"));
    }

    @Test
    public void aManagerAddsAndDeletesAProjectAttachment() throws Exception {
        // The training project is opened without a category; for it the upload icon is usable,
        // unlike the digital project above, where it is hidden.
        DetailProjectActivity detail = detail(null, TRAINING);
        UploadFragment files = (UploadFragment) detail.getSupportFragmentManager().findFragmentById(R.id.layout_attachment);
        // The training project starts with no attachments, so the empty layout shows once loading
        // ends.
        waitFor("the attachments", () -> detail.findViewById(R.id.layout_empty_attachment).getVisibility() == View.VISIBLE);
        files.getView().findViewById(R.id.img_upload).performClick();
        // The listener is called directly with the first menu entry, which starts the document
        // picker.
        files.menuClickListener.onItemClick(0, files.powerMenu.getItemList().get(0));
        // The picker's intent is kept because receiveResult routes a result only to the intent it
        // answers.
        Intent pick = Program.nextIntent();
        File file = new File(detail.getCacheDir(), "Lich dao tao.txt");
        // A real file is written in the cache directory so the upload has bytes to read from the
        // path handed back.
        Files.write(file.toPath(), "Lịch".getBytes(StandardCharsets.UTF_8));
        // The picker's answer is a string array list of paths under SELECTED_DOCS, here holding
        // one path.
        Shadows.shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(Arrays.asList(file.getPath()))));
        waitFor("the attachment listed", () -> files.attachmentAdapter != null && files.getAttachments().size() == 1);
        // The stored row ties the file to the project through itemId, not to a task.
        assertTrue(server().table("taskAttachments").values().stream().anyMatch(f ->
                TRAINING_ID.equals(f.get("itemId").getAsString()) && "Lich dao tao.txt".equals(f.get("fileName").getAsString())));
        rowWith(detail.findViewById(R.id.rcv_attachment), "Lich dao tao.txt").findViewById(R.id.img_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor("the attachment gone", () -> detail.findViewById(R.id.layout_empty_attachment).getVisibility() == View.VISIBLE);
        // No attachment row is left for the project, so the delete reached the server and not just
        // the list.
        assertFalse(server().table("taskAttachments").values().stream().anyMatch(f -> TRAINING_ID.equals(f.get("itemId").getAsString())));
    }

    @Test
    public void aChatMessageIsSentAndKept() {
        DetailProjectActivity detail = detail("TASK_JOIN", DIGITAL);
        waitFor("the chat", () -> detail.chatAdapter != null);
        ((EditText) detail.findViewById(R.id.edt_comment)).setText("Tuần sau họp khởi động.");
        detail.findViewById(R.id.img_send_comment).performClick();
        // Two items: the one chat message already in the seeded data plus the one just sent.
        waitFor("the message in the chat", () -> detail.chatAdapter.getItemCount() == 2);
        // A chat message is stored with its text in name and the project id as roomId.
        assertTrue(server().table("taskChats").values().stream().anyMatch(m ->
                "Tuần sau họp khởi động.".equals(m.get("name").getAsString()) && DIGITAL_ID.equals(m.get("roomId").getAsString())));
        rowWith(detail.findViewById(R.id.rcv_chat), "Tuần sau họp khởi động.");
    }

    @Test
    public void theFollowSwitchFollowsAProject() {
        DetailProjectActivity detail = detail(null, TRAINING);
        Switch follow = detail.findViewById(R.id.sw_follow);
        // The training project is not followed at first, matching the TASK_FOLLOW list above.
        assertEquals(false, follow.isChecked());
        // performClick toggles the switch, and toggling it on sends the follow request.
        follow.performClick();
        // The server row's followers array must come to hold the signed-in user's login.
        waitFor("the project followed", () -> server().table("taskProjects").get(TRAINING_ID)
                .getAsJsonArray("followers").toString().contains("nguyenvana"));
    }

    @Test
    public void aProjectsTasksAreListedAndSearched() {
        ListTaskActivity list = project(false, "TASK_JOIN", DIGITAL);
        RecyclerView rows = ((ProRecyclerView) list.findViewById(R.id.rcv_list_task)).recyclerView;
        // The four tasks of the digital project, in the order the list shows them.
        assertEquals(Arrays.asList("Khảo sát hiện trạng", "Nhóm triển khai", "Cài đặt máy chủ lưu trữ", "Soạn tài liệu hướng dẫn"),
                texts(rows, R.id.txt_title));
        // A task row's people: who gave it and who does it
        server().hold();
        rowWith(rows, "Khảo sát hiện trạng").findViewById(R.id.wg_list_member).findViewById(R.id.layout_main).performClick();
        shown();
        MemberListDialogFragment people = (MemberListDialogFragment) list.getSupportFragmentManager()
                .findFragmentByTag(MemberListDialogFragment.class.getName());
        // Both adapters are created once the task's people have loaded.
        waitFor("the task's people", () -> people.managerAdapter != null && people.memberAdapter != null);
        // The task has one person who does it.
        assertEquals(1, people.memberAdapter.getItemCount());
        // The dialog is closed first so the search field of the list underneath can be used.
        people.findCachedView(R.id.img_close).performClick();
        EditText search = list.findViewById(R.id.txt_search);
        search.setText("khao sat");
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key, which runs the
        // search.
        search.onEditorAction(3);
        // The unaccented query finds the accented title, so the match ignores Vietnamese
        // diacritics and case.
        waitFor("the search result", () -> Arrays.asList("Khảo sát hiện trạng").equals(texts(rows, R.id.txt_title)));
        list.findViewById(R.id.img_clear_search).performClick();
        // Clearing the search reloads all four tasks.
        waitFor("the whole list again", () -> list.taskAdapter.getItemCount() == 4);
    }

    @Test
    public void theClearIconStaysWhileTheSearchHoldsText() {
        ListTaskActivity list = project(false, "TASK_JOIN", DIGITAL);
        EditText search = list.findViewById(R.id.txt_search);
        search.setText("khao");
        // Deleting the character at index 3 turns "khao" into "kha"; the field still holds text,
        // so the clear icon must stay.
        search.getText().delete(3, 4);
        assertEquals(View.VISIBLE, list.findViewById(R.id.img_clear_search).getVisibility());
    }
}
