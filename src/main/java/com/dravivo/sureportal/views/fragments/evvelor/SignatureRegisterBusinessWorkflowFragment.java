/*
 * Lets the user choose a PDF attachment marked for CA signing, page through its page images and
 * mark signing areas on them. Annex lists and workflow templates arrive over EventBus while the
 * fragment is started. The annex list fills the file spinner, and a template starts a CA-signer
 * fetch that CaSignersObserver handles. Choosing a file and pressing previous or next all lead to
 * loadPageImage. It checks the typed page against totalPages, requests and decrypts the page
 * response, and loads the page image beneath drawView. The three checkboxes pass their combined
 * state to drawView.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.workflow.callbacks.CaSignersObserver;
import app.workflow.callbacks.SignRegisterImageListener;
import app.workflow.callbacks.SigningAreaListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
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
import com.dravivo.sureportal.models.eventbus.ListFileAnnexEvent;
import com.dravivo.sureportal.models.eventbus.WorkflowTemplateEvent;
import com.dravivo.sureportal.views.widgets.BusinessWorkflowAreaSignatureView;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignatureRegisterBusinessWorkflowFragment extends BaseFragment {

    @BindView(R.id.txt_total_page)
    public TextView textViewTotalPage;
    @BindView(R.id.edt_num_page)
    public EditText editTextNumPage;
    @BindView(R.id.img_page)
    public ImageView imageViewPage;
    @BindView(R.id.drawView)
    public BusinessWorkflowAreaSignatureView drawView;
    @BindView(R.id.progress_bar_loading_image)
    public ProgressBar progressBarLoadingImage;
    @BindView(R.id.checkboxSignature)
    public CheckBox checkBoxSignature;
    @BindView(R.id.checkboxStamp)
    public CheckBox checkBoxStamp;
    @BindView(R.id.checkboxInfo)
    public CheckBox checkBoxInfo;

    @BindView(R.id.sp_user_signature)
    public Spinner spinnerUserProcedure;
    @BindView(R.id.sp_file_signature)
    public Spinner spinnerFileSignature;

    @BindView(R.id.txt_title_list_signature)
    public TextView textViewTitleListSignature;
    @BindView(R.id.rcv_list_signature)
    public RecyclerView rcvListSignature;

    public ArrayList<SPSpinnerModel> userProcedureItems;
    public SpinnerColorAdapter userProcedureAdapter;
    public ArrayList<SPSpinnerModel> fileSignatureItems;
    public SpinnerColorAdapter fileSignatureAdapter;

    /**
     * Page count of the selected file, copied from the spinner entry's CountNumber. It is 0 until
     * a file is selected, and then every page number fails loadPageImage's bounds checks: "1" is
     * above 0 and "0" is zero.
     */
    public int totalPages = 0;
    /**
     * A selection rectangle to show on drawView. loadPageImage applies it after the next
     * successful page response and sets it back to null, so a given rectangle is applied once.
     */
    public Rect pendingRect;
    /**
     * Signing positions chosen on the page images, one for each selected area.
     */
    public ArrayList<ProcedureAttachmentSigningPositionModel> signingPositions;
    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(getActivity());

        // Init RecycleView
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        // With scrolling off in its layout manager and nested scrolling disabled, the signature
        // list does not scroll by itself.
        layoutManager.scrollEnabled = false;
        rcvListSignature.setLayoutManager(layoutManager);
        rcvListSignature.setNestedScrollingEnabled(false);
        // Recreated each time the views are set up, so the list of positions starts empty.
        signingPositions = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_signature_register_evvelor);
    }

    /**
     * Runs on the main thread, and only between onStart and onStop while the fragment is
     * registered. The CA signers for the event's template are handled by CaSignersObserver, which
     * receives this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkflowTemplateEvent event) {
        GetWorkflowTemplateModel getWorkflowTemplateModel = event.getGetWorkflowTemplateModel();
        SurePortalRequests.fetchWorkflowTemplateCaSigners(contextDagger, getWorkflowTemplateModel)
                .subscribe(new CaSignersObserver(this));
    }



    /**
     * Rebuilds the file choices from the annex list. An entry qualifies only if it is not a
     * parent, is marked for CA signing, and its unique name's extension equals "pdf" after
     * lower-casing. Each choice shows the attachment name and carries its server name as Code,
     * which loadPageImage sends as fileName, along with its page count. A null or empty list
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListFileAnnexEvent event) {
        ArrayList<AnnexGenerateModel> annexes = event.getListFileAnnex();
        if (annexes != null && annexes.size() > 0) {
            fileSignatureItems = new ArrayList<>();
            for (AnnexGenerateModel annexGenerateModel : annexes) {
                AttachmentBusinessWorkflowModel attachmentBusinessWorkflowModel = annexGenerateModel.getAttachmentBusinessWorkflowModel();
                // Only non-parent PDF attachments that need CA signing are listed
                if (!annexGenerateModel.isParent() && attachmentBusinessWorkflowModel.isSignCa()) {
                    if (CommonUtils.getExtensionOf(attachmentBusinessWorkflowModel.getUniqueName()).toLowerCase().equals("pdf")) {
                        SPSpinnerModel spinnerModel = new SPSpinnerModel();
                        spinnerModel.DisplayName = attachmentBusinessWorkflowModel.getName();
                        spinnerModel.Code = attachmentBusinessWorkflowModel.getNameOnServer();
                        spinnerModel.CountNumber = attachmentBusinessWorkflowModel.getTotalPage();
                        fileSignatureItems.add(spinnerModel);
                    }
                }
            }
            // Only a non-empty result replaces the adapter. If no entry qualifies,
            // fileSignatureItems is already empty but the spinner keeps its previous choices.
            if (fileSignatureItems != null && fileSignatureItems.size() > 0) {
                fileSignatureAdapter = new SpinnerColorAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fileSignatureItems);
                spinnerFileSignature.setAdapter(fileSignatureAdapter);
            }
        }
    }
    /**
     * Registration is tied to start and stop, so both event handlers above receive events only
     * while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Called through the binding's item-selected listener. It writes the page count into both the
     * label and the page field, so the last page is requested first. For a 12-page file, the label
     * reads " / 12" and page 12 is loaded.
     */
    @OnItemSelected(R.id.sp_file_signature)
    public void selectSpinnerFile() {
        totalPages = fileSignatureAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getCountNumber();
        textViewTotalPage.setText(" / " + totalPages);
        editTextNumPage.setText(String.valueOf(totalPages));
        loadPageImage();
    }
    /**
     * Each of the three checkbox handlers passes all three current states. drawView therefore
     * recomputes from the full combination, not just from the box that changed.
     */
    @OnCheckedChanged({R.id.checkboxSignature})
    public void setCheckBoxSignature() {
        // Update vùng hiển thị
        drawView.calculateOffsets(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }

    @OnCheckedChanged({R.id.checkboxStamp})
    public void setCheckBoxStamp() {
        drawView.calculateOffsets(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }

    @OnCheckedChanged({R.id.checkboxInfo})
    public void setCheckBoxInfo() {
        drawView.calculateOffsets(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }

    /**
     * Checks the page field before any request, in this order: digits only, not above totalPages,
     * not zero. Each failure shows its own toast and returns. With totalPages 5, "abc" or "-1"
     * fails the digit check, "7" is too large, "0" is zero, and "3" goes on to request page 3.
     */
    public void loadPageImage() {

        if (!editTextNumPage.getText().toString().matches("\\d+")) {
            CommonUtils.showToast(contextDagger, getString(R.string.toast_input_num_page_is_number));
            return;
        }

        if (Integer.parseInt(editTextNumPage.getText().toString()) > totalPages) {
            CommonUtils.showToast(contextDagger, getString(R.string.toast_input_num_large_than_total));
            return;
        }

        if (Integer.parseInt(editTextNumPage.getText().toString()) == 0) {
            CommonUtils.showToast(contextDagger, getString(R.string.toast_input_num_equal_zero));
            return;
        }



        // Show loading
        CommonUtils.hideKeyboard(getActivity());
        // The loader is shown before the request, and onError hides it again if the request fails.
        progressBarLoadingImage.setVisibility(View.VISIBLE);
        // Call API get image of page
            final String fileName = fileSignatureAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getCode();
            // The page is sent as the typed text, so "03" is sent as "03" even though the checks
            // above read it as 3.
            final String page = String.valueOf(editTextNumPage.getText().toString());
            SurePortalRequests.fetchPageImageContract(contextDagger, new GetPageImageRequest(fileName, page))
                    .subscribe(new SignatureFragmentHolder() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {

                            // The emitted value is an encrypted string. It is decrypted and parsed
                            // into GetPageImageContractResponse, and only STATUS_SUCCESS goes on.
                            // Any other status leaves the current page and callbacks unchanged.
                            String dataEncrypt = (String) o;
                            Gson gson = new Gson();

                            // Required decryption
                            GetPageImageContractResponse response = gson.fromJson(CommonUtils.decryptPayload(dataEncrypt), GetPageImageContractResponse.class);
                            if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {

                                // Here `this` is the observer, a SignatureFragmentHolder.
                                drawView.setCallBack(new SigningAreaListener(this, response));
                                // Display image
                                final String url = PrefsHelper.getServerName()
                                        .concat("mobileapis/ImageAttach.ashx?module=BusinessWorkFlow&method=getpageimage&fileName=")
                                        .concat(fileName).concat("&page=").concat(page);

                                // The image URL is the configured server name with fileName and
                                // page appended as query values. Disk caching is off, so each page
                                // is downloaded again, while the memory cache stays in use.
                                // SignRegisterImageListener receives the observer, which reaches
                                // the fragment through its fragment field, and the decrypted
                                // response.
                                RetrofitFactory.glideWith(contextDagger).load(url)
                                        .listener(new SignRegisterImageListener(this, response))
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                        .apply(RequestOptions.skipMemoryCacheOf(false))
                                        .into(imageViewPage);

                                // Nếu có selectionRect mới → gán lại
                                if (pendingRect != null) {
                                    // The stored rectangle is made visible and redrawn, then
                                    // cleared so later pages do not apply it again.
                                    drawView.selectionRect = pendingRect;
                                    drawView.selectionVisible = true;
                                    drawView.invalidate();
                                    pendingRect = null;
                                }



                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressBarLoadingImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }
    /**
     * Steps back one page and does nothing on page 1. Text that is not all digits gets the same
     * toast loadPageImage uses.
     */
    @OnClick(R.id.img_previous)
    public void onClickImagePrevious() {
        if (!editTextNumPage.getText().toString().matches("\\d+")) {
            CommonUtils.showToast(contextDagger, getString(R.string.toast_input_num_page_is_number));
            return;
        }
        int numpage = Integer.parseInt(editTextNumPage.getText().toString());
        if (numpage == 1) return;
        editTextNumPage.setText(String.valueOf(numpage - 1));
        loadPageImage();
    }
    /**
     * Steps forward one page unless the field already equals totalPages. A value already above the
     * total, such as 9 of 5, becomes 10, and loadPageImage then rejects it with the too-large
     * toast.
     */
    @OnClick(R.id.img_next)
    public void onClickImageNext() {
        if (!editTextNumPage.getText().toString().matches("\\d+")) {
            CommonUtils.showToast(contextDagger, getString(R.string.toast_input_num_page_is_number));
            return;
        }
        int numpage = Integer.parseInt(editTextNumPage.getText().toString());
        if (numpage == totalPages) return;
        editTextNumPage.setText(String.valueOf(numpage + 1));
        loadPageImage();
    }

    /**
     * The page-image observer of loadPageImage. The area and image listeners it creates reach the
     * fragment through it.
     */
    public abstract class SignatureFragmentHolder implements Observer {
        /**
         * The enclosing fragment, fixed when the observer is created, so listeners that receive
         * the observer can reach the fragment's views and state.
         */
        public final SignatureRegisterBusinessWorkflowFragment fragment = SignatureRegisterBusinessWorkflowFragment.this;
    }
}
