package com.dravivo.sureportal.tasks;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.upload.ProjectListFragment;
import app.attachment.upload.UploadFragment;
import app.task.member.MemberListDialogFragment;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.app.task.ListTaskActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The project side of the Task module: the project list, a project's detail and its task list. */
public class ProjectJobsTest extends TaskScreens {
    static final String DIGITAL_ID = "a1000000-0000-4000-8000-000000000001";
    static final String TRAINING_ID = "a1000000-0000-4000-8000-000000000002";

    /** The project's detail, from its task list's "Info" action. */
    static DetailProjectActivity detail(String category, String title) {
        ListTaskActivity list = project(false, category, title);
        header(list, "Thông tin");
        DetailProjectActivity detail = Program.next(DetailProjectActivity.class);
        waitFor("the project's detail", () -> detail.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        return detail;
    }

    @Test
    public void projectsAreListedByCategory() {
        ProjectListFragment projects = projects(false);
        RecyclerView rows = projects.getView().<ProRecyclerView>findViewById(R.id.rcv_list_project).recyclerView;
        assertEquals(Arrays.asList(TRAINING), texts(rows, R.id.txt_project_name));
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
        MemberListDialogFragment members = (MemberListDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(MemberListDialogFragment.class.getName());
        waitFor("the members", () -> members.managerAdapter != null && members.memberAdapter != null);
        assertEquals(1, members.managerAdapter.getItemCount());
        assertEquals(2, members.memberAdapter.getItemCount());
    }

    @Test
    public void aProjectShowsItsAttachments() {
        DetailProjectActivity detail = detail("TASK_JOIN", DIGITAL);
        UploadFragment files = (UploadFragment) detail.getSupportFragmentManager().findFragmentById(R.id.layout_attachment);
        waitFor("the attachments", () -> files.attachmentAdapter != null);
        assertTrue(shows(rowWith(detail.findViewById(R.id.rcv_attachment), "Ke hoach du an.pdf"), "Ke hoach du an.pdf"));
    }

    @Test
    public void aChatMessageIsSentAndKept() {
        DetailProjectActivity detail = detail("TASK_JOIN", DIGITAL);
        waitFor("the chat", () -> detail.chatAdapter != null);
        ((EditText) detail.findViewById(R.id.edt_comment)).setText("Tuần sau họp khởi động.");
        detail.findViewById(R.id.img_send_comment).performClick();
        waitFor("the message in the chat", () -> detail.chatAdapter.getItemCount() == 2);
        assertTrue(server().table("taskChats").values().stream().anyMatch(m ->
                "Tuần sau họp khởi động.".equals(m.get("name").getAsString()) && DIGITAL_ID.equals(m.get("roomId").getAsString())));
        rowWith(detail.findViewById(R.id.rcv_chat), "Tuần sau họp khởi động.");
    }

    @Test
    public void theFollowSwitchFollowsAProject() {
        DetailProjectActivity detail = detail(null, TRAINING);
        Switch follow = detail.findViewById(R.id.sw_follow);
        assertEquals(false, follow.isChecked());
        follow.performClick();
        waitFor("the project followed", () -> server().table("taskProjects").get(TRAINING_ID)
                .getAsJsonArray("followers").toString().contains("nguyenvana"));
    }

    @Test
    public void aProjectsTasksAreListedAndSearched() {
        ListTaskActivity list = project(false, "TASK_JOIN", DIGITAL);
        RecyclerView rows = ((ProRecyclerView) list.findViewById(R.id.rcv_list_task)).recyclerView;
        assertEquals(Arrays.asList("Khảo sát hiện trạng", "Nhóm triển khai", "Cài đặt máy chủ lưu trữ", "Soạn tài liệu hướng dẫn"),
                texts(rows, R.id.txt_title));
        EditText search = list.findViewById(R.id.txt_search);
        search.setText("khao sat");
        search.onEditorAction(3);
        waitFor("the search result", () -> list.taskAdapter != null && list.taskAdapter.getItemCount() == 1);
        assertEquals(Arrays.asList("Khảo sát hiện trạng"), texts(rows, R.id.txt_title));
    }
}
