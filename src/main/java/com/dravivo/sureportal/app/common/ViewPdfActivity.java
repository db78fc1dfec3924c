/*
 * Displays a PDF document and offers the document's available actions in the header. loadData
 * copies the launching intent's extras into the fields and opens either the given local path or a
 * temp file under the app's files directory. It configures the PDFView for vertical, swipeable
 * pages with render, draw, tap and error callbacks. It then turns each action of itemDocument into
 * a header item; tapping one either launches the matching screen with the document's details as
 * extras or sends a finish request directly. getView memoizes findViewById lookups in viewCache.
 */
package com.dravivo.sureportal.app.common;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.FinishDocumentObserver;
import app.authorize.handler.PdfPageIndicatorListener;
import app.authorize.handler.PdfRenderListener;
import app.authorize.handler.PdfPageSizeLogger;
import app.authorize.handler.TouchPositionLogger;
import app.authorize.handler.PdfErrorLogger;
import app.header.adv.HeaderAdvItem;
import app.network.SurePortalRequests;
import app.util.CommonUtils;

import android.content.Intent;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.app.evvelor.InfoVerifySignatureActivity;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewPdfActivity extends BaseAuthorizeActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created lazily by getView; maps a view id to the View found for it so repeated lookups skip
     * findViewById.
     */
    public HashMap viewCache;
    /**
     * Stays empty unless the intent carries ID_FILE, and is forwarded unchanged to the
     * signature-info screen.
     */
    public String idFile = "";
    public String fileName = "";
    public ItemModel itemDocument;
    /**
     * Empty means no local copy was supplied, in which case loadData falls back to the temp file
     * named by fileName.
     */
    public String pathLocal = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_pdf;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void loadData() {
        File fileLocal;

        // fileName is used only to build the fallback temp path below.
        fileName = String.valueOf(getIntent().getStringExtra("NAME_FILE_DOCUMENT"));
        if (getIntent().getStringExtra("ID_FILE") != null) {
            idFile = String.valueOf(getIntent().getStringExtra("ID_FILE"));
        }
        // itemDocument stays null when the extra is missing, which leaves the header with no
        // action items.
        if(getIntent().getParcelableExtra("ITEM_DOCUMENT") != null) {
            itemDocument = getIntent().getParcelableExtra("ITEM_DOCUMENT");
        }
        if (getIntent().getStringExtra("PATH_LOCAL") != null) {
            pathLocal = String.valueOf(getIntent().getStringExtra("PATH_LOCAL"));
        }

        // Get file for local
        fileLocal = new File(pathLocal);

        // No local path: use the temp file named fileName
        if (pathLocal == null || pathLocal.length() == 0)
            fileLocal = new File(CommonUtils.getFilesPath(context, "/fileTemp/" + fileName));

        // The builder is configured step by step, and nothing is rendered until load() is called
        // at the end.
        PDFView.Configurator configurator = ((PDFView) getView(R.id.pdfView)).fromFile(fileLocal);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.spacing(5);
        // The page indicator receives this activity, while the draw, tap and error callbacks below
        // are shared INSTANCE singletons.
        configurator.scrollHandle(new PdfPageIndicatorListener(this));
        configurator.enableDoubletap(true);
        configurator.enableAnnotationRendering(true);
        configurator.onRender(new PdfRenderListener(this));
        configurator.onDraw(PdfPageSizeLogger.INSTANCE);
        configurator.onTap(TouchPositionLogger.INSTANCE);
        // DEFAULT_FLAG is 0, so the viewer opens on the first page because this library numbers
        // pages from zero.
        configurator.defaultPage(DEFAULT_FLAG);
        configurator.onError(PdfErrorLogger.INSTANCE);
        configurator.load();

        // handle header adv
        final ArrayList<HeaderAdvItem> headerAdvItems = new ArrayList();

        // Each action becomes one header item built from its code and name, in list order; with no
        // document or no actions, the header gets an empty list.
        if (itemDocument != null && itemDocument.getItemActions() != null && itemDocument.getItemActions().size() > 0) {
            for (ItemActionModel item : itemDocument.getItemActions()) {
                String code = item.getCode();
                String name= item.getName();
                headerAdvItems.add(new HeaderAdvItem(code, name));
            }
        }
        ((SpHeaderAdv) getView(R.id.spHeader)).setData(headerAdvItems);
        ((SpHeaderAdv) getView(R.id.spHeader)).setOnSpHeaderListener(new SpHeaderAdv.SpHeaderListener() {
            @Override
            public void onItemClick(HeaderAdvItem item) {
                // Items without a title are ignored, and a title that matches no case below also
                // does nothing.
                if (item.title != null) {
                    Intent newIntent;

                    // The title is compared against fixed action keys; every branch except Finish
                    // and InfoSignature starts a screen for a result.
                    switch (item.title) {
                        // Approve and ApproveCA send identical extras, taken from the approver
                        // fields with TYPE_SCREEN 2; ApproveCA only adds IS_APPROVE_CA.
                        case "Approve":
                            newIntent = new Intent(ViewPdfActivity.this, ReviewAssignActivity.class);
                            newIntent.putExtra("TYPE_SCREEN", 2);
                            newIntent.putExtra("DEPARTMENT_ID", itemDocument.getEditDepartment());
                            newIntent.putExtra("SUMMARY_DOCUMENT", itemDocument.getSummary());
                            newIntent.putExtra("AVATAR_SEND", itemDocument.getApprovedByPicture());
                            newIntent.putExtra("NAME_SEND", itemDocument.getApprovedByName());
                            newIntent.putExtra("JOB_SEND", itemDocument.getApprovedByJobTitle());
                            newIntent.putExtra("DATE_CREATE", itemDocument.getDocDate());
                            newIntent.putExtra("ID_DOCUMENT", itemDocument.getID());
                            newIntent.putExtra("WORK_FLOW_STEP_ID", itemDocument.getWorkFlowStepID());
                            startActivityForResult(newIntent, 55);
                            break;
                        // Finish opens no screen: it wraps this one document's ID and department
                        // in single-element lists and posts them through finishDocument2.
                        case "Finish":
                            ArrayList<String> listId = new ArrayList();
                            ArrayList<String> listDepartment = new ArrayList();

                            listId.add(itemDocument.getID());
                            listDepartment.add(itemDocument.getEditDepartment());

                            // FinishDocumentObserver is given this activity, so the response is
                            // handled there rather than in this class.
                            SurePortalRequests.finishDocument2(ViewPdfActivity.this, new FinishDocumentRequest(listId, listDepartment))
                                    .subscribe(new FinishDocumentObserver(ViewPdfActivity.this));
                            break;
                        // Assign uses TYPE_SCREEN 1 and fills the sender extras from the author
                        // fields instead of the approver fields.
                        case "Assign":
                            newIntent = new Intent(ViewPdfActivity.this, ReviewAssignActivity.class);
                            newIntent.putExtra("TYPE_SCREEN", 1);
                            newIntent.putExtra("DATE_CREATE", itemDocument.getDocDate());
                            newIntent.putExtra("ID_DOCUMENT", itemDocument.getID());
                            newIntent.putExtra("WORK_FLOW_STEP_ID", itemDocument.getWorkFlowStepID());
                            newIntent.putExtra("AVATAR_SEND", itemDocument.getAuthorPicture());
                            newIntent.putExtra("DEPARTMENT_ID", itemDocument.getEditDepartment());
                            newIntent.putExtra("NAME_SEND", itemDocument.getAuthorName());
                            newIntent.putExtra("JOB_SEND", itemDocument.getAuthorJobTitle());
                            startActivityForResult(newIntent, 55);
                            break;
                        // Only idFile is forwarded, and the screen is started without expecting a
                        // result.
                        case "InfoSignature":
                            Intent intentInfoSign = new Intent(context, InfoVerifySignatureActivity.class);
                            intentInfoSign.putExtra("ID_FILE", idFile);
                            startActivity(intentInfoSign);
                            break;
                        case "ApproveCA":
                            newIntent = new Intent(ViewPdfActivity.this, ReviewAssignActivity.class);
                            newIntent.putExtra("TYPE_SCREEN", 2);
                            newIntent.putExtra("DEPARTMENT_ID", itemDocument.getEditDepartment());
                            newIntent.putExtra("SUMMARY_DOCUMENT", itemDocument.getSummary());
                            newIntent.putExtra("AVATAR_SEND", itemDocument.getApprovedByPicture());
                            newIntent.putExtra("NAME_SEND", itemDocument.getApprovedByName());
                            newIntent.putExtra("JOB_SEND", itemDocument.getApprovedByJobTitle());
                            newIntent.putExtra("DATE_CREATE", itemDocument.getDocDate());
                            newIntent.putExtra("ID_DOCUMENT", itemDocument.getID());
                            newIntent.putExtra("WORK_FLOW_STEP_ID", itemDocument.getWorkFlowStepID());

                            newIntent.putExtra("IS_APPROVE_CA", true);

                            startActivityForResult(newIntent, 55);
                            break;
                        // SendMail and Appraise both pass the document ID; SendMail also adds the
                        // summary, and Appraise adds TYPE_SCREEN 1.
                        case "SendMail":
                            newIntent = new Intent(ViewPdfActivity.this, SendMailActivity.class);
                            newIntent.putExtra("ID_DOCUMENT", itemDocument.getID());
                            newIntent.putExtra("SUMMARY", itemDocument.getSummary());
                            startActivityForResult(newIntent, 55);
                            break;
                        case "Appraise":
                            newIntent = new Intent(ViewPdfActivity.this, AppraiseAndReviewActivity.class);
                            newIntent.putExtra("TYPE_SCREEN", 1);
                            newIntent.putExtra("ID_DOCUMENT", itemDocument.getID());
                            startActivityForResult(newIntent, 55);
                            break;
                        // Process uses request code 71, while every other result-expecting branch
                        // here uses 55, so a result handler can tell them apart.
                        case "Process":
                            Intent intentBundle = getProcessIntent(itemDocument.getID());
                            startActivityForResult(intentBundle, 71);
                            break;
                    }
                }
            }

            @Override
            public void onBackClick() {
                // Back closes the viewer without setting a result.
                finish();
            }
        });
    }

    private Intent getProcessIntent(String idDocument) {
        // Intent that opens the process screen for the document
        Intent intent = new Intent(this, ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", idDocument);
        return intent;
    }

    /**
     * Returns the view for an id from viewCache and calls findViewById only on the first request
     * for that id, so a cached View keeps being returned even if the layout is later replaced.
     */
    public View getView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View callView = (View) viewCache.get(id);
        if (callView == null) {
            // A null lookup is stored too, but because get then returns null again, a missing view
            // is looked up anew on each call.
            callView = findViewById(id);
            viewCache.put(id, callView);
        }

        return callView;
    }
}
