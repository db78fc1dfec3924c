/*
 * Lets the user pick a PDF attachment and a page, shows that page's image from the server, and
 * makes a signature view draggable over it. Event bus messages drive it: a list of annex files
 * fills the file spinner with non-parent, CA-signed PDF attachments, and a workflow template event
 * starts loading CA signers. Selecting a file sets the number picker to that file's page range at
 * its last page and calls loadPageImage. loadPageImage asks the server for that page, decrypts and
 * parses the reply, and on success loads the page image with Glide and sets up a DragManager for
 * the signature view. Each of the three check boxes pushes the combined state of all three to the
 * signature view. The fragment registers with the event bus in onStart and unregisters in onStop,
 * so it gets no events while stopped.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.workflow.callbacks.CaSignersLoadSubscriber;
import app.workflow.callbacks.SignatureTestImageListener;
import app.workflow.callbacks.SignatureTestPositionCallback;
import ui.drag.DragManager;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnItemSelected;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPositionModel;
import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.models.evvelor.AttachmentBusinessWorkflowModel;
import com.dravivo.sureportal.models.evvelor.GetPageImageContractResponse;
import com.dravivo.sureportal.models.evvelor.GetPageImageRequest;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateModel;
import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.models.eventbus.ListFileAnnexEvent;
import com.dravivo.sureportal.models.eventbus.WorkflowTemplateEvent;
import com.dravivo.sureportal.views.widgets.CustomNestedScrollView;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;
import com.dravivo.sureportal.views.widgets.view_move.SignatureView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class SignatureTestRegisterBusinessWorkflowFragment extends BaseFragment {

    @BindView(R.id.sp_user_signature)
    public Spinner spinnerUserProcedure;

    @BindView(R.id.sp_file_signature)
    public Spinner spinnerFileSignature;

    @BindView(R.id.img_page)
    public ImageView imageViewPage;

    @BindView(R.id.img_signature)
    public SignatureView signatureView;

    @BindView(R.id.scroll_view)
    public CustomNestedScrollView scrollView;

    @BindView(R.id.progress_bar_loading_image)
    public ProgressBar progressBarLoadingImage;

    @BindView(R.id.text_workflow_registersignature_chuky)
    public CheckBox checkBoxSignature;

    @BindView(R.id.text_workflow_registersignature_condau)
    public CheckBox checkBoxStamp;

    @BindView(R.id.text_workflow_registersignature_thongtin)
    public CheckBox checkBoxInfo;

    @BindView(R.id.text_workflow_registersignature_danhsachvungky)
    public TextView textViewTitleListSignature;

    @BindView(R.id.rcv_list_signature)
    public RecyclerView rcvListSignature;

    @BindView(R.id.layout_panel)
    public RelativeLayout layoutPanel;

    @BindView(R.id.numberPicker)
    public NumberPicker numberPicker;

    public ArrayList<SPSpinnerModel> userSpinnerModels;
    public SpinnerColorAdapter userProcedureAdapter;
    /**
     * Built by the annex event handler. Each item's Code holds the file's name on the server and
     * its CountNumber holds the page count, which selectSpinnerFile and loadPageImage read.
     */
    public ArrayList<SPSpinnerModel> fileSpinnerModels;
    /**
     * Null until a ListFileAnnexEvent yields at least one qualifying file. selectSpinnerFile and
     * loadPageImage read items from it, so the file list event must come first.
     */
    public SpinnerColorAdapter fileAdapter;

    /**
     * Used as a size threshold: the file adapter is set only when more than zero files qualify.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Kind of signature area being placed, read by the drag callback when a drag starts.
     */
    public static int signType;

    /**
     * Replaced by a new DragManager on every successful page load.
     */
    public DragManager signatureHelper;

    /**
     * Holds the last response that had a success status.
     */
    public GetPageImageContractResponse pageImageResponse;

    public int totalPages = 0;

    /**
     * Views handed to the DragManager. The contains check adds signatureView only once, even
     * across many page loads.
     */
    public List<View> signatureViews = new ArrayList<>();

    public boolean loading = false;

    public int selectedPage;

    /**
     * Signing positions of the attachments, sent with each attachment when the document is
     * submitted or resent.
     */
    public ArrayList<ProcedureAttachmentSigningPositionModel> signingPositions;

    public int workflowId;
    public ResultBSModel resultModel;

    public SignatureTestRegisterBusinessWorkflowFragment() {
    }

    /**
     * Stores the workflow id and result model given by the caller. The no-argument constructor
     * leaves them at 0 and null.
     */
    public SignatureTestRegisterBusinessWorkflowFragment(int workflowId, ResultBSModel resultModel) {
        // The detector is created but never attached to a view.
        new GestureDetector(new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(final MotionEvent motionEvent) {

                CommonUtils.showToastIfNotEmpty(contextDagger, "asdasdasdas");
                return super.onDoubleTap(motionEvent);
            }
        });
        this.workflowId = workflowId;
        this.resultModel = resultModel;
    }

    /**
     * Views are bound first because the list setup uses rcvListSignature. The list's own scrolling
     * is turned off, so the surrounding scroll view does the scrolling. signingPositions starts
     * empty each time the views are built.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);

        ButterKnife.bind(this, view);

        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.scrollEnabled = false;
        rcvListSignature.setLayoutManager(layoutManager);
        rcvListSignature.setNestedScrollingEnabled(false);
        signingPositions = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_signature_test_register_evvelor);

    }

    /**
     * Runs on the main thread. It requests the CA signers for the template carried by the event
     * and hands the result to a CaSignersLoadSubscriber that holds this fragment.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkflowTemplateEvent event) {

        GetWorkflowTemplateModel getWorkflowTemplateModel = event.getGetWorkflowTemplateModel();
        SurePortalRequests.fetchWorkflowTemplateCaSigners(contextDagger, getWorkflowTemplateModel)
                .subscribe(new CaSignersLoadSubscriber(this));
    }

    /**
     * Takes the page from the number picker and the file code from the selected spinner item,
     * shows the progress bar, then requests that page from the server. The same page value goes
     * into the request and into the image URL.
     */
    public void loadPageImage() {
        String pageNumber = String.valueOf(numberPicker.getValue());
        // Accepts digits with an optional decimal part, such as 3. A negative value such as -1
        // fails, shows a localized toast, and returns before any request is made.
        if (!pageNumber.matches("\\d+(?:\\.\\d+)?")) {
            CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registersignature_sotrangphailaso));
            return;
        }

        CommonUtils.hideKeyboard(getActivity());
        progressBarLoadingImage.setVisibility(View.VISIBLE);
        // The code is the server-side file name that the annex handler stored in the item.
        String fileCode = fileAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getCode();
        String pageNumberParam = String.valueOf(numberPicker.getValue());

        // onSubscribe and onComplete do nothing, so the Disposable is not kept.
        SurePortalRequests.fetchPageImageContract(contextDagger, new GetPageImageRequest(fileCode, pageNumberParam))
                .subscribe(new SignatureTestFragmentHolder() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String result) {
                        // The reply is an encrypted string. It is decrypted before Gson parses it
                        // into the response model.
                        Gson gson = new Gson();
                        GetPageImageContractResponse getPageImageContractResponse = gson.fromJson(CommonUtils.decryptPayload(result), GetPageImageContractResponse.class);
                        // Only a success status updates the picker, the image and the drag setup.
                        // Any other status leaves them unchanged.
                        if (getPageImageContractResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            // Max is set before the value, so the last page fits in the range. The
                            // picker then keeps the page that was requested.
                            numberPicker.setMax(getPageImageContractResponse.getData().getTotalPages());
                            numberPicker.setMin(1);
                            numberPicker.setValue(Integer.parseInt(pageNumberParam));
                            pageImageResponse = getPageImageContractResponse;
                            // Example: for file code x.pdf and page 3 the URL ends in
                            // "...&fileName=x.pdf&page=3". The file code is URL-encoded.
                            String urlImage = PrefsHelper.getServerName()
                                    .concat("mobileapis/ImageAttach.ashx?module=BusinessWorkFlow&method=getpageimage&fileName=")
                                    .concat(Uri.encode(fileCode)).concat("&page=").concat(pageNumberParam);

                            // The image is not cached on disk but may come from the memory cache.
                            // The listener gets this observer and reaches the fragment through its
                            // fragment field.
                            RetrofitFactory.getAppComponent(contextDagger)
                                    .load(urlImage)
                                    .listener(new SignatureTestImageListener(this))
                                    .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                    .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                                    .into(imageViewPage);

                            // A new manager is made for each load. The draggable list passed to it
                            // keeps the single signatureView entry.
                            signatureHelper = new DragManager();
                            if (!signatureViews.contains(signatureView)) {
                                signatureViews.add(signatureView);
                            }
                            signatureHelper.setDraggableViews(signatureViews);
                            Objects.requireNonNull(signatureHelper);
                            // Drag touches go to SignatureTestPositionCallback, which reaches the
                            // fragment through this observer.
                            signatureHelper.touchListener = new SignatureTestPositionCallback(this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only errors delivered by the request stream reach this point. They hide
                        // the progress bar and show the exception message as a toast.
                        progressBarLoadingImage.setVisibility(View.GONE);
                        CommonUtils.showToastIfNotEmpty(contextDagger, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must stay paired with the unregister in onStop, because EventBus throws if the same
        // subscriber is registered twice.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the binding's item-selected listener. Example: a file with CountNumber 5 sets the
     * picker to 1..5 with value 5, so loadPageImage requests page 5.
     */
    @OnItemSelected(R.id.sp_file_signature)
    public void selectSpinnerFile() {
        SPSpinnerModel item = fileAdapter.getItem(spinnerFileSignature.getSelectedItemPosition());
        totalPages = item.getCountNumber();
        numberPicker.setMax(totalPages);
        numberPicker.setMin(1);
        numberPicker.setValue(totalPages);
        loadPageImage();
    }

    /**
     * All three states are sent, not just the box that changed, so the signature view always gets
     * the full combination.
     */
    @OnCheckedChanged(R.id.text_workflow_registersignature_thongtin)
    public void setCheckBoxInfo() {
        boolean checkBoxSignature1 = checkBoxSignature.isChecked();
        boolean checkBoxStamp1 = checkBoxStamp.isChecked();
        boolean checkBoxInfo1 = checkBoxInfo.isChecked();
        signatureView.setSignatureOptions(checkBoxSignature1, checkBoxStamp1, checkBoxInfo1);
    }

    /**
     * Same as setCheckBoxInfo, run when the signature box changes.
     */
    @OnCheckedChanged(R.id.text_workflow_registersignature_chuky)
    public void setCheckBoxSignature() {
        boolean checkBoxSignature1 = checkBoxSignature.isChecked();
        boolean checkBoxStamp1 = checkBoxStamp.isChecked();
        boolean checkBoxInfo1 = checkBoxInfo.isChecked();
        signatureView.setSignatureOptions(checkBoxSignature1, checkBoxStamp1, checkBoxInfo1);
    }

    /**
     * Same as setCheckBoxInfo, run when the stamp box changes.
     */
    @OnCheckedChanged(R.id.text_workflow_registersignature_condau)
    public void setCheckBoxStamp() {
        boolean checkBoxSignature1 = checkBoxSignature.isChecked();
        boolean checkBoxStamp1 = checkBoxStamp.isChecked();
        boolean checkBoxInfo1 = checkBoxInfo.isChecked();
        signatureView.setSignatureOptions(checkBoxSignature1, checkBoxStamp1, checkBoxInfo1);
    }

    /**
     * Rebuilds the file list from the annex list. A null or empty list leaves both the old models
     * and the spinner as they were.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListFileAnnexEvent event) {
        ArrayList<AnnexGenerateModel> lsFileModels = event.getListFileAnnex();
        if (lsFileModels != null && lsFileModels.size() > 0) {

            fileSpinnerModels = new ArrayList<>();
            for (AnnexGenerateModel model : lsFileModels) {
                AttachmentBusinessWorkflowModel item = model.getAttachmentBusinessWorkflowModel();
                // Keeps only child entries whose attachment is marked for CA signing and whose
                // extension is pdf in any letter case. For example, Contract.PDF passes and
                // contract.docx does not. The parent check runs first, so the attachment of a
                // parent entry is never read.
                if (!model.isParent()
                        && item.isSignCa()
                        && CommonUtils.getExtensionOf(item.getName()).toLowerCase().equals("pdf")) {
                    SPSpinnerModel fileItem = new SPSpinnerModel();
                    fileItem.DisplayName = item.getName();
                    // Code carries the server-side name, which later becomes the file code in the
                    // request and the image URL.
                    fileItem.Code = item.getNameOnServer();
                    fileItem.CountNumber = item.getTotalPage();
                    fileSpinnerModels.add(fileItem);
                }
            }

            // When nothing qualifies, fileSpinnerModels is a new empty list but the spinner keeps
            // its previous adapter.
            if (fileSpinnerModels != null && fileSpinnerModels.size() > DEFAULT_INDEX) {

                fileAdapter = new SpinnerColorAdapter(contextDagger,
                        R.layout.item_spinner_left_black,
                        R.layout.item_dropdown,
                        fileSpinnerModels);
                spinnerFileSignature.setAdapter(fileAdapter);

            }
        }
    }

    /**
     * The page-image observer of loadPageImage. The image and drag callbacks it creates reach the
     * fragment through it.
     */
    public abstract class SignatureTestFragmentHolder implements Observer<String> {
        /**
         * Set when the observer is created, to the fragment instance that called loadPageImage.
         */
        public final SignatureTestRegisterBusinessWorkflowFragment fragment = SignatureTestRegisterBusinessWorkflowFragment.this;
    }
}
