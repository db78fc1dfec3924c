/*
 * Lets the user mark where each signer's signature, stamp and info go on pages of a PDF
 * attachment. Event bus messages fill the signer spinner, through a server request handed to
 * SignatureUserObserver, and the file spinner. showPreviewPage checks the page field, sizes the
 * page image and draw overlay to the screen width, asks the server whether a rendered PNG of that
 * page exists, and loads it if so. A rectangle drawn on the overlay comes back through
 * onAreaSelected, which converts it to page points and appends a position to signingPositions.
 * totalPages bounds the page field, and the pixel size set by the last preview is what later
 * rectangles are scaled by.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.ScrollToBottomRunnable;
import app.digital.procedure.ui.SignatureUserObserver;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.digital_procedure.CheckAttachmentRequest;
import com.dravivo.sureportal.models.digital_procedure.CheckAttachmentResponse;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPositionModel;
import com.dravivo.sureportal.models.digital_procedure.UserInWorkflowTemplateSignWithDigitalSignatureRequest;
import com.dravivo.sureportal.models.eventbus.ListFileSignatureMessageEvent;
import com.dravivo.sureportal.models.eventbus.ProcedureWorkflowTemplateEvent;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.dravivo.sureportal.views.widgets.DrawAreaSignatureView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with drawView as its callback in showPreviewPage, so finished selections arrive in
 * onAreaSelected; the onClick method here is empty.
 */
public class SignatureRegisterBelneTecFragment extends BaseFragment implements DrawAreaSignatureView.OnDrawAreaSelectedListener, View.OnClickListener {
    @BindView(R.id.sp_user_signature)
    public Spinner spinnerUserProcedure;
    @BindView(R.id.sp_file_signature)
    public Spinner spinnerFileSignature;
    @BindView(R.id.edt_num_page)
    public EditText editTextNumPage;
    @BindView(R.id.img_page)
    public ImageView imageViewPage;
    @BindView(R.id.txt_total_page)
    public TextView textViewTotalPage;
    @BindView(R.id.drawView)
    public DrawAreaSignatureView drawView;
    @BindView(R.id.checkboxSignature)
    public CheckBox checkBoxSignature;
    @BindView(R.id.checkboxStamp)
    public CheckBox checkBoxStamp;
    @BindView(R.id.checkboxInfo)
    public CheckBox checkBoxInfo;
    @BindView(R.id.rcv_list_signature)
    public RecyclerView rcvListSignature;
    @BindView(R.id.txt_title_list_signature)
    public TextView textViewTitleListSignature;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;


    /**
     * Selected items supply the signer's code and name and the file's ID, name and workflow
     * document code; fileAdapter is replaced each time a file list event yields at least one
     * matching PDF.
     */
    public SpinnerColorAdapter userAdapter;
    public SpinnerColorAdapter fileAdapter;
    public ArrayList<SPSpinnerModel> spinnerModels;
    public ArrayList<SPSpinnerModel> fileItems;
    /**
     * Rectangle to redraw on the overlay after the next successful page load; that path copies it
     * into drawView and sets it back to null, so it is restored once.
     */
    public Rect pendingRect;
    /**
     * Page count of the selected file; while it is 0, every page number fails showPreviewPage's
     * range check.
     */
    public int totalPages = 0;
    /**
     * Pixel size of the page image and overlay, set by showPreviewPage from the screen width;
     * onAreaSelected divides by these to turn rectangle pixels into points on the 612 by 792 page.
     */
    public int pageWidthPx;
    public int pageHeightPx;
    /**
     * False until the first preview request after a file list event completes, so that first load
     * does not scroll and only later completions scroll to the bottom.
     */
    public boolean initialLoadDone = false;
    /**
     * Every area the user has marked, in the order drawn; it is created in initViews, so
     * onAreaSelected relies on initViews having run.
     */
    public ArrayList<ProcedureAttachmentSigningPositionModel> signingPositions;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_chart_register_digital_procedure);
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        ButterKnife.bind(getActivity());
        // The signature list sits inside scroll_view; its layout manager has scrollEnabled off and
        // nested scrolling is disabled, leaving scrolling to the outer view.
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.scrollEnabled = false;
        rcvListSignature.setLayoutManager(layoutManager);
        rcvListSignature.setNestedScrollingEnabled(false);
        signingPositions = new ArrayList<>();
    }

    /**
     * Builds one signing position from the current selections: the file spinner gives the
     * attachment ID (DisplayNameOrigin) and name, the page field the page, the checkboxes the
     * elements, and the user spinner the signer's code and name. The page is read from the field
     * as it is now, not from the last page previewed.
     */
    @Override
    public void onAreaSelected(Rect rect) {
        ProcedureAttachmentSigningPositionModel model = new ProcedureAttachmentSigningPositionModel();
        model.setAttachmentID(fileAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getDisplayNameOrigin());
        model.setAttachmentName(fileAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getDisplayName());
        model.setPageNumber(Integer.parseInt(editTextNumPage.getText().toString()));
        // Scaling runs in int arithmetic, truncating before Math.round: with pageWidthPx 1080,
        // left 540 gives 540 * 612 / 1080 = 306 points. Y uses 792 over pageHeightPx in the same
        // way, so top 698 on a 1397-pixel page gives 395.
        model.setCoordinateX(Math.round(rect.left * 612 / pageWidthPx));
        model.setCoordinateY(Math.round(rect.top * 792 / pageHeightPx));
        model.setHasSignature(checkBoxSignature.isChecked());
        model.setHasStamp(checkBoxStamp.isChecked());
        model.setHasInfo(checkBoxInfo.isChecked());
        model.setSignerID(userAdapter.getItem(spinnerUserProcedure.getSelectedItemPosition()).getCode());
        model.setSignerName(userAdapter.getItem(spinnerUserProcedure.getSelectedItemPosition()).getDisplayName());
        // The pixel rectangle is kept in the model alongside the point coordinates.
        model.setRectArea(rect);
        signingPositions.add(model);
        // Shows the list heading once any position exists, then posts the scroll so it runs after
        // the current work on the UI thread and the new entry is in view.
        textViewTitleListSignature.setVisibility(View.VISIBLE);
        scrollView.post(new ScrollToBottomRunnable(this));
    }

    /**
     * Checks the page field, sizes the views, and asks the server whether the page's PNG exists
     * before loading it; the progress dialog shown here is hidden in both onNext and onError.
     */
    public void showPreviewPage() {
        // Digits only, so empty, signed or spaced input stops here; next comes the check against
        // totalPages, then the check for zero. With totalPages 5, "6" and "0" each get their own
        // toast and "3" passes.
        if (!editTextNumPage.getText().toString().matches("\\d+")) {
            CommonUtils.showToastIfNotEmpty(contextDagger, getString(R.string.toast_input_num_page_is_number));
            return;
        } else {
            if (Integer.parseInt(editTextNumPage.getText().toString()) > totalPages) {
                CommonUtils.showToastIfNotEmpty(contextDagger, getString(R.string.toast_input_num_large_than_total));
                return;
            } else if (Integer.parseInt(editTextNumPage.getText().toString()) == 0) {
                CommonUtils.showToastIfNotEmpty(contextDagger, getString(R.string.toast_input_num_equal_zero));
                return;
            }
        }
        CommonUtils.hideKeyboard(getActivity());
        showProgressDialog();
        String fileAttachmentID = fileAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getDisplayNameOrigin();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        pageWidthPx = metrics.widthPixels; // Set pixels of width = screen's width
        // Height keeps the 612:792 ratio using integer division: a 1080-pixel width gives 1080 *
        // 792 / 612 = 1397 pixels.
        pageHeightPx = Math.round(pageWidthPx * 792 / 612); // 612 x 792 points - is preset rectangle size
        // Image and overlay share one size so overlay pixels line up with page pixels, which the
        // scaling in onAreaSelected depends on.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pageWidthPx, pageHeightPx);
        imageViewPage.setLayoutParams(params);
        drawView.setLayoutParams(params);
        drawView.setCallBack(this);

        // Leading zeros are dropped, so "007" asks for page 7.
        String pageAttachmentID = String.valueOf(Integer.parseInt(editTextNumPage.getText().toString()));
        // The rendered page name is the attachment ID, an underscore, the page and .png, so ID abc
        // and page 7 give abc_7.png; the preview URL ends with the same name.
        String displayNameCheck = fileAttachmentID.concat("_").concat(pageAttachmentID).concat(".png");
        // The file's Code is its ID plus extension, as built in the file list handler.
        String workflowDocumentID = fileAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getCode();
        SurePortalRequests.checkAttachment2(contextDagger, new CheckAttachmentRequest(displayNameCheck, workflowDocumentID))
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response arrives as an encrypted string and is decrypted before Gson
                        // parses it into CheckAttachmentResponse.
                        String payload = (String) o;
                        Gson gson = new Gson();
                        CheckAttachmentResponse result = gson.fromJson(CommonUtils.decryptPayload(payload), CheckAttachmentResponse.class);
                        // The image loads only when the status is success and the data flag is
                        // set; otherwise the old image stays and only the dialog is hidden.
                        if (result.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && result.isData()) {
                            String url = PrefsHelper.getServerName().concat("mobileapis/ImageAttach.ashx?AttachmentPreview=").concat(fileAttachmentID)
                                    .concat("_").concat(pageAttachmentID).concat(".png");
                            // Glide request options cache all data on disk and do not skip the
                            // memory cache, so a page seen before can come from cache.
                            RetrofitFactory.getAppComponent(contextDagger).load(url).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false)).into(imageViewPage);
                            if (pendingRect != null) {
                                drawView.selectedArea = pendingRect;
                                // areaDrawPending plus invalidate makes drawView repaint with the
                                // restored area.
                                drawView.areaDrawPending = true;
                                drawView.invalidate();
                                pendingRect = null;
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete only when no error occurred, so a failed request
                        // neither scrolls nor sets the flag.
                        if (initialLoadDone) {
                            scrollView.post(new ScrollToBottomRunnable(SignatureRegisterBelneTecFragment.this));
                        } else {
                            initialLoadDone = true;
                        }
                    }
                });


    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Runs on the main thread when a workflow template event arrives. It asks the BelneTec service
     * for that template's users who sign with a digital signature, runs the call on the io
     * scheduler, and hands the result to SignatureUserObserver on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProcedureWorkflowTemplateEvent trackingEvent) {
        UserInWorkflowTemplateSignWithDigitalSignatureRequest request =
                new UserInWorkflowTemplateSignWithDigitalSignatureRequest(trackingEvent.procedureWorkflowTemplateID);
        SurePortalApi surePortalApi = RetrofitFactory.buildBelneTecRetrofit(contextDagger).create(SurePortalApi.class);
        surePortalApi.getListUserInWorkflowTemplateSignWithDigitalSignature(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SignatureUserObserver(this));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListFileSignatureMessageEvent fileSignatureMessageEvent) {
        // Rebuilds the file spinner from the event's files, keeping only those flagged for
        // signature whose extension is .pdf in any letter case.
        ArrayList<FileTrackingWorkflowDocumentModel> listFileWorkflowDocument = fileSignatureMessageEvent.listFile;
        if (listFileWorkflowDocument != null && listFileWorkflowDocument.size() > 0) {
            fileItems = new ArrayList<SPSpinnerModel>();
            for (FileTrackingWorkflowDocumentModel object : listFileWorkflowDocument) {
                if (object.isSignature()) {
                    if (object.getFileExt().toLowerCase().equals(".pdf")) {
                        SPSpinnerModel item = new SPSpinnerModel();
                        item.DisplayName = object.getFileName();
                        // Code is ID plus extension (abc.pdf), used for the page count and the
                        // attachment check; DisplayNameOrigin is the bare ID, used for the PNG
                        // name and the signing position.
                        item.Code = object.getID().concat(object.getFileExt());
                        item.DisplayNameOrigin = object.getID();
                        fileItems.add(item);
                    }
                }
            }
            // When no file qualifies, the spinner keeps its previous adapter and items.
            if (fileItems != null && fileItems.size() > 0) {
                fileAdapter = new SpinnerColorAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fileItems);
                spinnerFileSignature.setAdapter(fileAdapter);
            }
        }
        // Reset even when the list is null or empty, so the next completed preview after any file
        // list event does not scroll.
        initialLoadDone = false;
    }

    /**
     * Each of the three handlers sends all three states, so the overlay always gets the full
     * current combination, whichever box changed.
     */
    @OnCheckedChanged(R.id.checkboxSignature)
    public void setCheckBoxSignature() {
        drawView.setElements(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }
    @OnCheckedChanged(R.id.checkboxStamp)
    public void setCheckBoxStamp() {
        drawView.setElements(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }
    @OnCheckedChanged(R.id.checkboxInfo)
    public void setCheckBoxInfo() {
        drawView.setElements(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events reach this fragment only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
