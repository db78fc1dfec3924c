/*
 * Shows one help-desk ticket and lets the user act on it. The ticket is either a blank new one or
 * an existing one fetched by the "HelpDeskId" intent extra. setupViews binds the views, hides
 * every action, makes every input read-only and starts the fetch. Each HelpDeskApi request runs on
 * an io thread and delivers to a subscriber that holds the presenter, on the main thread.
 * bindTicket, bindAttachments and setupActions take a loaded ticket, fill the form and reveal only
 * the controls its action codes allow. onClick turns each revealed button into a comment dialog
 * whose HDUpdateTicketStatusModel goes to the presenter, and the Send button saves the form with
 * action code CREATE. The presenter, its ticket field and the users and ownerSpinner fields are
 * shared by all of these flows.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.helpdesk.listener.CategoryMarker;
import app.helpdesk.listener.CommentAssignDialog;
import app.helpdesk.listener.CommentWithOptionDialog;
import app.helpdesk.listener.RemoveAttachmentListener;
import app.helpdesk.listener.TicketPageChangeListener;
import app.helpdesk.presenter.CreateTicketPresenter;
import app.helpdesk.presenter.IssueDropdownObserver;
import app.helpdesk.presenter.SuggestPresenterContract;
import app.helpdesk.presenter.TicketCreateSubscriber;
import app.helpdesk.presenter.TicketDetailSubscriber;
import app.helpdesk.presenter.TicketSaveSubscriber;
import app.helpdesk.presenter.UserListObserver;
import app.prefs.PrefsHelper;
import app.authorize.handler.RetrofitFactory;
import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.adapter.TabPagerAdapter;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.dialog.CommentDialog.CommentListener;
import app.timesheet.dialog.ConfirmDialog;
import app.ui.helpers.UiHelper;
import app.util.CircleTransformation;
import app.util.CommonUtils;
import app.util.DocumentDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.dravivo.sureportal.app.timesheet.common.adapter.FileAttachmentAdapter;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.dravivo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;
import com.dravivo.sureportal.views.widgets.WrapHeightViewPager;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * presenter is declared with the contract type, but every use in this class casts it to
 * CreateTicketPresenter. Any other implementation assigned to it would make those casts throw
 * ClassCastException.
 */
public class CreateTicketActivity extends BaseTimeSheetActivity implements CategoryMarker, View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until setupViews creates it, so click handlers, result callbacks and permission
     * callbacks all assume setupViews has already run.
     */
    public SuggestPresenterContract presenter;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.sp_deparment)
    public Spinner sp_deparment;
    @BindView(R.id.spiner_priority)
    public Spinner spiner_priority;
    @BindView(R.id.spinner_cate)
    public Spinner spinner_cate;
    @BindView(R.id.rv_file_attach)
    public RecyclerView rv_file_attach;
    @BindView(R.id.edt_subject)
    public AutoCompleteTextView edt_subject;
    @BindView(R.id.edt_description)
    public EditText edt_description;
    @BindView(R.id.tv_owner)
    public TextView tv_owner;
    @BindView(R.id.tv_from_to)
    public TextView tv_from_to;
    @BindView(R.id.tv_total_time)
    public TextView tv_total_time;
    @BindView(R.id.tv_total_response_time)
    public TextView tv_total_response_time;
    @BindView(R.id.tv_total_process_time)
    public TextView tv_total_process_time;
    @BindView(R.id.tv_fullname)
    public TextView tv_fullname;
    @BindView(R.id.layout_attachment)
    public LinearLayout layout_attachment;
    @BindView(R.id.layout_process_history)
    public LinearLayout layout_process_history;
    @BindView(R.id.btn_attach)
    public Button btn_attach;
    @BindView(R.id.btn_send)
    public Button btn_send;
    @BindView(R.id.btn_get_ticket)
    public Button btn_get_ticket;
    @BindView(R.id.btn_forward)
    public Button btn_forward;
    @BindView(R.id.btn_reopen)
    public Button btn_reopen;
    @BindView(R.id.btn_assign)
    public Button btn_assign;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btn_close)
    public Button btn_close;
    @BindView(R.id.btn_phone)
    public ImageButton btn_phone;
    @BindView(R.id.btn_email)
    public ImageButton btn_email;
    @BindView(R.id.user_avatar)
    public ImageView user_avatar;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public WrapHeightViewPager viewPager;
    /**
     * tabPagerAdapter and pageChangeListener are built by setupTabIcons. bindTicket calls
     * pageChangeListener directly, so setupViews must run before bindTicket.
     */
    public TabPagerAdapter tabPagerAdapter;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Kept in a field so that setupTabIcons reuses an existing fragment instead of creating a
     * second one.
     */
    public HDProcessFragment processFragment;
    /**
     * Gates the subject search in the TextWatcher that setupActions adds. While it is false,
     * typing in the subject sends no search request.
     */
    public boolean searchEnabled = true;

    @Override
    public int getLayoutResId() {
        return R.layout.hd_activity_create_ticket;
    }

    /**
     * loadData and fetchData are left empty on purpose: the ticket request starts at the end of
     * setupViews instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void fetchData(boolean showDialog) {

    }

    /**
     * This screen has no SPRecyclerView, so it returns null. Attachments use the plain
     * RecyclerView rv_file_attach.
     */
    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }

    /**
     * Order matters here. Views are bound first and reset to a locked state, then listeners and
     * tabs are wired, then the presenter is created, and only then is the request sent. This way
     * the subscriber always gets a live presenter, and the views it fills are already bound.
     */
    @Override
    public void setupViews() {
        // Must come first, because every later statement reads a bound field. The decor view is
        // passed so that views anywhere in the window are found.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);
        // The title is cleared on both the toolbar and the activity, so no text shows in the
        // action bar.
        toolbar.setTitle("");
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateTicketActivity.this.onBackPressed();
            }
        });
        // Every action button and every owner or time row starts hidden. setupActions and
        // bindTicket later reveal only what the loaded ticket allows, so a ticket with no actions
        // leaves all of them hidden.
        btn_assign.setVisibility(View.GONE);
        layout_process_history.setVisibility(View.GONE);
        layout_attachment.setVisibility(View.GONE);
        btn_attach.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_close.setVisibility(View.GONE);
        btn_forward.setVisibility(View.GONE);
        btn_get_ticket.setVisibility(View.GONE);
        btn_reopen.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        tv_owner.setVisibility(View.GONE);
        tv_from_to.setVisibility(View.GONE);
        tv_total_time.setVisibility(View.GONE);
        tv_total_response_time.setVisibility(View.GONE);
        tv_total_process_time.setVisibility(View.GONE);
        // Clearing the texts means a reused view never shows stale values from an earlier ticket
        // before bindTicket runs.
        tv_from_to.setText(null);
        tv_fullname.setText(null);
        tv_owner.setText(null);
        tv_total_response_time.setText(null);
        tv_total_process_time.setText(null);
        tv_total_time.setText(null);
        // All inputs start read-only. Only action code 1 in setupActions enables them, so a ticket
        // without that code can be viewed but not edited.
        edt_description.setEnabled(false);
        edt_subject.setEnabled(false);
        spinner_cate.setEnabled(false);
        spiner_priority.setEnabled(false);
        sp_deparment.setEnabled(false);
        edt_subject.setNextFocusDownId(R.id.edt_description);
        // Every button, and the subject field, routes to the single onClick switch on view id. A
        // view missing from that switch does nothing when tapped.
        btn_email.setOnClickListener(this);
        btn_phone.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        btn_attach.setOnClickListener(this);
        btn_reopen.setOnClickListener(this);
        btn_get_ticket.setOnClickListener(this);
        btn_forward.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_assign.setOnClickListener(this);
        // A tap on the editable subject opens the full-screen subject entry with suggestions; its
        // text comes back as result 810.
        edt_subject.setOnClickListener(this);
        // Setting the dropdown height to 0 hides the suggestion list while the field is unfocused,
        // without removing the adapter. WRAP_CONTENT brings the list back when focus returns.
        edt_subject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    edt_subject.setDropDownHeight(0);
                } else {
                    edt_subject.setDropDownHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        // The pager adapter must be set before setupWithViewPager, because TabLayout takes its
        // tabs and their titles from the adapter attached at that moment.
        setupTabIcons(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // Nested scrolling is off, so the list
        // scrolls with the page instead of on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_file_attach.setLayoutManager(layoutManager);
        rv_file_attach.setHasFixedSize(false);
        rv_file_attach.setNestedScrollingEnabled(false);
        // The activity is passed twice to the presenter. The presenter is created before the
        // request below so that the subscriber is handed a non-null presenter.
        presenter = new CreateTicketPresenter(this, this);

        // A missing extra means a new ticket. For example, no "HelpDeskId" calls
        // createNewTicket(), while an id such as "T1" calls getTicketByID("T1").
        String ticketID = getIntent().getStringExtra("HelpDeskId");
        if (ticketID == null) {
            CreateTicketPresenter ticketPresenter = (CreateTicketPresenter) presenter;
            // A Retrofit client is built for this call. subscribeOn(io) keeps the network work off
            // the UI thread, and observeOn(mainThread) lets the subscriber touch views when the
            // result arrives.
            RetrofitFactory.getClient(ticketPresenter.context, "https://demo.helpdesk.example/mobileapis/")
                    .create(HelpDeskApi.class).createNewTicket()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TicketCreateSubscriber(ticketPresenter));
        } else {
            CreateTicketPresenter ticketPresenter = (CreateTicketPresenter) presenter;
            RetrofitFactory.getClient(ticketPresenter.context, "https://demo.helpdesk.example/mobileapis/")
                    .create(HelpDeskApi.class).getTicketByID(ticketID)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TicketDetailSubscriber(ticketPresenter));
        }
    }

    /**
     * Builds a single-page pager holding the process-history fragment, with an empty arguments
     * bundle. Tab titles come from the string resource passed to addFragment.
     */
    private void setupTabIcons(WrapHeightViewPager viewPager) {
        tabPagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager());
        if (processFragment == null) {
            processFragment = new HDProcessFragment();
            Bundle args = new Bundle();
            processFragment.setArguments(args);
        }
        tabPagerAdapter.addFragment(processFragment, getString(R.string.text_history_process));
        viewPager.setAdapter(tabPagerAdapter);
        // The listener gets this activity, and bindTicket later calls it by hand to handle the
        // page already showing.
        pageChangeListener = new TicketPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Fills the form from a loaded ticket. ticket.getUser() is read without a check, so it must be
     * non-null. Spinner positions come straight from the model, so each position must fit the list
     * it indexes.
     */
    public void bindTicket(HDTicketModel ticket) {
        tv_fullname.setText(ticket.getUser().getFullName());
        // USER AVATAR
        RequestCreator request = Picasso.with(context).load(ticket.getUser().getImageUrl());
        request.placeholder(R.drawable.bg_avatar_null);
        request.error(R.drawable.bg_avatar_null);
        request.transform(new CircleTransformation());
        request.into(user_avatar, null);
        // DEPARTMENT
        ArrayAdapter<String> departmentAdapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_style_white, ticket.getDepartmentNames());
        departmentAdapter.setDropDownViewResource(R.layout.ts_item_spinner_dropdown_white);
        sp_deparment.setAdapter(departmentAdapter);
        sp_deparment.setSelection(ticket.getSelectedDepartmentPosition());
        // PRIORY
        ArrayAdapter<String> priorityAdapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_bold, ticket.getPriorities());
        priorityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spiner_priority.setAdapter(priorityAdapter);
        // The priority is used as a list position and only when it is below the item count. With
        // three priorities, priority 2 selects the third entry; priority 3 is skipped and the
        // spinner keeps its first item.
        if (ticket.getPriority() < priorityAdapter.getCount()) {
            spiner_priority.setSelection(ticket.getPriority());
        }
        // Names are added in getHDCategories order, so a spinner position equals a list index. The
        // forward and assign flows rely on this when they call getHDCategories().get(position).
        List<String> categories = new ArrayList<>();
        for (HDCategoryModel category : ticket.getHDCategories()) {
            categories.add(category.getName());
        }
        edt_subject.setText(ticket.getSubject());
        edt_description.setText(ticket.getDescription());
        // The owner name and the three time rows appear only when the owner name is non-empty.
        // Each time value is placed into its resource format string, and the result goes through
        // Html.fromHtml so that markup in the resource is rendered.
        if (ticket.getOwnerName() != null && ticket.getOwnerName().length() > 0) {
            tv_owner.setText(ticket.getOwnerName());
            tv_owner.setVisibility(View.VISIBLE);
            tv_total_time.setText(Html.fromHtml(String.format(getString(R.string.text_hd_total_time), ticket.getTotalTimeText())));
            tv_total_response_time.setText(Html.fromHtml(String.format(getString(R.string.text_hd_response_time), ticket.getResponeTimeText())));
            tv_total_process_time.setText(Html.fromHtml(String.format(getString(R.string.text_hd_process_time), ticket.getTotalProcessTimeText())));
            tv_total_time.setVisibility(View.VISIBLE);
            tv_total_response_time.setVisibility(View.VISIBLE);
            tv_total_process_time.setVisibility(View.VISIBLE);
        }
        ArrayAdapter<String> cateAdapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_bold, categories);
        cateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_cate.setAdapter(cateAdapter);
        spinner_cate.setSelection(ticket.getCategorySelectedPosition());
        // Posting waits until the pager has laid out, so getCurrentItem is valid. Setting data
        // fires no page-change event, so calling onPageSelected by hand makes the listener handle
        // the page already on screen.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

    }

    /**
     * Fills any spinner with the ticket's category names, in list order, and selects the ticket's
     * category. The parameter hides the spinner_cate field, so dialog spinners are filled instead
     * of the form's own spinner.
     */
    public final void bindCategories(HDTicketModel ticket, Spinner spinner_cate) {
        List<String> categories = new ArrayList<>();
        for (HDCategoryModel category : ticket.getHDCategories()) {
            categories.add(category.getName());
        }
        ArrayAdapter<String> cateAdapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_bold, categories);
        cateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_cate.setAdapter(cateAdapter);
        spinner_cate.setSelection(ticket.getCategorySelectedPosition());
    }

    /**
     * A null or empty list hides the attachment section. Otherwise a new adapter replaces any
     * earlier one, and each row's click is routed by the id of the view that was tapped.
     */
    public void bindAttachments(List<FileAttachModel> attachModels) {
        if (attachModels != null && attachModels.size() > 0) {
            layout_attachment.setVisibility(View.VISIBLE);
            FileAttachmentAdapter adapter = new FileAttachmentAdapter(attachModels, this, new AttachmentActionListener() {
                @Override
                public void onItemClick2(View v, int position, Object item) {
                    FileAttachModel att = (FileAttachModel) item;
                    switch (v.getId()) {
                        case R.id.btn_download:
                            // The download URL is the fixed query prefix followed by the
                            // attachment ID. The file name comes from the model.
                            String urlAttDoc = UiHelper.newBuilderFrom("https://demo.helpdesk.example/mobileapis/api/TimeSheet/DownloadAttachments?documentId=").append(att.getID()).toString();
                            DocumentDownloader downloader = new DocumentDownloader(CreateTicketActivity.this);
                            String fileName = att.getFileName();
                            att.getExtension();
                            downloader.downloadFile(urlAttDoc, fileName);
                            break;
                        case R.id.btn_delete_file:
                            // The confirm dialog is shown first, and its title and message are set
                            // afterwards.
                            ConfirmDialog confirmDialog = new ConfirmDialog(CreateTicketActivity.this);
                            confirmDialog.show();
                            confirmDialog.setTitle(getString(R.string.confirm_dialog_title));
                            confirmDialog.setMessage(getString(R.string.confirm_delete_dialog_message));
                            // RemoveAttachmentListener is given this row listener, not the
                            // activity. It reaches the screen through the listener's activity
                            // field.
                            confirmDialog.listener = new RemoveAttachmentListener(this, confirmDialog, att);
                            break;
                        default:
                            break;
                    }
                }
            });
            rv_file_attach.setAdapter(adapter);
        } else {
            layout_attachment.setVisibility(View.GONE);
        }
    }

    /**
     * Enables the actions the server allows for this ticket. The phone button is disabled when the
     * ticket user has no phone. The email button is disabled when the ticket user has no email.
     * getHDProcessHistory() and getDocuments() are read without a null check, so
     * both must be non-null.
     */
    public void setupActions(HDTicketModel ticket) {
        // Only disables here and never re-enables. A button disabled for one ticket stays disabled
        // if setupActions runs again for a ticket that has a phone or email.
        String phone = ticket.getUser().getPhone();
        if (phone == null || phone.length() <= 0) {
            btn_phone.setEnabled(false);
        }
        String mail = ticket.getUser().getEmail();
        if (mail == null || mail.length() <= 0) {
            btn_email.setEnabled(false);
        }
        // These sections are only ever made visible here. With empty lists they keep whatever
        // state setupViews or bindAttachments left.
        if (ticket.getHDProcessHistory().size() > 0) {
            layout_process_history.setVisibility(View.VISIBLE);
        }

        if (ticket.getDocuments().size() > 0) {
            layout_attachment.setVisibility(View.VISIBLE);
        }

        // Each action code reveals its own control, and codes not listed in the switch are
        // ignored. A null list leaves everything hidden and read-only.
        if (ticket.getActions() != null) {
            for (int i = 0; i < ticket.getActions().size(); i++) {
                ItemActionModel action = ticket.getActions().get(i);
                switch (action.getCode()) {
                    // Code 1 unlocks editing and shows Send and Attach. Every time code 1 appears,
                    // another TextWatcher is added, and each watcher sends its own search.
                    case 1:
                        btn_send.setVisibility(View.VISIBLE);
                        btn_attach.setVisibility(View.VISIBLE);
                        edt_description.setEnabled(true);
                        edt_subject.setEnabled(true);
                        spinner_cate.setEnabled(true);
                        spiner_priority.setEnabled(true);
                        sp_deparment.setEnabled(true);
                        // With a threshold of 3, the dropdown opens after three typed characters.
                        // This matches the length check below, which also needs at least three.
                        edt_subject.setThreshold(3);
                        edt_subject.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                                // Runs after every edit, including setText calls. For example,
                                // typing "pr" sends nothing, but "pri" sends a full-text search
                                // whose results go to IssueDropdownObserver. Each further
                                // keystroke sends another request.
                                if (searchEnabled) {
                                    String keyword = edt_subject.getText().toString();
                                    if (keyword.length() > 2) {
                                        CreateTicketPresenter ticketPresenter = (CreateTicketPresenter) presenter;
                                        SearchHDIssueModel searchModel = new SearchHDIssueModel();
                                        searchModel.setKeyWord(keyword);
                                        RetrofitFactory.getClient(ticketPresenter.context, "https://demo.helpdesk.example/mobileapis/")
                                                .create(HelpDeskApi.class).FullTextSearchIssues(searchModel)
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new IssueDropdownObserver(ticketPresenter));
                                    }
                                }
                            }
                        });
                        break;
                    // Each of the remaining codes reveals exactly one button. Its click is then
                    // handled by the matching case in onClick.
                    case 9:
                        btn_assign.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        btn_close.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        btn_cancel.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        btn_get_ticket.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        btn_forward.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        btn_reopen.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 234 is a document pick, 5000 is a camera capture and 810 is a subject
        // suggestion. Any other code falls through the switch with no effect.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 234:
                // Only the first selected path is uploaded, and any other entries are ignored. The
                // list is copied into a new ArrayList before it is read.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> selections = new ArrayList<>();
                    selections.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    File src = new File(selections.get(0));
                    ((CreateTicketPresenter) presenter).uploadFile(src);
                }
                break;
            // Camera result. The photo is read from cameraImagePath and saved to cache with the value 50
            // before uploading. If the file cannot be decoded, nothing happens. If the cached file
            // is missing, a toast is shown.
            case 5000:// CAPTER PHOTO
                if (resultCode == Activity.RESULT_OK) {
                    Bitmap originalPic = BitmapFactory.decodeFile(cameraImagePath);
                    if (originalPic != null) {
                        File outputFile = saveBitmapToCache(originalPic, 50);
                        if (outputFile != null && outputFile.isFile()) {
                            ((CreateTicketPresenter) presenter).uploadFile(outputFile);
                        } else {
                            CommonUtils.showToastIfNotEmpty(this, getString(R.string.text_image_invalid));
                        }
                    }
                }
                break;
            case 810:// suggested subject
                // RESULT_OK must come with an intent here, because the intent is read without a
                // null check. setText fires the subject TextWatcher when one is attached, so a
                // suggested title of three or more characters also starts a search.
                if (resultCode == RESULT_OK) {
                    String title = data.getStringExtra("SuggestParams");
                    edt_subject.setText(title);
                    edt_description.requestFocus();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id. Every comment dialog below applies the same rule: an
        // empty comment shows a toast and leaves the dialog open, and only a non-empty comment
        // dismisses it and sends an update.
        switch (v.getId()) {
            case R.id.btn_send:
                // The subject is checked before the description, so when both are empty only the
                // subject message is shown.
                boolean validate = true;
                String errorMesage = null;
                if (edt_subject.getText().toString().length() <= 0) {
                    errorMesage = getString(R.string.mesage_subject_invalid);
                    validate = false;
                } else if (UiHelper.getTextLength(edt_description) <= 0) {
                    errorMesage = getString(R.string.mesage_description_invalid);
                    validate = false;
                }
                if (validate) {
                    CreateTicketPresenter ticketPresenter = (CreateTicketPresenter) presenter;
                    // Form input is gathered into the presenter's ticket before the action code is
                    // set. The whole ticket object is then sent to saveTicket.
                    ticketPresenter.collectTicketInput();
                    ticketPresenter.ticket.setActionCode("CREATE");
                    RetrofitFactory.getClient(ticketPresenter.context, "https://demo.helpdesk.example/mobileapis/")
                            .create(HelpDeskApi.class).saveTicket(ticketPresenter.ticket)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TicketSaveSubscriber(ticketPresenter));
                } else {
                    CommonUtils.showToastIfNotEmpty(this, errorMesage);
                }
                break;
            case R.id.btn_attach:
                this.showPickFileDialog();
                break;
            case R.id.btn_get_ticket:
                CommentDialog getTicketDialog = new CommentDialog(this);
                getTicketDialog.show();
                getTicketDialog.setTitle(getString(R.string.confirm_get_ticket_dialog_title));
                getTicketDialog.listener = new CommentListener() {
                    @Override
                    public void onComment(View v, String comment) {
                        if (comment.length() <= 0) {
                            CommonUtils.showToastIfNotEmpty(CreateTicketActivity.this, getString(R.string.mesage_comment_invalid));
                        } else {
                            // The QA flag is read from the dialog before it is dismissed. The
                            // update is sent with action code GET_TICKET.
                            boolean addToQA = getTicketDialog.isQaChecked();
                            getTicketDialog.dismiss();
                            HDUpdateTicketStatusModel model = new HDUpdateTicketStatusModel();
                            model.setTicketID(((CreateTicketPresenter) presenter).ticket.getID());
                            model.setComment(comment);
                            model.setSaveToQA(addToQA);
                            model.setActionCode("GET_TICKET");
                            ((CreateTicketPresenter) presenter).updateTicketStatus(model);
                        }
                    }
                };
                break;
            case R.id.btn_forward:
                CommentWithOptionDialog forwardDialog = new CommentWithOptionDialog(this);
                forwardDialog.show();
                forwardDialog.setTitle(getString(R.string.confirm_forward_ticket_dialog_title));
                // The dialog's own category spinner, not the activity's spinner_cate field. It is
                // filled with the same category order as the main form.
                final Spinner forwardCategorySpinner = (Spinner) forwardDialog.findViewById(R.id.spinner_cate);
                if (forwardCategorySpinner != null) {
                    bindCategories(((CreateTicketPresenter) presenter).ticket, forwardCategorySpinner);
                }
                forwardDialog.listener = new CommentListener() {
                    @Override
                    public void onComment(View v, String comment) {
                        if (comment.length() <= 0) {
                            CommonUtils.showToastIfNotEmpty(CreateTicketActivity.this, getString(R.string.mesage_comment_invalid));
                        } else {
                            // The checkbox is looked up when the comment is submitted. If the
                            // dialog has no such view, addToQA stays false.
                            CheckBox chk_add_qa = (CheckBox) forwardDialog.findViewById(R.id.chk_add_qa);
                            boolean addToQA = false;
                            if (chk_add_qa != null) {
                                addToQA = chk_add_qa.isChecked();
                            }
                            forwardDialog.dismiss();
                            HDUpdateTicketStatusModel model = new HDUpdateTicketStatusModel();
                            model.setTicketID(((CreateTicketPresenter) presenter).ticket.getID());
                            model.setComment(comment);
                            model.setSaveToQA(addToQA);
                            // The position indexes getHDCategories because bindCategories filled
                            // the spinner in that same order. Position -1 means nothing is
                            // selected, and then no category ID is sent.
                            int position = forwardCategorySpinner.getSelectedItemPosition();
                            if (position > -1) {
                                model.setCategoryID(((CreateTicketPresenter) presenter).ticket.getHDCategories().get(position).getID());
                            }
                            model.setActionCode("FORWARD");
                            ((CreateTicketPresenter) presenter).updateTicketStatus(model);
                        }
                    }
                };
                break;
            case R.id.btn_close:
                CommentDialog closeDialog = new CommentDialog(this);
                closeDialog.show();
                // The QA checkbox is explicitly made visible for the close dialog before it is
                // used.
                CheckBox chk_add_qa = (CheckBox) closeDialog.findViewById(R.id.chk_add_qa);
                if (chk_add_qa != null) {
                    chk_add_qa.setVisibility(View.VISIBLE);
                }
                closeDialog.setTitle(getString(R.string.confirm_close_ticket_dialog_title));
                closeDialog.listener = new CommentListener() {
                    @Override
                    public void onComment(View v, String comment) {
                        if (comment.length() <= 0) {
                            CommonUtils.showToastIfNotEmpty(CreateTicketActivity.this, getString(R.string.mesage_comment_invalid));
                        } else {
                            boolean addToQA = closeDialog.isQaChecked();
                            closeDialog.dismiss();
                            HDUpdateTicketStatusModel model = new HDUpdateTicketStatusModel();
                            model.setTicketID(((CreateTicketPresenter) presenter).ticket.getID());
                            model.setComment(comment);
                            model.setSaveToQA(addToQA);
                            model.setActionCode("CLOSE");
                            ((CreateTicketPresenter) presenter).updateTicketStatus(model);
                        }
                    }
                };
                break;
            case R.id.btn_reopen:
                // Reopen sends only the ticket ID, comment and action code. No QA flag is set on
                // this model.
                CommentDialog reopenDialog = new CommentDialog(this);
                reopenDialog.show();
                reopenDialog.setTitle(getString(R.string.btn_reopen));
                reopenDialog.listener = new CommentListener() {
                    @Override
                    public void onComment(View v, String comment) {
                        if (comment.length() <= 0) {
                            CommonUtils.showToastIfNotEmpty(CreateTicketActivity.this, getString(R.string.mesage_comment_invalid));
                        } else {
                            reopenDialog.dismiss();
                            HDUpdateTicketStatusModel model = new HDUpdateTicketStatusModel();
                            model.setTicketID(((CreateTicketPresenter) presenter).ticket.getID());
                            model.setComment(comment);
                            model.setActionCode("REOPEN");
                            ((CreateTicketPresenter) presenter).updateTicketStatus(model);
                        }
                    }
                };
                break;
            case R.id.edt_subject:
                // The current subject text is passed in under "SuggestParams", and the result
                // comes back in onActivityResult under request code 810.
                Intent suggestIntent = new Intent(this, SuggestQuestionActivity.class);
                suggestIntent.putExtra("SuggestParams", edt_subject.getText().toString());
                startActivityForResult(suggestIntent, 810);
                break;
            case R.id.btn_cancel:
                CommentDialog cancelDialog = new CommentDialog(this);
                cancelDialog.show();
                cancelDialog.setTitle(getString(R.string.confirm_cancel_dialog_title));
                cancelDialog.listener = new CommentListener() {
                    @Override
                    public void onComment(View v, String comment) {
                        if (comment.length() <= 0) {
                            CommonUtils.showToastIfNotEmpty(CreateTicketActivity.this, getString(R.string.mesage_comment_invalid));
                        } else {
                            // Same pattern as close: the QA flag is read before dismissing, and
                            // the model is sent with action code CANCEL.
                            boolean addToQA = cancelDialog.isQaChecked();
                            cancelDialog.dismiss();
                            HDUpdateTicketStatusModel model = new HDUpdateTicketStatusModel();
                            model.setTicketID(((CreateTicketPresenter) presenter).ticket.getID());
                            model.setComment(comment);
                            model.setSaveToQA(addToQA);
                            model.setActionCode("CANCEL");
                            ((CreateTicketPresenter) presenter).updateTicketStatus(model);
                        }
                    }
                };
                break;
            case R.id.btn_assign:
                // The assign dialog's category spinner is filled like the forward one. Its owner
                // spinner is stored in the ownerSpinner field so that the submit handler can read
                // it later.
                CommentAssignDialog assignDialog = new CommentAssignDialog(this);
                assignDialog.show();
                assignDialog.setTitle(getString(R.string.confirm_assign_ticket_dialog_title));
                final Spinner assignCategorySpinner = (Spinner) assignDialog.findViewById(R.id.spinner_cate);
                if (assignCategorySpinner != null) {
                    bindCategories(((CreateTicketPresenter) presenter).ticket, assignCategorySpinner);
                }
                this.ownerSpinner = (Spinner) assignDialog.findViewById(R.id.spinner_owner);
                if (ownerSpinner != null) {
                    // Each category selection fetches the users of that category, passing an empty
                    // string and the category ID, and hands the result to UserListObserver.
                    // Selecting a different category starts a new request.
                    assignCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            int cate = assignCategorySpinner.getSelectedItemPosition();
                            if (cate > -1) {
                                HDCategoryModel category = ((CreateTicketPresenter) presenter).ticket.getHDCategories().get(cate);
                                CreateTicketPresenter ticketPresenter = (CreateTicketPresenter) presenter;
                                RetrofitFactory.getUserList(ticketPresenter.context, "", category.getID())
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new UserListObserver(ticketPresenter));
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }


                assignDialog.listener = new CommentListener() {
                    @Override
                    public void onComment(View v, String comment) {
                        if (comment.length() <= 0) {
                            CommonUtils.showToastIfNotEmpty(CreateTicketActivity.this, getString(R.string.mesage_comment_invalid));
                        } else {
                            CheckBox chk_add_qa = (CheckBox) assignDialog.findViewById(R.id.chk_add_qa);
                            boolean addToQA = false;
                            if (chk_add_qa != null) {
                                addToQA = chk_add_qa.isChecked();
                            }
                            assignDialog.dismiss();
                            HDUpdateTicketStatusModel model = new HDUpdateTicketStatusModel();
                            model.setTicketID(((CreateTicketPresenter) presenter).ticket.getID());
                            model.setComment(comment);
                            model.setSaveToQA(addToQA);
                            model.setActionCode("GET_TICKET");
                            int position = assignCategorySpinner.getSelectedItemPosition();
                            if (position > -1) {
                                model.setCategoryID(((CreateTicketPresenter) presenter).ticket.getHDCategories().get(position).getID());
                            }
                            position = assignCategorySpinner.getSelectedItemPosition();
                            if (position > -1) {
                                model.setCategoryID(((CreateTicketPresenter) presenter).ticket.getHDCategories().get(position).getID());
                            }
                            // A user ID is sent only when the owner spinner exists, has a
                            // selection and users has been loaded. users is indexed by
                            // owner-spinner position, so it must list users in the same order as
                            // that spinner.
                            if (ownerSpinner != null) {
                                int pos = ownerSpinner.getSelectedItemPosition();
                                if (pos > -1 && users != null) {
                                    model.setUserID(users.get(pos).getID());
                                }
                            }
                            model.setActionCode("ASSIGN");
                            ((CreateTicketPresenter) presenter).updateTicketStatus(model);
                        }
                    }
                };
                break;
            case R.id.btn_phone:
                // A null ticket passes null to callPhone. Otherwise the number is the ticket
                // user's phone, and getUser() must be non-null.
                String phone = null;
                HDTicketModel ticket = ((CreateTicketPresenter) presenter).ticket;
                if (ticket != null) {
                    phone = ticket.getUser().getPhone();
                }
                callPhone(phone);
                break;
            case R.id.btn_email:
                String mail = null;
                ticket = ((CreateTicketPresenter) presenter).ticket;
                if (ticket != null) {
                    mail = ticket.getUser().getEmail();
                }
                sendEmail(mail);
                break;
        }
    }

    /**
     * Read by the assign dialog's submit handler, where the owner spinner position indexes it.
     * While it is null, no user ID is sent with an assignment.
     */
    public List<UserModel> users;
    /**
     * Replaced every time the assign dialog opens, so it always refers to the owner spinner of the
     * most recently opened dialog.
     */
    public Spinner ownerSpinner;

    /**
     * Row listener of the attachment list. RemoveAttachmentListener reaches this screen's
     * presenter through it.
     */
    public abstract class AttachmentActionListener implements BaseItemAdapter.ItemClickListener {
        /**
         * Final and set when the listener is constructed, so it always refers to the activity
         * whose attachment list created it.
         */
        public final CreateTicketActivity activity = CreateTicketActivity.this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 800. On grant, the call goes to the ticket user's phone.
        if (requestCode == 800) {
            // Only the first grant result is checked. An empty result array or a denial does
            // nothing, so the call is simply not placed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                HDTicketModel ticket = ((CreateTicketPresenter) presenter).ticket;
                // A null ticket means no call. Otherwise the call goes to the user's phone, which
                // is read again at this moment rather than kept from the earlier tap.
                if (ticket != null) {
                    callPhone(ticket.getUser().getPhone());
                }
            }
        }
    }
}
