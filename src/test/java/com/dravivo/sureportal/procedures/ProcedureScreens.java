package com.dravivo.sureportal.procedures;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.dravivo.sureportal.views.viewholder.ProcedureViewHolder;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertNotNull;

/** Ways into the BelneTec screens shared by the procedure tests. */
abstract class ProcedureScreens extends AppTest {
    HomeMainActivity home;

    /** Logs in as the given user and opens the BelneTec module; waits for its first page. */
    BelneTecMainFragment openList(String user, String password) {
        home = Program.login(server(), user, password);
        BelneTecMainFragment list = Program.openModule(home, "BelneTec", BelneTecMainFragment.class);
        waitFor("the procedure list", () -> list.procedures != null && !list.procedures.isEmpty());
        // the category spinner tells of its pick when laid out, and the pick loads the list anew
        waitFor("the category spinner", () -> list.spinnerCategory.getSelectedView() != null);
        quiet();
        return list;
    }

    BelneTecMainFragment openList() {
        return openList("nguyenvana", "Secret@123");
    }

    /** The shown row of the procedure with this ID (scrolled into view). */
    static ProcedureViewHolder row(BelneTecMainFragment list, String id) {
        int position = -1;
        for (int i = 0; i < list.procedures.size(); i++) {
            if (id.equals(list.procedures.get(i).getID())) {
                position = i;
            }
        }
        RecyclerView recycler = list.reProcedure.recyclerView;
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        ProcedureViewHolder holder = (ProcedureViewHolder) recycler.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    static JsonObject stored(String id) {
        return server().table("procedures").get(id);
    }

    static int status(String id) {
        return stored(id).get("Status").getAsInt();
    }

    static String lastHistoryComment(String id) {
        com.google.gson.JsonArray history = stored(id).getAsJsonArray("History");
        return history.get(history.size() - 1).getAsJsonObject().get("Comment").getAsString();
    }

    static boolean listed(BelneTecMainFragment list, String id) {
        for (Procedure p : list.procedures) {
            if (id.equals(p.getID())) {
                return true;
            }
        }
        return false;
    }

    /** Types into the action screen's user box and picks the first suggestion. */
    static void pickUser(BelneTecActionActivity action, String typed) {
        waitFor("the user list", () -> !action.filterUsers.isEmpty());
        action.inputUser.chipsAdapter.editText.setText(typed);
        action.inputUser.filterListLayout.getChildAt(0).performClick();
    }

    /** Writes the note and presses the header's OK; waits until the screen closes. */
    static void submit(BelneTecActionActivity action, String note) {
        action.edtNote.setText(note);
        action.spHeader.mTextViewRightOne.performClick();
        waitFor("the action to finish", action::isFinishing);
    }

    /** The action screen the row's approve button opens, once it knows how the user signs. */
    static BelneTecActionActivity approveScreen(BelneTecMainFragment list, String id) {
        row(list, id).lnApprove.performClick();
        BelneTecActionActivity action = Program.next(BelneTecActionActivity.class);
        waitFor("the signing check", () -> server().log.stream().anyMatch(l -> l.endsWith("CheckCurrentUserSignWithDigitalSignature")));
        settle();
        return action;
    }
}
