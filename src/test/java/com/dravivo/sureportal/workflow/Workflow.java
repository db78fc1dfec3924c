package com.dravivo.sureportal.workflow;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.UploadAttachFileBSFragment;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;
import com.dravivo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;
import com.google.gson.JsonObject;
import com.lacviet.spchipinput.ChipsInput;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stub.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Steps through the BusinessWorkflow module as its user does, shared by this package's tests. */
final class Workflow {
    private Workflow() {
    }

    /** Login, home, the BusinessWorkflow module: its list once the first page is shown. */
    static BusinessWorkflowMainFragment openList(StandInServer server) {
        HomeMainActivity home = Program.login(server, "nguyenvana", "Secret@123");
        BusinessWorkflowMainFragment list = Program.openModule(home, "BusinessWorkflow", BusinessWorkflowMainFragment.class);
        AppTest.waitFor("the first page", () -> list.adapter != null);
        AppTest.quiet();
        return list;
    }

    /** Picks a status in the list's category spinner and waits for its page. */
    static void chooseStatus(BusinessWorkflowMainFragment list, String name) {
        for (int i = 0; i < list.categoryItems.size(); i++) {
            if (list.categoryItems.get(i).DisplayNameOrigin.equals(name)) {
                Object before = list.adapter;
                list.spinnerCategory.setSelection(i);
                AppTest.waitFor("the page of " + name, () -> list.adapter != before);
                return;
            }
        }
        throw new AssertionError("no status " + name);
    }

    static ArrayList<String> titles(BusinessWorkflowMainFragment list) {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            titles.add(list.adapter.items.get(i).getTitleValue());
        }
        return titles;
    }

    /** The shown row of the document with this title. */
    static BusinessWorkflowViewHolder row(BusinessWorkflowMainFragment list, String title) {
        // A reload (the menu counts come back) takes the rows off until its page arrives.
        AppTest.waitFor("the rows on screen", () -> list.adapter != null && list.recyclerViewList.recyclerView.getAdapter() == list.adapter
                && titles(list).contains(title));
        int position = titles(list).indexOf(title);
        assertTrue("the list shows " + title, position >= 0);
        return (BusinessWorkflowViewHolder) holder(list.recyclerViewList.recyclerView, position);
    }

    /** The bound holder of a list's row (the list laid out tall enough to show every row). */
    static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.requestLayout();
        return rv.getChildViewHolder(Program.row(rv, position));
    }

    /** Opens a searchable spinner and taps the entry with this name once it is listed. */
    static void pick(SearchableSpinner spinner, String name) {
        AppTest.waitFor(name + " in the choices", () -> indexOf(spinner, name) >= 0);
        AppTest.settle();
        spinner.listView.performItemClick(null, indexOf(spinner, name), 0);
    }

    private static int indexOf(SearchableSpinner spinner, String name) {
        for (int i = 0; spinner.adapter != null && i < spinner.adapter.getCount(); i++) {
            if (name.equals(((SPSpinnerModel) spinner.adapter.getItem(i)).DisplayName)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the row: the detail screen opens and shows the document. */
    static DetailBusinessWorkflowActivity openDetail(BusinessWorkflowMainFragment list, String title) {
        row(list, title).layoutView.performClick();
        DetailBusinessWorkflowActivity detail = Program.next(DetailBusinessWorkflowActivity.class);
        AppTest.waitFor("the detail of " + title, () -> detail.layoutLoading.getVisibility() == View.GONE);
        return detail;
    }

    /** Taps the header action with this label (its buttons, or its menu for the others). */
    static void headerAction(DetailBusinessWorkflowActivity detail, String label) {
        for (int id : new int[]{R.id.txt_button_one, R.id.txt_button_two}) {
            TextView button = detail.spHeader.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && label.contentEquals(button.getText())) {
                button.performClick();
                AppTest.settle();
                return;
            }
        }
        detail.spHeader.findViewById(R.id.img_more).performClick();
        for (int i = 0; i < detail.spHeader.getPowerMenu().getItemList().size(); i++) {
            if (label.contentEquals(detail.spHeader.getPowerMenu().getItemList().get(i).getTitle())) {
                detail.spHeader.getPowerMenu().getMenuListView().performItemClick(null, i, 0);
                AppTest.settle();
                return;
            }
        }
        throw new AssertionError("no header action " + label);
    }

    /** The dialog of this type the screen shows now. */
    static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        AppTest.settle();
        D dialog = type.cast(find(activity.getSupportFragmentManager(), type.getName()));
        assertNotNull(type.getSimpleName() + " is shown", dialog);
        return dialog;
    }

    /** A fragment by tag in this manager or the managers of its fragments. */
    private static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = find(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    /** Types part of a person's name in a chips field and picks the suggestion. */
    static void pickPerson(ChipsInput chips, String name) {
        AppTest.waitFor("the people to pick from", () -> !chips.filterableList.isEmpty());
        chips.chipsAdapter.editText.setText(name);
        assertTrue("a suggestion for " + name, chips.filterListLayout.getChildCount() > 0);
        chips.filterListLayout.getChildAt(0).performClick();
    }

    /**
     * The file picker (an outside library) hands the fragment the picked file; the fragment
     * uploads it and lists it once the server moved it.
     */
    static void attachFile(UploadAttachFileBSFragment upload, String name) {
        int before = upload.attachAdapter.getItemCount();
        Intent picked = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file(name).getAbsolutePath());
        picked.putStringArrayListExtra("SELECTED_DOCS", paths);
        upload.onActivityResult(234, Activity.RESULT_OK, picked);
        AppTest.waitFor("the upload of " + name, () -> upload.attachAdapter.getItemCount() > before);
    }

    static File file(String name) {
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("%PDF-1.4 " + name).getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The stored document with this title. */
    static JsonObject stored(StandInServer server, String title) {
        for (JsonObject d : server.table("wfDocuments").values()) {
            if (title.equals(d.get("TitleValue").getAsString())) {
                return d;
            }
        }
        return null;
    }

    static int status(StandInServer server, String title) {
        return stored(server, title).get("Status").getAsInt();
    }

    /** The log of the stored document's latest history entry. */
    static String lastHistory(StandInServer server, String title) {
        return stored(server, title).getAsJsonArray("Histories").get(0).getAsJsonObject().get("Log").getAsString();
    }
}
