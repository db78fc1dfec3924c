/*
 * Runs a screen where the user reviews a document, picks processors as chips, optionally picks a
 * signature, and submits an assignment to the portal API. setupViews binds views and reads intent
 * extras. loadData then fills the header and the sender and receiver according to TYPE_SCREEN, and
 * starts several asynchronous requests whose observer and listener classes are handed this
 * activity. The chip suggestions come from a cached department tree or from the network with
 * retries, and the chosen processors and signature come back through onActivityResult.
 * submitAssign packs the chips, date range, switches, files and parent id into one request and, on
 * success, finishes with RESULT_OK carrying the document id. EventBus registration between onStart
 * and onStop lets date range changes recompute the displayed processing duration.
 */
package com.dravivo.sureportal.app.assign;

import com.lacviet.spchipinput.model.ChipItem;
import app.ui.helpers.UiHelper;
import app.assign.callback.AssignInfoObserver;
import app.assign.callback.CategoryListObserver;
import app.assign.callback.NextWorkFlowStepObserver;
import app.assign.callback.ReviewChipsListener;
import app.assign.callback.ReviewHeaderListener;
import app.assign.callback.TrackingForUserObserver;
import app.assign.callback.TreeUserDepartmentObserver;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.prefs.PrefsHelper;
import app.adapter.SpinnerColorAdapter;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.AssignRespone;
import com.dravivo.sureportal.models.assign.AssignTrackingDocumentRequest;
import com.dravivo.sureportal.models.assign.AssignTrackingInfoDocumentRequest;
import com.dravivo.sureportal.models.assign.GetNextWorkFlowStepRequest;
import com.dravivo.sureportal.models.assign.GetTreeUserDepartmentByDocumentRequest;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListCategorizeTrackingRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.assign.ListTrackingForUserRequest;
import com.dravivo.sureportal.models.assign.NextWorkFlowStepModel;
import com.dravivo.sureportal.models.assign.NumDayProcessRequest;
import com.dravivo.sureportal.models.assign.NumDayProcessRespone;
import com.dravivo.sureportal.models.assign.SignatureModel;
import com.dravivo.sureportal.models.eventbus.DateTimeMessageEvent;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPSwitchView;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observer;

/**
 * Fields are public so that the observer and listener classes constructed with this activity can
 * reach views and state directly; loadData depends on the fields that setupViews assigns, so
 * setupViews has to run first.
 */
public class ReviewAssignActivity extends BaseAuthorizeActivity implements View.OnClickListener {
    public TextView totalDateText;
    public ChipsInput chipsInput;
    public SPHeader header;
    public ImageView sendAvatarImage;
    public TextView sendNameText;
    public TextView sendJobText;
    public ImageView receiverAvatarImage;
    public TextView receiverNameText, receiverJobText;
    public RelativeLayout receiverLayout;
    public TextView docDateText;
    public TextView summaryText;
    public SPSwitchView reportSwitch;
    public SPSwitchView sendMailSwitch;
    public LinearLayout signatureLayout;
    public TextView signatureNameText;
    public ImageView signatureImage;
    public ImageView stampImage;
    public RelativeLayout emptySignatureLayout;
    /**
     * Holds the chosen from/to dates; submitAssign reads them with getDateFrom and getDateTo, and
     * its changes reach this screen as DateTimeMessageEvent posts.
     */
    public SPDateTimeRangeChoose dateTimeRange;
    @BindView(R.id.text_document_assigndocument_chon)
    public TextView buttonChooseProcessor;

    @BindView(R.id.text_document_assigndocument_chonchuky)
    public TextView buttonChooseSignature;

    @BindView(R.id.editext_text_document_assigndocument_commment)
    public EditText editTextDescription;

    @BindView(R.id.editext_document_password)
    public EditText editTextPasswordSignature;

    /**
     * Filled only by the result for request code 70 in onActivityResult; stays null until a
     * signature is chosen.
     */
    public SignatureModel signature;

    /**
     * Set to the current time in loadData and only used to render docDateText.
     */
    public Date documentDate;

    /**
     * Flat list of selectable users built by addFilterableUsers from the department tree and
     * handed to chipsInput as its suggestion list; it is appended to and never cleared here.
     */
    public List<ItemFilterAssignUserModel> filterableUsers;
    public List<ItemFilterAssignUserModel> allFilterUsers;

    /**
     * Sent to ChooseProcessorActivity on each launch and replaced by that activity's result; it
     * starts as an empty list in setupViews, so the first launch never passes null.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> processorList;
    /**
     * Remembers the previous chooser result so its chips can be removed before a new result is
     * applied; it points to the same list object as processorList.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;

    public String departmentId;
    public String itemType;
    public String documentId;
    public String workFlowStepId;
    /**
     * Fallback parent id for submitAssign, used whenever assignByAdapter was never created.
     */
    public String parentId;

    public Date startDate = new Date();
    /**
     * Default range ends 86,400,000 ms, that is 24 hours, after startDate; both values feed only
     * the first loadProcessingDuration call.
     */
    public Date endDate = new Date(startDate.getTime() + 86400000);

    /**
     * Read from TYPE_SCREEN with -1 as the default, so a missing extra runs neither the screenType
     * 1 branch nor the screenType 2 branch of loadData.
     */
    public int screenType;
    /**
     * Looked up by tag in setupViews; submitAssign calls getAttachedFiles on it, so the layout
     * must contain a fragment tagged fragment_upload.
     */
    public UploadAttachFileFragment attachFileFragment;

    // Chọn người xử lý tiếp theo của trình ký văn bản
    public List<NextWorkFlowStepModel> nextWorkFlowSteps;
    public LinearLayout nextProcessorLayout;
    public Spinner nextProcessorSpinner;
    public ArrayList<SPSpinnerModel> nextProcessorItems;
    public SpinnerColorAdapter nextProcessorAdapter;

    public LinearLayout assignByLayout;
    public Spinner assignBySpinner;
    @BindView(R.id.layout_assign)
    public LinearLayout layoutAssign;

    /**
     * Items for assignBySpinner; the code of the selected item becomes the parent id in
     * submitAssign.
     */
    public ArrayList<SPSpinnerModel> assignByItems;
    public SpinnerColorAdapter assignByAdapter;

    public LinearLayout groupAssignLayout;
    public Boolean isInComing;
    /**
     * Ids of every document to assign in one request; when the LIST_DOCUMENT_ID extra is absent
     * this stays null until submitAssign fills it with documentId.
     */
    public ArrayList<String> documentIds;

    /**
     * Rebuilt on each submitAssign call from the chip action types: 1 goes to the primary list, 2
     * to the support list and 3 to the read-only list.
     */
    public List<String> primaryAssignIds;
    public List<String> readOnlyAssignIds;
    public List<String> supportAssignIds;

    public static final int initialValue = 0;

    /**
     * Counts retries of loadProcessorList; it is shared by the onError and onComplete paths and
     * never reset, so at most three retries happen over the activity's lifetime.
     */
    public int retryCount = initialValue;
    /**
     * Read in loadData; when true on screenType 2 it makes the signature section visible.
     */
    public boolean isApproveCa;

    /**
     * Binds views and copies intent extras into fields; it sends no requests, leaving those to
     * loadData.
     */
    @Override
    public void setupViews() {

        // Must come before any use of the @BindView fields, such as the click listeners set in
        // loadData, or those fields are still null.
        ButterKnife.bind(this);
        RelativeLayout rootView = findViewById(R.id.rootView);
        ScrollView scrollView = findViewById(R.id.scrollView);

        // Init view
        chipsInput = findViewById(R.id.chips_input_processor);

        totalDateText = findViewById(R.id.txt_total_date);
        header = findViewById(R.id.spHeader);
        sendAvatarImage = findViewById(R.id.img_avatar_send);
        sendNameText = findViewById(R.id.txt_name_send);
        sendJobText = findViewById(R.id.txt_job_send);
        receiverAvatarImage = findViewById(R.id.img_avatar_receiver);
        receiverNameText = findViewById(R.id.txt_name_receiver);
        receiverJobText = findViewById(R.id.txt_job_receiver);
        receiverLayout = findViewById(R.id.layout_receiver);
        docDateText = findViewById(R.id.txt_doc_date);
        summaryText = findViewById(R.id.txt_summary);
        reportSwitch = findViewById(R.id.swt_report);
        sendMailSwitch = findViewById(R.id.swt_send_mail);
        SPSwitchView sendSmsSwitch = findViewById(R.id.swt_send_sms);

        signatureLayout = findViewById(R.id.layout_signature);
        signatureNameText = findViewById(R.id.txt_name_signature);
        signatureImage = findViewById(R.id.img_signature);
        stampImage = findViewById(R.id.img_stamp);
        emptySignatureLayout = findViewById(R.id.layout_empty_signature);

        nextProcessorLayout = findViewById(R.id.layout_processor_next);

        nextProcessorSpinner = findViewById(R.id.sp_processor_next);

        assignByLayout = findViewById(R.id.layout_assign_by);

        assignBySpinner = findViewById(R.id.sp_assign_by);

        groupAssignLayout = findViewById(R.id.layout_group_assign);

        documentIds = getIntent().getStringArrayListExtra("LIST_DOCUMENT_ID");

        dateTimeRange = findViewById(R.id.sp_date_time_range);
        // Hands the widget the support FragmentManager before any other call is made on it.
        dateTimeRange.fragmentManager = getSupportFragmentManager();

        // The widget's choose-time option follows a value stored in preferences rather than an
        // intent extra.
        dateTimeRange.setChooseTime(PrefsHelper.isOnChooseTime());

        /*
        Get data from bundle
         */
        departmentId = getIntent().getStringExtra("DEPARTMENT_ID");
        documentId = getIntent().getStringExtra("ID_DOCUMENT");
        workFlowStepId = getIntent().getStringExtra("WORK_FLOW_STEP_ID");

        parentId = getIntent().getStringExtra("ID_PARENT");
        isInComing = getIntent().getBooleanExtra("IS_IN_COMING", false);

        itemType = getIntent().getStringExtra("ITEM_TYPE");

        // A null or empty ID_PARENT is replaced by the fixed GUID constant that this class also
        // uses in other requests, so submitAssign never sends an empty parent id.
        if (parentId == null || parentId.length() == 0)
            parentId = "00000000-0000-0000-0000-000000000000";

        processorList = new ArrayList<>();

        chipsInput.setMaxHeight(5000);

        // Looked up by tag rather than created here; if no fragment has that tag the field is
        // null.
        attachFileFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");
    }

    /**
     * Fills the screen for the chosen screen type, starts the asynchronous loads and wires up
     * listeners; the observers are given this activity to write their results into it.
     */
    @Override
    public void loadData() {

        LanguageUtils.translateLayout(getWindow().getDecorView(), context);

        /*
       Load document date time
         */
        documentDate = new Date();
        // The quoted Th is a literal placed between day and month, so 5 March renders as "05
        // Th03".
        SimpleDateFormat format = new SimpleDateFormat("dd 'Th'MM");
        String date = format.format(documentDate);

        docDateText.setText(date);

        screenType = getIntent().getIntExtra("TYPE_SCREEN", -1);

        isApproveCa = getIntent().getBooleanExtra("IS_APPROVE_CA", false);

        /*
         Header
         */
        if (screenType == 2) {

            if (!isInComing)
                groupAssignLayout.setVisibility(View.GONE);

            /*
             Data Receiver
             */
            LoginResponseModel.DataBean bean = PrefsHelper.getUserInfo();

            // The avatar is loaded only when the stored user has a picture URL; otherwise the view
            // keeps its layout default.
            String URL = bean.getPicture();

            if (URL != null) {
                CommonUtils.loadAvatar(URL, receiverAvatarImage, context);
            }

            String receiverName = bean.getFullName();

            receiverNameText.setText(receiverName);

            String receiverJob = bean.getJobTitle();

            receiverJobText.setText(receiverJob);

            /*
             Data Send
             */

            String sendAvatar = getIntent().getStringExtra("AVATAR_SEND");

            if (sendAvatar != null)
                CommonUtils.loadAvatar(sendAvatar, sendAvatarImage, context);
            String sendName = getIntent().getStringExtra("NAME_SEND");

            sendNameText.setText(sendName);

            String sendJob = getIntent().getStringExtra("JOB_SEND");

            sendJobText.setText(sendJob);

            String summary = getIntent().getStringExtra("SUMMARY_DOCUMENT");

            summaryText.setText(summary);

            header.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_duyet));
            header.setTextRightTwo(LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_tralai));
            header.setTextRightThree(LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_dinhkem));

            if (isApproveCa) {
                signatureLayout.setVisibility(View.VISIBLE);
            }

            // Hides the group section even when it is incoming, so on this screen type the check
            // above has no visible effect.
            groupAssignLayout.setVisibility(View.GONE);
            layoutAssign.setVisibility(View.GONE);

            // getNextWorkflowStep
            GetNextWorkFlowStepRequest getNextWorkFlowStepRequest =
                    new GetNextWorkFlowStepRequest(documentId);

            // The request runs on the io scheduler and is observed on the main thread, so
            // NextWorkFlowStepObserver can update views; every request in this class follows this
            // pattern except the two RetrofitFactory helper calls.
            RetrofitFactory.buildPortalRetrofit(context)
                    .create(SurePortalApi.class)
                    .getNextWorkFlowStep(getNextWorkFlowStepRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new NextWorkFlowStepObserver(this));
        }

       /*
        Assign task
         */
        if (screenType == 1) {

            LoginResponseModel.DataBean bean = PrefsHelper.getUserInfo();

            String sendName = bean.getFullName();

            sendNameText.setText(sendName);

            String sendJob = bean.getJobTitle();

            sendJobText.setText(sendJob);

            String URL = bean.getPicture();

            CommonUtils.loadAvatar(URL, sendAvatarImage, context);

            summaryText.setVisibility(View.GONE);

            receiverLayout.setVisibility(View.GONE);

            header.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_giaoviec));
            header.setTextRightTwo(LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_dinhkem));

            // getAssignTrackingInfoDocument
            AssignTrackingInfoDocumentRequest request =
                    new AssignTrackingInfoDocumentRequest(documentId);

            RetrofitFactory.buildPortalRetrofit(context)
                    .create(SurePortalApi.class)
                    .getAssignTrackingInfoDocument(request)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AssignInfoObserver(this));


            // The spinner starts with one localized item whose code is the fixed GUID, so
            // submitAssign has a selectable parent id even before TrackingForUserObserver returns.
            assignByItems = new ArrayList<>();
            SPSpinnerModel model = new SPSpinnerModel();
            model.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_congviecmoi);
            model.Code = "00000000-0000-0000-0000-000000000000";
            assignByItems.add(model);

            assignByAdapter = new SpinnerColorAdapter(context, R.layout.item_spinner_black,
                    R.layout.item_dropdown, assignByItems);

            assignBySpinner.setAdapter(assignByAdapter);

            // Load assign by list
            ListTrackingForUserRequest trackingForUserRequest =
                    new ListTrackingForUserRequest(documentId);

            Observer<EncryptedResponeModel> observer = new TrackingForUserObserver(this);

            // Unlike the other requests, no schedulers are set here; the helper's returned
            // Observable is subscribed to as it is.
            RetrofitFactory.getListTrackingForUser2(this, trackingForUserRequest).subscribe(observer);
        }

        // The tree request is sent only when ITEM_TYPE is exactly "Document"; the isEmpty check
        // keeps equals from being called on null.
        if (!TextUtils.isEmpty(itemType) && itemType.equals("Document")) {

            GetTreeUserDepartmentByDocumentRequest getTreeUserDepartmentByDocumentRequest =
                    new GetTreeUserDepartmentByDocumentRequest(documentId, departmentId);

            RetrofitFactory.buildPortalRetrofit(context)
                    .create(SurePortalApi.class)
                    .getTreeUserDepartmentByDocument(getTreeUserDepartmentByDocumentRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TreeUserDepartmentObserver(this));
        }

        // Both lists are created before loadProcessorList runs below, because the cached path
        // fills filterableUsers at once, before this method returns.
        chipsInput.requestFocus();
        filterableUsers = new ArrayList<>();
        allFilterUsers = new ArrayList<>();

        // Shows the duration for the default 24-hour range until the user changes the range, after
        // which onMessageDateTimeEvent takes over.
        loadProcessingDuration(CommonUtils.formatDate(startDate, "yyyy-MM-dd HH:mm"), CommonUtils.formatDate(endDate, "yyyy-MM-dd HH:mm"));

        ListCategorizeTrackingRequest request = new ListCategorizeTrackingRequest("");

        RetrofitFactory.buildPortalRetrofit(context)
                .create(SurePortalApi.class)
                .getListCategorizeTracking(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CategoryListObserver(this));


        /*
        Attach Listener
         */

        loadProcessorList();

        header.setOnSpHeaderListener(new ReviewHeaderListener(this));
        buttonChooseProcessor.setOnClickListener(this);
        buttonChooseSignature.setOnClickListener(this);
        // Register the listener and make it the current one
        ReviewChipsListener chipsListener = new ReviewChipsListener(this);
        // The listener is both added to the widget's listener list and set as its current
        // listener, so it is notified through either path.
        chipsInput.chipsListenerList.add(chipsListener);
        chipsInput.chipsListener = chipsListener;
    }

    /**
     * Asks the server how long the range from startDate to endDate lasts, and writes days, hours
     * and minutes into totalDateText, skipping every part that is zero. Example: day 2, hour 0,
     * minute 15 gives "2", the day label, "15" and the minute label run together; if all three are
     * zero the text becomes empty. Errors are ignored and leave the previous text in place.
     */
    public final void loadProcessingDuration(String startDate, String endDate) {

        NumDayProcessRequest request = new NumDayProcessRequest(startDate, endDate);
        RetrofitFactory.buildPortalRetrofit(context)
                .create(SurePortalApi.class)
                .getNumDayProcess(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        Gson gson = new Gson();
                        String JsonData = encryptedResponeModel.getD();
                        // The payload in getD is decrypted before Gson parses it; a null response
                        // would throw when getStatus is called on the next line.
                        NumDayProcessRespone response = gson.fromJson(CommonUtils.decryptPayload(JsonData), NumDayProcessRespone.class);

                        // The isDestroyed check stops the text from being set after the activity
                        // is gone.
                        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && !isDestroyed()) {
                            String displayDate = "";
                            if (response.getData().getDay() > 0) {
                                displayDate += String.valueOf(response.getData().getDay()) + LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_ngay);
                            }
                            if (response.getData().getHour() > 0) {
                                displayDate += String.valueOf(response.getData().getHour()) + LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_gio);
                            }
                            if (response.getData().getMinute() > 0) {
                                displayDate += String.valueOf(response.getData().getMinute()) + LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_phut);
                            }
                            totalDateText.setText(displayDate);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Walks the department tree depth first and adds one suggestion for each node that has a job
     * title, including nodes deeper down, since children are visited whether or not the parent
     * qualified. The key is value|parentID, so one user under two parents gives two entries. Each
     * entry gets action type 1 and the primary color list, and getValue must not be null or concat
     * throws.
     */
    public final void addFilterableUsers(List<ListFilterTreeUserDepartmentModel> models) {

        for (ListFilterTreeUserDepartmentModel item : models) {
            if (item.getJobTitle() != null) {
                ItemFilterAssignUserModel userModel = new ItemFilterAssignUserModel(item.getText(), item.getValue(), item.getValue().concat("|").concat(item.getParentID()),
                        1, CommonUtils.getPrimaryTaskColorList(context));

                filterableUsers.add(userModel);
            }

            if (item.getChildrens() != null) {
                List<ListFilterTreeUserDepartmentModel> childrenItems = item.getChildrens();
                // Recursion depth equals the tree depth, and the same filterableUsers list
                // collects entries from every level.
                addFilterableUsers(childrenItems);
            }
        }
    }

    /**
     * Load process list from cache in sharePreference
     */
    public final void loadProcessorList() {
        // Uses the cached processor tree when it has data; otherwise it fetches the tree, stores
        // it with Hawk and reads it back in onComplete, retrying at most three times.
        ListFilterTreeUserDepartmentResponse response = PrefsHelper.getProcessorList();

        // A null or empty data list counts as a cache miss.
        if (response.getData() == null || response.getData().size() == 0) {
            ListFilterTreeUserDepartmentRequest request =
                    new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "1", "");

            Observer<EncryptedResponeModel> observer = new Observer<EncryptedResponeModel>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                }

                @Override
                public void onNext(EncryptedResponeModel encryptedResponeModel) {
                    Gson gson = new Gson();
                    String JsonData = encryptedResponeModel.getD();
                    ListFilterTreeUserDepartmentResponse response = gson.fromJson(CommonUtils.decryptPayload(JsonData), ListFilterTreeUserDepartmentResponse.class);

                    // Stores the whole parsed response; onComplete reads the list back through
                    // PrefsHelper rather than from this local variable.
                    Hawk.put("LIST_PROCESSOR", response);
                }

                // Checks before incrementing, so with retryCount at 0, 1 and 2 a new request is
                // made and at 3 none is; each retry builds a new observer.
                @Override
                public void onError(Throwable e) {

                    // Retry at most three times
                    if (retryCount < 3)
                        loadProcessorList();
                    retryCount++;

                }

                @Override
                public void onComplete() {
                    // Returns early after destruction so chipsInput is never touched on a finished
                    // activity.
                    if (isDestroyed())
                        return;
                    ListFilterTreeUserDepartmentResponse response = PrefsHelper.getProcessorList();
                    // Empty data after a successful call uses the same shared retry counter as
                    // onError.
                    if (response.getData() != null && response.getData().size() != 0) {

                        addFilterableUsers(response.getData());
                        chipsInput.setFilterableList(filterableUsers);

                    } else {
                        // Retry at most three times
                        if (retryCount < 3)
                            loadProcessorList();
                        retryCount++;
                    }
                }
            };

            RetrofitFactory.getListFilterTreeUserDepartment2(this.context, request).subscribe(observer);
        } else {
            // Cache hit: suggestions are filled at once, before loadData goes on to the header
            // listener.
            addFilterableUsers(response.getData());
            chipsInput.setFilterableList(filterableUsers);
        }
    }


    /**
     * Builds one AssignTrackingDocumentRequest holding a single tracking entry for every id in
     * documentIds. The entry carries the comment, formatted dates, switch states, chip ids split
     * by action type, attached files and parent id. On success it hides the progress dialog, shows
     * a toast, returns the document id with RESULT_OK and finishes.
     */
    public final void submitAssign() {

        AssignTrackingDocumentRequest request = new AssignTrackingDocumentRequest();

        // With no LIST_DOCUMENT_ID extra, only documentId is sent; the list is kept on the field,
        // so a later call reuses it.
        if (documentIds == null) {
            documentIds = new ArrayList<>();
            documentIds.add(documentId);
        }
        request.setDocumentID(documentIds);

        ArrayList<AssignTrackingDocumentRequest.LstAssignTrackingBean> lstAssignTracking = new ArrayList<>();
        AssignTrackingDocumentRequest.LstAssignTrackingBean bean = new AssignTrackingDocumentRequest.LstAssignTrackingBean();

        bean.setAssignByLoginName("");
        bean.setDescription(editTextDescription.getText().toString());
        // Dates are sent in the form yyyy-MM-dd'T'HH:mm:ss, unlike the yyyy-MM-dd HH:mm form used
        // for the duration request.
        bean.setFromDate(CommonUtils.formatDate(dateTimeRange.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
        bean.setToDate(CommonUtils.formatDate(dateTimeRange.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));
        bean.setIsReport(this.reportSwitch.checked);
        bean.setIsSendMail(sendMailSwitch.checked);

        List<ChipItem> chipsInputData = chipsInput.getSelectedChipList1();

        primaryAssignIds = new ArrayList<>();
        readOnlyAssignIds = new ArrayList<>();
        supportAssignIds = new ArrayList<>();

        // Chips whose action type is not 1, 2 or 3 are left out of all three lists and so are not
        // assigned at all.
        for (ChipItem item : chipsInputData) {

            if (item.getTypeAction() == 1) {
                primaryAssignIds.add(
                        item.getCode()
                );
            }

            if (item.getTypeAction() == 2) {
                supportAssignIds.add(
                        item.getCode()
                );
            }

            if (item.getTypeAction() == 3) {
                readOnlyAssignIds.add(
                        item.getCode()
                );
            }
        }

        bean.setPrimaryAssignTo(primaryAssignIds);
        bean.setReadOnlyAssignTo(readOnlyAssignIds);
        bean.setSupportAssignTo(supportAssignIds);
        // attachFileFragment must be non-null here, or submit throws before any request is made.
        bean.setFiles(attachFileFragment.getAttachedFiles());

        // Get parentId from Spinner
        String parentId = this.parentId;

        if (assignByAdapter != null)
            parentId = assignByAdapter.getItem(assignBySpinner.getSelectedItemPosition()).getCode();

        bean.setParentID(parentId);

        lstAssignTracking.add(bean);
        request.setLstAssignTracking(lstAssignTracking);

        RetrofitFactory.buildPortalRetrofit(context)
                .create(SurePortalApi.class)
                .assignListTrackingDocument(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {

                        // The helper logs the raw payload under the SendDocument tag and returns
                        // the Gson instance used on the next line.
                        Gson gson = UiHelper.logInfoAndCreateGson(encryptedResponeModel.getD(), "SendDocument");

                        AssignRespone response = gson.fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), AssignRespone.class);

                        // A non-success status shows nothing here; only onComplete then hides the
                        // progress dialog.
                        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && !isDestroyed()) {

                            hideProgressDialog();
                            // An empty server message is replaced by a localized success text; a
                            // null message would throw on isEmpty.
                            CommonUtils.showToastIfNotEmpty(ReviewAssignActivity.this.context, response.getMessage().isEmpty() ? LanguageUtils.getLocalizedString(context, R.string.text_document_assigndocument_giaoviecthanhcong) : response.getMessage());
                            Intent intent = new Intent();
                            intent.putExtra("ID_DOCUMENT", ReviewAssignActivity.this.documentId);
                            ReviewAssignActivity.this.setResult(RESULT_OK, intent);
                            ReviewAssignActivity.this.finish();
                        }
                    }

                    // Any network or parsing error gives a generic localized warning, and the
                    // message is logged.
                    @Override
                    public void onError(Throwable e) {
                        if (isDestroyed())
                            return;
                        hideProgressDialog();
                        Log.i("SendDocumentError", String.valueOf(e.getMessage()));
                        CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
                    }

                    @Override
                    public void onComplete() {
                        if (isDestroyed())
                            return;
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Handles results from the two screens started in onClick: 54 brings back processors as chips
     * and 70 brings back a signature. Any other code, or a result other than RESULT_OK, changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 54:

                if (resultCode == RESULT_OK) {
                    // Clear old data
                    if (selectedProcessors != null) {
                        // Chips from the previous chooser result are removed by code first, so
                        // applying a new result replaces the old selection instead of adding to
                        // it.
                        for (ListFilterTreeUserDepartmentModel item : selectedProcessors) {
                            chipsInput.removeChipByCode(item.getCode());
                        }
                    }

                    // data must be non-null when the result is RESULT_OK, since the list is read
                    // from it without a check.
                    processorList = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    selectedProcessors = processorList;

                    for (ListFilterTreeUserDepartmentModel item : processorList) {

                        // Flags are checked in order, so an item with more than one set becomes a
                        // type 1 chip if action one is set, otherwise type 2, then type 3. An item
                        // with none set is removed by label, not by code.
                        if (item.isActionOne()) {
                            chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 1, CommonUtils.getPrimaryTaskColorList(context));
                        } else if (item.isActionTwo()) {
                            chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 2, CommonUtils.getSupportTaskColorList(context));
                        } else if (item.isActionThree()) {
                            chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 3, CommonUtils.getReadOnlyTaskColorList(context));
                        } else
                            chipsInput.removeChipByLabel(item.getText());
                    }
                }

                break;

            // A chosen signature hides the empty placeholder and shows the name plus the stamp and
            // signature images decoded from Base64.
            case 70:

                if (resultCode == RESULT_OK) {
                    emptySignatureLayout.setVisibility(View.GONE);
                    signature = data.getParcelableExtra("SIGNATURE_DATA");
                    signatureNameText.setText(signature.getName());
                    stampImage.setImageBitmap(CommonUtils.decodeBase64Bitmap(signature.getStampImage()));
                    signatureImage.setImageBitmap(CommonUtils.decodeBase64Bitmap(signature.getSingatureImage()));

                }

                break;

            default:
                break;
        }

    }

    /**
     * Opens either the processor chooser or the signature chooser; the request codes 54 and 70
     * must match the cases in onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.text_document_assigndocument_chon:
                Intent intent = new Intent(ReviewAssignActivity.this, ChooseProcessorActivity.class);
                intent.putExtra("DEPARTMENT_ID", departmentId);
                // The current processorList goes to the chooser, and its result replaces the list
                // in onActivityResult.
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", processorList);
                intent.putExtra("ITEM_TYPE", itemType);
                intent.putExtra("DEPARTMENT_ID", departmentId);
                intent.putExtra("ID_DOCUMENT", documentId);
                startActivityForResult(intent, 54);

                break;
            case R.id.text_document_assigndocument_chonchuky:
                intent = new Intent(ReviewAssignActivity.this, ChooseSignatureActivity.class);
                startActivityForResult(intent, 70);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_review_assign;
    }

    /*
    Handle datetime choose
     */
    @org.greenrobot.eventbus.Subscribe
    public void onMessageDateTimeEvent(DateTimeMessageEvent eventMessage) {

        loadProcessingDuration(eventMessage.dateTimeStringFrom, eventMessage.dateTimeStringTo);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so date events posted while the activity is
        // stopped are not delivered here.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before calling super so that no event reaches this activity once it has
        // stopped.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
