/*
 * Displays a PDF stored on the device in a PDFView and shows buttons for the workflow actions the
 * caller allows on that document. setupViews reads every input from the launching intent into
 * fields and decides which buttons are visible. loadPdf, started from loadData, reads fileName,
 * dirFolder and renviVelName, so it relies on setupViews having filled them first. Button clicks
 * either act here (rotate, finish, download) or open other screens with request codes.
 * onActivityResult then copies the file for the folder picker, or hands an ID back to this
 * screen's caller and closes.
 */
package com.dravivo.sureportal.app.common;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.DocumentActionItemListener;
import app.api.codes.ResultCodes;
import app.document.types.ActionStatus;
import app.network.SurePortalRequests;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.app.evvelor.InfoVerifySignatureActivity;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FinishDocumentRespone;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAction;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.home.CAInfosModel;
import com.dravivo.sureportal.models.home.ItemModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;

/**
 * Screen that hosts the PDF viewer and its action toolbar; layout, view binding and data loading
 * are wired through the BaseAuthorizeActivity hooks it overrides.
 */
public class ViewDocumentActivity extends BaseAuthorizeActivity {

    /**
     * Zero-based page index handed to configurator.defaultPage, so the document opens at its first
     * page.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    @BindView(R.id.text_view_page)
    public TextView textViewPage;

    @BindView(R.id.text_view_title)
    public TextView textViewTitle;

    @BindView(R.id.img_star)
    public ImageView imageViewStar;

    @BindView(R.id.img_approve_ca)
    public ImageView imageViewApproveCA;

    @BindView(R.id.img_approve)
    public ImageView imageViewApprove;

    @BindView(R.id.img_sendmail)
    public ImageView imageViewSendMail;

    @BindView(R.id.img_assign)
    public ImageView imageViewAssign;

    @BindView(R.id.img_process)
    public ImageView imageViewProcess;

    @BindView(R.id.img_finish)
    public ImageView imageViewFinish;

    @BindView(R.id.img_menu)
    public ImageView imageViewMenu;

    @BindView(R.id.img_view_ca)
    public ImageView imageViewCA;

    @BindView(R.id.img_procedure_assign)
    public ImageView imgProcedureAssign;

    @BindView(R.id.img_procedure_approve)
    public ImageView imgProcedureApprove;

    @BindView(R.id.img_procedure_transfer)
    public ImageView imgProcedureTransfer;



    /**
     * Name of the PDF inside the chosen folder; it is also the name given to the copy written by
     * the download flow.
     */
    public String fileName;
    public ListPopupWindow listPopupWindow;
    /**
     * Accumulated view rotation in degrees, changed in steps of 90 by the rotate buttons and never
     * wrapped back to a 0..359 range.
     */
    public int rotation = 0;
    /**
     * One row per action that did not get its own button, keyed "TITLE" and "ICON" to match the
     * SimpleAdapter mapping in the popup; it stays null when no action map was passed.
     */
    public List<HashMap<String, Object>> menuItems;
    /**
     * Action code to display title, from INTENT_LIST_ACTION; the codes decide which toolbar
     * buttons appear and the titles fill the overflow menu.
     */
    public HashMap<String, String> actions;
    public ItemModel itemDocument;
    public String viewType;
    public Procedure procedure;
    public String renviVelName;
    /**
     * Folder that holds the PDF; when null or empty, loadPdf falls back to
     * CommonUtils.getAppDocumentsDir().
     */
    public String dirFolder;
    /**
     * Set in loadPdf and read again when the download picker returns, as the source of the copy.
     */
    public File pdfFile;
    /**
     * Only forwarded as ID_FILE to the signature information screen.
     */
    public String fileId = "";
    public ArrayList<CAInfosModel> caInfos;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_document;
    }


    @Override
    public void setupViews() {
        // Binding has to happen before any of the @BindView fields below are touched.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        fileId = getIntent().getStringExtra("ID_FILE");
        fileName = getIntent().getStringExtra("NAME_FILE_DOCUMENT");
        actions = (HashMap<String, String>) getIntent().getSerializableExtra("INTENT_LIST_ACTION");
        caInfos = getIntent().getParcelableArrayListExtra("LIST_CA");
        itemDocument = getIntent().getParcelableExtra("ITEM_DOCUMENT");
        viewType = getIntent().getStringExtra("TYPE_VIEW_DOCUMENT_PROCEDURE");
        procedure = getIntent().getExtras().getParcelable("TYPE_PROCEDURE");
        renviVelName = getIntent().getExtras().getString("DIGITAL_DOCUMENT_NAME_FILE");
        dirFolder = getIntent().getExtras().getString("DIR_FOLDER");

        // The CA list button appears only when at least one CA entry was passed; both null and
        // empty lists hide it.
        imageViewCA.setVisibility(caInfos != null && caInfos.size() > 0 ? View.VISIBLE : View.GONE);

        if (actions != null) {
            menuItems = new ArrayList<>();
            // The first three actions get their own buttons, the rest go into the popup menu
            int index = 0;
            // Which entries count as the first three depends on the map's iteration order, which
            // for a HashMap follows key hashes rather than the order the caller inserted them.
            for (Map.Entry<String, String> entry : actions.entrySet()) {
                // Entries 0, 1 and 2 only reveal a matching button; a key with no branch here,
                // such as Forward, takes one of those three slots yet shows nothing.
                if (index < 3) {
                    if (entry.getKey().equals("ApproveCA")) {
                        imageViewApproveCA.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Approve")) {
                        imageViewApprove.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Assign")) {
                        imageViewAssign.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Appraise")) {
                        imageViewStar.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Process")) {
                        imageViewProcess.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Finish")) {
                        imageViewFinish.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("SendMail")) {
                        imageViewSendMail.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Reaching a fourth entry reveals the overflow button, so the popup is never
                    // offered with an empty list.
                    imageViewMenu.setVisibility(View.VISIBLE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("TITLE", entry.getValue());
                    // An entry whose key matches none of these branches (ApproveCA, for one) gets
                    // a title but no ICON value.
                    if (entry.getKey().equals("Approve")) {
                        map.put("ICON", R.drawable.ic_approve);
                    }
                    if (entry.getKey().equals("Assign")) {
                        map.put("ICON", R.drawable.ic_assign);
                    }
                    if (entry.getKey().equals("Appraise")) {
                        map.put("ICON", R.drawable.ic_star_vector);
                    }
                    if (entry.getKey().equals("Process")) {
                        map.put("ICON", R.drawable.ic_process);
                    }
                    if (entry.getKey().equals("Finish")) {
                        map.put("ICON", R.drawable.ic_finish);
                    }
                    if (entry.getKey().equals("SendMail")) {
                        map.put("ICON", R.drawable.ic_sendmail);
                    }
                    if (entry.getKey().equals("Forward")) {
                        map.put("ICON", R.drawable.ic_forward_vector);
                    }
                    menuItems.add(map);
                }
                index++;
            }
        }

        // Procedure buttons are considered only when the caller passed exactly this view type
        // string and the procedure carries at least one action.
        if (!TextUtils.isEmpty(viewType) && viewType.equals("TYPE_VIEW_DOCUMENT_PROCEDURE")) {
            if (procedure != null && procedure.getItemActions().size() > 0) {
                for (ProcedureAction action : procedure.getItemActions()) {
                    // Approve and Audit share one button; several matching actions just set the
                    // same visibility again.
                    if (action.getCode().equals(ActionStatus.Approve.getCode()) || action.getCode().equals(ActionStatus.Audit.getCode())) {
                        imgProcedureApprove.setVisibility(View.VISIBLE);
                    }
                    if (action.getCode().equals(ActionStatus.Assign.getCode())) {
                        imgProcedureAssign.setVisibility(View.VISIBLE);
                    }
                    if (action.getCode().equals(ActionStatus.Transfer.getCode())) {
                        imgProcedureTransfer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    @Override
    public void loadData() {
        loadPdf();
    }

    /**
     * Request code 55 is also used by the approve, assign and send mail screens; onActivityResult
     * has no case for 55, so their results do not close this screen.
     */
    public final void openAppraise() {
        Intent intent = new Intent(this, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", itemDocument.getID());
        startActivityForResult(intent, 55);
    }

    /**
     * Same screen and extras as openApprove, except IS_APPROVE_CA is true and IS_IN_COMING is not
     * sent.
     */
    public final void openApproveCA() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", itemDocument.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", itemDocument.getSummary());
        intent.putExtra("AVATAR_SEND", itemDocument.getApprovedByPicture());
        intent.putExtra("NAME_SEND", itemDocument.getApprovedByName());
        intent.putExtra("JOB_SEND", itemDocument.getApprovedByJobTitle());
        intent.putExtra("DATE_CREATE", itemDocument.getDocDate());
        intent.putExtra("ID_DOCUMENT", itemDocument.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", itemDocument.getWorkFlowStepID());
        intent.putExtra("IS_APPROVE_CA", true);
        startActivityForResult(intent, 55);
    }

    public final void openApprove() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", itemDocument.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", itemDocument.getSummary());
        intent.putExtra("AVATAR_SEND", itemDocument.getApprovedByPicture());
        intent.putExtra("NAME_SEND", itemDocument.getApprovedByName());
        intent.putExtra("JOB_SEND", itemDocument.getApprovedByJobTitle());
        intent.putExtra("DATE_CREATE", itemDocument.getDocDate());
        intent.putExtra("ID_DOCUMENT", itemDocument.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", itemDocument.getWorkFlowStepID());
        intent.putExtra("IS_APPROVE_CA", false);
        intent.putExtra("IS_IN_COMING", itemDocument.isInComing());
        startActivityForResult(intent, 55);
    }

    /**
     * Uses the author's picture, name and title as the sender, where the approve flows use the
     * approver's.
     */
    public final void openAssign() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", itemDocument.getDocDate());
        intent.putExtra("ID_DOCUMENT", itemDocument.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", itemDocument.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND", itemDocument.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID", itemDocument.getEditDepartment());
        intent.putExtra("NAME_SEND", itemDocument.getAuthorName());
        intent.putExtra("JOB_SEND", itemDocument.getAuthorJobTitle());
        startActivityForResult(intent, 55);
    }

    /**
     * Asks the server to mark this one document finished and, on success, closes the screen
     * returning its ID to the caller.
     */
    public final void finishDocument() {
        // Missing document, ID or department stops here with the generic API error toast and sends
        // no request.
        if (itemDocument == null || itemDocument.getID() == null || itemDocument.getEditDepartment() == null) {
            CommonUtils.showToastIfNotEmpty(ViewDocumentActivity.this, getString(R.string.api_error));
            return;
        }

        // The request takes parallel lists; index 0 of each holds this document and its
        // department.
        ArrayList<String> documentIds = new ArrayList<>();
        ArrayList<String> departmentIds = new ArrayList<>();
        documentIds.add(itemDocument.getID());
        departmentIds.add(itemDocument.getEditDepartment());
        final FinishDocumentRequest requestPram = new FinishDocumentRequest(documentIds, departmentIds);

        SurePortalRequests
                .finishDocument2(this, requestPram)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        // The response arrives encrypted; UiHelper.decryptAndParse turns its
                        // payload into a FinishDocumentRespone using Gson.
                        EncryptedResponeModel encryptedObject = (EncryptedResponeModel) response;
                        Log.i("Finish", String.valueOf(CommonUtils.decryptAes(encryptedObject.getD())));
                        Gson gson = new Gson();
                        FinishDocumentRespone model = (FinishDocumentRespone) UiHelper.decryptAndParse(encryptedObject, gson, FinishDocumentRespone.class);
                        // Success needs all three: a parsed model, a status equal to
                        // ResultCodes.STATUS_SUCCESS and a true data flag; anything else,
                        // including a null parse, shows the API error toast.
                        if (model != null && model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && model.isData()) {
                            CommonUtils.showToastIfNotEmpty(ViewDocumentActivity.this, getString(R.string.toast_finish_document_success));
                            Intent intent = new Intent();
                            // The caller receives the finished document's ID under ID_DOCUMENT
                            // with RESULT_OK.
                            intent.putExtra("ID_DOCUMENT", itemDocument.getID());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            CommonUtils.showToastIfNotEmpty(ViewDocumentActivity.this, getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors end in the same generic toast as a failed
                        // status.
                        CommonUtils.showToastIfNotEmpty(ViewDocumentActivity.this, getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the PDFView configuration step by step and starts loading; nothing is rendered until
     * load() is called at the end.
     */
    public final void loadPdf() {
        // Prefers the digital document name for the title, falling back to fileName when it is
        // null or empty.
        textViewTitle.setText(TextUtils.isEmpty(renviVelName) ? fileName : renviVelName);
        // For example, with dirFolder null and fileName "a.pdf" the file read is
        // getAppDocumentsDir()/a.pdf; a non-empty dirFolder replaces only the folder part.
        pdfFile = new File(dirFolder != null && !dirFolder.isEmpty() ? dirFolder : CommonUtils.getAppDocumentsDir(), fileName);
        PDFView.Configurator configurator = pdfView.fromFile(pdfFile);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.spacing(5);
        // A custom scroll handle is supplied only so that setPageNum can update textViewPage; its
        // other callbacks do nothing and shown() reports false.
        configurator.scrollHandle(new com.github.barteksc.pdfviewer.scroll.ScrollHandle() {
            @Override
            public void hide() {

            }

            @Override
            public void setupLayout(PDFView pdfView) {

            }

            @Override
            public void setPageNum(int nbPages) {
                // The text is built from concatThree's output with the total page count from
                // pdfView appended.
                String result = UiHelper.concatThree(nbPages, getString(R.string.text_page).concat(" "), "/");
                textViewPage.setText(result.concat(String.valueOf(pdfView.getPageCount())));
            }

            @Override
            public void show() {

            }

            @Override
            public void setScroll(float ratio) {

            }

            @Override
            public void destroyLayout() {

            }

            @Override
            public void hideDelayed() {

            }

            @Override
            public boolean shown() {
                return false;
            }
        });
        configurator.enableDoubletap(true);
        configurator.enableAnnotationRendering(true);
        configurator.onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int page, float pageWidth, float pageHeight) {
                // Fitting to width once the first render is done makes the page fill the view
                // horizontally.
                pdfView.fitToWidth();
            }
        });

        configurator.onDraw(new com.github.barteksc.pdfviewer.listener.OnDrawListener() {
            @Override
            public void onLayerDrawn(final Canvas canvas, float pageWidth, float pageHeight, final int displayedPage) {
                Log.e("TestPDF", "Page width: ".concat(String.valueOf(pageWidth)).concat(" Page height: ").concat(String.valueOf(pageHeight)).concat(String.valueOf(displayedPage)));
            }
        });

        configurator.onTap(new com.github.barteksc.pdfviewer.listener.OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                Log.e("PositionRaw", String.valueOf(e.getRawX()).concat(" ").concat(String.valueOf(e.getRawY())));
                Log.e("Position", String.valueOf(e.getX()).concat(" ").concat(String.valueOf(e.getY())));
                return false;
            }
        });

        // Must be set before load(); the library reads it when the document opens.
        configurator.defaultPage(DEFAULT_VALUE);

        configurator.onError(new com.github.barteksc.pdfviewer.listener.OnErrorListener() {
            @Override
            public void onError(final Throwable error) {
                // Load failures, such as a missing file, are only logged; the screen stays open
                // with an empty viewer.
                Log.e("ViewDocument", error.getMessage());
            }
        });
        configurator.load();
    }

    /**
     * Takes the document ID from the launching intent's ID_DOCUMENT extra rather than from
     * itemDocument.
     */
    public final void openProcess() {
        String documentId = (String) getIntent().getExtras().get("ID_DOCUMENT");
        Intent intent = new Intent(this, ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", documentId);
        // Request code 71 makes onActivityResult pass the returned document ID up and close.
        startActivityForResult(intent, 71);
    }

    public final void openSendMail() {
        Intent intent = new Intent(this, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", itemDocument.getID());
        intent.putExtra("SUMMARY", itemDocument.getSummary());
        startActivityForResult(intent, 55);
    }


    /**
     * Handles results only with RESULT_OK; any other result code, or a request code with no case,
     * leaves the screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String prodecureId = "";
        // When data or its extras are missing, the exception is swallowed and the ID stays "" for
        // the cases below.
        try {
            prodecureId = data.getExtras().getString("PROCEDURE_ID");
        } catch (Exception ex) {

        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 82 comes back from the procedure approve screen.
                case 82:
                        Intent intent = new Intent();
                        intent.putExtra("PROCEDURE_ID", prodecureId);
                        setResult(RESULT_OK, intent);
                        finish();
                break;
                // The Process screen's result is passed straight through as this screen's result.
                case 71:
                    String documentId = (String) data.getExtras().get("ID_DOCUMENT");
                    Intent documentResult = new Intent();
                    documentResult.putExtra("ID_DOCUMENT", documentId);
                    setResult(RESULT_OK, documentResult);
                    finish();
                    break;
                // 85 is the folder picker started from the download button.
                case 85:
                    ArrayList<String> paths = data.getStringArrayListExtra("filePaths");
                    // Only the first picked path is used; the picker is configured for one
                    // directory.
                    String selectedPath = paths.get(0).toString();
                    // The copy keeps the original name, so an existing file of that name in the
                    // chosen folder is overwritten by copyFile.
                    File dest = new File(selectedPath, fileName);

                    try {
                        copyFile(pdfFile, dest);
                        // On success a long toast shows the full destination path; an IOException
                        // shows its message instead.
                        CommonUtils.showLongToast(context, "Đã tải thành công đến đường dẫn ".concat(selectedPath).concat("/").concat(fileName));
                    } catch (IOException e) {
                        CommonUtils.showToastIfNotEmpty(context, e.getMessage());
                    }

                    break;
                // 86 and 87 come back from the procedure assign and transfer screens and, like 82,
                // forward PROCEDURE_ID and close.
                case 86:
                    Intent assignResult = new Intent();
                    assignResult.putExtra("PROCEDURE_ID", prodecureId);
                    setResult(RESULT_OK, assignResult);
                    finish();
                    break;
                case 87:
                    Intent transferResult = new Intent();
                    transferResult.putExtra("PROCEDURE_ID", prodecureId);
                    setResult(RESULT_OK, transferResult);
                    finish();
                    break;
            }
        }
    }

    /**
     * Copies src to dst through a 1024-byte buffer; try-with-resources closes both streams even
     * when a read or write throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // For a 2500-byte file the reads return 1024, 1024 and 452, then -1 ends the loop.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * A single handler serves every toolbar view; each id listed here needs a case below to do
     * anything.
     */
    @OnClick({R.id.img_back, R.id.txt_download, R.id.txt_info_signature, R.id.img_view_ca, R.id.img_rotate_right, R.id.img_rotate_left, R.id.img_star, R.id.img_approve_ca, R.id.img_approve, R.id.img_assign, R.id.img_process, R.id.img_finish, R.id.img_sendmail, R.id.img_menu, R.id.img_procedure_assign, R.id.img_procedure_approve, R.id.img_procedure_transfer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_download: {
                // Config is a shared instance read by FilePickerActivity, so these fields must be
                // set before the picker starts.
                abhishekti7.unicorn.filepicker.models.Config config = abhishekti7.unicorn.filepicker.models.Config.getInstance();
                WeakReference<Activity> activityReference = new WeakReference<>(this);
                WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
                // Several fields are assigned twice; the later values are the ones in effect, such
                // as rootDir at external storage and addItemDivider true.
                config.selectMultiple = false;
                config.rootDir = null;
                config.showHidden = false;
                config.extensionFilters = null;
                config.addItemDivider = false;
                config.rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                config.selectMultiple = false;
                config.showHidden = false;
                config.extensionFilters = null;
                config.addItemDivider = true;
                config.themeId = R.style.UnicornFilePicker_Default;
                // Limits the picker to directories, since the result is used as a destination
                // folder.
                config.showOnlyDirectory = true;
                config.reqCode = 85;
                Activity activity = activityReference.get();
                if (activity == null) {
                    break;
                }
                Intent pickerIntent = new Intent(activity, FilePickerActivity.class);
                // The fragment reference wraps null, so this path starts the picker from the
                // activity with request code 85.
                Fragment fragment = fragmentReference.get();
                if (fragment == null) {
                    activity.startActivityForResult(pickerIntent, 85);
                    break;
                }
                fragment.startActivityForResult(pickerIntent, 85);
                break;
            }
            case R.id.img_view_ca:
                Intent intent = new Intent(this, ListCAActivity.class);
                intent.putParcelableArrayListExtra("LIST_CA", caInfos);
                startActivity(intent);
                break;
            case R.id.img_star:
                openAppraise();
                break;
            case R.id.txt_info_signature:
                Intent signatureInfoIntent = new Intent(this, InfoVerifySignatureActivity.class);
                signatureInfoIntent.putExtra("ID_FILE", fileId);
                startActivity(signatureInfoIntent);
                break;
            case R.id.img_approve_ca:
                openApproveCA();
                break;
            case R.id.img_approve:
                openApprove();
                break;
            case R.id.img_assign:
                openAssign();
                break;
            case R.id.img_process:
                openProcess();
                break;
            case R.id.img_finish:
                finishDocument();
                break;
            case R.id.img_sendmail:
                openSendMail();
                break;
            case R.id.img_rotate_right:
                // Right rotation subtracts 90: two taps from 0 give -180, and the view rotates
                // clockwise for negative values.
                rotation -= 90;
                pdfView.setRotation(rotation);
                break;
            case R.id.img_rotate_left:
                rotation += 90;
                pdfView.setRotation(rotation);
                break;
            case R.id.img_menu:
                // A new popup is built on each tap from menuItems, which at this point holds the
                // entries beyond the first three actions.
                listPopupWindow = new ListPopupWindow(this);
                SimpleAdapter adapter = new SimpleAdapter(ViewDocumentActivity.this, menuItems, R.layout.layout_popup_menu_document,
                        new String[]{"TITLE", "ICON"},
                        new int[]{R.id.txt_name, R.id.img_icon});
                listPopupWindow.setAnchorView(imageViewMenu);
                listPopupWindow.setAdapter(adapter);
                // The width is in pixels.
                listPopupWindow.setWidth(600);
                // Taps on popup rows are handled by DocumentActionItemListener, which receives
                // this activity.
                listPopupWindow.setOnItemClickListener(new DocumentActionItemListener(this));
                listPopupWindow.show();
                break;
            case R.id.img_procedure_assign:
                // Each procedure button opens the same screen, told apart by which marker extra is
                // present, and carries the procedure.
                Intent assignIntent = new Intent(context, BelneTecActionActivity.class);
                assignIntent.putExtra("TYPE_PROCEDURE_ASSIGN", "TYPE_PROCEDURE_ASSIGN");
                assignIntent.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(assignIntent, 86);
                break;

            case R.id.img_procedure_approve:
                Intent approveIntent = new Intent(context, BelneTecActionActivity.class);
                approveIntent.putExtra("TYPE_PROCEDURE_APPROVE", "TYPE_PROCEDURE_APPROVE");
                approveIntent.putExtra("TYPE_PROCEDURE", procedure);
                // Sends the first attachment's ID, or "" when the procedure has no attachments.
                approveIntent.putExtra("ATTACHMENTFILE_ID", procedure.getAttachments().size() == 0 ? "" : procedure.getAttachments().get(0).getID());
                startActivityForResult(approveIntent, 82);
                break;

            case R.id.img_procedure_transfer:
                Intent transferIntent = new Intent(context, BelneTecActionActivity.class);
                transferIntent.putExtra("TYPE_PROCEDURE_TRANSFER", "TYPE_PROCEDURE_TRANSFER");
                transferIntent.putExtra("TYPE_PROCEDURE", procedure);
                // Request code 87 makes onActivityResult forward PROCEDURE_ID and close.
                startActivityForResult(transferIntent, 87);
                break;
        }
    }
}
