/*
 * Covers the ways into the edit form for a returned document, then checks that saving an edit
 * sends it again. The form can be reached from the search screen's row and detail, from a push
 * notification's detail, and from the list row. RETURNED names a document on the test server. The
 * tests find it by that title on the server and in the form's title field.
 */
package com.dravivo.sureportal.workflow;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.SearchBusinessWorkflowActivity;
import com.dravivo.sureportal.service.SurePortalFirebaseMessagingService;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class WorkflowSearchAndEditTest extends AppTest {
    private static final String RETURNED = "Báo cáo tài chính quý I";

    @Test
    public void theSearchScreenFindsByKeywordAndItsDetailOpensTheEditForm() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        list.getActivity().findViewById(R.id.img_more_search).performClick();
        SearchBusinessWorkflowActivity search = Program.next(SearchBusinessWorkflowActivity.class);
        search.editTextSearch.setText("tài chính");
        search.findViewById(R.id.img_search).performClick();
        waitFor("the results", () -> search.adapter != null);
        // Only the one document matching the keyword is expected.
        assertEquals(1, search.adapter.getItemCount());
        assertEquals(RETURNED, search.adapter.items.get(0).getTitleValue());
        ((BusinessWorkflowViewHolder) Workflow.holder(search.spRecyclerViewList.recyclerView, 0)).layoutActionEdit.performClick();
        android.content.Intent edit = Program.nextIntent();
        assertEquals(RegisterBusinessWorkflowActivity.class.getName(), edit.getComponent().getClassName());
        // The test expects STATE_ACTION_EVVELOR to be 2 when the row's edit action starts the
        // form; 0 would mean the extra is absent.
        assertEquals(2, edit.getIntExtra("STATE_ACTION_EVVELOR", 0));
        settle();

        ((BusinessWorkflowViewHolder) Workflow.holder(search.spRecyclerViewList.recyclerView, 0)).layoutView.performClick();
        DetailBusinessWorkflowActivity detail = Program.next(DetailBusinessWorkflowActivity.class);
        // The detail counts as ready once its loading layout is gone, and its header actions are
        // used only after that.
        waitFor("the detail", () -> detail.layoutLoading.getVisibility() == android.view.View.GONE);
        Workflow.headerAction(detail, "Chỉnh sửa");
        RegisterBusinessWorkflowActivity form = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = form.pagerAdapter.getInfoFragment();
        // The form fills after it opens, so the wait covers both the view and the loaded title.
        waitFor("the form filled", () -> info.getView() != null && info.getTitle().equals(RETURNED));
    }

    @Test
    public void aDetailOpenedFromItsNotificationOpensTheEditFormWithItsData() {
        Workflow.openList(server());
        JsonObject payload = new JsonObject();
        payload.addProperty("ModuleCode", "BusinessWorkflow");
        // The document's Id is read from the server's stored data, so the notification points at
        // that exact document.
        payload.addProperty("ItemID", Workflow.stored(server(), RETURNED).get("Id").getAsString());
        payload.addProperty("Summary", RETURNED);
        Bundle data = new Bundle();
        // The payload goes in the data field, encrypted to hex by server().encryptHex.
        data.putString("data", server().encryptHex(payload.toString()));
        // The messaging service is built through Robolectric and handed the message directly; it
        // is expected to post a notification.
        Robolectric.buildService(SurePortalFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        // The first posted notification is taken, and the Intent saved in its content intent is
        // launched to open the detail.
        DetailBusinessWorkflowActivity detail = Program.show(Shadows.shadowOf(shown.contentIntent).getSavedIntent());
        waitFor("the detail", () -> detail.layoutLoading.getVisibility() == android.view.View.GONE);
        Workflow.headerAction(detail, "Chỉnh sửa");
        RegisterBusinessWorkflowActivity form = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = form.pagerAdapter.getInfoFragment();
        // Both title and subject must match the stored document, showing the form was filled from
        // the data the notification pointed at.
        waitFor("the form filled", () -> info.getView() != null && info.getTitle().equals(RETURNED)
                && info.getSubject().equals("Báo cáo thu chi quý I"));
    }

    @Test
    public void editingAReturnedDocumentSendsItAgainWithTheNewText() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        Workflow.row(list, RETURNED).layoutActionEdit.performClick();
        RegisterBusinessWorkflowActivity edit = Program.next(RegisterBusinessWorkflowActivity.class);
        InfoRegisterBusinessWorkflowFragment info = edit.pagerAdapter.getInfoFragment();
        // Editing starts only after the title, the old files' adapter and the template are all
        // loaded, so nothing is sent from a half-filled form.
        waitFor("the form filled", () -> info.getView() != null && info.getTitle().equals(RETURNED)
                && info.uploadOldFragment.adapter != null && edit.pagerAdapter.getProcedureFragment().selectedTemplate != null);
        info.editTextSubject.setText("Báo cáo thu chi quý I, đã bổ sung chi phí");
        WorkflowRegisterTest.addAnnexWithFile(edit, info.uploadFragment, "Bảng tổng hợp mới", "bao-cao-2.pdf");
        edit.spHeader.mTextViewRightOne.performClick();
        // Resending puts the document back at status 1, and the last history entry is expected to
        // read Gửi lại.
        waitFor("the resend", () -> Workflow.status(server(), RETURNED) == 1);
        JsonObject d = Workflow.stored(server(), RETURNED);
        assertEquals("Báo cáo thu chi quý I, đã bổ sung chi phí", d.get("SubjectValue").getAsString());
        // The newly uploaded file is first in Attachments.
        assertEquals("bao-cao-2.pdf", d.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals("Gửi lại", Workflow.lastHistory(server(), RETURNED));
    }
}
