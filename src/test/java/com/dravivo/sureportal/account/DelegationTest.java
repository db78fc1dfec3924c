/*
 * Runs the delegation screens end to end against the test server's tables. A user logs in and
 * opens the authority screen from home. Its first pager fragment lists the delegations that user
 * gave, and its second lists those given to the user. Before each test a third user is added to
 * the users table, so the delegate and CC chip pickers have someone to find. giveMine seeds one
 * delegation from the logged-in user to that colleague for the edit and remove cases. The helpers
 * share the repeated UI steps, and each test checks both what the screens show and what the server
 * stored.
 */
package com.dravivo.sureportal.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.AddAuthorizeActivity;
import com.dravivo.sureportal.app.common.AuthorityActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.google.gson.JsonObject;
import com.lacviet.spchipinput.ChipsInput;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.delegation.AuthorizeFragment;
import app.delegation.DelegationToUserFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Delegation: the two lists, add (delegate and CC chips, dates), update and remove. */
public class DelegationTest extends AppTest {
    /**
     * Key of the delegation that giveMine seeds; the edit test reads the record back by this key,
     * and the remove test waits for the key to leave the table.
     */
    private static final String MINE = "b0000000-0000-4000-8000-000000000001";

    private AuthorityActivity authority;

    /**
     * Runs before every test. It starts from a deep copy of an existing user so the new record
     * carries every field that one has, and the changes below leave the original entry untouched.
     */
    @Before
    public void aThirdColleagueAndOneDelegationOfMine() {
        JsonObject user = server().table("users").get("tranthib").deepCopy();
        user.addProperty("ID", "6f1d2c3e-0000-4000-8000-000000000003");
        user.addProperty("LoginName", "levanc");
        user.addProperty("FullName", "Lê Văn C");
        user.addProperty("Email", "levanc@portal.example");
        // Stored under its login name, the same key the tests use to look up the other users in
        // this table.
        server().table("users").put("levanc", user);
    }

    /**
     * Seeds one delegation from the logged-in user to the added colleague, with a start and end
     * date-time and an empty CC list; call it before openAuthority so the first list loads it.
     */
    private void giveMine() {
        JsonObject d = new JsonObject();
        d.addProperty("ID", MINE);
        d.addProperty("FromUserLoginName", "nguyenvana");
        d.addProperty("ToUserLoginName", "levanc");
        d.addProperty("FromDate", "2025-03-03T08:00:00");
        d.addProperty("ToDate", "2025-03-07T17:00:00");
        d.addProperty("ToUserDisplayName", "Lê Văn C");
        // An empty array rather than no property, so the seeded record has the same CCUser shape
        // the add test reads back as an array.
        d.add("CCUser", new com.google.gson.JsonArray());
        server().table("delegations").put(MINE, d);
    }

    /**
     * Logs in, taps the authority icon on home, and returns the first pager fragment once its
     * loading layout is gone. It also sets the authority field, so any use of that field must come
     * after this call.
     */
    private AuthorizeFragment openAuthority() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        home.findViewById(R.id.img_authority_menu).performClick();
        authority = Program.next(AuthorityActivity.class);
        AuthorizeFragment mine = (AuthorizeFragment) authority.pagerAdapter.fragments.get(0);
        // Lists are checked only after loading ends; reading emptyLayout or the adapter earlier
        // would race the request.
        waitFor("my delegations", () -> mine.loadingLayout.getVisibility() == View.GONE);
        return mine;
    }

    /**
     * findViewHolderForAdapterPosition returns null until the RecyclerView has laid the row out,
     * so this polls for the holder and then reads it again.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Typing into the chip input's own text field runs its filter. The assertion names the typed
     * text when nobody matched, instead of failing on a null first child.
     */
    private static void pick(ChipsInput chips, String typed) {
        chips.chipsAdapter.editText.setText(typed);
        LinearLayout suggestions = chips.filterListLayout;
        assertTrue("suggestions for " + typed, suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();
    }

    /**
     * month is zero-based, as DatePickerDialog.updateDate takes it, so (year, 5, 2) is the second
     * day of the sixth month, which the form shows as 02/06 followed by the year.
     */
    private static void chooseDate(View button, int year, int month, int day) {
        // The dialog showing before the click is kept so the wait below can tell a newly opened
        // picker from an older one, such as the start-date picker when the end date is set next.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        waitFor("the date picker", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the picker to close keeps the next chooseDate or save from finding this
        // dialog still on screen.
        waitFor("the picker to close", () -> !dialog.isShowing());
    }

    /** Saves the form and hands its result back to the list screen, as the system does. */
    private AddAuthorizeActivity save(AddAuthorizeActivity form, Intent opened, Activity caller) {
        // The header's right-hand text is the form's save; the form finishes only once the save
        // has gone through, so isFinishing is what the wait watches.
        form.header.getmTextViewRightOne().performClick();
        waitFor("the save", form::isFinishing);
        // Robolectric does not hand a finished activity's result back to its caller; receiveResult
        // with the intent that opened the form delivers RESULT_OK to the list screen, whose reload
        // the add test then waits for.
        Shadows.shadowOf(caller).receiveResult(opened, Activity.RESULT_OK, null);
        return form;
    }

    /**
     * Nothing is seeded for the user's own tab, so it shows its empty layout. The second tab holds
     * the single delegation another user gave in the default server data.
     */
    @Test
    public void theTwoTabsListMyDelegationsAndThoseToMe() {
        AuthorizeFragment mine = openAuthority();
        assertEquals(View.VISIBLE, mine.emptyLayout.getVisibility());
        DelegationToUserFragment toMe = (DelegationToUserFragment) authority.pagerAdapter.fragments.get(1);
        waitFor("delegations to me", () -> toMe.adapter != null);
        assertEquals(1, toMe.adapter.getItemCount());
        assertEquals("Trần Thị B", toMe.adapter.authorities.get(0).getFromUserDisplayName());
        // In the to-me list the row's edit text is GONE; the edit test uses the same view id on
        // the user's own list.
        assertEquals(View.GONE, ((android.widget.TextView) row(toMe.recyclerView, 0).itemView.findViewById(R.id.txt_edit)).getVisibility());
    }

    @Test
    public void aDelegationAddedWithDelegateCcAndDatesShowsInMyList() {
        AuthorizeFragment mine = openAuthority();
        // The authority screen's header button opens the add form; the intent is captured so save
        // can return a result for it later.
        authority.header.getmTextViewRightOne().performClick();
        Intent opened = Program.nextIntent();
        AddAuthorizeActivity form = Program.show(opened);

        // Saving before a delegate is picked shows the no-delegate toast and leaves the form open.
        form.header.getmTextViewRightOne().performClick();
        assertEquals(form.getString(R.string.text_home_authority_chuachonnguoiuyquyen), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // The typed prefixes match the colleague added before each test and the seeded second
        // user; pick takes the first suggestion for each.
        pick(form.authorizeChips, "Lê Văn");
        pick(form.relatedChips, "Trần");
        chooseDate(form.startDateButton, 2025, 5, 2);
        chooseDate(form.endDateButton, 2025, 5, 6);
        // Zero-based month 5 shows as 06 in the form's day/month/year text.
        assertEquals("02/06/2025", form.startDateEdit.getText().toString());
        save(form, opened, authority);

        // The new record is found by its giver because the test does not know the ID it was stored
        // under.
        JsonObject added = server().table("delegations").values().stream()
                .filter(d -> "nguyenvana".equals(d.get("FromUserLoginName").getAsString())).findFirst().get();
        assertEquals("levanc", added.get("ToUserLoginName").getAsString());
        // Only the first ten characters, the date part, are compared, so the time of day the app
        // sends does not matter.
        assertEquals("2025-06-02", added.get("FromDate").getAsString().substring(0, 10));
        assertEquals("2025-06-06", added.get("ToDate").getAsString().substring(0, 10));
        // Each CC entry is an object, and its LoginName is the picked user's login.
        assertEquals("tranthib", added.getAsJsonArray("CCUser").get(0).getAsJsonObject().get("LoginName").getAsString());
        // The list reloads only after save has delivered the form's result, so this waits until
        // the adapter holds one row.
        waitFor("the reloaded list", () -> mine.adapter != null && mine.adapter.getItemCount() == 1);
        assertEquals("Lê Văn C", ((android.widget.TextView) row(mine.recyclerView, 0).itemView.findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void editingADelegationUpdatesItsDates() {
        giveMine();
        AuthorizeFragment mine = openAuthority();
        waitFor("my delegation", () -> mine.adapter != null);
        // The own list's edit text opens the form filled from the record; the asserts check the
        // delegate chip's code and the start date in day/month/year.
        row(mine.recyclerView, 0).itemView.findViewById(R.id.txt_edit).performClick();
        AddAuthorizeActivity form = Program.next(AddAuthorizeActivity.class);
        assertEquals("levanc", form.authorizeChips.getSelectedChipList1().get(0).getCode());
        assertEquals("03/03/2025", form.startDateEdit.getText().toString());

        // Zero-based month 2 is the third month, so day 14 is what the stored end date below must
        // read.
        chooseDate(form.endDateButton, 2025, 2, 14);
        // Saved without the save helper, since only the server's record is checked here and no
        // list reload is awaited.
        form.header.getmTextViewRightOne().performClick();
        waitFor("the save", form::isFinishing);
        // The record under the same key now holds the new end date and the same delegate, so the
        // edit updated it rather than adding another.
        assertEquals("2025-03-14", server().table("delegations").get(MINE).get("ToDate").getAsString().substring(0, 10));
        assertEquals("levanc", server().table("delegations").get(MINE).get("ToUserLoginName").getAsString());
    }

    @Test
    public void removingADelegationAsksAndEmptiesTheList() {
        giveMine();
        AuthorizeFragment mine = openAuthority();
        waitFor("my delegation", () -> mine.adapter != null);
        // Delete first asks through a MaterialDialog; the next line confirms it with the positive
        // button.
        row(mine.recyclerView, 0).itemView.findViewById(R.id.txt_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The server removal is awaited first, then the list's switch to its empty layout.
        waitFor("the removal", () -> !server().table("delegations").containsKey(MINE));
        waitFor("the empty list", () -> mine.emptyLayout.getVisibility() == View.VISIBLE);
        // The list may drop its adapter once it is empty, so a null adapter counts as zero rows.
        RecyclerView.Adapter<?> shown = mine.recyclerView.getAdapter();
        assertEquals(0, shown == null ? 0 : shown.getItemCount());
    }
}
