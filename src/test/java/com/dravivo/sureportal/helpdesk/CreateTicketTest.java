/*
 * Exercises the help desk's new-ticket form opened from the home page's add button: sending with
 * an attachment, removing an attachment, refusing an empty subject or description, and the two
 * ways the subject gets suggestions. newTicket stores the home page in the page field and waits
 * until the subject box is enabled, which the tests treat as the form being ready. attach drives
 * the attach dialog and the file picker, then returns the temporary file so callers can compare
 * its name and bytes. Results are checked on screen, in the fake server's ticket store and in its
 * request log.
 */
package com.dravivo.sureportal.helpdesk;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.dravivo.sureportal.app.helpdesk.view.SolutionActivity;
import com.dravivo.sureportal.app.helpdesk.view.SuggestQuestionActivity;
import com.dravivo.sureportal.support.Program;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import app.helpdesk.adapter.HDIssuesAdapter;
import app.util.CommonUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new ticket, from the home page's add button. */
public class CreateTicketTest extends HelpDeskScreens {
    /**
     * Set by each newTicket call; the first test reads its total count after the form hands back
     * its result.
     */
    private HelpDeskHomeFragment page;

    private CreateTicketActivity newTicket() {
        page = openHome();
        page.fabAddnew.performClick();
        CreateTicketActivity form = Program.next(CreateTicketActivity.class);
        // The form is only used once the subject box is enabled, so text set before that point
        // cannot be lost.
        waitFor("the empty ticket", () -> form.edt_subject.isEnabled());
        return form;
    }

    @Test
    public void createsATicketWithAnAttachment() throws IOException {
        CreateTicketActivity form = newTicket();
        // The suggestion test leaves searchEnabled on and gets suggestions from the typed subject;
        // here it is off before the subject is typed, so only the save runs.
        form.searchEnabled = false;
        form.edt_subject.setText("Bàn phím bị liệt phím");
        form.edt_description.setText("Phím Enter không ăn.");
        File photo = attach(form);

        form.btn_send.performClick();
        // The form finishes only after the send has been handled, so the stored ticket can be read
        // next.
        waitFor("the ticket saved", form::isFinishing);
        // The new ticket takes the next code after the seeded ones, and its stored document lists
        // the attached file under the same file name.
        JsonObject saved = ticket("HD-0005");
        assertEquals("Bàn phím bị liệt phím", saved.get("Subject").getAsString());
        assertEquals("NEW", saved.get("StatusCode").getAsString());
        assertEquals(photo.getName(), saved.getAsJsonArray("Documents").get(0).getAsJsonObject().get("FileName").getAsString());
        // Handing the form's result to home makes the page reload its counts: the four seeded
        // tickets plus this one give 5.
        Program.returnResult(form, home);
        waitFor("the new count", () -> page.tv_count_all.getText().toString().equals("5"));
        // reopened, its file downloads with the bytes that were uploaded
        CreateTicketActivity opened = openTicket(choose("HD_MINE"), "HD-0005");
        bindDownloadService();
        // public folders lie under the external storage, as on a device (the app's file provider shares that)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Tapping download on the first attachment row of the reopened ticket fetches the file
        // through the bound service.
        Program.row(opened.rv_file_attach, 0).findViewById(R.id.btn_download).performClick();
        // The download is treated as done once the form starts another activity to open the file.
        waitWithClock("the file opened", () -> Shadows.shadowOf(opened).peekNextStartedActivity() != null);
        // The file in the app's documents directory must hold exactly the four bytes written in
        // attach, which shows the upload and download kept the content.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(CommonUtils.getDocumentsDirPath(), photo.getName()).toPath()));
    }

    /** Picks a file with the attach button's file picker: it is uploaded and listed. */
    private static File attach(CreateTicketActivity form) throws IOException {
        form.btn_attach.performClick();
        // The attach button shows a chooser dialog, and its choose-file entry launches the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_choose_file).performClick();
        // The picker intent is taken so that the result can be delivered against that same
        // request.
        Intent picker = Program.nextIntent();
        File photo = File.createTempFile("ban-phim", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // Sends back the path as if the picker had returned RESULT_OK with one selected document
        // under SELECTED_DOCS.
        Shadows.shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", picked));
        // The upload is asynchronous; the wait needs exactly one listed row, so a duplicate row
        // would keep it waiting.
        waitFor("the attachment listed", () -> form.rv_file_attach.getAdapter() != null && form.rv_file_attach.getAdapter().getItemCount() == 1);
        return photo;
    }

    @Test
    public void anAttachedFileCanBeRemovedBeforeSending() throws IOException {
        CreateTicketActivity form = newTicket();
        attach(form);
        Program.row(form.rv_file_attach, 0).findViewById(R.id.btn_delete_file).performClick();
        // Removal asks for confirmation, and only the OK button of that dialog removes the file.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Both the ticket model and the attachment section must reflect the removal: no documents
        // and a hidden section.
        assertEquals(0, ticketOf(form).getDocuments().size());
        assertEquals(View.GONE, form.layout_attachment.getVisibility());
    }

    @Test
    public void anEmptySubjectIsRefused() {
        CreateTicketActivity form = newTicket();
        form.edt_description.setText("Không có tiêu đề");
        // The log size is noted before the tap, so only requests sent afterwards are searched for
        // a save.
        int before = server().log.size();
        form.btn_send.performClick();
        assertEquals(form.getString(R.string.mesage_subject_invalid), ShadowToast.getTextOfLatestToast());
        // Lets pending work run, so that a save sent late would still show up in the log.
        settle();
        assertTrue(server().log.subList(before, server().log.size()).stream().noneMatch(r -> r.contains("SaveTicket")));
        assertTrue(!form.isFinishing());
    }

    @Test
    public void anEmptyDescriptionIsRefused() {
        CreateTicketActivity form = newTicket();
        // Suggestions are switched off so that the only thing tested is the empty description.
        form.searchEnabled = false;
        form.edt_subject.setText("Chuột không nhận");
        form.btn_send.performClick();
        assertEquals(form.getString(R.string.mesage_description_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void typingASubjectSuggestsQAIssuesThatOpenTheirSolution() {
        CreateTicketActivity form = newTicket();
        form.edt_subject.setText("máy in");
        // Two Q&A issues are expected to match the typed subject before the adapter is inspected.
        waitFor("the suggestions", () -> form.edt_subject.getAdapter() != null && form.edt_subject.getAdapter().getCount() == 2);
        HDIssuesAdapter suggestions = (HDIssuesAdapter) form.edt_subject.getAdapter();
        // Builds row 1 directly from the adapter with a throwaway ListView parent, so the dropdown
        // does not have to be shown.
        View issue = suggestions.getView(1, null, new ListView(form));
        assertEquals("12 lượt xem", ((TextView) issue.findViewById(R.id.tv_count_review)).getText().toString());
        assertEquals("3 lượt bình chọn", ((TextView) issue.findViewById(R.id.tv_count_vote)).getText().toString());
        issue.findViewById(R.id.tv_subject).performClick();
        Intent opened = Program.nextIntent();
        assertEquals(SolutionActivity.class.getName(), opened.getComponent().getClassName());
        // The solution screen gets the chosen issue through the SolutionParams extra, which must
        // contain that issue's subject.
        assertTrue(opened.getStringExtra("SolutionParams").contains("Máy in báo kẹt giấy"));
    }

    @Test
    public void theSubjectScreenSuggestsAndReturnsTheSubject() {
        CreateTicketActivity form = newTicket();
        // Tapping the subject box opens a separate suggestion screen instead of editing in place.
        form.edt_subject.performClick();
        SuggestQuestionActivity suggest = Program.next(SuggestQuestionActivity.class);
        suggest.edt_subject.setText("mật khẩu");
        waitFor("similar issues", () -> suggest.suggest_list.getAdapter() != null && suggest.suggest_list.getAdapter().getCount() == 1);
        // The Done action ends the suggestion screen, which passes the typed text back as its
        // result.
        suggest.edt_subject.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(suggest.isFinishing());
        // Turned off before the result arrives, so filling the subject does not start another
        // lookup.
        form.searchEnabled = false;
        Program.returnResult(suggest, form);
        assertEquals("mật khẩu", form.edt_subject.getText().toString());
    }
}
