/*
 * Shows a list of help-desk tickets and turns the button taps on each row into dialogs or screens
 * for assign, cancel, edit or view, get, forward, close and reopen. Each dialog listener receives
 * this fragment, the dialog and the ticket, and the assign and forward listeners also receive the
 * category spinner. Loading is delegated to a HelpDeskTicketPresenter created in initViews and
 * cast from TicketActionMarker at each use. updateList merges a new ticket list into the adapter's
 * list in place by position. Returning from the create or edit screen stores the ticket id and
 * refreshes just that ticket.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import app.helpdesk.adapter.HDTicketAdapter;
import app.helpdesk.listener.AssignCommentListener;
import app.helpdesk.listener.CancelTicketCommentListener;
import app.helpdesk.listener.CategorySpinnerListener;
import app.helpdesk.listener.CloseTicketCommentListener;
import app.helpdesk.listener.CommentAssignDialog;
import app.helpdesk.listener.CommentWithOptionDialog;
import app.helpdesk.listener.ForwardCommentListener;
import app.helpdesk.listener.GetTicketCommentListener;
import app.helpdesk.listener.ReopenTicketCommentListener;
import app.helpdesk.listener.SearchPresenterContract;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.helpdesk.presenter.TicketActionMarker;
import app.prefs.PrefsHelper;
import app.timesheet.adapter.BaseItemAdapter;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.timesheet.dialog.CommentDialog;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HelpDeskMainFragment
    extends BaseSpinnerListFragment
        implements SearchPresenterContract, BaseItemAdapter.ItemClickListener,
            View.OnClickListener, SPRecyclerView.DocumentActionListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_request)
    public SPRecyclerView recyclerView;

    @BindView (R.id.fab_add_new)
    public FloatingActionButton fabAddnew;

    /**
     * Every use casts this field to HelpDeskTicketPresenter, so any other TicketActionMarker would
     * throw ClassCastException.
     */
    public TicketActionMarker presenter;

    public HDTicketAdapter ticketAdapter;
    /**
     * This field is reassigned each time an assign dialog opens, and it holds the owner spinner of
     * the most recent one.
     */
    public Spinner ownerSpinner;
    public List<UserModel> users;


    public HelpDeskMainFragment() {
    }

    /**
     * It starts as null, and getSelectedItem returns it unchanged.
     */
    public SPSpinnerModel spinnerModel = null;

    //region Overrides
    @Override
    public Spinner getSpinner() {
        return null;
    }

    @Override
    public SPSpinnerModel getSelectedItem() {
        return spinnerModel;
    }

    @Override
    public void onItemClick2(View view, int pos, Object data) {
        HDTicketModel item = (HDTicketModel) data;
        // The dialog and spinner variables are shared across cases. Each case that uses them
        // assigns them before use.
        CommentDialog dialog;
        Spinner spinner;
        switch(view.getId()){
            case R.id.btn_assign:
                CommentAssignDialog assignDialog = new CommentAssignDialog(getActivity());

                // The dialog is shown before its views are looked up, and each lookup is checked
                // for null before it is used.
                assignDialog.show();
                assignDialog.setTitle(getString(R.string.confirm_assign_ticket_dialog_title));


                spinner = assignDialog.findViewById(R.id.spinner_cate);
                if(spinner != null){
                    // The category choices come from the ticket itself, with the ticket's selected
                    // category position preselected.
                    populateCategories(item, spinner);
                }

                ownerSpinner = assignDialog.findViewById(R.id.spinner_owner);
                if(ownerSpinner != null){
                    spinner.setOnItemSelectedListener(new CategorySpinnerListener(this, spinner, item));
                }

                // The listener receives the category spinner along with the dialog and the ticket.
                assignDialog.listener = new AssignCommentListener( this, assignDialog, item, spinner);

                break;
            case R.id.btn_cancel:
                dialog = new CommentDialog(getActivity());

                dialog.show();
                dialog.setTitle(getString(R.string.confirm_cancel_dialog_title));


                dialog.listener = new CancelTicketCommentListener(this, dialog, item);

                break;

            // The edit button and a tap on the row both open the ticket screen with the ticket id.
            // Request code 201 brings the result back to onActivityResult.
            case R.id.btn_edit:
            case R.id.layout_view:

                Intent intent = new Intent(getActivity(), CreateTicketActivity.class);
                intent.putExtra("HelpDeskId", item.getID());

                startActivityForResult(intent, 201);
                break;

            case R.id.btn_get_ticket:

                dialog = new CommentDialog(getActivity());

                dialog.show();
                dialog.setTitle(getString(R.string.confirm_get_ticket_dialog_title));


                dialog.listener = new GetTicketCommentListener(this, dialog, item);

                break;

            case R.id.btn_forward:
                CommentWithOptionDialog forwardDialog = new CommentWithOptionDialog(getActivity());

                forwardDialog.show();
                forwardDialog.setTitle(getString(R.string.confirm_forward_ticket_dialog_title));


                spinner = forwardDialog.findViewById(R.id.spinner_cate);

                if(spinner != null){
                    populateCategories(item, spinner);
                }

                forwardDialog.listener = new ForwardCommentListener(this, forwardDialog, item, spinner);

                break;
            case R.id.btn_close:
                dialog = new CommentDialog(getActivity());

                dialog.show();
                // Only the close action makes the add-QA checkbox visible in the shared comment
                // dialog.
                CheckBox chkAddQA = dialog.findViewById(R.id.chk_add_qa);
                if(chkAddQA != null){
                    chkAddQA.setVisibility(View.VISIBLE);
                }

                dialog.setTitle(getString(R.string.confirm_close_ticket_dialog_title));


                dialog.listener = new CloseTicketCommentListener( this, dialog, item);
                break;
            case R.id.btn_reopen:
                dialog = new CommentDialog(getActivity());

                dialog.show();
                // The reopen dialog uses the reopen button's label as its title.
                dialog.setTitle(getString(R.string.btn_reopen));

                dialog.listener = new ReopenTicketCommentListener(this, dialog, item);
                break;
        }

    }

    //endregion

    @Override
    public void initViews(View v) {
        super.initViews(v);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnMoreListener(this);
        recyclerView.setRefreshListener(this);
        fabAddnew.setOnClickListener(this);

        // A presenter that was assigned earlier is kept, and one is created only when none exists.
        if (presenter == null) {
            presenter = new HelpDeskTicketPresenter(this, getContext());
        }
    }

    @Override
    public FloatingActionButton getFloatingButton() {
        return fabAddnew;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 201 is used both for a new ticket from the add button and for editing a
        // row, so both paths end here. The returned id is saved under "FocusItemId" in the
        // "HELPDESK_CACHE" preferences, the list is redrawn, and the presenter reloads only that
        // ticket.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("HelpDeskId");

            if (id != null) {

                PrefsHelper.setPref(getContext(), "HELPDESK_CACHE",
                        "FocusItemId", id);

                if (ticketAdapter != null) {
                    ticketAdapter.notifyDataSetChanged();
                }
                ((HelpDeskTicketPresenter)this.presenter).refreshTicket(id);

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentLayout(R.layout.hd_helpdesk_list_fragment);
        super.onCreate(savedInstanceState);
        // Unlike the home screen, this fragment turns on the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.fab_add_new:
                Intent intent = new Intent(getActivity(), CreateTicketActivity.class);

                startActivityForResult(intent, 201);
                break;
        }
    }

    @Override
    public SPRecyclerView getListContainer() {
        return recyclerView;
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh hides the load-more footer and asks the presenter for a fresh list. Otherwise
        // the presenter is asked for more.
        if(refresh) {
            hideLoadMore();
            ((HelpDeskTicketPresenter)presenter).loadTickets(true);
        }
        else
            ((HelpDeskTicketPresenter)presenter).loadTickets(false);
    }

    /**
     * The first call wraps the given list in a new adapter. Later calls edit the adapter's own
     * list in place by position, replacing an entry whose updated date or id differs. With 5
     * tickets shown and 7 received, positions 0 to 4 are compared and 5 and 6 are appended. With 5
     * shown and 3 received, positions 0 to 2 are compared and the last two are removed.
     */
    public void updateList(List<HDTicketModel> data){
        if (ticketAdapter == null) {
            ticketAdapter = new HDTicketAdapter(data, getContext(), this);
        }else{
            int len1 = ticketAdapter.tickets.size();
            int len2 = data.size();

            if(len2 > len1){

                for (int i = 0; i < len2; i++ ) {
                    // For example, with len1 = 5, every i from 5 upward is past the end of the
                    // shown list, so that item is appended instead of compared.
                    if(i > len1 - 1){
                        ticketAdapter.tickets.add(data.get(i));
                    }else{
                        //compare date
                        HDTicketModel newItem = data.get(i);
                        HDTicketModel shownItem = ticketAdapter.tickets.get(i);

                        if(newItem.getUpdatedDate() != shownItem.getUpdatedDate() || ! newItem.getID().equals(shownItem.getID())){
                            ticketAdapter.tickets.set(i, data.get(i));
                        }

                    }
                }

            }

            if(len2 <= len1){
                for (int i = 0; i < len1; i++ ) {
                    if(i < len2){
                        //compare date
                        HDTicketModel newItem = data.get(i);
                        HDTicketModel shownItem = ticketAdapter.tickets.get(i);

                        if(newItem.getUpdatedDate() != shownItem.getUpdatedDate() || ! newItem.getID().equals(shownItem.getID())){
                            ticketAdapter.tickets.set(i, data.get(i));
                        }
                    }
                }

                // The last item is removed on each pass until the shown list is as long as the new
                // one.
                while(len1 > len2){
                    ticketAdapter.tickets.remove(len1 - 1);
                    len1 = ticketAdapter.tickets.size();
                }
            }
        }
        // The adapter is notified and then set again on every call, including the first call, when
        // it is new.
        ticketAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(ticketAdapter);

    }

    /**
     * The spinner lists category names in the order the ticket returns them. A ticket with no
     * categories gives an empty spinner.
     */
    public final void populateCategories(HDTicketModel model, Spinner spinner2) {

        ArrayList<String> spinnerArray = new ArrayList<>();

        for (HDCategoryModel item : model.getHDCategories()) {

          spinnerArray.add(item.getName());
        }

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.ts_item_spinner_bold, spinnerArray);

        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner2.setAdapter(categoryAdapter);

        // The preselected index comes from the ticket, not from the list just built.
        spinner2.setSelection(model.getCategorySelectedPosition());
    }

}
