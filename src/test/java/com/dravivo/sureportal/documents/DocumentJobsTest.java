/*
 * Tests the document list and detail, and holds the helpers AssignApproveTest imports statically.
 * category logs in, opens the Document module and picks a side-menu entry; open goes on to tap a
 * document's row and returns its loaded detail. act presses an action's inline button from BUTTONS
 * or, when that is hidden, the menu entry titled by paramMap; dialog finds a fragment tagged with
 * its class name; giveReason and pickPeople build on these. The tests change the detail through
 * its screens and check the result in the server's documents and doc_tracking tables, mostly via
 * plan() and lastHistory.
 */
package com.dravivo.sureportal.documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.document.ProcessHistoryTrackingActivity;
import com.dravivo.sureportal.app.document.SearchDocumentActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import com.dravivo.sureportal.views.dialogs.document.ForwardDocumentDialog;
import com.dravivo.sureportal.views.dialogs.document.OrderDocumentDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * server, waitFor, settle and quiet come from AppTest; waitFor is static there, which is why the
 * static helpers here can call it.
 */
public class DocumentJobsTest extends AppTest {
    /**
     * Id of the outgoing plan document in the documents table; PLAN_SUMMARY is its summary, used
     * to find its row in lists.
     */
    static final String PLAN = "9d000000-0000-4000-8000-000000000001";
    static final String PLAN_SUMMARY = "Công văn về kế hoạch công tác năm 2024";

    /** Shows the row of an adapter position and taps the view of the given id in it. */
    static void tapRow(RecyclerView rows, int position, int id) {
        // findViewById returns null if the row has no view with that id, so an id missing from the
        // row fails here.
        Program.row(rows, position).findViewById(id).performClick();
    }

    /** Of the views of the given ids in a screen or row, the listed ones are shown and the others gone. */
    static void showsOnly(View root, Collection<Integer> ids, Integer... shown) {
        for (int id : ids) {
            // Each listed id must be exactly VISIBLE if it is in shown and exactly GONE otherwise,
            // so an INVISIBLE view fails; the message is the id's resource entry name, so a
            // failure names the view.
            assertEquals(root.getResources().getResourceEntryName(id), Arrays.asList(shown).contains(id) ? View.VISIBLE : View.GONE,
                    root.findViewById(id).getVisibility());
        }
    }

    /** Login, the Document module, the given category from the side menu: the module's list. */
    static DataWorkFragment category(String name) {
        // Logs in with the test user's login and password and opens the Document module's list
        // fragment.
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        DataWorkFragment list = Program.openModule(home, "Document", DataWorkFragment.class);
        // The side menu fills in asynchronously; the loop below finds the category only after an
        // entry with that name exists.
        waitFor("the side menu", () -> home.treeMenuAdapter != null && home.treeMenuAdapter.items.stream().anyMatch(m -> name.equals(m.getName())));
        // Every entry with a matching name is tapped, not only the first.
        for (int i = 0; i < home.treeMenuAdapter.items.size(); i++) {
            if (name.equals(home.treeMenuAdapter.items.get(i).getName())) {
                tapRow(home.menuRecycler.recyclerView, i, R.id.layout_view);
            }
        }
        quiet();
        return list;
    }

    /** The row of the given summary tapped in the outgoing list: its detail shows. */
    static InfoDocumentActivity open(String summary) {
        return open("Văn bản đi", summary);
    }

    /** The row of the given summary tapped in the given category's list: its detail shows. */
    static InfoDocumentActivity open(String category, String summary) {
        DataWorkFragment list = category(category);
        // Waits until selectionManager is the adapter the list shows and the summary is among the
        // loaded items, so the position tapped below is the right row.
        waitFor("the document list", () -> list.selectionManager != null && list.recyclerViewList.recyclerView.getAdapter() == list.selectionManager
                && list.items.stream().anyMatch(d -> summary.equals(d.getSummary())));
        for (int i = 0; i < list.items.size(); i++) {
            if (summary.equals(list.items.get(i).getSummary())) {
                tapRow(list.recyclerViewList.recyclerView, i, R.id.layout_view);
            }
        }
        // The tapped row starts the detail; documentInfo is set once the document has loaded.
        InfoDocumentActivity info = Program.next(InfoDocumentActivity.class);
        waitFor("the document's detail", () -> info.documentInfo != null);
        return info;
    }

    /** Chooses the lower panel by its label in the detail's type spinner. */
    static void showPanel(InfoDocumentActivity info, String label) {
        // The panel spinner is touched only after isReady is set; if several entries share the
        // label, the last one stays selected.
        waitFor("the panel choice", () -> info.isReady);
        for (int i = 0; i < info.documentTypeAdapter.getCount(); i++) {
            if (label.equals(info.documentTypeAdapter.getItem(i).getDisplayName())) {
                info.spinnerType.setSelection(i);
            }
        }
    }

    @Test
    public void openADocumentWithItsJobsRecipientsAndHistory() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        assertEquals(PLAN_SUMMARY, info.textViewSummary.getText().toString());
        showPanel(info, "Tất cả công việc");
        // Each panel fills its own fragment lazily, so every fragment and adapter is waited for
        // after its panel is chosen; the history panel must show exactly two entries.
        waitFor("the jobs", () -> info.processFragment != null && info.processFragment.adapter != null && info.processFragment.adapter.getItemCount() > 0);
        assertEquals("Xây dựng dự thảo kế hoạch", info.processFragment.adapter.items.get(0).getName());
        showPanel(info, AssignApproveTest.text(R.string.text_document_infodocument_danhsachnoinhan));
        waitFor("the recipients", () -> info.recipientListFragment != null && info.recipientListFragment.adapter != null
                && info.recipientListFragment.adapter.getItemCount() > 0);
        showPanel(info, AssignApproveTest.text(R.string.text_document_infodocument_luocsuxuly));
        waitFor("the history", () -> info.processHistoryFragment != null && info.processHistoryFragment.adapter != null
                && info.processHistoryFragment.adapter.getItemCount() == 2);
    }

    /** The detail's inline button of each action; actions past the first three are in the "more" menu. */
    static final java.util.Map<String, Integer> BUTTONS = new java.util.HashMap<>();
    static {
        BUTTONS.put("Approve", R.id.text_document_infodocument_duyet);
        BUTTONS.put("ApproveCA", R.id.text_document_infodocument_duyetkyso);
        BUTTONS.put("Assign", R.id.text_document_infodocument_giaoviec);
        BUTTONS.put("Forward", R.id.text_document_infodocument_chuyentiep);
        BUTTONS.put("Confirm", R.id.text_document_infodocument_nhanbancung);
        BUTTONS.put("Process", R.id.text_document_infodocument_xuly);
        BUTTONS.put("Appraise", R.id.text_document_infodocument_danhgia);
        BUTTONS.put("SendMail", R.id.text_document_infodocument_email);
        BUTTONS.put("Return", R.id.text_document_infodocument_tralai);
        BUTTONS.put("Deny", R.id.text_document_infodocument_tuchoi);
        BUTTONS.put("Finish", R.id.text_document_infodocument_ketthuc);
    }

    /** Takes an action of the detail as a person would: its button when shown, else its entry in the "more" menu. */
    public static void act(InfoDocumentActivity info, String code) {
        // The code must be a key of BUTTONS: an unknown code gives null, which fails when unboxed
        // into the id.
        View button = info.findViewById(BUTTONS.get(code));
        if (button.getVisibility() == View.VISIBLE) {
            button.performClick();
            return;
        }
        // paramMap maps an offered action code to its title in the more menu, and the menu items
        // carry that title under "TITLE".
        String name = info.paramMap.get(code);
        info.findViewById(R.id.img_menu).performClick();
        for (int i = 0; i < info.itemList.size(); i++) {
            if (name.equals(info.itemList.get(i).get("TITLE"))) {
                info.moreMenu.performItemClick(i);
                // Waits for the popup to close, so the action's screen or dialog has been started
                // before the caller goes on.
                waitFor(code, () -> !info.moreMenu.isShowing());
                return;
            }
        }
        // Reached only when the action is neither shown inline nor listed in the more menu.
        throw new AssertionError(code + " is not offered");
    }

    /** The action icons of a row of the jobs panel. */
    static final List<Integer> JOB_ICONS = Arrays.asList(R.id.layout_icon_appraise_extend, R.id.layout_icon_history_tracking,
            R.id.layout_icon_appraise, R.id.layout_icon_process, R.id.layout_icon_finish, R.id.layout_icon_assign);

    /** The row of the named job in the detail's jobs panel. */
    static int jobRow(InfoDocumentActivity info, String name) {
        int row = 0;
        // Linear scan from the top; if no job has the name, the list access throws once it runs
        // past the end.
        while (!name.equals(info.processFragment.adapter.items.get(row).getName())) {
            row++;
        }
        return row;
    }

    /**
     * The plan document as the server currently stores it, read afresh from the documents table on
     * each call.
     */
    static JsonObject plan() {
        return server().table("documents").get(PLAN);
    }

    /** The type of the last history entry the server keeps for the document, and its content. */
    static String lastHistory(JsonObject doc) {
        // Takes the last element of History; an empty History makes the index -1 and throws. For
        // example, Type "ReturnTrack" with Content "Thiếu phụ lục" gives "ReturnTrack: Thiếu phụ
        // lục".
        JsonObject last = doc.getAsJsonArray("History").get(doc.getAsJsonArray("History").size() - 1).getAsJsonObject();
        return last.get("Type").getAsString() + ": " + last.get("Content").getAsString();
    }

    static <T extends androidx.fragment.app.Fragment> T dialog(InfoDocumentActivity info, Class<T> type) {
        // Dialog fragments are looked up by the full class name used as their tag, and the helper
        // waits until the dialog has been added.
        waitFor(type.getSimpleName(), () -> info.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return type.cast(info.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Types the reason into the reason dialog opened by the given action and confirms it. */
    static void giveReason(InfoDocumentActivity info, String action, String reason) {
        act(info, action);
        // Every action passed here must open OrderDocumentDialog; confirming sends the reason
        // whether or not it is empty.
        OrderDocumentDialog order = dialog(info, OrderDocumentDialog.class);
        order.editTextReason.setText(reason);
        order.textViewOK.performClick();
    }

    /** Tapping rows rebinds them; each row's swipe then still answers for its own item alone. */
    @Test
    public void rowsTappedAgainKeepOneSwipeListenerEach() {
        DataWorkFragment list = category("Đang xử lý");
        waitFor("the document list", () -> list.selectionManager != null && list.recyclerViewList.recyclerView.getAdapter() == list.selectionManager
                && list.items.stream().anyMatch(d -> "Task".equals(d.getItemType())));
        RecyclerView rows = list.recyclerViewList.recyclerView;
        // Two passes tap every row; on each tap the detail intent is taken off the queue with
        // nextIntent and pending work settles, so the rows are rebound before the next tap.
        for (int n = 0; n < 2; n++) {
            for (int i = 0; i < list.items.size(); i++) {
                tapRow(rows, i, R.id.layout_view);
                Program.nextIntent();
                settle();
            }
        }
        for (int i = 0; i < list.items.size(); i++) {
            // After rebinding, each row's SwipeLayout must hold exactly one listener.
            assertEquals(list.items.get(i).getSummary(), 1, ((SwipeLayout) Program.row(rows, i).findViewById(R.id.swipe)).swipeListeners.size());
        }
    }

    /** A row finished from the list goes at once; the row that takes its place opens its own document. */
    @Test
    public void theRowBelowAFinishedRowOpensItsOwnDocument() {
        DataWorkFragment list = category("Văn bản đi");
        waitFor("the document list", () -> list.selectionManager != null && list.recyclerViewList.recyclerView.getAdapter() == list.selectionManager
                && list.items.size() > 2);
        RecyclerView rows = list.recyclerViewList.recyclerView;
        // Remembers the id of the second document, the one that moves up once the first row is
        // finished.
        String below = list.items.get(1).getID();
        // The finish reply, and the reload after it, wait as over a slow network.
        server().hold();
        // Finishing row 0 removes it from the list at once, so tapping position 0 straight after
        // must open the document that was below it.
        tapRow(rows, 0, R.id.layout_icon_finish);
        tapRow(rows, 0, R.id.layout_view);
        assertEquals(below, Program.nextIntent().getStringExtra("ID_DOCUMENT"));
        // Releases the held replies so they do not carry over into later work.
        server().release();
    }

    /** A followed row scrolled out of sight is reused for a document not followed: the first one stays followed. */
    @Test
    public void scrollingPastAFollowedResultKeepsItFollowed() {
        // An empty query lists every searchable document; plan is the plan document's position
        // among the results.
        SearchDocumentActivity search = SearchContactTest.search("");
        RecyclerView rows = search.recyclerView.recyclerView;
        int plan = SearchContactTest.position(search.items, PLAN);
        tapRow(rows, plan, R.id.cb_follow);
        // The follow is stored on the server as one entry in FollowedBy.
        waitFor("the follow", () -> plan().getAsJsonArray("FollowedBy").size() == 1);
        // The list is made one row high and scrolled to its end, so the followed row is reused below.
        int height = Program.row(rows, 0).getHeight();
        // The list is laid out 1080 pixels wide and one row high, and then scrolled by one row
        // height per item.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, height);
        for (int i = 0; i < search.items.size(); i++) {
            rows.scrollBy(0, height);
        }
        quiet();
        // Rebinding the recycled row to an unfollowed document must not remove the plan document's
        // follower.
        assertEquals(1, plan().getAsJsonArray("FollowedBy").size());
    }

    @Test
    public void translateTheSummary() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        // Tapping the summary requests a translation; the shown text is the summary with the
        // language prefix "(vi) ".
        info.textViewSummary.performClick();
        waitFor("the translation", () -> info.textViewTranslate.getText().toString().endsWith(PLAN_SUMMARY));
        assertEquals("(vi) " + PLAN_SUMMARY, info.textViewTranslate.getText().toString());
    }

    @Test
    public void aJobOfTheJobsPaneShowsItsHistoryAndIsFinished() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        showPanel(info, "Tất cả công việc");
        waitFor("the jobs", () -> info.processFragment != null && info.processFragment.adapter != null && info.processFragment.adapter.getItemCount() > 0);
        RecyclerView jobs = info.processFragment.recyclerView;
        // The history icon of the first job opens its history, which must list one entry.
        tapRow(jobs, 0, R.id.layout_icon_history_tracking);
        ProcessHistoryTrackingActivity history = Program.next(ProcessHistoryTrackingActivity.class);
        waitFor("the job's history", () -> history.recyclerView.recyclerView.getAdapter() != null
                && history.recyclerView.recyclerView.getAdapter().getItemCount() == 1);
        // The finish icon on the same row sets the job's stored Status to 4.
        tapRow(jobs, 0, R.id.layout_icon_finish);
        waitFor("the job finished", () -> server().table("doc_tracking").get("7a000000-0000-4000-8000-000000000001").get("Status").getAsInt() == 4);
    }

    @Test
    public void reviewTheExtensionAskedForOnATopLevelJob() {
        // Opens a document from the "Đang xử lý" category that offers five actions, so the more
        // menu is used.
        InfoDocumentActivity info = open("Đang xử lý", "Báo cáo tình hình thực hiện nhiệm vụ quý I");
        // Offered [Forward, Assign, Process, Finish, SendMail]: the first three inline, the rest in the "more" menu.
        showsOnly(info.getWindow().getDecorView(), BUTTONS.values(), BUTTONS.get("Forward"), BUTTONS.get("Assign"), BUTTONS.get("Process"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.img_menu).getVisibility());
        // The more menu must list exactly the titles of Finish and SendMail.
        assertEquals(Set.of(info.paramMap.get("Finish"), info.paramMap.get("SendMail")),
                info.itemList.stream().map(m -> m.get("TITLE")).collect(Collectors.toSet()));
        showPanel(info, "Tôi đã giao");
        waitFor("the jobs", () -> info.processFragment != null && info.processFragment.adapter != null && info.processFragment.adapter.getItemCount() > 0);
        int row = jobRow(info, "Lập báo cáo quý I");
        // While an extension is pending, the job's row shows only the extension-review and history
        // icons.
        showsOnly(Program.row(info.processFragment.recyclerView, row), JOB_ICONS, R.id.layout_icon_appraise_extend, R.id.layout_icon_history_tracking);
        tapRow(info.processFragment.recyclerView, row, R.id.layout_icon_appraise_extend);
        AppraiseAndReviewActivity review = Program.next(AppraiseAndReviewActivity.class);
        waitFor("the extension to review", () -> review.spinnerAdapter != null && review.spinnerAdapter.getCount() > 0);
        assertEquals("Lập báo cáo quý I", review.documentResponse.getData().get(0).getName());
        // Ticking OK accepts the extension, which sets the job back to Status 1 with its ToDate
        // moved to the extended date.
        review.checkBoxOK.performClick();
        review.header.mTextViewRightOne.performClick();
        waitFor("the review", review::isFinishing);
        JsonObject job = server().table("doc_tracking").get("7a000000-0000-4000-8000-000000000003");
        assertEquals(1, job.get("Status").getAsInt());
        assertTrue(job.get("ToDate").getAsString().startsWith("2024-04-25"));
        // Returning to the detail reloads the jobs; the wait lasts until the job no longer offers
        // AppraiseExtend, after which only its history icon shows.
        Program.returnResult(review, info);
        waitFor("the reloaded jobs", () -> info.processFragment.adapter != null && info.processFragment.adapter.items.stream()
                .anyMatch(j -> "Lập báo cáo quý I".equals(j.getName()) && j.getItemActions().stream().noneMatch(a -> "AppraiseExtend".equals(a.getCode()))));
        showsOnly(Program.row(info.processFragment.recyclerView, jobRow(info, "Lập báo cáo quý I")), JOB_ICONS, R.id.layout_icon_history_tracking);
    }

    @Test
    public void appraiseAReportedTopLevelJobFromItsRow() {
        // Sets the job's stored Status to 2 before opening, so its row offers appraise instead of
        // the extension review.
        server().table("doc_tracking").get("7a000000-0000-4000-8000-000000000003").addProperty("Status", 2);
        InfoDocumentActivity info = open("Đang xử lý", "Báo cáo tình hình thực hiện nhiệm vụ quý I");
        showPanel(info, "Tôi đã giao");
        waitFor("the jobs", () -> info.processFragment != null && info.processFragment.adapter != null && info.processFragment.adapter.getItemCount() > 0);
        int row = jobRow(info, "Lập báo cáo quý I");
        showsOnly(Program.row(info.processFragment.recyclerView, row), JOB_ICONS, R.id.layout_icon_appraise, R.id.layout_icon_history_tracking);
        tapRow(info.processFragment.recyclerView, row, R.id.layout_icon_appraise);
        Program.next(AppraiseAndReviewActivity.class);
    }

    @Test
    public void forwardADocument() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Forward");
        ForwardDocumentDialog forward = dialog(info, ForwardDocumentDialog.class);
        // The chip filter needs the loaded user list before typing can find anyone.
        waitFor("the people to forward to", () -> !forward.filterUserList.isEmpty());
        forward.chipsInput.chipsAdapter.editText.setText("Trần");
        forward.chipsInput.filterListLayout.getChildAt(0).performClick();
        forward.editTextOpinion.setText("Nhờ chị xem");
        forward.textViewOK.performClick();
        // Transfers holds one entry before; the forward adds a second one, and the history entry
        // combines the recipient's name with the opinion.
        waitFor("the forward", () -> plan().getAsJsonArray("Transfers").size() == 2);
        assertEquals("Transfer: Chuyển cho Trần Thị B: Nhờ chị xem", lastHistory(plan()));
    }

    /** Opens the forward dialog's people picker, taps the people of these names and takes the choice back. */
    static void pickPeople(InfoDocumentActivity info, ForwardDocumentDialog forward, String... names) {
        forward.btnChooseAssign.performClick();
        ChoosePeopleActivity picker = Program.next(ChoosePeopleActivity.class);
        for (String name : names) {
            // The row stays -1 until a person with exactly this label is found, and the loop stops
            // at the first match.
            int row = -1;
            for (int i = 0; i < picker.peopleAdapter.items.size() && row < 0; i++) {
                if (name.equals(picker.peopleAdapter.items.get(i).getText())) {
                    row = i;
                }
            }
            assertTrue("the picker lists " + name, row >= 0);
            tapRow(picker.spRecyclerView.getRecyclerView(), row, R.id.layout);
        }
        // Confirms the picker; its result goes to the detail that hosts the dialog, not to the
        // dialog itself.
        picker.spHeader.findViewById(R.id.text_right_one).performClick();
        Program.returnResult(picker, info);
        settle();
    }

    @Test
    public void forwardOnlyToThePeoplePickedTheSecondTime() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Forward");
        ForwardDocumentDialog forward = dialog(info, ForwardDocumentDialog.class);
        waitFor("the people to forward to", () -> !forward.filterUserList.isEmpty());
        pickPeople(info, forward, "Nguyễn Văn A");
        // The second time A is unticked and B ticked: A's chip goes, B's comes.
        pickPeople(info, forward, "Nguyễn Văn A", "Trần Thị B");
        assertEquals(List.of("Trần Thị B"), forward.chipsInput.getSelectedChipList1().stream().map(c -> c.getLabel()).collect(Collectors.toList()));
        forward.editTextOpinion.setText("Nhờ chị xem");
        forward.textViewOK.performClick();
        // Waits for any new transfer, then settles and requires exactly two, so an extra transfer
        // to the unticked person would fail the test.
        waitFor("the forward", () -> plan().getAsJsonArray("Transfers").size() > 1);
        settle();
        assertEquals(2, plan().getAsJsonArray("Transfers").size());
        JsonObject sent = plan().getAsJsonArray("Transfers").get(1).getAsJsonObject();
        JsonObject tranthib = server().table("users").get("tranthib");
        // The transfer carries the chosen user's ID and the first entry of that user's DeptDbIds
        // as its department.
        assertEquals(tranthib.get("ID").getAsString(), sent.get("UserID").getAsString());
        assertEquals(tranthib.getAsJsonArray("DeptDbIds").get(0).getAsString(), sent.get("DeptID").getAsString());
    }

    @Test
    public void returnADocument() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        giveReason(info, "Return", "Thiếu phụ lục");
        // After a return, the last history entry has type ReturnTrack and the reason as its
        // content.
        waitFor("the return", () -> lastHistory(plan()).startsWith("ReturnTrack"));
        assertEquals("ReturnTrack: Thiếu phụ lục", lastHistory(plan()));
        // The detail reloads the document, shows the returned status, and no longer offers Return.
        waitFor("the reloaded status", () -> "Trả lại".equals(info.textViewStatusDoc.getText().toString()));
        assertFalse(info.paramMap.containsKey("Return"));
    }

    @Test
    public void aReturnedDocumentShowsOnlyTheActionsItStillOffers() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        giveReason(info, "Return", "Thiếu phụ lục");
        // Waits for the reload that drops Return, then requires every inline button still shown to
        // be among the actions offered now.
        waitFor("the reloaded actions", () -> !info.paramMap.containsKey("Return"));
        for (java.util.Map.Entry<String, Integer> button : BUTTONS.entrySet()) {
            if (info.findViewById(button.getValue()).getVisibility() == View.VISIBLE) {
                assertTrue(button.getKey() + " is still shown", info.paramMap.containsKey(button.getKey()));
            }
        }
    }

    @Test
    public void denyADocument() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        giveReason(info, "Deny", "Không thuộc thẩm quyền");
        // Denying sets Denied on the stored document and logs the reason under the type Deny.
        waitFor("the denial", () -> plan().has("Denied"));
        assertEquals("Deny: Không thuộc thẩm quyền", lastHistory(plan()));
        waitFor("the reloaded status", () -> "Từ chối".equals(info.textViewStatusDoc.getText().toString()));
    }

    @Test
    public void receiveAHardCopy() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        giveReason(info, "Confirm", "Đã nhận bản giấy");
        // Confirming receipt of the paper copy is stored as a history entry of type Comment
        // holding the text typed in.
        waitFor("the receipt", () -> lastHistory(plan()).startsWith("Comment"));
        assertEquals("Comment: Đã nhận bản giấy", lastHistory(plan()));
    }

    @Test
    public void finishADocument() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        // Finish needs no dialog; the detail closes, and the document is stored as Finished with
        // Status 4.
        act(info, "Finish");
        waitFor("the detail to close", info::isFinishing);
        assertTrue(plan().get("Finished").getAsBoolean());
        assertEquals(4, plan().get("Status").getAsInt());
    }

    @Test
    public void anEmptyReasonIsRefusedAndCancelClosesTheDialog() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        // Records the history length so that an empty reason can be shown to add nothing.
        int before = plan().getAsJsonArray("History").size();
        giveReason(info, "Deny", "");
        settle();
        assertEquals(before, plan().getAsJsonArray("History").size());
        assertFalse(plan().has("Denied"));
        // The reason dialog must still be open after the refused confirm; its cancel button then
        // removes it without denying.
        OrderDocumentDialog order = dialog(info, OrderDocumentDialog.class);
        assertTrue(order.isAdded());
        order.getView().findViewById(R.id.text_document_order_huy).performClick();
        settle();
        assertFalse(order.isAdded());
        assertFalse(plan().has("Denied"));
    }

    @Test
    public void forwardingToNobodyIsRefused() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        act(info, "Forward");
        ForwardDocumentDialog forward = dialog(info, ForwardDocumentDialog.class);
        // Confirming with no one chosen leaves Transfers at its single entry and keeps the dialog
        // open.
        forward.textViewOK.performClick();
        settle();
        assertEquals(1, plan().getAsJsonArray("Transfers").size());
        assertTrue(forward.isAdded());
    }
}
