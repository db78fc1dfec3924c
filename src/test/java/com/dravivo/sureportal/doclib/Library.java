package com.dravivo.sureportal.doclib;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelMainFragment;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The DocumentLibrary module reached as a person does: login, home, the module's library screen. */
public abstract class Library extends AppTest {
    static final String COMMON = "Tài liệu chung";

    HomeMainActivity home;
    RenviVelMainFragment library;

    /** Login, home, DocumentLibrary: the library's root folders listed. */
    RenviVelMainFragment open() {
        home = Program.login(server(), "nguyenvana", "Secret@123");
        library = Program.openModule(home, "DocumentLibrary", RenviVelMainFragment.class);
        waitFor("the library's root", () -> names().contains(COMMON));
        quiet();
        return library;
    }

    /** Taps a folder's row and waits for its content (quiet: the list loads once per tap). */
    void openFolder(String name, String child) {
        row(name).performClick();
        waitFor("the folder " + name, () -> names().contains(child));
        quiet();
    }

    RecyclerView rows() {
        return library.rvDocument.recyclerView;
    }

    /** The names the library's list shows, in order (none while the list is hidden as empty). */
    List<String> names() {
        List<String> out = new ArrayList<>();
        if (library.rvDocument.getVisibility() != View.VISIBLE) {
            return out;
        }
        RecyclerView list = rows();
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    View row(String name) {
        RecyclerView list = rows();
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " among " + names());
    }

    /** Opens a row's "more" menu and picks the entry of the given id. */
    static void menu(View row, int itemId) {
        row.findViewById(R.id.img_more).performClick();
        ListView entries = entries();
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (((MenuItem) entries.getAdapter().getItem(i)).getItemId() == itemId) {
                entries.performItemClick(null, i, entries.getAdapter().getItemId(i));
                settle();
                return;
            }
        }
        throw new AssertionError("the menu offers no entry " + itemId);
    }

    /** The ids of the entries a row's "more" menu offers (it is left open). */
    static List<Integer> menuOf(View row) {
        row.findViewById(R.id.img_more).performClick();
        ListView entries = entries();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            ids.add(((MenuItem) entries.getAdapter().getItem(i)).getItemId());
        }
        return ids;
    }

    private static ListView entries() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a menu on screen", popup);
        ListView list = find(popup.getContentView(), ListView.class);
        assertNotNull("the menu's entries", list);
        return list;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The library item (server side) at the given path, or null. */
    static JsonObject item(String url) {
        for (JsonObject o : server().table("dlItems").values()) {
            if (url.equals(o.get("Url").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** Presses the positive button of the confirmation on screen (the library's are AlertDialogs). */
    static void confirmAlert() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a confirmation on screen", dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** How many requests this test sent to paths ending with the suffix. */
    static long requests(String suffix) {
        synchronized (server().log) {
            return server().log.stream().filter(line -> line.endsWith(suffix)).count();
        }
    }
}
