/*
 * Drives the Stationery module through its screens, then checks what the server stored. Each test
 * logs in from the launcher and opens the list with open(), which fills the home and list fields.
 * It then opens a registration by its reason, or a new one from the add button. Items are edited
 * in DetailStationeryActivity, whose result Program.returnResult hands back to the form. Actions
 * finish the form, and the test then reads the registration's JSON from the server's
 * stationeryRegistrations table. Because the server is reset before each test, every test starts
 * from the same three seeded registrations and the same prices.
 */
package com.dravivo.sureportal.stationery;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.dialogs.stationery.InputReasonStationeryDialog;
import com.dravivo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;
import com.dravivo.sureportal.views.fragments.stationery.ProcedureRegisterStationeryFragment;
import com.dravivo.sureportal.views.fragments.stationery.StationeryMainFragment;
import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Stationery module from the start: seed registrations 1 (pending for nguyenvana), 2 (approved), 3 (his draft). */
public class StationeryTest extends AppTest {
    /**
     * Set by open(). createsOneWithTwoItemsAndSavesIt needs it to hand the form's result back to
     * the home screen.
     */
    private HomeMainActivity home;
    private StationeryMainFragment list;

    /**
     * Must run first in each test: openRegistration and the assertions read the list field it
     * sets. It treats a non-null adapter as the sign that the list has loaded.
     */
    private StationeryMainFragment open() {
        home = Program.login(server(), "nguyenvana", "Secret@123");
        list = Program.openModule(home, "Stationery", StationeryMainFragment.class);
        waitFor("the registrations", () -> list.registrationAdapter != null);
        return list;
    }

    /**
     * Matches the reason exactly and opens the first matching row. It waits until items,
     * departments and workflows have all loaded, because the tests read or save each of them. It
     * fails with an AssertionError when no row has that reason.
     */
    private RegisterStationeryActivity openRegistration(String reason) {
        for (int i = 0; i < list.registrationAdapter.getItemCount(); i++) {
            if (reason.equals(list.registrationAdapter.stationeries.get(i).getReason())) {
                // Program.row lays the list out first, so the holder for position i exists before
                // its layout_view is clicked.
                Program.row(list.spRecyclerView.recyclerView, i).findViewById(R.id.layout_view).performClick();
                RegisterStationeryActivity form = Program.next(RegisterStationeryActivity.class);
                waitFor("its items", () -> form.pagerAdapter.infoFragment().stationeryAdapter.getItemCount() > 0
                        && form.departments != null && form.pagerAdapter.procedureFragment().workflows != null);
                return form;
            }
        }
        throw new AssertionError("no registration " + reason);
    }

    /**
     * Reads straight from the server's table, so it shows what the app sent rather than what the
     * screen shows.
     */
    private static JsonObject stored(String id) {
        return server().table("stationeryRegistrations").get(id);
    }

    /**
     * Setting the text alone changes only the field. The tests rely on the done action to commit
     * the value, which then updates the totals.
     */
    private static void type(NumberPicker picker, int value) {
        picker.getDisplayEditText().setText(String.valueOf(value));
        picker.getDisplayEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * The type, product and provider arguments are positions in their spinners, not codes. Each
     * step waits for the list the previous choice loads.
     */
    private static void addItem(RegisterStationeryActivity form, int type, int product, int provider, int quantity) {
        form.pagerAdapter.infoFragment().buttonAction.performClick();
        DetailStationeryActivity item = Program.next(DetailStationeryActivity.class);
        waitFor("product types", () -> item.productTypeAdapter != null);
        quiet(); // the spinner's first selection loads the first type's products
        item.searchableSpinnerProductType.setSelectedItem(type);
        String typeId = item.productTypeAdapter.getItem(type).getCode();
        // The code prefix tells the chosen type's products from the list loaded earlier for the
        // first type. For example, type "3" lists product "31".
        waitFor("products of the type", () -> item.productAdapter != null && item.productAdapter.getItem(0).getCode().startsWith(typeId));
        item.searchableSpinnerProduct.setSelectedItem(product);
        waitFor("providers", () -> item.providerAdapter != null);
        item.searchableSpinnerProvider.setSelectedItem(provider);
        type(item.numberPicker, quantity);
        // The header's right-hand action saves the item. Its result only reaches the form through
        // returnResult.
        item.spHeader.mTextViewRightOne.performClick();
        Program.returnResult(item, form);
    }

    private static void giveReason(RegisterStationeryActivity form, String reason) {
        // Both checks are needed: the fragment can be found by its tag before its view, and so its
        // edit text, exists.
        waitFor("the reason dialog", () -> dialog(form) != null && dialog(form).editTextInput != null);
        dialog(form).editTextInput.setText(reason);
        dialog(form).getView().findViewById(R.id.btn_ok).performClick();
    }

    private static InputReasonStationeryDialog dialog(RegisterStationeryActivity form) {
        // Returns null until a fragment with that tag has been added.
        return (InputReasonStationeryDialog) form.getSupportFragmentManager().findFragmentByTag(InputReasonStationeryDialog.class.getName());
    }

    @Test
    public void listsTheRegistrationsOfTheChosenFilter() {
        open();
        // The default filter lists all three seeded registrations.
        assertEquals(3, list.registrationAdapter.getItemCount());
        assertEquals("Mực in cho phòng kế toán", list.registrationAdapter.stationeries.get(0).getReason());
        // Position 2 of the category spinner narrows the list to one row.
        list.spinnerCategory.setSelection(2);
        waitFor("the waiting filter", () -> list.registrationAdapter.getItemCount() == 1);
        assertEquals("Văn phòng phẩm tháng này", list.registrationAdapter.stationeries.get(0).getReason());
    }

    @Test
    public void createsOneWithTwoItemsAndSavesIt() {
        open();
        list.getView().findViewById(R.id.fab).performClick();
        RegisterStationeryActivity form = Program.next(RegisterStationeryActivity.class);
        // The form is only filled once both lists have arrived.
        waitFor("departments and workflows", () -> form.departments != null && form.pagerAdapter.procedureFragment().workflows != null);
        InfoRegisterStationeryFragment info = form.pagerAdapter.infoFragment();
        info.editTextReason.setText("Giấy và bút cho quý mới");
        // First item: type 0, product 0, provider 1, quantity 3. Second item: type 1, product 0,
        // provider 0, quantity 10.
        addItem(form, 0, 0, 1, 3);
        addItem(form, 1, 0, 0, 10);
        assertEquals(2, info.stationeryAdapter.getItemCount());
        // 254.000 is 204.000 for the first item plus 50.000 for the ten of the second. With VAT,
        // 254.000 plus 10% gives 279.400. The dot groups thousands, and a no-break space sits
        // before the đồng sign.
        assertEquals("254.000\u00a0₫", info.textViewTotalPrice.getText().toString());
        assertEquals("279.400\u00a0₫", info.textViewTotalPriceWithVAT.getText().toString());
        form.textViewSave.performClick();
        waitFor("the save", form::isFinishing);
        // The seed holds ids 1 to 3, so the new registration is stored under "4".
        JsonObject saved = stored("4");
        assertEquals("Draft", saved.get("Status").getAsString());
        assertEquals("Giấy và bút cho quý mới", saved.get("Reason").getAsString());
        // The detail is compared as a whole JSON string, so key order and string-typed numbers
        // both matter. On a new draft NumApproved equals Num, and Price holds the line amount (3
        // units, 204000).
        assertEquals("{\"ID\":\"401\",\"Product\":\"11\",\"Provider\":\"2\",\"Num\":\"3\",\"NumApproved\":\"3\",\"Price\":\"204000\",\"VAT\":\"10\",\"Note\":\"\"}",
                saved.getAsJsonArray("Details").get(0).toString());
        assertEquals("10", saved.getAsJsonArray("Details").get(1).getAsJsonObject().get("Num").getAsString());
        Program.returnResult(form, home);
        // Handing the form's result to home makes the list show the new registration as a fourth
        // row.
        waitFor("the new one listed", () -> list.registrationAdapter.getItemCount() == 4);
    }

    @Test
    public void editsADraftsReasonAndAnItemsQuantity() {
        open();
        RegisterStationeryActivity form = openRegistration("Mực in cho phòng kế toán");
        // This reason belongs to registration 3, a draft, so the update action is offered.
        assertEquals(View.VISIBLE, form.textViewUpdate.getVisibility());
        InfoRegisterStationeryFragment info = form.pagerAdapter.infoFragment();
        ProcedureRegisterStationeryFragment procedure = form.pagerAdapter.procedureFragment();
        // The procedure spinner opens on the stored workflow "2". The update keeps that workflow.
        assertEquals("2", procedure.workflowItems.get(procedure.spinnerWorkflow.getSelectedItemPosition()).getCode());
        info.editTextReason.setText("Mực in và giấy cho phòng kế toán");
        Program.row(info.recyclerViewList, 0).findViewById(R.id.layout).performClick();
        DetailStationeryActivity item = Program.next(DetailStationeryActivity.class);
        // The item opens with its stored quantity of 4, and the test waits until its provider's
        // price has loaded.
        waitFor("the stored provider", () -> item.selectedPriceProduct != null && item.numberPicker.getValue() == 4);
        type(item.numberPicker, 6);
        // 6 units come to 390.000, a unit price of 65.000.
        assertEquals("390.000\u00a0₫", item.textViewTotalPrice.getText().toString());
        item.spHeader.mTextViewRightOne.performClick();
        Program.returnResult(item, form);
        // 390.000 plus the second row's 30.000 gives 420.000. With VAT, 420.000 plus 10% gives
        // 462.000.
        assertEquals("420.000\u00a0₫", info.textViewTotalPrice.getText().toString());
        assertEquals("462.000\u00a0₫", info.textViewTotalPriceWithVAT.getText().toString());
        form.textViewUpdate.performClick();
        waitFor("the update", form::isFinishing);
        assertEquals("Mực in và giấy cho phòng kế toán", stored("3").get("Reason").getAsString());
        JsonObject first = stored("3").getAsJsonArray("Details").get(0).getAsJsonObject();
        assertEquals("6", first.get("Num").getAsString());
        // Price stores the line amount for 6 units, not the unit price.
        assertEquals("390000", first.get("Price").getAsString());
        assertEquals("Draft", stored("3").get("Status").getAsString());
        assertEquals("2", stored("3").get("Workflow").getAsString());
    }

    @Test
    public void anItemOfAnotherTypeOpensWithItsStoredTypeAndProduct() {
        open();
        RegisterStationeryActivity form = openRegistration("Mực in cho phòng kế toán");
        Program.row(form.pagerAdapter.infoFragment().recyclerViewList, 1).findViewById(R.id.layout).performClick();
        DetailStationeryActivity item = Program.next(DetailStationeryActivity.class);
        waitFor("its stored type and product", () -> item.productTypeAdapter != null && item.productAdapter != null
                && "3".equals(item.productTypeAdapter.getItem(item.searchableSpinnerProductType.getSelectedPosition()).getCode())
                && "31".equals(item.productAdapter.getItem(item.searchableSpinnerProduct.getSelectedPosition()).getCode()));
        waitFor("its stored provider", () -> item.selectedPriceProduct != null && item.numberPicker.getValue() == 2);
        // The total is checked only after every pending reply has been handled, so a late reply
        // that reset it would fail the assertion. 30.000 is 2 units at 15.000.
        quiet();
        assertEquals("30.000\u00a0₫", item.textViewTotalPrice.getText().toString());
    }

    @Test
    public void anItemsQuantityCanBeClearedAndTypedAgain() {
        open();
        RegisterStationeryActivity form = openRegistration("Mực in cho phòng kế toán");
        Program.row(form.pagerAdapter.infoFragment().recyclerViewList, 0).findViewById(R.id.layout).performClick();
        DetailStationeryActivity item = Program.next(DetailStationeryActivity.class);
        waitFor("the stored provider", () -> item.selectedPriceProduct != null && item.numberPicker.getValue() == 4);
        // Clearing the field first checks that an empty quantity does not block the value typed
        // next. The result matches the 390.000 of a direct edit.
        item.numberPicker.getDisplayEditText().setText("");
        type(item.numberPicker, 6);
        assertEquals("390.000\u00a0₫", item.textViewTotalPrice.getText().toString());
    }

    @Test
    public void sendsADraftForApproval() {
        open();
        RegisterStationeryActivity form = openRegistration("Mực in cho phòng kế toán");
        // Sending moves the draft to Pending and keeps both of its item rows.
        form.textViewSendApprove.performClick();
        waitFor("the send", form::isFinishing);
        assertEquals("Pending", stored("3").get("Status").getAsString());
        assertEquals(2, stored("3").getAsJsonArray("Details").size());
    }

    @Test
    public void approvesWithTheApprovedQuantities() {
        open();
        // Registration 1 is pending for the logged-in user, so the approval totals and the
        // approve, reject and return actions are shown.
        RegisterStationeryActivity form = openRegistration("Văn phòng phẩm tháng này");
        InfoRegisterStationeryFragment info = form.pagerAdapter.infoFragment();
        assertEquals(View.VISIBLE, info.layoutMoneyApprove.getVisibility());
        // In this state the row's picker edits the approved quantity, which the adapter item
        // reflects.
        type((NumberPicker) Program.row(info.recyclerViewList, 0).findViewById(R.id.numberPicker), 3);
        assertEquals(3, info.stationeryAdapter.items.get(0).getAmountApprove());
        form.textViewApprove.performClick();
        // Approval asks for a reason in a dialog, and the server stores it as WFComment.
        giveReason(form, "Duyệt 3 ram giấy");
        waitFor("the approval", form::isFinishing);
        assertEquals("Approved", stored("1").get("Status").getAsString());
        assertEquals("3", stored("1").getAsJsonArray("Details").get(0).getAsJsonObject().get("NumApproved").getAsString());
        // Row 1 was not edited, so its approved quantity stays at 20.
        assertEquals("20", stored("1").getAsJsonArray("Details").get(1).getAsJsonObject().get("NumApproved").getAsString());
        assertEquals("Duyệt 3 ram giấy", stored("1").get("WFComment").getAsString());
    }

    /** Row 1 swiped away after row 0 is approved at 3 of 5: the approved totals are those of the 3 left. */
    @Test
    public void removingARowKeepsTheApprovedTotalsOfTheRowsLeft() {
        open();
        RegisterStationeryActivity form = openRegistration("Văn phòng phẩm tháng này");
        InfoRegisterStationeryFragment info = form.pagerAdapter.infoFragment();
        type((NumberPicker) Program.row(info.recyclerViewList, 0).findViewById(R.id.numberPicker), 3);
        // The row's hidden panel is empty here (no width), so the layout's own "fully open" call is made.
        SwipeLayout swipe = Program.row(info.recyclerViewList, 1).findViewById(R.id.swipe);
        // Each listener's onOpen is called directly, just as the layout would call it after a full
        // swipe. This removes row 1 from the adapter.
        for (SwipeLayout.SwipeListener listener : swipe.swipeListeners) {
            listener.onOpen(swipe);
        }
        assertEquals(1, info.stationeryAdapter.getItemCount());
        // 195.000 is 3 approved units at 65.000. With VAT, 195.000 plus 10% gives 214.500.
        assertEquals("195.000\u00a0₫", info.textViewTotalPriceApprove.getText().toString());
        assertEquals("214.500\u00a0₫", info.textViewTotalPriceWithVATApprove.getText().toString());
    }

    @Test
    public void rejectsWithAReason() {
        open();
        RegisterStationeryActivity form = openRegistration("Văn phòng phẩm tháng này");
        form.textViewReject.performClick();
        giveReason(form, "Vượt định mức tháng");
        waitFor("the rejection", form::isFinishing);
        assertEquals("Rejected", stored("1").get("Status").getAsString());
        assertEquals("Vượt định mức tháng", stored("1").get("WFComment").getAsString());
    }

    @Test
    public void returnsWithAReason() {
        open();
        RegisterStationeryActivity form = openRegistration("Văn phòng phẩm tháng này");
        form.textViewReturn.performClick();
        giveReason(form, "Bổ sung ghi chú");
        waitFor("the return", form::isFinishing);
        assertEquals("Returned", stored("1").get("Status").getAsString());
        assertEquals("Bổ sung ghi chú", stored("1").get("WFComment").getAsString());
    }

    @Test
    public void anEmptyReasonIsRefused() {
        open();
        RegisterStationeryActivity form = openRegistration("Văn phòng phẩm tháng này");
        form.textViewReject.performClick();
        giveReason(form, "");
        // settle() is used here rather than waitFor, because nothing is expected to finish. It
        // only gives any request time to land.
        settle();
        // A refused empty reason shows the text_comment_title string. The dialog stays open, the
        // form stays open, and the stored status is unchanged.
        assertEquals(form.getString(R.string.text_comment_title), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog(form).isAdded());
        assertFalse(form.isFinishing());
        assertEquals("Pending", stored("1").get("Status").getAsString());
    }
}
