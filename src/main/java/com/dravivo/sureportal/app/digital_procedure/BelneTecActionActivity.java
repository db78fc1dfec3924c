/*
 * Runs the screen where the signed-in user acts on one digital procedure: approve, audit, reject
 * or return it; assign it to several users with an execution mode; or transfer it to one user.
 * Intent string extras pick the mode. loadData fills the header, prepares the action switches or
 * the user picker, and starts the server checks. The header's right button checks the note and
 * inputs, then sends one Retrofit request per chosen action through RxJava, and observer classes
 * built with this activity handle each result. When approval needs a digital signature, the
 * attachment page is shown with the signing position scaled onto the screen.
 */
package com.dravivo.sureportal.app.digital_procedure;

import com.lacviet.spchipinput.model.ChipItem;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.digital.procedure.listeners.ActionAttachmentsConsumer;
import app.digital.procedure.listeners.ActionErrorConsumer;
import app.digital.procedure.listeners.ActionFailureConsumer;
import app.digital.procedure.listeners.ActionFileDataParser;
import app.digital.procedure.listeners.ActionSignatureConsumer;
import app.digital.procedure.listeners.ActionSignatureParser;
import app.digital.procedure.listeners.DistributeSelectListener;
import app.digital.procedure.listeners.ScrollToBottomRunnable;
import app.digital.procedure.listeners.UserAssignConsumer;
import app.document.types.ActionStatus;
import app.document.types.ExecutionMode;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.adapter.SigningPositionAdapter;
import app.adapter.SpinnerColorAdapter;
import app.ui.widgets.DividerItemDecoration;
import app.util.ApproveAltObserver;
import app.util.ApproveObserver;
import app.portal.core.util.AssignObserver;
import app.util.AuditObserver;
import app.util.CommonUtils;
import app.util.RejectObserver;
import app.util.ReturnObserver;
import app.portal.core.util.TransferObserver;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignature;
import com.dravivo.sureportal.models.digital_procedure.DigitalSignatureFileDataRequest;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAction;
import com.dravivo.sureportal.models.digital_procedure.ProcedureActionRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAssignRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPosition;
import com.dravivo.sureportal.models.digital_procedure.ProcedureCheckUserRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureCheckUserResponseModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureDigitalSignatureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTransferRequestModel;
import com.dravivo.sureportal.models.digital_procedure.UserAssign;
import com.dravivo.sureportal.models.digital_procedure.UserAssignResponseModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.DrawAreaSignatureView;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

import java.util.ArrayList;
import java.util.List;

public class BelneTecActionActivity extends BaseAuthorizeActivity implements SPSwitchView.SwitchChangeListener, SigningPositionAdapter.SigningPositionListener, DrawAreaSignatureView.OnDrawAreaSelectedListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Each mode is on only when its extra equals its own key name. The three checks in loadData
     * and on submit are separate ifs, so if several extras matched, every matching branch would
     * run.
     */
    public String approveType, assignType, transferType;
    @BindView(R.id.sp_header)
    public SPHeader spHeader;
    @BindView(R.id.img_avata)
    public ImageView imgAvata;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_deparment)
    public TextView tvDeparment;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_summary)
    public TextView tvSummary;
    @BindView(R.id.img_currentUser)
    public ImageView imgCurrentUser;
    @BindView(R.id.tv_current_name)
    public TextView tvCurrentName;
    @BindView(R.id.tv_current_deparment)
    public TextView tvCurrentDeparment;
    @BindView(R.id.edt_count_page)
    public EditText edtCountPage;
    @BindView(R.id.img_page)
    public ImageView imgPage;
    @BindView(R.id.img_signature)
    public ImageView imgSignature;
    @BindView(R.id.img_stamp)
    public ImageView imgStamp;
    /**
     * Bound to tv_show_page, the same id the OnClick method treats as the show-page button.
     */
    @BindView(R.id.tv_show_page)
    public TextView tvSumePage;
    @BindView(R.id.spFileProcedure)
    public Spinner spFileProcedure;
    @BindView(R.id.rv_group_signatureHistory)
    public RecyclerView rvAreaSignature;
    @BindView(R.id.draw_signature_view)
    public DrawAreaSignatureView drawSignature;
    @BindView(R.id.rel_layout)
    public RelativeLayout layoutSignature;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.ln_currentUser)
    public LinearLayout lnCurrentUser;
    @BindView(R.id.ln_shayHS)
    public LinearLayout lnShowPDF;
    @BindView(R.id.input_user)
    public ChipsInput inputUser;
    @BindView(R.id.ln_filterUser_approveAuditreturn_reject)
    public LinearLayout lnUserFilter;
    @BindView(R.id.edt_note)
    public EditText edtNote;
    @BindView(R.id.ln_approve)
    public LinearLayout lnApprove;
    @BindView(R.id.swt_approve)
    public SPSwitchView swtApprove;
    @BindView(R.id.ln_audit)
    public LinearLayout lnAudit;
    @BindView(R.id.swt_audit)
    public SPSwitchView swtAudit;
    @BindView(R.id.ln_reject)
    public LinearLayout lnReject;
    @BindView(R.id.swt_reject)
    public SPSwitchView swtReject;
    @BindView(R.id.ln_return)
    public LinearLayout lnReturn;
    @BindView(R.id.swt_return)
    public SPSwitchView swtReturn;
    @BindView(R.id.sp_distribute)
    public Spinner spDistribute;
    @BindView(R.id.ll_ca)
    public LinearLayout lnCA;
    @BindView(R.id.ln_noSignatureArea)
    public LinearLayout lnNoSignatureArea;
    @BindView(R.id.tv_userCA)
    public TextView tvUserCA;
    @BindView(R.id.edt_digitalPass)
    public EditText edtDigitalPass;
    @BindView(R.id.tv_chooseOne)
    public TextView tvChooseOne;

    /**
     * Candidate users offered by the chip input. addAssignUsers only appends to this list, and
     * loadData creates it empty.
     */
    public ArrayList<ItemFilterAssignUserModel> filterUsers;

    public Procedure procedure;
    /**
     * The four action flags mirror the switches, and onCheckedChanged clears the other three
     * whenever one turns on. signWithDigitalSignature comes from the checkCurrentUser response and
     * stays false when that response is not a success.
     */
    public boolean approveChecked, auditChecked, rejectChecked, returnChecked, signWithDigitalSignature;
    public ProcedureAttachmentSigningPosition signingPosition = null;
    /**
     * Passed as the execution mode of the assign request. This class only reads it, so it is 0
     * until something else sets it.
     */
    public int selectedIndex;
    public ArrayList<ProcedureAttachmentSigningPosition> signingPositions;
    public ArrayList<ProcedureAttachment> attachments;
    /**
     * pageWidth and pageHeight are set in setupViews and used to scale signing coordinates.
     * totalPages is the upper bound that showPage checks typed page numbers against.
     */
    public int attachmentIndex, pageWidth, pageHeight, totalPages = 0;
    public SigningPositionAdapter presenter;

    public List<SPSpinnerModel> distributeOptions;
    public SpinnerColorAdapter distributeAdapter;
    /**
     * Signature id returned by the current-user check and sent with a digital-signature approval.
     */
    public String signatureId;
    public LoginResponseModel.DataBean currentUser;

    public ArrayList<SPSpinnerModel> spinnerItems;
    public SpinnerColorAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_procedure_action;
    }

    @Override
    public void setupViews() {
        inputUser.setMaxHeight(5000);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a 1080 px wide display the next line gives pageHeight = 1080 * 792 / 612 = 1397. The
        // division is done in int arithmetic, so the fraction is dropped before Math.round sees
        // it.
        pageWidth = dm.widthPixels;
        // page area keeps the 612 x 792 point ratio of the document page
        pageHeight = Math.round(pageWidth * 792 / 612);

        // The page image and the drawing overlay share one size, so overlay pixel coordinates line
        // up with the page image underneath.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pageWidth, pageHeight);
        imgPage.setLayoutParams(layoutParams);
        drawSignature.setLayoutParams(layoutParams);
    }

    /**
     * Sets up the screen for the mode given by the intent: reads the extras, fills the author and
     * current-user rows, shows the controls for the active mode, builds the distribution spinner
     * and wires the header buttons.
     */
    @Override
    public void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvAreaSignature.setLayoutManager(layoutManager);
        rvAreaSignature.addItemDecoration(new DividerItemDecoration(context));
        rvAreaSignature.setNestedScrollingEnabled(false);
        // A mode string is null when its extra is absent, and the TextUtils.isEmpty checks below
        // treat null as mode off.
        approveType = getIntent().getExtras().getString("TYPE_PROCEDURE_APPROVE");
        assignType = getIntent().getExtras().getString("TYPE_PROCEDURE_ASSIGN");
        transferType = getIntent().getExtras().getString("TYPE_PROCEDURE_TRANSFER");
        procedure = getIntent().getExtras().getParcelable("TYPE_PROCEDURE");
        inputUser.requestFocus();
        filterUsers = new ArrayList<>();
        signingPositions = new ArrayList<>();

        // Registers this activity as the overlay's area listener. onAreaSelected is empty, so
        // selections drawn by the user have no effect here.
        drawSignature.setCallBack(this);

        // Without a procedure the author, category, date and summary views keep whatever the
        // layout gives them.
        if (procedure != null) {
            tvName.setText(procedure.getAuthorName());
            tvDeparment.setText(procedure.getProcedureCategoryName());
            // The date is formatted only when it is non-empty, otherwise the view gets an empty
            // string.
            tvDate.setText(TextUtils.isEmpty(procedure.getProcedureDate()) ? "" : CommonUtils.formatDayMonth(procedure.getProcedureDate()));

            tvSummary.setText(procedure.getName());
            String AvatarID = procedure.getAuthor();
            // The author id goes into a relative image path for loadAvatarTask, while the current
            // user's avatar below is loaded from its stored picture value.
            String url = "/mobileapis/ImageAttach.ashx?AvatarID=".concat(AvatarID);
            CommonUtils.loadAvatarTask(url, imgAvata, this);
        }
        currentUser = PrefsHelper.getUserInfo();
        if (currentUser != null) {
            tvCurrentName.setText(currentUser.getFullName());
            tvCurrentDeparment.setText(currentUser.getJobTitle());

            CommonUtils.loadAvatar(currentUser.getPicture(), imgCurrentUser, context);

        }

        // Approve mode: the header button reads OK, and checkCurrentUser starts asynchronously to
        // learn whether a digital signature is required. Only the actions listed on the procedure
        // get their switch rows made visible.
        if (!TextUtils.isEmpty(approveType) && approveType.equals("TYPE_PROCEDURE_APPROVE")) {
            spHeader.setTextRightOne(getString(R.string.text_ok));
            checkCurrentUser();
            if (procedure.getItemActions().size() > 0) {
                for (ProcedureAction action : procedure.getItemActions()) {
                    if (action.getCode().equals(ActionStatus.Approve.getCode())) {
                        lnApprove.setVisibility(View.VISIBLE);
                        // The switch listeners are attached only after this loop, so their mutual
                        // exclusion does not run yet. Approve takes precedence over Audit here.
                        swtApprove.setChecked(approveChecked = true);
                        swtAudit.setChecked(auditChecked = false);
                    }
                    if (action.getCode().equals(ActionStatus.Audit.getCode())) {
                        lnAudit.setVisibility(View.VISIBLE);
                        // Worked cases: with Approve listed before or after Audit, the result is
                        // approve on and audit off. With only Audit listed, approveChecked is
                        // still false, so Audit starts checked.
                        swtAudit.setChecked(auditChecked = !approveChecked);
                    }
                    if (action.getCode().equals(ActionStatus.Reject.getCode())) {
                        lnReject.setVisibility(View.VISIBLE);
                    }
                    if (action.getCode().equals(ActionStatus.Return.getCode())) {
                        lnReturn.setVisibility(View.VISIBLE);
                    }
                }
            }
            // From here on every toggle goes through onCheckedChanged, which keeps at most one
            // action selected.
            swtApprove.setOnCheckedChangeListener(this);
            swtAudit.setOnCheckedChangeListener(this);
            swtReject.setOnCheckedChangeListener(this);
            swtReturn.setOnCheckedChangeListener(this);
        }

        // Assign mode shows the execution-mode spinner and the user filter, hides the current-user
        // row, and loads the user list.
        if (!TextUtils.isEmpty(assignType) && assignType.equals("TYPE_PROCEDURE_ASSIGN")) {
            spHeader.setTextRightOne(ActionStatus.Assign.getName());
            spDistribute.setVisibility(View.VISIBLE);
            lnCurrentUser.setVisibility(View.GONE);
            lnUserFilter.setVisibility(View.VISIBLE);
            loadAssignUsers();
        }


        // Transfer mode uses the same user filter without the spinner and shows the choose-one
        // hint. Submit later insists on exactly one selected user.
        if (!TextUtils.isEmpty(transferType) && transferType.equals("TYPE_PROCEDURE_TRANSFER")) {
            spHeader.setTextRightOne(ActionStatus.Transfer.getName());
            lnCurrentUser.setVisibility(View.GONE);
            lnUserFilter.setVisibility(View.VISIBLE);
            tvChooseOne.setVisibility(View.VISIBLE);
            loadAssignUsers();
        }


        // The spinner options are built in every mode, in the order Serial, Parallel,
        // SimultaneousParallel, each carrying its ExecutionMode value and name. The spinner is
        // made visible only in assign mode.
        distributeOptions = new ArrayList<>();
        distributeOptions.add(new SPSpinnerModel(ExecutionMode.Serial.getValue(), ExecutionMode.Serial.getName()));
        distributeOptions.add(new SPSpinnerModel(ExecutionMode.Parallel.getValue(), ExecutionMode.Parallel.getName()));
        distributeOptions.add(new SPSpinnerModel(ExecutionMode.SimultaneousParallel.getValue(), ExecutionMode.SimultaneousParallel.getName()));
        distributeAdapter = new SpinnerColorAdapter(context, R.layout.item_spinner_flow, R.layout.item_dropdown, distributeOptions);
        distributeAdapter.setDropDownViewResource(R.layout.item_dropdown);
        spDistribute.setAdapter(distributeAdapter);
        // The selection listener receives this activity so it can act on the screen's state.
        spDistribute.setOnItemSelectedListener(new DistributeSelectListener(this));


        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                onBackPressed();
            }

            // Validates the inputs for the active mode, then starts the matching request(s).
            @Override
            public void onRightOneClick() {
                // Approve submit needs a note first. Then each checked flag sends its own request.
                // Approval goes through the digital-signature endpoint only when the server asked
                // for it, and then the password field must be filled.
                if (!TextUtils.isEmpty(approveType) && approveType.equals("TYPE_PROCEDURE_APPROVE")) {
                    if (TextUtils.isEmpty(edtNote.getText().toString())) {
                        CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_not_input_content_document));
                        return;
                    } else {
                        if (approveChecked) {
                            if (signWithDigitalSignature) {
                                if (TextUtils.isEmpty(edtDigitalPass.getText().toString())) {
                                    CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_not_input_password));
                                    return;
                                } else {
                                    PerformApproveProcedureWithSignature(signatureId, procedure, edtNote.getText().toString(), edtDigitalPass.getText().toString());
                                }
                            } else
                                performApproveProcedure(procedure, edtNote.getText().toString());
                        }
                        // The flags are mutually exclusive once the listeners are attached, so
                        // normally only one of these blocks sends a request.
                        if (auditChecked) {
                            performAuditProcedure(procedure, edtNote.getText().toString());
                        }
                        if (rejectChecked) {
                            performRejectProcedure(procedure, edtNote.getText().toString());
                        }
                        if (returnChecked) {
                            performReturnProcedure(procedure, edtNote.getText().toString());
                        }
                    }
                }
                // Assign checks, in order, that a note is present and that at least one user chip
                // is selected. selectedIndex goes along as the execution mode.
                if (!TextUtils.isEmpty(assignType) && assignType.equals("TYPE_PROCEDURE_ASSIGN")) {
                    if (TextUtils.isEmpty(edtNote.getText().toString())) {
                        CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_not_input_content_document));
                    } else if (inputUser.getSelectedChipList1().size() == 0) {
                        CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_not_choose_processor));
                    } else {
                        performAssignProcedure(procedure, edtNote.getText().toString(), inputUser, selectedIndex);
                    }
                }
                // Transfer needs a note and exactly one selected chip: zero and more than one each
                // give their own toast.
                if (!TextUtils.isEmpty(transferType) && transferType.equals("TYPE_PROCEDURE_TRANSFER")) {
                    if (TextUtils.isEmpty(edtNote.getText().toString())) {
                        CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_not_input_content_document));
                    } else {
                        if (inputUser.getSelectedChipList1().size() == 0) {
                            CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_not_choose_processor));
                        } else if (inputUser.getSelectedChipList1().size() > 1) {
                            CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_only_choose_one_user));
                        } else {
                            performTransferProcedure(procedure, edtNote.getText().toString(), inputUser);
                        }
                    }
                }

                // The approve branch returns early after a validation toast, so the keyboard stays
                // open there. Assign and transfer failures fall through and still reach this line.
                CommonUtils.hideKeyboard(BelneTecActionActivity.this);

            }

            @Override
            public void onRightTwoClick() {
            }

            @Override
            public void onRightThreeClick() {
            }
        });

    }

    /**
     * Posts the procedure id to learn whether the current user must sign digitally. The response
     * string is decrypted with CommonUtils.decryptPayload, then parsed by Gson. On success it
     * stores the signing flag and the signature id. onComplete then loads the signing data when
     * signing is required.
     */
    public void checkCurrentUser() {
        showProgressDialog();
        ProcedureCheckUserRequestModel requestModel = new ProcedureCheckUserRequestModel(procedure.getID());
        RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .checkCurrentUserProcedure(requestModel).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String result = (String) o;
                        Gson gson = new Gson();
                        ProcedureCheckUserResponseModel responseModel = gson.fromJson(CommonUtils.decryptPayload(result), ProcedureCheckUserResponseModel.class);
                        // A non-success status leaves signWithDigitalSignature false, so approval
                        // then uses the plain endpoint.
                        if (responseModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                            signWithDigitalSignature = responseModel.getData().isSignWithDigitalSignature();
                            signatureId = responseModel.getData().getSignatureID();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed check the dialog is hidden, the screen is left through
                        // onBackPressed, and an API error toast is shown.
                        hideProgressDialog();
                        onBackPressed();
                        CommonUtils.showToastIfNotEmpty(context, getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {
                        // onComplete runs after onNext, so it sees the flag set there. The
                        // signature panel is shown, and the attachment file data is requested and
                        // passed through the parser to the attachments consumer, with failures
                        // going to the failure consumer.
                        if (signWithDigitalSignature) {
                            lnCA.setVisibility(View.VISIBLE);
                            showProgressDialog();
                            DigitalSignatureFileDataRequest fileDataRequest = new DigitalSignatureFileDataRequest(procedure.getID());
                            RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                                    .getDigitalSignatureFormData(fileDataRequest)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .concatMap(new ActionFileDataParser(BelneTecActionActivity.this))
                                    .subscribe(new ActionAttachmentsConsumer(BelneTecActionActivity.this),
                                            new ActionFailureConsumer(BelneTecActionActivity.this));
                            // A CA signature saved in preferences is shown straight away. Only
                            // when none is saved is the signature list fetched from the server.
                            if (PrefsHelper.getProcedureCaInfo(context) != null) {
                                BelneTecSignature belneTecSignature = PrefsHelper.getProcedureCaInfo(context);
                                showSignature(belneTecSignature);
                            } else {
                                fetchProcedureSignatures();
                            }
                        }
                        // This line runs right after the nested request is subscribed and does not
                        // wait for it, since that request completes asynchronously.
                        hideProgressDialog();

                    }
                });
    }

    /**
     * Fetches the available signatures, runs the response through ActionSignatureParser, and hands
     * results to ActionSignatureConsumer and errors to ActionErrorConsumer, all built with this
     * activity.
     */
    private void fetchProcedureSignatures() {
        SurePortalRequests.fetchProcedureSignatures(context).concatMap(new ActionSignatureParser(this))
                .subscribe(new ActionSignatureConsumer(this), new ActionErrorConsumer(this));
    }

    /**
     * Each perform method follows the same pattern: show the progress dialog, build a request from
     * the procedure id and note, call the endpoint on the io scheduler, and observe on the main
     * thread with an observer given this activity and the procedure.
     */
    private void performApproveProcedure(final Procedure item, String note) {
        showProgressDialog();
        ProcedureActionRequestModel requestModel = new ProcedureActionRequestModel(item.getID(), note);
        RetrofitFactory.buildBelneTecRetrofit(context)
                .create(SurePortalApi.class).
                approveProcedure(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApproveObserver(this, item));
    }

    /**
     * Same pattern, but the request also carries the signature id and the digital-signature
     * password.
     */
    private void performApproveProcedureWithSignature(final String signatureId, final Procedure item, String note, String password) {
        showProgressDialog();
        ProcedureDigitalSignatureRequestModel requestModel = new ProcedureDigitalSignatureRequestModel(item.getID(), note, signatureId, password);
        RetrofitFactory.buildBelneTecRetrofit(context)
                .create(SurePortalApi.class).
                approveWithDigitalSignature(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApproveAltObserver(this, item));
    }

    /**
     * Audit request built from the procedure id and note.
     */
    private void performAuditProcedure(final Procedure item, String note) {
        showProgressDialog();
        ProcedureActionRequestModel requestModel = new ProcedureActionRequestModel(item.getID(), note);
        RetrofitFactory.buildBelneTecRetrofit(context)
                .create(SurePortalApi.class).
                auditProcedure(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AuditObserver(this, item));
    }

    /**
     * Reject request built from the procedure id and note.
     */
    private void performRejectProcedure(final Procedure item, String note) {
        showProgressDialog();
        ProcedureActionRequestModel requestModel = new ProcedureActionRequestModel(item.getID(), note);
        RetrofitFactory.buildBelneTecRetrofit(context)
                .create(SurePortalApi.class).
                rejectProcedure(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RejectObserver(this, item));
    }

    /**
     * Return request built from the procedure id and note.
     */
    private void performReturnProcedure(final Procedure item, String note) {
        showProgressDialog();
        ProcedureActionRequestModel requestModel = new ProcedureActionRequestModel(item.getID(), note);
        RetrofitFactory.buildBelneTecRetrofit(context)
                .create(SurePortalApi.class).
                returnProcedure(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReturnObserver(this, item));
    }


    /**
     * Collects the id of every selected chip, cast to String, and sends them with the execution
     * mode and note in one assign request. A chip whose id is not a String would throw
     * ClassCastException at the cast.
     */
    private void performAssignProcedure(final Procedure item, String note, ChipsInput inputUser, int executionMode) {
        showProgressDialog();
        ArrayList<String> msUsers = new ArrayList<>();
        for (ChipItem chipItem : inputUser.getSelectedChipList1()) {
            msUsers.add((String) chipItem.getId());
        }
        ProcedureAssignRequestModel requestModel = new ProcedureAssignRequestModel(item.getID(), msUsers, executionMode, note);
        RetrofitFactory.buildBelneTecRetrofit(context)
                .create(SurePortalApi.class).
                assignProcedure(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AssignObserver(this, item));
    }

    /**
     * Sends only the first selected chip's id as the transfer target. The caller has already
     * ensured exactly one chip, without which get(0) would throw IndexOutOfBoundsException.
     */
    private void performTransferProcedure(final Procedure item, String note, ChipsInput inputUser) {
        showProgressDialog();
        List<String> msUsers = new ArrayList<>();
        for (ChipItem chipItem : inputUser.getSelectedChipList1()) {
            msUsers.add((String) chipItem.getId());
        }
        ProcedureTransferRequestModel requestModel = new ProcedureTransferRequestModel(item.getID(), msUsers.get(0).toString(), note);
        RetrofitFactory.buildBelneTecRetrofit(context)
                .create(SurePortalApi.class).
                transferProcedure(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TransferObserver(this, item));
    }


    /**
     * Converts each UserAssign into a filter entry built from full name, user name, user name
     * again, ID, the value 1, and the primary task color list. Entries are appended without
     * clearing, so calling this twice with the same data duplicates every user. An empty list adds
     * nothing.
     */
    public final void addAssignUsers(ArrayList<UserAssign> userAssigns) {
        if (userAssigns.size() > 0) {
            for (UserAssign assign : userAssigns) {
                ItemFilterAssignUserModel assignUserModel = new ItemFilterAssignUserModel(assign.getFullName(), assign.getUserName(), assign.getUserName(), assign.getID(), 1, CommonUtils.getPrimaryTaskColorList(context));
                filterUsers.add(assignUserModel);
            }
        }
    }

    /**
     * Uses the user list from PrefsHelper.getUsers when present and gives it to the chip input at
     * once. Otherwise it fetches the list, decrypts and parses it, stores the model in Hawk under
     * LIST_USERS, and passes the list to UserAssignConsumer. In that case the chip input is not
     * filled here.
     */
    public final void loadAssignUsers() {
        UserAssignResponseModel userAssignResponseModels = PrefsHelper.getUsers();
        if (userAssignResponseModels == null) {
            SurePortalRequests.fetchUserAssignments(context).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .concatMap(new io.reactivex.functions.Function() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            String result = (String) o;
                            Gson gson = new Gson();
                            UserAssignResponseModel model = gson.fromJson(CommonUtils.decryptPayload(result), UserAssignResponseModel.class);
                            //luu o Hawk
                            Hawk.put("LIST_USERS", model);
                            // Wrapping the list in a one-element array makes the observable emit
                            // exactly once, with the whole list as its item.
                            return io.reactivex.Observable.fromArray(new ArrayList[]{model.getData()});
                        }
                    }).observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new UserAssignConsumer(this), new ActionErrorConsumer(this));
        } else {
            addAssignUsers(userAssignResponseModels.getData());
            inputUser.setFilterableList(filterUsers);
        }

    }


    /**
     * Show page procedure
     */
    public final void loadPageImage(String mAttachmentID, String pageNumber) {
        String url = PrefsHelper.getServerName().concat("mobileapis/ImageAttach.ashx?AttachmentPreview=").concat(mAttachmentID).concat("_")
                .concat(pageNumber).concat(".png");
        RetrofitFactory.getAppComponent(context)
                .load(url)
                .placeholder(R.drawable.image_placeholder) // Load tạm ảnh placeholder
                .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(true))
                .error(R.drawable.image_placeholder)
                .into(imgPage); // Set vào img view

        // The signing area is revealed as soon as the load starts, not when the image arrives.
        layoutSignature.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the page of the current attachment that holds the given signing position, and marks
     * the position on the overlay. Worked example at pageWidth 1080 and pageHeight 1397: x 306
     * maps to 306 * 1080 / 612 = 540, and y 396 maps to 396 * 1397 / 792 = 698 after int
     * truncation. The box size comes from the overlay's offsets and is not scaled.
     */
    public final void showSigningPosition(ProcedureAttachmentSigningPosition position) {
        edtCountPage.setText(String.valueOf(position.getPageNumber()));
        loadPageImage(attachments.get(attachmentIndex).getID(), String.valueOf(position.getPageNumber()));

        drawSignature.setElements(position.isHasSignature(), position.isHasStamp(), position.isHasInfo());
        // position coordinates are in 612 x 792 page points, scaled to the displayed page
        Rect rect = new Rect();
        rect.left = (position.getCoordinateX() * pageWidth / 612);
        rect.top = (position.getCoordinateY() * pageHeight / 792);
        rect.bottom = rect.top + drawSignature.getOffsetY();
        rect.right = rect.left + drawSignature.getOffsetX();
        Drawable drawable = context.getDrawable(R.drawable.ico_paragraph_sample);
        Drawable signatureIcon = imgSignature.getDrawable();
        Drawable stampIconDrawable = imgStamp.getDrawable();

        // The signature and stamp drawables are whatever showSignature's image loads have placed
        // in the two image views. If any of the three drawables is null, the overlay is left
        // unchanged.
        if (drawable != null && signatureIcon != null && stampIconDrawable != null) {
            drawSignature.selectedArea = rect;
            drawSignature.areaDrawPending = true;
            drawSignature.signatureDrawable = signatureIcon;
            drawSignature.stampDrawable = stampIconDrawable;
            drawSignature.paragraphDrawable = drawable;

            // The overlay fields are set first and invalidate comes last, so the redraw uses the
            // new area and icons.
            drawSignature.invalidate();
            // Reloads the saved CA signature into the name and image views each time a position is
            // shown.
            BelneTecSignature belneTecSignature = PrefsHelper.getProcedureCaInfo(context);
            showSignature(belneTecSignature);

        }
    }

    /**
     * Keeps the four action switches mutually exclusive. Turning one on clears the other three
     * flags and switches, while turning one off clears only its own flag. Example: with approve
     * on, switching reject on sets approve, audit and return off. When digital signing applies,
     * the signature panel is shown when approve turns on and hidden when approve turns off or
     * reject or return turns on. The audit case does not change the panel itself.
     */
    @Override
    public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.swt_approve:
                approveChecked = isChecked;
                if (approveChecked) {
                    if (signWithDigitalSignature) {
                        lnCA.setVisibility(View.VISIBLE);
                    }

                    swtAudit.setChecked(auditChecked = false);

                    swtReject.setChecked(rejectChecked = false);

                    swtReturn.setChecked(returnChecked = false);

                } else {
                    if (signWithDigitalSignature) {
                        lnCA.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.swt_audit:
                auditChecked = isChecked;
                if (auditChecked) {
                    swtApprove.setChecked(approveChecked = false);

                    swtReject.setChecked(rejectChecked = false);

                    swtReturn.setChecked(returnChecked = false);

                }
                break;
            case R.id.swt_reject:
                rejectChecked = isChecked;
                if (rejectChecked) {
                    if (signWithDigitalSignature) {
                        lnCA.setVisibility(View.GONE);
                    }
                    swtApprove.setChecked(approveChecked = false);

                    swtReturn.setChecked(returnChecked = false);

                    swtAudit.setChecked(auditChecked = false);

                }
                break;
            case R.id.swt_return:
                returnChecked = isChecked;
                if (returnChecked) {
                    if (signWithDigitalSignature) {
                        lnCA.setVisibility(View.GONE);
                    }
                    swtApprove.setChecked(approveChecked = false);

                    swtReject.setChecked(rejectChecked = false);

                    swtAudit.setChecked(auditChecked = false);

                }
                break;

            default:
                break;
        }
    }


    /**
     * Checks the typed page number against 1..totalPages and loads that page of the given
     * attachment. Example with totalPages 5: an empty field or 0 gives the zero toast, 9 gives the
     * too-large toast, and 03 passes and loads page 3.
     */
    public final void showPage(int index) {
        String countPage = edtCountPage.getText().toString();
        if (TextUtils.isEmpty(countPage) || Integer.parseInt(countPage) == 0) {
            CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_input_num_zero));
        } else if (Integer.parseInt(countPage) > totalPages) {
            CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_input_num_large_than_total));
        } else {
            // All leading zeros are removed, so "07" and "007" both become "7".
            while (Integer.parseInt(String.valueOf(countPage.charAt(0))) == 0) {
                countPage = countPage.substring(1);
            }
            loadPageImage(attachments.get(index).getID(), countPage);
            CommonUtils.hideKeyboard(BelneTecActionActivity.this);
            // Posting queues the scroll on the view's message queue, so it runs after the current
            // layout changes.
            scrollView.post(new ScrollToBottomRunnable(BelneTecActionActivity.this));

        }

    }


    /**
     * Show-page uses the current attachmentIndex. Choose-CA opens ChooseDigitalSignatureActivity
     * with request code 70, which onActivityResult matches.
     */
    @OnClick({R.id.tv_show_page, R.id.btn_choose_ca})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_show_page:
                showPage(attachmentIndex);
                break;
            case R.id.btn_choose_ca:
                startActivityForResult(new Intent(this, ChooseDigitalSignatureActivity.class), 70);
                break;
        }
    }

    @Override
    public void onAreaSelected(Rect rect) {

    }

    /**
     * Shows the signer's name and loads the signature and stamp images by appending their file
     * names to the server name. These images become the drawables that showSigningPosition reads.
     */
    public final void showSignature(BelneTecSignature data) {
        tvUserCA.setText(data.getName());

        com.bumptech.glide.Glide.with(context).load(PrefsHelper.getServerName().concat(data.getSignatureImageFileName())).into(imgSignature);
        com.bumptech.glide.Glide.with(context).load(PrefsHelper.getServerName().concat(data.getStampImageFileName())).into(imgStamp);
    }

    /**
     * Only a RESULT_OK answer to request 70 is handled. The chosen signature is saved to
     * preferences, so later checks find it in the cache, and it is shown right away.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 70) {
                BelneTecSignature belneTecSignature = data.getParcelableExtra("SIGNATURE_DATA");
                PrefsHelper.saveProcedureCaInfo(context, belneTecSignature);
                showSignature(belneTecSignature);
            }
        }
    }

    /**
     * Hands the back action to the OnBackPressedDispatcher. The header's back icon and the failed
     * user check both go through here.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Forwards its arguments unchanged to performApproveProcedureWithSignature.
     */
    private void PerformApproveProcedureWithSignature(String signatureId, Procedure item, String note, String digitalPass) {
        performApproveProcedureWithSignature(signatureId, item, note, digitalPass);

    }

}
