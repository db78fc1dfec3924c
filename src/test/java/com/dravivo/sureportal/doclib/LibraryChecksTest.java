/*
 * Checks the library's refusals and menus through the shared Library helpers: the new-folder
 * dialog refusing an empty or already taken name, and each row's more menu offering only the
 * entries that apply to a read-only folder or file, a writable folder or a writable file. Refusals
 * are proven twice: by a toast or a dialog left open on the device, and by the server's items or
 * request log staying unchanged.
 */
package com.dravivo.sureportal.doclib;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelNewFolderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The library's rules: what its forms refuse and what its menus offer. */
public class LibraryChecksTest extends Library {
    /**
     * Menu entry ids, listed in the order the menus are expected to show them, since menuOf keeps
     * the adapter's order and the lists are compared with equals.
     */
    private static final int OPEN = R.id.text_renvivel_mainlist_menu_mo;
    private static final int HISTORY = R.id.text_renvivel_mainlist_menu_xemlichsu;
    private static final int EDIT = R.id.text_renvivel_mainlist_menu_sua;
    private static final int DELETE = R.id.text_renvivel_mainlist_menu_xoa;
    private static final int SHARE = R.id.text_renvivel_mainlist_menu_chiase;

    /**
     * Taps the add-folder button and returns the name dialog looked up by its class-name tag, or
     * null if none was shown.
     */
    private RenviVelNewFolderFragment newFolder() {
        library.fabFolder.performClick();
        settle();
        return (RenviVelNewFolderFragment) library.getFragmentManager()
                .findFragmentByTag(RenviVelNewFolderFragment.class.getName());
    }

    @Test
    public void anEmptyFolderNameIsRefused() {
        open();
        openFolder(COMMON, "Quy định");
        RenviVelNewFolderFragment dialog = newFolder();
        // The name is typed and then cleared, so the field is empty after an edit rather than
        // untouched.
        dialog.edtName.setText("Tạm");
        dialog.edtName.setText("");
        dialog.tvOk.performClick();
        settle();
        assertTrue("the dialog stays open", dialog.isAdded());
        assertEquals(0, requests("AddNewFolder"));
    }

    @Test
    public void aFolderNameTakenIsRefusedWithTheServersMessage() {
        open();
        openFolder(COMMON, "Quy định");
        RenviVelNewFolderFragment dialog = newFolder();
        dialog.edtName.setText("Quy định");
        dialog.tvOk.performClick();
        waitFor("the server's answer", () -> "Thư mục đã tồn tại".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one item keeps that path, so the taken name added no duplicate.
        assertEquals(1, server().table("dlItems").values().stream()
                .filter(o -> (COMMON + "/Quy định").equals(o.get("Url").getAsString())).count());
    }

    @Test
    public void menusOfferOnlyWhatAppliesToTheItem() {
        open();
        // a read-only folder: no edit, delete or share, and no history (it is not a file)
        assertEquals(Arrays.asList(OPEN), menuOf(row("Lưu trữ")));
        // a read-only file keeps its history
        openFolder("Lưu trữ", "Công văn năm 2023");
        assertEquals(Arrays.asList(OPEN, HISTORY), menuOf(row("Công văn năm 2023")));
        // the read-only folder offers no add buttons, and the server takes no folder there
        assertEquals(View.GONE, library.layoutFab.getVisibility());
        // The add buttons are hidden, yet the folder button is still tapped directly to reach the
        // server's own refusal.
        RenviVelNewFolderFragment dialog = newFolder();
        dialog.edtName.setText("Nháp");
        dialog.tvOk.performClick();
        waitFor("the server's answer", () -> "Thư mục chỉ được xem".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(item("Lưu trữ/Nháp"));
        library.getView().findViewById(R.id.img_home_url).performClick();
        waitFor("the root again", () -> names().contains(COMMON));
        quiet();
        openFolder(COMMON, "Quy định");
        assertEquals(Arrays.asList(OPEN, EDIT, DELETE, SHARE), menuOf(row("Quy định")));
        assertEquals(Arrays.asList(OPEN, HISTORY, EDIT, DELETE, SHARE), menuOf(row("Báo cáo tháng 4")));
    }
}
