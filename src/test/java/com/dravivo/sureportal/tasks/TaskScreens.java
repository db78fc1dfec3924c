package com.dravivo.sureportal.tasks;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.upload.ProjectListFragment;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.app.task.ListTaskActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;

/** The Task module's screens reached as a person does: login, home, Task, a project, a task. */
public abstract class TaskScreens extends AppTest {
    static final String A = "6f1d2c3e-0000-4000-8000-000000000001";
    static final String B = "6f1d2c3e-0000-4000-8000-000000000002";
    static final String DIGITAL = "Dự án chuyển đổi số";
    static final String TRAINING = "Dự án đào tạo nội bộ";

    /** How many requests this test sent to paths ending with the suffix. */
    static long requests(String suffix) {
        synchronized (server().log) {
            return server().log.stream().filter(line -> line.endsWith(suffix)).count();
        }
    }

    /** Login (nguyenvana, or tranthib when asked) and the Task module's project list, loaded. */
    static ProjectListFragment projects(boolean asB) {
        HomeMainActivity home = asB ? Program.login(server(), "tranthib", "Secret@456")
                : Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        ProjectListFragment projects = Program.openModule(home, "Task", ProjectListFragment.class);
        waitFor("the projects", () -> projects.projectAdapter != null && projects.projectAdapter.getItemCount() > 0);
        quiet();
        return projects;
    }

    /**
     * Lets a dialog just opened (with the server's replies held) draw its first frame, then lets
     * the replies come: the stand-in answers within a millisecond, before the paused clock reaches
     * that frame, and the dialogs drop replies while not shown.
     */
    static void shown() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        server().release();
    }

    /** Picks the category of the given code in the project list's spinner and waits for its projects. */
    static void category(ProjectListFragment projects, String id) {
        Spinner spinner = projects.getView().findViewById(R.id.spinner_category);
        for (int i = 0; i < projects.listSpinnerCategory.size(); i++) {
            SPSpinnerModel model = projects.listSpinnerCategory.get(i);
            if (id.equals(model.getIdItem())) {
                spinner.setSelection(i);
                waitFor("the projects of " + id, () -> id.equals(projects.filterId)
                        && projects.projectAdapter != null && projects.projectAdapter.projects != null);
                settle();
                return;
            }
        }
        fail("no category " + id);
    }

    /** Taps the project of the given title (in the list's current category): its task list opens. */
    static ListTaskActivity openProject(ProjectListFragment projects, String title) {
        RecyclerView rows = projects.getView().<ProRecyclerView>findViewById(R.id.rcv_list_project).recyclerView;
        rowWith(rows, title).findViewById(R.id.layout_main).performClick();
        ListTaskActivity list = Program.next(ListTaskActivity.class);
        waitFor("the tasks", () -> list.taskAdapter != null && list.taskAdapter.getItemCount() > 0);
        return list;
    }

    /** From the start to the task list of a project. */
    static ListTaskActivity project(boolean asB, String category, String title) {
        ProjectListFragment projects = projects(asB);
        if (category != null) {
            category(projects, category);
        }
        return openProject(projects, title);
    }

    /** Taps the task of the given title in a project's task list: its detail opens, loaded. */
    static DetailTaskActivity openTask(ListTaskActivity list, String title) {
        rowWith(((ProRecyclerView) list.findViewById(R.id.rcv_list_task)).recyclerView, title).performClick();
        return loaded(Program.next(DetailTaskActivity.class));
    }

    /** Waits until a task's detail, its header actions and its process list are shown. */
    static DetailTaskActivity loaded(DetailTaskActivity detail) {
        waitFor("the task's detail", () -> detail.dataDetail != null && detail.assignProcessAdapter != null
                && detail.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        settle();
        return detail;
    }

    /** The row (laid out) of a list that shows the given text somewhere in it. */
    static View rowWith(RecyclerView rows, String text) {
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts the rows of a list show under the given id, in order. */
    static List<String> texts(RecyclerView rows, int id) {
        layOut(rows);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final int[] BUTTONS = {R.id.txt_button_one, R.id.txt_button_two, R.id.txt_button_three};

    /** Taps the header button that shows the given text (waits for the header to offer it). */
    static void header(Activity screen, String text) {
        waitFor("the header action " + text, () -> headerActions(screen).contains(text));
        for (int id : BUTTONS) {
            TextView button = screen.findViewById(R.id.spHeader).findViewById(id);
            if (text.contentEquals(button.getText())) {
                button.performClick();
                settle();
                return;
            }
        }
    }

    /** The header actions offered, in order. */
    static List<String> headerActions(Activity screen) {
        List<String> out = new ArrayList<>();
        for (int id : BUTTONS) {
            TextView button = screen.findViewById(R.id.spHeader).findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                out.add(button.getText().toString());
            }
        }
        return out;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
