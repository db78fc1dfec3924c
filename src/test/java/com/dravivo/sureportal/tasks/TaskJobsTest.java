/*
 * Drives the task screens of the Task module end to end: creating a task from a project's list,
 * opening a task and its sub tasks, and the action screens reached from a task's header for
 * processing, appraising, asking for and reviewing an extension, plus the history screen. Action
 * screens are opened through action(), which stores the started intent in the static field opened;
 * tests later pass that intent to receiveResult to send the action's result back to the detail.
 * Robolectric does not carry results between activities, so each result is passed along by hand in
 * the same way. Outcomes are checked in the server's tables and request counts as well as on
 * screen, and the last group of tests covers the rules behind the actions.
 */
package com.dravivo.sureportal.tasks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.upload.UploadFragment;
import app.ui.holders.secondary.TaskChildViewHolder;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AppraiseActionActivity;
import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.app.task.ChooseUserActivity;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.app.task.ExtendActionActivity;
import com.dravivo.sureportal.app.task.HistoryTaskActivity;
import com.dravivo.sureportal.app.task.ListTaskActivity;
import com.dravivo.sureportal.app.task.ProcessActionActivity;
import com.dravivo.sureportal.app.task.ReviewExtendActionActivity;
import com.dravivo.sureportal.models.task.ItemTaskModel;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerViewTask;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.JsonObject;
import com.lacviet.spchipinput.ChipsInput;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The task side of the Task module: create, open, process, appraise, extend, history, sub tasks. */
public class TaskJobsTest extends TaskScreens {
    /**
     * Title of the task that is used most, assigned in the seeded data to the signed-in user.
     */
    static final String SURVEY = "Khảo sát hiện trạng";
    /**
     * Key in taskAssigns of the survey task's assignment row, which the process and extend tests
     * read back.
     */
    static final String SURVEY_ASSIGN = "c1000000-0000-4000-8000-000000000001";
    /** The intent of the last action screen opened. */
    static Intent opened;

    /** The action screen the header of a task's detail opens for the given action. */
    static <T extends Activity> T action(DetailTaskActivity detail, String label, Class<T> type) {
        // The header entry with exactly this label is tapped; the label must match the shown text.
        header(detail, label);
        // Kept in the shared field so a test can hand the action's result back to the detail
        // later; each call replaces the previous intent.
        opened = Program.nextIntent();
        // The header entry has to start the expected action screen, not just any activity.
        assertEquals(type.getName(), opened.getComponent().getClassName());
        T screen = Program.show(opened);
        // The screen is returned only after its loading layout is gone, so a failed load that
        // never hides it would fail here.
        waitFor(label + " screen", () -> screen.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void aTaskIsCreatedWithAnAssigneeAndAnAttachment() throws Exception {
        ListTaskActivity list = project(false, "TASK_JOIN", DIGITAL);
        // The header of the project's task list starts the new task form.
        header(list, "Giao việc");
        // Kept to route the form's result back to the list at the end of the test.
        Intent assignIntent = Program.nextIntent();
        AssignActionActivity assign = Program.show(assignIntent);
        waitFor("the new task form", () -> assign.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        // The save label is read from the localized resource so the header tap matches whatever
        // language is active.
        String save = LanguageUtils.getLocalizedString(assign, R.string.text_task_assign_giaoviec);
        // Without a name, or without anyone to do it, nothing is sent
        header(assign, save);
        // With no name the form only shows a toast asking for one.
        assertEquals(LanguageUtils.getLocalizedString(assign, R.string.text_task_assign_chuanhaptencongviec), ShadowToast.getTextOfLatestToast());
        ((EditText) assign.findViewById(R.id.edt_name)).setText("Lập danh mục hồ sơ");
        ((EditText) assign.findViewById(R.id.edt_content)).setText("Danh mục hồ sơ cần số hóa.");
        header(assign, save);
        // With a name but nobody chosen it warns that no member is selected.
        assertEquals(LanguageUtils.getLocalizedString(assign, R.string.text_task_assign_chuachonthanhvienthamgia), ShadowToast.getTextOfLatestToast());
        // Neither warning sent a save request.
        assertEquals(0, requests("/save-task"));
        // Trần Thị B does it
        chooseTranThiBToDoIt(assign);
        // A file from the picker
        UploadFragment files = assign.attachmentFragment;
        files.getView().findViewById(R.id.img_upload).performClick();
        // The upload icon opens a power menu whose first entry is the document picker.
        assertTrue(files.powerMenu.isShowing());
        files.menuClickListener.onItemClick(0, files.powerMenu.getItemList().get(0));
        Intent pick = Program.nextIntent();
        File file = new File(assign.getCacheDir(), "Danh muc ho so.txt");
        Files.write(file.toPath(), "Danh mục".getBytes(StandardCharsets.UTF_8));
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(file.getPath()));
        // The picker's answer is the list of chosen paths under SELECTED_DOCS, given back to the
        // form as its own result.
        Shadows.shadowOf(assign).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", paths));
        // The file is uploaded as soon as it is picked, before the task is saved.
        waitFor("the file uploaded", () -> files.getAttachments().size() == 1);
        header(assign, save);
        // The form finishes only once the save succeeded.
        waitFor("the task saved", assign::isFinishing);

        JsonObject task = server().table("taskItems").values().stream()
                .filter(t -> "Lập danh mục hồ sơ".equals(t.get("title").getAsString())).findFirst().orElse(null);
        assertNotNull(task);
        String id = task.get("id").getAsString();
        assertTrue(server().table("taskAssigns").values().stream().anyMatch(a ->
                id.equals(a.get("taskItemId").getAsString()) && B.equals(a.get("assignTo").getAsString()) && a.get("taskType").getAsInt() == 1));
        assertTrue(server().table("taskAttachments").values().stream().anyMatch(f ->
                id.equals(f.get("itemId").getAsString()) && "Danh muc ho so.txt".equals(f.get("fileName").getAsString())));
        // Back in the project, the list shows it
        Shadows.shadowOf(list).receiveResult(assignIntent, Shadows.shadowOf(assign).getResultCode(), null);
        waitFor("the list reloaded", () -> list.taskAdapter.tasks.stream().anyMatch(t -> "Lập danh mục hồ sơ".equals(t.getTitle())));
    }

    /** The colour the progress ring of a task row is drawn in (the tint of its progress layer). */
    static int ringColour(View row) throws Exception {
        // The ring's progress drawable is a layer list; its progress layer is a RotateDrawable
        // around the GradientDrawable that carries the tint.
        LayerDrawable ring = (LayerDrawable) ((ProgressBar) row.findViewById(R.id.pb_percent)).getProgressDrawable();
        Drawable shape = ((RotateDrawable) ring.findDrawableByLayerId(R.id.pb_progress_layer)).getDrawable();
        // GradientDrawable keeps its tint filter in a private field with no public getter, so it
        // is read by reflection.
        java.lang.reflect.Field tint = GradientDrawable.class.getDeclaredField("mBlendModeColorFilter");
        tint.setAccessible(true);
        BlendModeColorFilter filter = (BlendModeColorFilter) tint.get(shape);
        // An untinted ring gives 0, so it matches only a task colour that parses to 0.
        return filter == null ? 0 : filter.getColor();
    }

    /** Scrolled through one row high, every task row's progress ring has its own task's colour. */
    @Test
    public void eachTaskRowsRingHasItsTasksColour() throws Exception {
        // Six more sub tasks of the rollout group, of statuses (and so colours) in turn
        JsonObject guide = server().table("taskItems").values().stream()
                .filter(t -> "Soạn tài liệu hướng dẫn".equals(t.get("title").getAsString())).findFirst().get();
        // Each copy is a deep copy so the original task row in the table stays unchanged.
        for (int i = 1; i <= 6; i++) {
            JsonObject task = guide.deepCopy();
            // The counter runs only from 1 to 6, so appending it keeps twelve digits in the last
            // id group.
            task.addProperty("id", "b9000000-0000-4000-8000-00000000000" + i);
            task.addProperty("title", "Việc triển khai " + i);
            // 1 + i % 4 gives the statuses 2, 3, 4, 1, 2, 3 for i = 1 to 6, so neighbouring rows
            // have different statuses.
            task.addProperty("status", 1 + i % 4);
            server().table("taskItems").put(task.get("id").getAsString(), task);
        }
        ListTaskActivity list = project(false, "TASK_JOIN", DIGITAL);
        RecyclerView rows = ((ProRecyclerView) list.findViewById(R.id.rcv_list_task)).recyclerView;
        waitFor("the tasks", () -> list.taskAdapter != null && list.taskAdapter.getItemCount() > 0);
        // One row high and scrolled a third of a row at a time, so rows scrolled away are reused below
        int height = Program.row(rows, 0).getHeight();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // With the list one row high only one or two rows are attached, so rows scrolled off are
        // recycled and rebound to other tasks, which is where a stale colour would show.
        rows.layout(0, 0, 1080, height);
        List<String> wrong = new ArrayList<>();
        // 40 steps of a third of a row each look at rows partly scrolled in as well as whole ones.
        for (int step = 0; step < 40; step++) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
                // A holder being removed has no adapter position (-1) and is skipped.
                int position = holder.getAdapterPosition();
                // Only TaskChildViewHolder rows are checked; other view holder types in the list
                // are skipped.
                if (holder instanceof TaskChildViewHolder && position >= 0) {
                    ItemTaskModel task = list.taskAdapter.tasks.get(position);
                    // Titles of mismatched rows are collected rather than failing at the first
                    // one, so the assertion lists every wrong row.
                    if (Color.parseColor(task.getColor()) != ringColour(holder.itemView)) {
                        wrong.add(task.getTitle());
                    }
                }
            }
            rows.scrollBy(0, height / 3);
        }
        assertEquals(new ArrayList<String>(), wrong);
    }

    /** Picks Trần Thị B in the people picker as the one who does the task, and hands the answer back. */
    private void chooseTranThiBToDoIt(AssignActionActivity assign) {
        // This view opens the people picker.
        assign.findViewById(R.id.text_task_assign_chon).performClick();
        Intent chooseIntent = Program.nextIntent();
        ChooseUserActivity choose = Program.show(chooseIntent);
        ((EditText) choose.findViewById(R.id.edt_search)).setText("Trần");
        // The search for "Trần" must come down to two entries before one is chosen.
        waitFor("the people found", () -> choose.adapter.getItemCount() == 2);
        rowWith(((ProRecyclerView) choose.findViewById(R.id.rcv_list_user)).recyclerView, "Trần Thị B").findViewById(R.id.cb_action_one).performClick();
        // Leaving by the back icon is what sets the picker's result.
        choose.findViewById(R.id.img_back).performClick();
        // The picker's result code and intent are handed to the form as the answer to the intent
        // that opened it.
        Shadows.shadowOf(assign).receiveResult(chooseIntent, Shadows.shadowOf(choose).getResultCode(), Shadows.shadowOf(choose).getResultIntent());
    }

    @Test
    public void aSearchMatchingTheFirstUnitShowsItOnce() {
        // The task list is used only to open the new task form.
        header(project(false, "TASK_JOIN", DIGITAL), "Giao việc");
        AssignActionActivity assign = Program.show(Program.nextIntent());
        waitFor("the new task form", () -> assign.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        assign.findViewById(R.id.text_task_assign_chon).performClick();
        ChooseUserActivity choose = Program.show(Program.nextIntent());
        // the first entry is the unit "Văn phòng", which no person's name or login matches
        ((EditText) choose.findViewById(R.id.edt_search)).setText("phòng");
        // A single entry: the unit matches once, not once for itself and again among its people.
        waitFor("the unit alone", () -> choose.adapter.getItemCount() == 1);
    }

    @Test
    public void aMemberWhoseChipIsRemovedIsNotAssigned() {
        header(project(false, "TASK_JOIN", DIGITAL), "Giao việc");
        AssignActionActivity assign = Program.show(Program.nextIntent());
        waitFor("the new task form", () -> assign.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        ((EditText) assign.findViewById(R.id.edt_name)).setText("Lập danh mục hồ sơ");
        chooseTranThiBToDoIt(assign);
        // The picker opened again and left as it was: its answer replaces the chip with the same one
        assign.findViewById(R.id.text_task_assign_chon).performClick();
        Intent againIntent = Program.nextIntent();
        ChooseUserActivity again = Program.show(againIntent);
        again.findViewById(R.id.img_back).performClick();
        // The unchanged picker's answer is delivered the same way a real choice is.
        Shadows.shadowOf(assign).receiveResult(againIntent, Shadows.shadowOf(again).getResultCode(), Shadows.shadowOf(again).getResultIntent());
        // Trần Thị B's chip taken off again by a long tap: nobody is left to do it, so nothing is sent
        ChipsInput chips = assign.findViewById(R.id.chips_input_assign);
        // Still one chip: the second answer replaced the chip instead of adding a duplicate.
        assertEquals(1, chips.getSelectedChipList1().size());
        // A long tap on the first chip removes it.
        chips.chipsLayout.getChildAt(0).performLongClick();
        header(assign, LanguageUtils.getLocalizedString(assign, R.string.text_task_assign_giaoviec));
        // With the chip gone the form warns that nobody is selected, so the removed chip no longer
        // counts as an assignee.
        assertEquals(LanguageUtils.getLocalizedString(assign, R.string.text_task_assign_chuachonthanhvienthamgia), ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("/save-task"));
    }

    @Test
    public void aTaskShowsItsDetailProcessAndAttachments() {
        DetailTaskActivity detail = openTask(project(false, "TASK_JOIN", DIGITAL), SURVEY);
        assertEquals(SURVEY, text(detail, R.id.txt_task_name));
        assertEquals("Khảo sát quy trình giấy tờ của các phòng ban.", text(detail, R.id.txt_content));
        // The actions the assignee is offered on this task, in header order.
        assertEquals(Arrays.asList("Xử lý", "Gia hạn", "Giao việc"), headerActions(detail));
        // The process row with this note also shows the assignee's name.
        assertTrue(shows(rowWith(detail.findViewById(R.id.rcv_assign_process), "Đã khảo sát phòng hành chính."), "Nguyễn Văn A"));
        UploadFragment files = (UploadFragment) detail.getSupportFragmentManager().findFragmentById(R.id.layout_attachment);
        waitFor("the attachments", () -> files.attachmentAdapter != null);
        // The task's own attachment is listed in the fragment's list.
        rowWith(files.getView().findViewById(R.id.rcv_attachment), "Mau phieu khao sat.docx");
    }

    @Test
    public void aSubTaskOpensItsOwnDetail() {
        DetailTaskActivity detail = openTask(project(false, "TASK_JOIN", DIGITAL), "Cài đặt máy chủ lưu trữ");
        // The sub task list exists once its adapter is created.
        waitFor("the sub tasks", () -> detail.childTaskAdapter != null);
        rowWith(detail.findViewById(R.id.rcv_child_task), "Mua ổ cứng dự phòng").findViewById(R.id.layout_main).performClick();
        DetailTaskActivity sub = loaded(Program.next(DetailTaskActivity.class));
        assertEquals("Mua ổ cứng dự phòng", text(sub, R.id.txt_task_name));
        // The sub task's detail names its parent task.
        assertEquals("Cài đặt máy chủ lưu trữ", text(sub, R.id.txt_parent_title));
    }

    @Test
    public void anAssigneeProcessesATask() {
        DetailTaskActivity detail = openTask(project(false, "TASK_JOIN", DIGITAL), SURVEY);
        ProcessActionActivity process = action(detail, "Xử lý", ProcessActionActivity.class);
        header(process, "Cập nhật");
        // Empty content is refused with a toast before any request.
        assertEquals(process.getString(R.string.text_task_process_chuanhapnoidungxuly), ShadowToast.getTextOfLatestToast());
        // The refused save made no /handle request.
        assertEquals(0, requests("/handle"));
        ((EditText) process.findViewById(R.id.edt_content)).setText("Đã khảo sát thêm phòng kế toán.");
        header(process, "Cập nhật");
        waitFor("the work recorded", process::isFinishing);
        JsonObject assign = server().table("taskAssigns").get(SURVEY_ASSIGN);
        // The assignment row now holds the new content.
        assertEquals("Đã khảo sát thêm phòng kế toán.", assign.get("content").getAsString());
        // The work is also written to the task's history.
        assertTrue(server().table("taskHistory").values().stream().anyMatch(h ->
                "Đã khảo sát thêm phòng kế toán.".equals(h.get("content").getAsString())));
        // Back on the task, its process list shows the new state
        Shadows.shadowOf(detail).receiveResult(opened, Shadows.shadowOf(process).getResultCode(), null);
        // After the result the process list reloads and the assignee's row shows the new content.
        waitFor("the process list reloaded", () -> detail.assignProcessAdapter != null
                && shows(rowWith(detail.findViewById(R.id.rcv_assign_process), "Nguyễn Văn A"), "Đã khảo sát thêm phòng kế toán."));
    }

    @Test
    public void aTaskReportedDoneNoLongerOffersItsAssigneeToProcessOrExtendIt() {
        DetailTaskActivity detail = openTask(project(false, "TASK_JOIN", DIGITAL), SURVEY);
        assertEquals(Arrays.asList("Xử lý", "Gia hạn", "Giao việc"), headerActions(detail));
        ProcessActionActivity process = action(detail, "Xử lý", ProcessActionActivity.class);
        ((EditText) process.findViewById(R.id.edt_content)).setText("Đã khảo sát xong các phòng ban.");
        // This header action reports the work done instead of updating it.
        header(process, "Hoàn thành");
        waitFor("the work reported done", process::isFinishing);
        // Back on the task, the header offers only what is still allowed: no stale buttons
        Shadows.shadowOf(detail).receiveResult(opened, Shadows.shadowOf(process).getResultCode(), null);
        // Waiting on the first action first, since the old header stays until the reload ends.
        waitFor("the actions reloaded", () -> headerActions(detail).get(0).equals("Giao việc"));
        // Only assigning is left; processing and extending are no longer offered once the work is
        // reported done.
        assertEquals(Arrays.asList("Giao việc"), headerActions(detail));
    }

    @Test
    public void theAssignerAppraisesTheWorkDone() {
        // Opened through a different project() route than the assignee tests, for the task whose
        // work has been reported done.
        DetailTaskActivity detail = openTask(project(true, null, DIGITAL), "Soạn tài liệu hướng dẫn");
        // The assigner is offered appraisal on this task.
        assertTrue(headerActions(detail).contains("Đánh giá"));
        AppraiseActionActivity appraise = action(detail, "Đánh giá", AppraiseActionActivity.class);
        header(appraise, "Đánh giá");
        // Appraising without a comment is refused with a toast.
        assertEquals(LanguageUtils.getLocalizedString(appraise, R.string.text_task_process_chuanhapdanhgia), ShadowToast.getTextOfLatestToast());
        ((EditText) appraise.findViewById(R.id.edt_reason)).setText("Tài liệu đầy đủ, rõ ràng.");
        header(appraise, "Đánh giá");
        waitFor("the appraisal recorded", appraise::isFinishing);
        JsonObject assign = server().table("taskAssigns").get("c1000000-0000-4000-8000-000000000003");
        // A finished appraisal sets the assignment's status to 4 and stores the comment in
        // desAppraise.
        assertEquals(4, assign.get("status").getAsInt());
        assertEquals("Tài liệu đầy đủ, rõ ràng.", assign.get("desAppraise").getAsString());
    }

    @Test
    public void anAssigneeAsksForMoreTime() {
        DetailTaskActivity detail = openTask(project(false, "TASK_JOIN", DIGITAL), SURVEY);
        ExtendActionActivity extend = action(detail, "Gia hạn", ExtendActionActivity.class);
        header(extend, "Gửi gia hạn");
        // Asking without a reason is refused.
        assertEquals(LanguageUtils.getLocalizedString(extend, R.string.text_task_extend_chuanhaplydogiahan), ShadowToast.getTextOfLatestToast());
        ((EditText) extend.findViewById(R.id.edt_reason)).setText("Còn hai phòng chưa khảo sát.");
        header(extend, "Gửi gia hạn");
        waitFor("the request sent", extend::isFinishing);
        JsonObject assign = server().table("taskAssigns").get(SURVEY_ASSIGN);
        // Status 6 marks a pending extension request, whose reason is kept in extendContent.
        assertEquals(6, assign.get("status").getAsInt());
        assertEquals("Còn hai phòng chưa khảo sát.", assign.get("extendContent").getAsString());
    }

    @Test
    public void aFailedExtendLoadHidesTheLoadingAndWarns() {
        DetailTaskActivity detail = openTask(project(false, "TASK_JOIN", DIGITAL), SURVEY);
        // A date the stand-in cannot parse makes its extend route answer 500
        server().table("taskAssigns").get(SURVEY_ASSIGN).addProperty("toDate", "31/12/2099");
        ExtendActionActivity extend = action(detail, "Gia hạn", ExtendActionActivity.class);
        // The generic error toast shows; action() has already returned, so the loading layout was
        // hidden even though the load failed.
        assertEquals(LanguageUtils.getLocalizedString(extend, R.string.text_common_warning_xayraloi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAssignerApprovesAnExtension() {
        DetailTaskActivity detail = openTask(project(false, null, TRAINING), "Chuẩn bị giáo trình");
        ReviewExtendActionActivity review = action(detail, "Duyệt gia hạn", ReviewExtendActionActivity.class);
        // The review screen shows the reason given with the pending extension.
        assertEquals("Cần thêm thời gian biên tập.", text(review, R.id.txt_reason));
        ((EditText) review.findViewById(R.id.edt_content)).setText("Đồng ý gia hạn.");
        header(review, "Duyệt");
        waitFor("the decision recorded", review::isFinishing);
        JsonObject assign = server().table("taskAssigns").get("c1000000-0000-4000-8000-000000000005");
        // After approval the assignment is no longer at status 6, the pending extension status.
        assertFalse(assign.get("status").getAsInt() == 6);
        // The approval is recorded in the history under this action name.
        assertTrue(server().table("taskHistory").values().stream().anyMatch(h -> "Duyệt gia hạn".equals(h.get("action").getAsString())));
    }

    @Test
    public void aTasksHistoryIsShownAndFilteredByAssignee() {
        DetailTaskActivity detail = openTask(project(false, "TASK_JOIN", DIGITAL), SURVEY);
        // This link opens the task's history.
        detail.findViewById(R.id.text_task_detailtask_lichsuthuchien).performClick();
        HistoryTaskActivity history = Program.next(HistoryTaskActivity.class);
        waitFor("the history", () -> history.historyAdapter != null);
        RecyclerView rows = ((ProRecyclerView) history.findViewById(R.id.rcv_history)).recyclerView;
        // The task has two history entries before filtering.
        assertEquals(2, history.historyAdapter.getItemCount());
        rowWith(rows, "Đã khảo sát phòng hành chính.");
        SPSpinnerViewTask people = history.findViewById(R.id.sp_spinner_process);
        // The spinner's listener is called directly with position 1 and an item whose value is A.
        people.itemClickListener.onItemClick(1, new com.skydoves.powermenu.PowerMenuItem("Nguyễn Văn A", A));
        // Choosing a person sends exactly one filtered history request.
        waitFor("the assignee's history", () -> requests("/get-history-by-selected") == 1);
        settle();
        // The filtered list still shows both entries.
        assertEquals(2, history.historyAdapter.getItemCount());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void anOverdueTaskNeedsAReasonForTheDelay() {
        // This task is overdue, so its process form asks for a reason.
        DetailTaskActivity detail = openTask(project(false, "TASK_JOIN", DIGITAL), "Cài đặt máy chủ lưu trữ");
        ProcessActionActivity process = action(detail, "Xử lý", ProcessActionActivity.class);
        assertEquals(View.VISIBLE, process.findViewById(R.id.edt_reason).getVisibility());
        ((EditText) process.findViewById(R.id.edt_content)).setText("Đã cài hệ điều hành.");
        header(process, "Cập nhật");
        // Content alone is refused: the reason is required too, and no request was made.
        assertEquals(process.getString(R.string.text_task_process_chuanhaplydo), ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("/handle"));
        ((EditText) process.findViewById(R.id.edt_reason)).setText("Thiết bị giao muộn.");
        header(process, "Cập nhật");
        waitFor("the work recorded", process::isFinishing);
        // The reason is stored on the assignment row of this task.
        assertEquals("Thiết bị giao muộn.", server().table("taskAssigns").get("c1000000-0000-4000-8000-000000000002").get("reason").getAsString());
    }

    @Test
    public void theAssignerReturnsWorkToBeDoneAgain() {
        DetailTaskActivity detail = openTask(project(true, null, DIGITAL), "Soạn tài liệu hướng dẫn");
        AppraiseActionActivity appraise = action(detail, "Đánh giá", AppraiseActionActivity.class);
        android.widget.Switch done = appraise.findViewById(R.id.sw_done);
        android.widget.Switch again = appraise.findViewById(R.id.sw_again);
        done.setChecked(true);
        again.setChecked(true);
        // The two switches exclude each other: checking "again" unchecks "done".
        assertFalse(done.isChecked());
        ((EditText) appraise.findViewById(R.id.edt_reason)).setText("Bổ sung phần cài đặt.");
        header(appraise, "Đánh giá");
        waitFor("the appraisal recorded", appraise::isFinishing);
        // Returning work sets the assignment's status to 5, not the 4 of a finished appraisal.
        assertEquals(5, server().table("taskAssigns").get("c1000000-0000-4000-8000-000000000003").get("status").getAsInt());
    }

    @Test
    public void theAssignerRefusesAnExtension() {
        // The task's end date is read before the review so the refusal can be shown to leave it
        // unchanged.
        String before = server().table("taskItems").get("b1000000-0000-4000-8000-000000000006").get("toDate").getAsString();
        DetailTaskActivity detail = openTask(project(false, null, TRAINING), "Chuẩn bị giáo trình");
        ReviewExtendActionActivity review = action(detail, "Duyệt gia hạn", ReviewExtendActionActivity.class);
        // Refusing needs no content, unlike approving.
        header(review, "Trả lại");
        waitFor("the decision recorded", review::isFinishing);
        assertTrue(server().table("taskHistory").values().stream().anyMatch(h -> "Từ chối gia hạn".equals(h.get("action").getAsString())));
        // A refused extension leaves the task's end date as it was.
        assertEquals(before, server().table("taskItems").get("b1000000-0000-4000-8000-000000000006").get("toDate").getAsString());
    }
}
