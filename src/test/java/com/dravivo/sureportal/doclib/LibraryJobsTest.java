/*
 * Walks each DocumentLibrary job from a fresh login: browsing folders and the breadcrumb, the
 * new-documents category, creating, renaming, deleting, uploading, opening, sharing and inspecting
 * items, and searching by name. Each test opens the library through the Library helpers and acts
 * on rows found by their shown names. It then checks both the screen and the server's dlItems
 * table, which item looks up by full path, including the file extension that rows leave out.
 */
package com.dravivo.sureportal.doclib;

import app.util.CommonUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_document.FileHistoryDialogFragment;
import com.dravivo.sureportal.views.fragments.digital_document.FilePropertiesDialogFragment;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelNewFolderFragment;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelShareDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Each job of the DocumentLibrary module, from the start: login, home, DocumentLibrary. */
public class LibraryJobsTest extends Library {

    /** The names the breadcrumb shows (the arrows between them have no text). */
    private List<String> crumbs() {
        // Every child of lnUrl is read as a TextView; the children with empty text are the arrows
        // and are skipped.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < library.lnUrl.getChildCount(); i++) {
            String text = ((TextView) library.lnUrl.getChildAt(i)).getText().toString();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        return out;
    }

    /**
     * Calls settle first, then fails with an assertion instead of returning null when no name
     * dialog is on screen.
     */
    private RenviVelNewFolderFragment nameDialog() {
        settle();
        RenviVelNewFolderFragment dialog = (RenviVelNewFolderFragment) library.getFragmentManager()
                .findFragmentByTag(RenviVelNewFolderFragment.class.getName());
        assertNotNull("the name dialog", dialog);
        return dialog;
    }

    /** Types a name in the folder dialog and presses its OK button. */
    private void typeAndOk(String name) {
        RenviVelNewFolderFragment dialog = nameDialog();
        dialog.edtName.setText(name);
        dialog.tvOk.performClick();
    }

    @Test
    public void browseIntoAFolderAndBack() {
        open();
        openFolder(COMMON, "Quy định");
        // Files are shown without their extension, so the row Báo cáo tháng 4 is the server item
        // Báo cáo tháng 4.pdf.
        assertEquals(Arrays.asList("Biểu mẫu", "Quy định", "Báo cáo tháng 4"), names());
        openFolder("Quy định", "Quy chế làm việc");
        assertEquals(Arrays.asList("Nội quy cơ quan", "Quy chế làm việc"), names());
        // The breadcrumb holds one name per level below the root: COMMON, then Quy định.
        assertEquals(Arrays.asList(COMMON, "Quy định"), crumbs());
        // Tapping the first crumb returns to COMMON and drops the later crumb.
        library.lnUrl.getChildAt(0).performClick();
        waitFor("the parent folder again", () -> names().contains("Biểu mẫu"));
        assertEquals(Arrays.asList(COMMON), crumbs());
        library.getView().findViewById(R.id.img_home_url).performClick();
        // The root is compared as an exact ordered list of its three folders.
        waitFor("the root again", () -> names().equals(Arrays.asList("Lưu trữ", "Phòng Hành chính", COMMON)));
    }

    @Test
    public void newDocumentsAreListed() {
        open();
        // The category is chosen by its position among the spinner's labels, read through
        // Program.categories.
        library.spCategory.setSelection(Program.categories(library).indexOf("Tài liệu mới"));
        waitFor("the new documents", () -> library.newDocumentAdapter != null);
        quiet();
        assertEquals(View.VISIBLE, library.rvNewDocument.getVisibility());
        // Choosing the new-documents category swaps the main folder view for a separate list whose
        // rows show tv_summary rather than tv_name.
        assertEquals(View.GONE, library.lnMain.getVisibility());
        RecyclerView list = library.rvNewDocument.recyclerView;
        layOut(list);
        assertEquals("Báo cáo tháng 4", ((TextView) list.getChildAt(0).findViewById(R.id.tv_summary)).getText().toString());
        assertEquals("Danh sách nhân sự", ((TextView) list.getChildAt(1).findViewById(R.id.tv_summary)).getText().toString());
    }

    @Test
    public void aFolderIsCreated() {
        open();
        openFolder(COMMON, "Quy định");
        library.fabFolder.performClick();
        typeAndOk("Hợp đồng");
        waitFor("the new folder listed", () -> names().contains("Hợp đồng"));
        // The server must hold the folder at COMMON/Hợp đồng, not just the list showing it.
        assertNotNull(item(COMMON + "/Hợp đồng"));
    }

    @Test
    public void aFolderIsRenamed() {
        open();
        openFolder(COMMON, "Quy định");
        menu(row("Biểu mẫu"), R.id.text_renvivel_mainlist_menu_sua);
        // The rename dialog opens prefilled with the folder's current name.
        assertEquals("Biểu mẫu", nameDialog().edtName.getText().toString());
        typeAndOk("Mẫu biểu");
        waitFor("the folder renamed", () -> names().contains("Mẫu biểu"));
        assertFalse(names().contains("Biểu mẫu"));
        // Renaming a folder rewrites its children's paths: the file inside is now found under the
        // new folder name.
        assertNotNull("its files moved with it", item(COMMON + "/Mẫu biểu/Mẫu đơn nghỉ phép.docx"));
    }

    @Test
    public void aFileIsRenamed() {
        open();
        openFolder(COMMON, "Quy định");
        menu(row("Báo cáo tháng 4"), R.id.text_renvivel_mainlist_menu_sua);
        // For a file, the dialog shows the extension apart from the editable name; the name typed
        // without .pdf is stored with it, as the later path check shows.
        assertEquals(".pdf", nameDialog().tvExt.getText().toString());
        typeAndOk("Báo cáo tháng 5");
        waitFor("the file renamed", () -> names().contains("Báo cáo tháng 5"));
        assertNotNull(item(COMMON + "/Báo cáo tháng 5.pdf"));
    }

    @Test
    public void aFolderIsDeleted() {
        open();
        openFolder(COMMON, "Quy định");
        menu(row("Biểu mẫu"), R.id.text_renvivel_mainlist_menu_xoa);
        // Deletion waits for the AlertDialog confirmation; the checks below prove the folder's
        // content is removed with it.
        confirmAlert();
        waitFor("the folder gone", () -> !names().contains("Biểu mẫu"));
        assertNull(item(COMMON + "/Biểu mẫu"));
        assertNull(item(COMMON + "/Biểu mẫu/Mẫu đơn nghỉ phép.docx"));
    }

    @Test
    public void aFileIsDeleted() {
        open();
        openFolder(COMMON, "Quy định");
        menu(row("Báo cáo tháng 4"), R.id.text_renvivel_mainlist_menu_xoa);
        confirmAlert();
        waitFor("the file gone", () -> !names().contains("Báo cáo tháng 4"));
        assertNull(item(COMMON + "/Báo cáo tháng 4.pdf"));
    }

    @Test
    public void aFileIsUploadedAndListed() throws Exception {
        open();
        openFolder(COMMON, "Quy định");
        library.fabFile.performClick();
        // The file button starts a picker; its Intent is taken so that a result can be returned
        // for it.
        Intent pick = Program.nextIntent();
        assertNotNull("the file picker", pick);
        File file = new File(library.getActivity().getCacheDir(), "Ghi chu.txt");
        Files.write(file.toPath(), "Ghi chú họp".getBytes(StandardCharsets.UTF_8));
        // The picker's answer is faked with a paths list under SELECTED_DOCS, holding the cache
        // file just written.
        Shadows.shadowOf(library.getActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(Arrays.asList(file.getPath()))));
        waitFor("the uploaded file listed", () -> names().contains("Ghi chu"));
        JsonObject stored = item(COMMON + "/Ghi chu.txt");
        assertNotNull(stored);
        // The server stores content as Base64, so it is decoded and read as UTF-8 to compare with
        // the bytes written.
        assertEquals("Ghi chú họp", new String(java.util.Base64.getDecoder().decode(stored.get("Content").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void aPdfOpensInTheViewer() {
        open();
        // bindDownloadService runs before the tap that fetches the file, and the wait below lasts
        // until an activity start is queued.
        bindDownloadService();
        openFolder(COMMON, "Quy định");
        row("Báo cáo tháng 4").performClick();
        waitWithClock("the file viewer", () -> Shadows.shadowOf(library.getActivity()).peekNextStartedActivity() != null);
        ViewDocumentActivity viewer = Program.next(ViewDocumentActivity.class);
        assertEquals("Báo cáo tháng 4.pdf", viewer.textViewTitle.getText().toString());
        // The viewer's file must have the same length as the server item's Length, so the whole
        // file was fetched.
        assertEquals(item(COMMON + "/Báo cáo tháng 4.pdf").get("Length").getAsLong(), viewer.pdfView.file.length());
    }

    @Test
    public void aFileKeptOnTheDeviceOpensUnderItsOwnNameBeforeAndAfterADownload() throws Exception {
        open();
        bindDownloadService();
        openFolder(COMMON, "Quy định");
        openFolder("Quy định", "Nội quy cơ quan");
        // A one-byte file named as the row without diacritics is placed in the app documents
        // folder; the tap then starts the viewer at once with that name, with no download awaited.
        Files.write(new File(CommonUtils.getAppDocumentsDir(), "Noi quy co quan").toPath(), new byte[] {1});
        row("Nội quy cơ quan").performClick();
        assertEquals("Noi quy co quan", Program.nextIntent().getStringExtra("NAME_FILE_DOCUMENT"));
        // Downloading another file in between must not change the name the kept file opens under.
        row("Quy chế làm việc").performClick();
        waitWithClock("the downloaded file's viewer", () -> Shadows.shadowOf(library.getActivity()).peekNextStartedActivity() != null);
        // The downloaded file's viewer intent is consumed, so the next check reads the kept file's
        // intent.
        Program.nextIntent();
        row("Nội quy cơ quan").performClick();
        assertEquals("Noi quy co quan", Program.nextIntent().getStringExtra("NAME_FILE_DOCUMENT"));
    }

    @Test
    public void aFileIsShared() {
        open();
        openFolder(COMMON, "Quy định");
        menu(row("Báo cáo tháng 4"), R.id.text_renvivel_mainlist_menu_chiase);
        RenviVelShareDialogFragment share = (RenviVelShareDialogFragment) library.getFragmentManager()
                .findFragmentByTag(RenviVelShareDialogFragment.class.getName());
        assertNotNull("the share dialog", share);
        // Picking waits until the people list has loaded, since the filter below works on it.
        waitFor("the people to pick from", () -> !share.inputUser.filterableList.isEmpty());
        share.inputUser.chipsAdapter.editText.setText("Trần");
        // Trần filters the list and its first entry is picked; the server then records tranthib as
        // the share's user.
        share.inputUser.filterListLayout.getChildAt(0).performClick();
        share.edtMessage.setText("Xem giúp");
        share.getView().findViewById(R.id.btn_share).performClick();
        waitFor("the dialog closed", () -> !share.isAdded());
        // The share is read back as the first element of the item's Shares array.
        JsonObject shared = item(COMMON + "/Báo cáo tháng 4.pdf").getAsJsonArray("Shares").get(0).getAsJsonObject();
        assertEquals("tranthib", shared.get("UserLogin").getAsString());
        assertEquals("Xem giúp", shared.get("Message").getAsString());
    }

    @Test
    public void aFilesPropertiesAreShown() {
        open();
        openFolder(COMMON, "Quy định");
        // Here the menu entry text_renvivel_mainlist_menu_mo opens the properties dialog, not the
        // file.
        menu(row("Báo cáo tháng 4"), R.id.text_renvivel_mainlist_menu_mo);
        FilePropertiesDialogFragment properties = (FilePropertiesDialogFragment) library.getFragmentManager()
                .findFragmentByTag(FilePropertiesDialogFragment.class.getName());
        assertNotNull("the properties dialog", properties);
        assertEquals("Báo cáo tháng 4.pdf", properties.tvName.getText().toString());
        assertEquals(".pdf", properties.tvType.getText().toString());
        assertEquals("Nguyễn Văn A", properties.tvAuthor.getText().toString());
        assertEquals(View.VISIBLE, properties.layoutSize.getVisibility());
    }

    @Test
    public void aFilesHistoryIsShown() {
        open();
        openFolder(COMMON, "Quy định");
        // A rename first gives the file a second history entry.
        menu(row("Báo cáo tháng 4"), R.id.text_renvivel_mainlist_menu_sua);
        typeAndOk("Báo cáo tháng 5");
        waitFor("the file renamed", () -> names().contains("Báo cáo tháng 5"));
        quiet();
        menu(row("Báo cáo tháng 5"), R.id.text_renvivel_mainlist_menu_xemlichsu);
        FileHistoryDialogFragment history = (FileHistoryDialogFragment) library.getFragmentManager()
                .findFragmentByTag(FileHistoryDialogFragment.class.getName());
        assertNotNull("the history dialog", history);
        waitFor("the history", () -> history.rvFileHistory.getAdapter() != null);
        RecyclerView list = history.rvFileHistory;
        layOut(list);
        // History lists the newest entry first: the rename, naming the old file with its
        // extension, then the upload.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Đổi tên từ Báo cáo tháng 4.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment)).getText().toString());
        assertEquals("Tải lên", ((TextView) list.getChildAt(1).findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void filesAreFoundByName() {
        open();
        Shadows.shadowOf(home).clickMenuItem(R.id.action_search);
        SearchRenviVelActivity search = Program.next(SearchRenviVelActivity.class);
        // The search is submitted through the IME search action, not by typing alone.
        search.edtSearch.setText("quy");
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the files found", () -> search.adapter != null);
        RecyclerView found = search.rvDocument.recyclerView;
        layOut(found);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < found.getChildCount(); i++) {
            names.add(((TextView) found.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // Quy chế làm việc matches the lowercase query, so matching ignores case; the folder Quy
        // định is not expected among the results.
        assertEquals(Arrays.asList("Nội quy cơ quan", "Quy chế làm việc"), names);
    }
}
