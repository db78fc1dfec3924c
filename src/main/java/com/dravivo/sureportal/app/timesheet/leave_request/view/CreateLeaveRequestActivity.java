/*
 * Runs a screen for creating, viewing and acting on a leave request. setupViews binds the views,
 * builds the two process tabs and creates the presenter, which loadData then uses. loadData either
 * fetches an existing request by the id string in the intent extra or asks the API for a new one,
 * handing the reply to observers built around the presenter. bindLeaveRequest fills fields and
 * lists from a LeaveRequestModel, and showActions chooses which buttons and sections appear from
 * the model's action codes. Button, detail-row and attachment-row clicks call the API or the
 * presenter, with presenter.leaveRequest as the shared current request.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.view;

import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.adapter.TabPagerAdapter;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.dialog.ConfirmDialog;
import app.timesheet.leave.LeaveRequestDetailAdapter;
import app.timesheet.leaverequest.listener.DatePickerListener;
import app.timesheet.leaverequest.listener.DeleteAttachmentListener;
import app.timesheet.leaverequest.listener.DeleteDetailListener;
import app.timesheet.leaverequest.listener.LeaveRequestPageChangeListener;
import app.timesheet.leaverequest.listener.LeaveRequestView;
import app.timesheet.leaverequest.presenter.LeaveRequestErrorObserver;
import app.timesheet.leaverequest.presenter.LeaveRequestObserver;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter;
import app.timesheet.leaverequest.presenter.LeaveRequestRefreshObserver;
import app.timesheet.leaverequest.presenter.StatusUpdateObserver;
import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.util.CircleTransformation;
import app.util.CommonUtils;
import app.util.DocumentDownloader;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;
import com.squareup.picasso.Picasso;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.dravivo.sureportal.app.timesheet.common.adapter.FileAttachmentAdapter;
import com.dravivo.sureportal.app.timesheet.common.model.ActionModel;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.dravivo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.dravivo.sureportal.app.timesheet.common.view.TSProcessFragment;
import com.dravivo.sureportal.views.widgets.WrapHeightViewPager;
import com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The activity is the LeaveRequestView passed to its presenter, the click listener for its own
 * buttons, and the item listener that the detail adapter reports row clicks to.
 */
public class CreateLeaveRequestActivity extends BaseTimeSheetActivity implements LeaveRequestView, View.OnClickListener, BaseItemAdapter.ItemClickListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public WrapHeightViewPager viewPager;
    @BindView(R.id.btn_phone)
    public ImageButton btn_phone;
    @BindView(R.id.btn_email)
    public ImageButton btn_email;
    @BindView(R.id.rv_attached)
    public RecyclerView rv_file_attach;
    @BindView(R.id.rv_request_detail)
    public RecyclerView rv_request_detail;
    @BindView(R.id.tv_remain)
    public TextView tv_remain_day;
    @BindView(R.id.text_fullname)
    public TextView tv_fullname;
    @BindView(R.id.tv_total_day_request)
    public TextView tv_total_day;
    @BindView(R.id.user_avatar)
    public ImageView user_avatar;
    @BindView(R.id.edt_reason)
    public EditText edt_reason;
    @BindView(R.id.btn_attach)
    public Button btn_attach;
    @BindView(R.id.btn_approve)
    public Button btn_approve;
    @BindView(R.id.btn_return)
    public Button btn_return;
    @BindView(R.id.edt_comment)
    public EditText edt_comment;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btn_send)
    public Button btn_send;
    @BindView(R.id.btn_add_detail)
    public ImageButton btn_add_detail;
    @BindView(R.id.layout_process_history)
    public LinearLayout layout_process_history;
    @BindView(R.id.layout_reason)
    public LinearLayout layout_reason;
    @BindView(R.id.layout_request_detail)
    public LinearLayout layout_request_detail;
    @BindView(R.id.layout_attachment)
    public LinearLayout layout_attachment;
    @BindView(R.id.sp_department)
    public Spinner departmentSpinner;
    @BindView(R.id.layout_add_detail)
    public LinearLayout layout_add_detail;
    @BindView(R.id.layout_comment)
    public LinearLayout layout_comment;


    /**
     * Holds the history and current-workflow tabs in that order, so page 0 is history and page 1
     * is the current workflow.
     */
    public TabPagerAdapter pagerAdapter;
    public LeaveRequestDetailAdapter requestDetailAdapter;
    public FileAttachmentAdapter fileAttachmentAdapter;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Created once in setupViews and read by loadData and by every click path, so those paths
     * depend on setupViews having run first.
     */
    public LeaveRequestPresenter presenter;
    public ArrayAdapter<String> departmentAdapter;
    public TSProcessFragment historyFragment;
    public TSProcessFragment currentWorkFlowFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.ts_activity_create_leave_request;
    }


    @Override
    public void fetchData(boolean isRefresh) {

    }


    @Override
    public void setupViews() {

        // Binding against the decor view resolves every @BindView field before the listeners below
        // are attached.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.setSupportActionBar(this.toolbar);
        this.toolbar.setTitle("");
        this.setTitle("");
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateLeaveRequestActivity.this.onBackPressed();
            }
        });

        this.btn_attach.setOnClickListener(this);
        this.btn_add_detail.setOnClickListener(this);
        this.btn_approve.setOnClickListener(this);
        this.btn_send.setOnClickListener(this);
        this.btn_return.setOnClickListener(this);
        this.btn_phone.setOnClickListener(this);
        this.btn_email.setOnClickListener(this);
        this.btn_cancel.setOnClickListener(this);


        // The null checks keep fragments that already exist, so calling setupViews again does not
        // replace the tab contents.
        if (this.historyFragment == null)
            this.historyFragment = TSProcessFragment.newInstance();
        if (this.currentWorkFlowFragment == null)
            this.currentWorkFlowFragment = TSProcessFragment.newInstance();

        this.pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager());

        this.pagerAdapter.addFragment(this.historyFragment, this.getString(R.string.text_history_process));
        this.pagerAdapter.addFragment(this.currentWorkFlowFragment, this.getString(R.string.text_current_work_flow));

        this.viewPager.setAdapter(this.pagerAdapter);

        // The page listener is added before setupWithViewPager, and bindLeaveRequest later
        // triggers it by hand for the current page.
        this.pageChangeListener = new LeaveRequestPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.tabLayout.setupWithViewPager(this.viewPager);

        // Nested scrolling is turned off so the list scrolls with the outer page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.rv_request_detail.setLayoutManager(linearLayoutManager);
        this.rv_request_detail.setHasFixedSize(false);
        this.rv_request_detail.setNestedScrollingEnabled(false);

        // Same setup as the detail list: a vertical list that scrolls with the outer page instead
        // of on its own.
        LinearLayoutManager fileLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.rv_file_attach.setLayoutManager(fileLayoutManager);
        this.rv_file_attach.setHasFixedSize(false);
        this.rv_file_attach.setNestedScrollingEnabled(false);

        // The presenter receives this activity twice, once as its view and once as its context;
        // loadData later reads presenter.context.
        if (presenter == null)
            presenter = new LeaveRequestPresenter(this, this);
    }


    @Override
    public SPRecyclerView getRecyclerView() {
        // The base activity gets null here because this screen registers no SPRecyclerView of its
        // own.
        return null;
    }


    @Override
    public void loadData() {
        // The screen is reset to its empty, read-only state before the request arrives;
        // showActions later turns sections back on.
        hideAllViews();
        String params = getIntent().getStringExtra("LeaveRequestParams");
        // A non-empty extra means an existing request and goes through LeaveRequestObserver. A
        // missing or empty extra asks the server for a blank request and goes through
        // LeaveRequestRefreshObserver.
        if (params != null && params.length() > 0) {
            // Network work runs on the io scheduler and results come back on the main thread, so
            // the observers may touch views.
            RetrofitFactory.getRetrofit(presenter.context, "https://demo.timesheet.example/mobileapis/").create(TimeSheetApi.class)
                    .getLeaveRequestById(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LeaveRequestObserver(presenter));
        } else {
            RetrofitFactory.getRetrofit(presenter.context, "https://demo.timesheet.example/mobileapis/").create(TimeSheetApi.class)
                    .createNewLeaveRequest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LeaveRequestRefreshObserver(presenter));
        }

    }


    /**
     * Fills the header, reason, avatar, detail list, department spinner and attachments from one
     * model, and creates a new detail adapter on every call.
     */
    public void bindLeaveRequest(LeaveRequestModel model) {

        this.tv_fullname.setText(model.getUser().getFullName());
        // The format string takes two arguments, previous and current remaining days, and its
        // markup is rendered through Html.fromHtml.
        String remainDayText = String.format(this.getString(R.string.text_remain_day), model.getPreviousRemainDay(), model.getCurrentRemainDay());
        this.tv_remain_day.setText(Html.fromHtml(remainDayText));
        String dayOff = String.format(this.getString(R.string.total_day_request), model.getTotalDateOff());
        this.tv_total_day.setText(Html.fromHtml(dayOff));
        this.edt_reason.setText(model.getDescription());

        // The same placeholder is used while loading and on error, so a missing image URL still
        // shows a round default avatar.
        Picasso.with(this.context)
                .load(model.getUser().getImageUrl())
                .placeholder(R.drawable.bg_avatar_null)
                .error(R.drawable.bg_avatar_null)
                .transform(new CircleTransformation())
                .into(this.user_avatar, null);

        this.requestDetailAdapter = new LeaveRequestDetailAdapter(model.getTSLeaveRequestDetail(), this, this);
        this.rv_request_detail.setAdapter(this.requestDetailAdapter);

        // The spinner lists the model's department names, and setSelection then applies the
        // position the model reports as selected.
        this.departmentAdapter = new ArrayAdapter(this, R.layout.ts_item_spinner_style_white, model.getDepartmentNames());
        this.departmentAdapter.setDropDownViewResource(R.layout.ts_item_spinner_dropdown_white);
        this.departmentSpinner.setAdapter(this.departmentAdapter);

        this.departmentSpinner.setSelection(model.getSelectedDepartmentPosition());

        // An attachment adapter is built only when the document list is non-null and non-empty;
        // otherwise the section is hidden.
        if (model.getDocuments() != null && model.getDocuments().size() > 0) {
            this.layout_attachment.setVisibility(View.VISIBLE);
            this.fileAttachmentAdapter = new FileAttachmentAdapter(model.getDocuments(), this, new AttachmentListener() {
                @Override
                public void onItemClick2(View view, int position, Object itemModel) {
                    // Each row passes its FileAttachModel as the item, and the id of the clicked
                    // child view picks between delete and download.
                    FileAttachModel fileModel = (FileAttachModel)itemModel;
                    switch(view.getId()) {
                        case R.id.btn_delete_file:
                            ConfirmDialog dialog = new ConfirmDialog(CreateLeaveRequestActivity.this);
                            dialog.show();
                            dialog.setTitle(CreateLeaveRequestActivity.this.getString(R.string.confirm_delete_dialog_message));
                            dialog.setMessage(CreateLeaveRequestActivity.this.getString(R.string.confirm_dialog_title));
                            // The anonymous listener itself is passed, and its activity field lets
                            // the delete handler reach this screen.
                            dialog.listener = new DeleteAttachmentListener(this, dialog, fileModel);
                            break;
                        case R.id.btn_download:
                            // The download address is a fixed endpoint with the document ID
                            // appended, and the file keeps the model's file name.
                            String fileUrl = new StringBuilder("https://demo.timesheet.example/mobileapis/api/TimeSheet/DownloadAttachments?documentId=").append(fileModel.getID()).toString();
                            DocumentDownloader downloader = new DocumentDownloader(CreateLeaveRequestActivity.this);
                            String fileName = fileModel.getFileName();
                            fileModel.getExtension();
                            downloader.downloadFile(fileUrl, fileName);
                    }

                }
            });
            this.rv_file_attach.setAdapter(this.fileAttachmentAdapter);
        } else {
            this.layout_attachment.setVisibility(View.GONE);
        }

        // Posted to the view's queue so the page listener runs after this pass, once the adapters
        // above are attached, and sees the current tab index.
        this.viewPager.post(new Runnable() {
            @Override
            public void run() {
                CreateLeaveRequestActivity.this.pageChangeListener.onPageSelected(CreateLeaveRequestActivity.this.viewPager.getCurrentItem());
            }
        });

    }



    /**
     * Two independent switches run here: one on the view id for remove and date fields, and one on
     * the view tag. A single click can therefore open a dialog or picker and also save.
     */
    public void onDetailAction(View view, LeaveRequestDetailModel model) {

        SmoothDateRangePickerFragment datePicker;
        switch (view.getId()) {
            case R.id.btn_remove:
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.show();

                dialog.setTitle(this.getString(R.string.confirm_delete_dialog_message));
                dialog.setMessage(this.getString(R.string.confirm_dialog_title));
                dialog.listener = new DeleteDetailListener(this, dialog, model);
                break;
            case R.id.edt_from_date:
            case R.id.edt_to_date:
            case R.id.layout_from_date:
            case R.id.layout_to_date:
                // All four from/to views open the same range picker, and DatePickerListener
                // applies the chosen range to this detail model.
                datePicker = SmoothDateRangePickerFragment.newInstance(new DatePickerListener(this, model));

                datePicker.show(this.getFragmentManager(), "smoothDateRangePicker");

                // The minimum date is the current moment, so past dates cannot be picked; it is
                // set after show.
                datePicker.setMinDate(Calendar.getInstance());
        }

        if (view.getTag() != null) {
            String code = view.getTag().toString();
            switch (code) {
                // Views tagged "WF-Cancel" or "SP_SHIFT" save the whole request through the
                // presenter; other tags do nothing.
                case "WF-Cancel":
                case "SP_SHIFT":
                    presenter.saveLeaveRequest();
                    break;
            }
        }



    }


    /**
     * Hides every action button and optional section, locks the spinner and text fields, and
     * clears all texts. It is the base state that loadData and showActions build on.
     */
    public void hideAllViews() {
       btn_approve.setVisibility(View.GONE);
        btn_return.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_attach.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_add_detail.setVisibility(View.GONE);

        layout_process_history.setVisibility(View.GONE);
        layout_attachment.setVisibility(View.GONE);
        layout_reason.setVisibility(View.GONE);
        layout_add_detail.setVisibility(View.GONE);
        layout_request_detail.setVisibility(View.GONE);
        layout_comment.setVisibility(View.GONE);

        departmentSpinner.setEnabled(false);
        edt_reason.setEnabled(false);
        edt_comment.setEnabled(false);

        tv_total_day.setText("");
        tv_fullname.setText("");
        tv_remain_day.setText("");
        edt_reason.setText("");
        edt_comment.setText("");
    }


    /**
     * Visibility only accumulates: each matching action code turns items on, and nothing here
     * hides them again. For actions with codes 5 and 7, approve and return are both shown, along
     * with the reason, attachment and detail sections.
     */
    public void showActions(LeaveRequestModel model) {
        hideAllViews();
        // Process history appears only when the model has at least one process entry.
        if (model.getTSLeaveProcess().size() > 0)
            layout_process_history.setVisibility(View.VISIBLE);
        if (model.getTSLeaveProcess().size() > 0)
            layout_attachment.setVisibility(View.VISIBLE);

        layout_reason.setVisibility(View.VISIBLE);
        layout_request_detail.setVisibility(View.VISIBLE);
        // The comment field is enabled, but its layout stays hidden because comments are entered
        // through CommentDialog.
        edt_comment.setEnabled(true);
        layout_comment.setVisibility(View.GONE);


        if (model.getActions() != null) {
            for (int i = 0; i < model.getActions().size(); i++) {
                ItemActionModel action = model.getActions().get(i);
                // Code 2 is the only case that makes the request editable: send, attach and
                // add-detail become visible, and the reason field and department spinner are
                // enabled.
                if (action.getCode() == 2) {
                    btn_send.setVisibility(View.VISIBLE);
                    btn_attach.setVisibility(View.VISIBLE);
                    btn_add_detail.setVisibility(View.VISIBLE);
                    edt_reason.setEnabled(true);
                    departmentSpinner.setEnabled(true);
                    layout_reason.setVisibility(View.VISIBLE);
                    layout_add_detail.setVisibility(View.VISIBLE);
                    layout_request_detail.setVisibility(View.VISIBLE);
                }
                if (action.getCode() == 5) {
                    btn_approve.setVisibility(View.VISIBLE);
                    layout_reason.setVisibility(View.VISIBLE);
                    layout_attachment.setVisibility(View.VISIBLE);
                    layout_request_detail.setVisibility(View.VISIBLE);
                }
                if (action.getCode() == 7) {
                    btn_return.setVisibility(View.VISIBLE);
                    layout_reason.setVisibility(View.VISIBLE);
                    layout_attachment.setVisibility(View.VISIBLE);
                    layout_request_detail.setVisibility(View.VISIBLE);
                }
                // Code 4 shows cancel with the reason and detail sections, but not the
                // attachments.
                if (action.getCode() == 4) {
                    btn_cancel.setVisibility(View.VISIBLE);
                    layout_reason.setVisibility(View.VISIBLE);
                    layout_request_detail.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onItemClick2(View view, int position, Object itemModel) {
        LeaveRequestDetailModel model = (LeaveRequestDetailModel)itemModel;
        this.onDetailAction(view, model);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file;
        switch(requestCode) {
            // Result of the document picker. Only the first selected
            // path is uploaded, even if several are returned.
            case 234:
                if (resultCode == RESULT_OK && data != null) {
                    List<String> listFilePaths = new ArrayList();
                    listFilePaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

                    file = new File(listFilePaths.get(0));
                    presenter.uploadFile(file);
                }

                break;
            // This request code reads the image at cameraImagePath. If the image decodes, it is
            // re-saved through saveBitmapToCache with the argument 50, and the result is uploaded
            // only when it is an existing regular file.
            case 5000:
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = BitmapFactory.decodeFile(this.cameraImagePath);
                    // If decoding returns null, nothing is uploaded and no message is shown.
                    if (bitmap != null) {
                        file = this.saveBitmapToCache(bitmap, 50);
                        if (file != null && file.isFile()) {
                            presenter.uploadFile(file);
                        } else {
                            CommonUtils.showToastIfNotEmpty(this, this.getString(R.string.text_image_invalid));
                        }
                    }
                }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_add_detail:
                // The current presenter.leaveRequest is posted as it stands to add a detail, and
                // the reply is handled by LeaveRequestErrorObserver.
                RetrofitFactory.getRetrofit(presenter.context, "https://demo.timesheet.example/mobileapis/").create(TimeSheetApi.class)
                        .addLeaveRequestDetail(presenter.leaveRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LeaveRequestErrorObserver(presenter));
                break;
            case R.id.btn_attach:
                this.showPickFileDialog();
                break;
            case R.id.btn_email:
                LeaveRequestModel mail = presenter.leaveRequest;
                // With no loaded request, null is passed on as the address.
                this.sendEmail(mail != null ? mail.getUser().getEmail() : null);
                break;
            case R.id.btn_send:
                // The reason is read into the model before validation, so the checks below see the
                // text currently typed.
                presenter.readReason();
                // A request needs a reason and at least one detail before it is sent
                boolean valid = false;
                LeaveRequestModel request = presenter.leaveRequest;
                if (request == null) {
                    CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) presenter.view, presenter.context.getString(R.string.mesage_leave_request_invalid));
                } else if (request.getDescription() != null && presenter.leaveRequest.getDescription().length() > 0) {
                    if (presenter.leaveRequest.getTSLeaveRequestDetail().size() <= 0) {
                        CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) presenter.view, presenter.context.getString(R.string.mesage_leave_request_detail_no_item));
                    } else {
                        valid = true;
                    }
                } else {
                    CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) presenter.view, presenter.context.getString(R.string.mesage_leave_request_reason_invalid));
                }
                if (valid) {
                    try {
                        presenter.readReason();
                        // The outgoing copy has user, status, department and process nulled, and
                        // those setters act on the clone rather than on presenter.leaveRequest.
                        LeaveRequestModel sendModel = (LeaveRequestModel) presenter.leaveRequest.clone();
                        sendModel.setUser(null);
                        sendModel.setTSLeaveRequestStatus(null);
                        sendModel.setDepartment(null);
                        // The send action gets a fresh random ID, the code and name SEND_REQUEST,
                        // the stored login name as creator and updater, and the current time for
                        // both dates.
                        ActionModel sendAction = new ActionModel();
                        sendAction.setCode("SEND_REQUEST");
                        sendAction.setID(UUID.randomUUID().toString());
                        sendAction.setName("SEND_REQUEST");
                        sendAction.setCreatedBy(PrefsHelper.getUserInfo().getLoginName());
                        sendAction.setCreatedDate(new Date());
                        sendAction.setUpdatedBy(PrefsHelper.getUserInfo().getLoginName());
                        sendAction.setUpdatedDate(new Date());
                        sendModel.setUserAction(sendAction);
                        sendModel.setDepartment(null);
                        sendModel.setTSLeaveProcess(null);
                        // The server's reply to the save is handled by StatusUpdateObserver.
                        RetrofitFactory.getRetrofit(presenter.context, "https://demo.timesheet.example/mobileapis/")
                                .create(TimeSheetApi.class).saveLeaveRequest(sendModel).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new StatusUpdateObserver(presenter));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.btn_phone:
                LeaveRequestModel phone = presenter.leaveRequest;
                this.callPhone(phone != null ? phone.getUser().getPhone() : null);
                break;
            // Of the buttons registered in setupViews, only approve, cancel and return reach this
            // branch, and each opens a comment dialog with a matching title.
            default:
                CommentDialog commentDialog = new CommentDialog(this);
                commentDialog.show();
                switch (view.getId()) {
                    case R.id.btn_approve:
                        commentDialog.setTitle(this.getString(R.string.confirm_approve_dialog_title));
                        break;
                    case R.id.btn_cancel:
                        commentDialog.setTitle(this.getString(R.string.confirm_cancel_dialog_title));
                        break;
                    case R.id.btn_return:
                        commentDialog.setTitle(this.getString(R.string.confirm_return_dialog_title));
                }

                commentDialog.listener = new CommentDialog.CommentListener() {
                    @Override
                    public void onComment(View v, String comment) {
                        // An empty comment shows a toast and leaves the dialog open; a non-empty
                        // one is copied into edt_comment before the status is submitted.
                        if (comment.length() <= 0) {
                            CommonUtils.showToastIfNotEmpty(CreateLeaveRequestActivity.this, CreateLeaveRequestActivity.this.getString(R.string.mesage_leave_request_comment_invalid));
                        } else {
                            CreateLeaveRequestActivity.this.edt_comment.setText(comment);
                            // The switch uses view, the button clicked in onClick, not v from the
                            // dialog, so approve maps to WF-Next, cancel to WF-Cancel and return
                            // to WF-Reject.
                            switch (view.getId()) {
                                case R.id.btn_approve:
                                    commentDialog.dismiss();
                                    CreateLeaveRequestActivity.this.presenter.submitStatus("WF-Next");
                                    break;
                                case R.id.btn_cancel:
                                    commentDialog.dismiss();
                                    CreateLeaveRequestActivity.this.presenter.submitStatus("WF-Cancel");
                                    break;
                                case R.id.btn_return:
                                    commentDialog.dismiss();
                                    CreateLeaveRequestActivity.this.presenter.submitStatus("WF-Reject");
                                    break;
                            }

                        }
                    }
                };
        }


    }

    /**
     * Click listener of the attachment rows; the delete confirmation reaches the screen through
     * activity.
     */
    public abstract class AttachmentListener implements BaseItemAdapter.ItemClickListener {
        /**
         * Captures the enclosing activity so that handlers given only this listener can reach the
         * screen.
         */
        public final CreateLeaveRequestActivity activity = CreateLeaveRequestActivity.this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 800:
                // callPhone is repeated only when exactly one permission result comes back and it
                // is granted.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LeaveRequestModel leaveReq = presenter.leaveRequest;
                    this.callPhone(leaveReq != null ? leaveReq.getUser().getPhone() : null);
                }
        }
    }

}
