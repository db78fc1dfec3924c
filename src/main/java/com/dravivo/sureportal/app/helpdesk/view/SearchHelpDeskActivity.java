/*
 * Searches helpdesk tickets page by page and lets the user act on each ticket. loadData creates a
 * TicketStatusPresenter and renders the filter header. fetchData copies the current category, date
 * range and query into the presenter's search model, picks the page, and sends the search request
 * to a TicketSearchObserver on the main thread. The filter header is an HTML template that
 * WebViewLoader renders in the base class's webview; choosing a category in showCategoryDialog
 * re-renders it and restarts the search at page one. Ticket clicks either open
 * CreateTicketActivity or show a confirmation dialog whose OK button hands the comment and choices
 * to TicketActionClickListener.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.adapter.HDTicketAdapter;
import app.helpdesk.listener.DismissDialogClickListener;
import app.helpdesk.listener.MenuMarker;
import app.helpdesk.listener.SearchCategorySpinnerListener;
import app.helpdesk.listener.TicketActionClickListener;
import app.helpdesk.presenter.TicketPresenterContract;
import app.helpdesk.presenter.TicketSearchObserver;
import app.helpdesk.presenter.TicketStatusPresenter;
import app.timesheet.adapter.BaseItemAdapter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;
import com.dravivo.sureportal.app.timesheet.common.view.SearchBaseActivity;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

/**
 * The activity to show search ticket
 */
public class SearchHelpDeskActivity extends SearchBaseActivity implements MenuMarker, BaseItemAdapter.ItemClickListener {
    /**
     * Set in loadData; fetchData and the category dialog cast it to TicketStatusPresenter and read
     * its search model and categories, so loadData must run before either of them.
     */
    public TicketPresenterContract presenter;
    /**
     * Rebound to the owner spinner of each action dialog opened by handleTicketAction, or null
     * when that dialog's layout has none.
     */
    public Spinner ownerSpinner;
    public List<UserModel> users;

    public HDTicketAdapter searchAdapter;
    /**
     * Null means no category filter: the header shows the all-items text and the search sends no
     * category ID.
     */
    public HDCategoryModel selectedCategory;

    @Override
    public void loadData() {
        presenter = new TicketStatusPresenter(this, this);
        renderFilters();
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return rv_result;
    }

    @Override
    public void fetchData(final boolean clearData) {
        // The whole build-and-send runs on the UI thread because it reads activity state such as
        // the dates and the search query.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clearData) {
                    hideEmptyView();
                }
                TicketStatusPresenter statusPresenter = (TicketStatusPresenter) presenter;
                // A cleared search restarts at page 1; otherwise the next page is requested, so a
                // model on page 2 moves to page 3.
                if (clearData) {
                    statusPresenter.searchModel.setPageIndex(1);
                } else {
                    SearchBaseModel searchModel = statusPresenter.searchModel;
                    searchModel.setPageIndex(searchModel.getPageIndex() + 1);
                }
                // The model is reset field by field on each request so that a filter removed since
                // the last request does not linger; the category list ends up holding at most the
                // one selected ID.
                statusPresenter.searchModel.setSearchContent(null);
                statusPresenter.searchModel.setMenuCode(null);
                statusPresenter.searchModel.getCategoryID().clear();
                // statusPresenter.view is cast back to this activity, which holds only because
                // loadData passed this as the presenter's view.
                BaseModel category = ((SearchHelpDeskActivity) statusPresenter.view).selectedCategory;
                if (category != null) {
                    statusPresenter.searchModel.getCategoryID().add(category.getID());
                }
                if (((SearchBaseActivity) statusPresenter.view).startDate != null) {
                    // Dates go to the API as year-month-day using the default locale; a missing
                    // start or end date is sent as null rather than left at its previous value.
                    String formattedStart = new SimpleDateFormat("yyyy-MM-dd").format(((SearchBaseActivity) statusPresenter.view).startDate);
                    statusPresenter.searchModel.setStartDate(formattedStart);
                } else {
                    statusPresenter.searchModel.setStartDate(null);
                }
                if (((SearchBaseActivity) statusPresenter.view).endDate != null) {
                    String formattedEnd = new SimpleDateFormat("yyyy-MM-dd").format(((SearchBaseActivity) statusPresenter.view).endDate);
                    statusPresenter.searchModel.setEndDate(formattedEnd);
                } else {
                    statusPresenter.searchModel.setEndDate(null);
                }
                statusPresenter.searchModel.setSearchContent(((SearchBaseActivity) statusPresenter.view).getSearchQuery());
                // The request is subscribed on the io scheduler and observed on the main thread;
                // clearData is handed to TicketSearchObserver together with the presenter.
                RetrofitFactory.getRetrofit(statusPresenter.context, "http://helpdesk.example/mobileapis/").create(HelpDeskApi.class).searchTicket(statusPresenter.searchModel)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TicketSearchObserver(statusPresenter, clearData));
            }
        });
    }

    /**
     * Render filters into HTML
     */
    @Override
    public void renderFilters() {
        // Builds the placeholder-to-text map for the header template. The category name is
        // HTML-encoded because it is inserted into HTML. The time range appears only when both
        // dates are set, as day/month/year with a dash between; otherwise the all-items text is
        // used.
        HashMap<String, String> map = new HashMap<>();
        if (selectedCategory != null) {
            map.put("__CATEGORY__", TextUtils.htmlEncode(selectedCategory.getName()));
        } else {
            map.put("__CATEGORY__", getString(R.string.text_all_item));
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        if (startDate != null && endDate != null) {
            map.put("__TIME__", String.format("%s - %s", format.format(startDate), format.format(endDate)));
        }else{
            map.put("__TIME__", getString(R.string.text_all_item));
        }
        // Posting to the webview queues the template load on its message queue instead of running
        // it inside this call.
        webview.post(new WebViewLoader(this,map));
    }

    /**
     * Get search title
     *
     * @return string
     */
    @Override
    public String getTitleText() {
        return getString(R.string.text_ticket_title);
    }

    /**
     * Get search hint
     *
     * @return a string resource
     */
    @Override
    public CharSequence getSearchHint() {
        return getString(R.string.text_search_ticket);
    }

    /**
     * Takes the same path as renderFilters, but with a map supplied by the caller.
     */
    @Override
    public void loadTemplate(HashMap<String, String> maps) {
        webview.post(new WebViewLoader(this, maps));
    }

    /**
     * Show dialog list with title
     *
     * @param items items to show
     */
    public void showCategoryDialog(final List<String> items) {
        // Builds a single-choice list dialog; positions in items are expected to match the order
        // of the presenter's categories.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.ts_list_dialog, null);
        builder.setView(dialogView);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(SearchHelpDeskActivity.this, R.layout.ts_item_spinner_dropdown_white);
        adapter.addAll(items);
        final ListView listView = (ListView) dialogView.findViewById(R.id.list_items);
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(getString(R.string.text_category));
        listView.setAdapter(adapter);

        final AlertDialog dialog;
        dialog = builder.show();

        // A transparent window background leaves only the custom layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                TicketStatusPresenter statusPresenter = (TicketStatusPresenter) presenter;
                // A position past the end of categories, or no categories at all, clears the
                // selection, which means all categories. The header is then re-rendered and the
                // search restarts from page 1.
                selectedCategory = statusPresenter.categories != null && statusPresenter.categories.size() > position ? statusPresenter.categories.get(position) : null;
                if (dialog != null) {
                    dialog.dismiss();
                }
                renderFilters();
                fetchData(true);
            }
        });
    }

    @Override
    public void onItemClick2(View view, int position, Object object) {
        // object must be an HDTicketModel, or the cast throws.
        handleTicketAction(view, (HDTicketModel) object);
    }

    /**
     * Handles a click on a ticket item or one of its action buttons
     *
     * @param sourceView
     * @param selectedItem
     */
    public void handleTicketAction(final View sourceView, final HDTicketModel selectedItem) {
        // Edit and item taps open the ticket editor for the ticket's ID with request code 201. Any
        // other view carrying a tag opens the editor for the ID in that tag, so only untagged
        // action buttons reach the dialog below.
        if (sourceView.getId() == R.id.btn_edit || sourceView.getId() == R.id.layout_view) {
            Intent intent = new Intent(this, CreateTicketActivity.class);
            intent.putExtra("HelpDeskId", selectedItem.getID());
            startActivityForResult(intent, 201);
            return;
        }

        if (sourceView.getTag() != null) {
            Intent intent = new Intent(this, CreateTicketActivity.class);
            intent.putExtra("HelpDeskId", sourceView.getTag().toString());
            startActivityForResult(intent, 201);
            return;
        }

        LayoutInflater inflater = getLayoutInflater();
        View dialogView;
        // Forward uses the comment layout with options, assign uses the assignment layout, and
        // every other button uses the plain comment layout; views looked up below that a layout
        // lacks come back null.
        if (sourceView.getId() == R.id.btn_forward) {
            dialogView = inflater.inflate(R.layout.ts_comment_with_option_dialog, null);
        } else if (sourceView.getId() == R.id.btn_assign) {
            dialogView = inflater.inflate(R.layout.ts_comment_assign_dialog, null);
        } else {
            dialogView = inflater.inflate(R.layout.ts_comment_dialog, null);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog dialog;
        dialog = builder.show();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Because the dialog is not cancelable, only its cancel or OK button can close it.
        dialog.setCancelable(false);

        android.widget.Button btn_cancel = (android.widget.Button) dialog.findViewById(R.id.btn_cancel);
        android.widget.Button btn_ok = (android.widget.Button) dialog.findViewById(R.id.btn_ok);
        final EditText edt_comment = (EditText) dialog.findViewById(R.id.edt_comment);
        final TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        Spinner categorySpinner = (Spinner) dialog.findViewById(R.id.spinner_cate);
        // btn_cancel, btn_ok and tv_title are used without null checks, so every dialog layout
        // here must contain them.
        ownerSpinner = (Spinner) dialog.findViewById(R.id.spinner_owner);

        // Set Category Spinner
        if (categorySpinner != null) {
            // The spinner lists the ticket's own categories in order and starts at the ticket's
            // current category position.
            ArrayList<String> nameCategories = new ArrayList<>();
            for (HDCategoryModel categoryModel : selectedItem.getHDCategories()) {
                nameCategories.add(categoryModel.getName());
            }
            final ArrayAdapter<String> cateAdapter = new ArrayAdapter<>(SearchHelpDeskActivity.this, R.layout.ts_item_spinner_bold, nameCategories);
            cateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.setAdapter(cateAdapter);
            categorySpinner.setSelection(selectedItem.getCategorySelectedPosition());

            // SearchCategorySpinnerListener is attached only when the layout also has an owner
            // spinner.
            if (ownerSpinner != null) {
                categorySpinner.setOnItemSelectedListener(new SearchCategorySpinnerListener(this, categorySpinner, selectedItem));
            }
        }
        // Depends selected button to set title
        switch (sourceView.getId()) {
            // Ids without a case here keep the title set in the layout.
            case R.id.btn_assign:
                tv_title.setText(getString(R.string.confirm_assign_ticket_dialog_title));
                break;
            case R.id.btn_cancel:
                tv_title.setText(getString(R.string.confirm_cancel_dialog_title));
                break;
            case R.id.btn_close:
                tv_title.setText(getString(R.string.confirm_close_ticket_dialog_title));
                break;
            case R.id.btn_forward:
                tv_title.setText(getString(R.string.confirm_forward_ticket_dialog_title));
                break;
            case R.id.btn_get_ticket:
                tv_title.setText(getString(R.string.confirm_get_ticket_dialog_title));
                break;
            case R.id.btn_return:
                tv_title.setText(getString(R.string.confirm_return_dialog_title));
                break;
        }
        // Add click listener for button ok and cancel
        btn_cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
        // OK receives the ticket, the comment box, the source button, the dialog and the category
        // spinner, which is null for layouts without one.
        btn_ok.setOnClickListener(new TicketActionClickListener(this, selectedItem, edt_comment, sourceView, dialog, categorySpinner));
    }

}
