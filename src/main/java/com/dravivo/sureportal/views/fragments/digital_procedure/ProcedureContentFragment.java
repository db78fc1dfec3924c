/*
 * Shows a procedure's attachments with a comment thread and a version picker. initViews requests
 * the attachment list for the PROCEDURE_ID argument and hands the response to
 * ProcedureContentObserver. It also embeds a ConversationFragment, loads its comments and builds a
 * one-item version menu. Tapping an attachment opens it if the file is already in the documents
 * directory; otherwise the file is downloaded first and opened when the download completes, and
 * isPrimaryList decides which list supplies the item. When the document viewer returns RESULT_OK
 * for request 82, the host activity also reports RESULT_OK and finishes.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.ProcedureAttachmentAdapter;
import app.authorize.handler.RetrofitFactory;
import app.conversation.observers.CommentListObserver;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.ProcedureContentObserver;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.ui.widgets.DividerItemDecoration;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenuItem;
import app.util.CommonUtils;
import app.util.FileNameUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.comment.CommentRequestModel;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;
import com.skydoves.powermenu.PowerMenu;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;

public class ProcedureContentFragment extends BaseFragment implements
        ProcedureAttachmentAdapter.OnAttachmentClickListener {

    @BindView(R.id.rv_procedure_content) public RecyclerView rvProcedureContent;
    @BindView(R.id.layout_empty_data) public RelativeLayout emptyLayout;
    @BindView(R.id.txt_version) public TextView textViewVersion;
    /**
     * Both lists are created empty in initViews. onItemClick and downloadAttachment index into the
     * one chosen by isPrimaryList, so whichever list is filled must match that flag.
     */
    public ArrayList<ProcedureAttachment> attachments;
    public ArrayList<ProcedureAttachment> fallbackAttachments;
    /**
     * fileName holds the lower-cased name of the latest download. The completion callback passes
     * it to CommonUtils.openFile for files that are not PDFs.
     */
    public String procedureId, fileName = "";
    public String procedureName;
    /** The module code ("BelneTec") the detail screen was opened with. */
    public String label;
    /**
     * False by default, so fallbackAttachments is used until something sets this to true.
     */
    public boolean isPrimaryList = false;
    public Procedure procedure;
    public FragmentTransaction transaction;
    public ConversationFragment conversationFragment;

    public PowerMenu powerMenu;
    /**
     * Shows the picked title in the version label, marks that row as selected and closes the menu.
     * It relies on powerMenu having been built in initViews.
     */
    public OnMenuItemClickListener<PowerMenuItem> versionSelectedListener = (position, item) -> {
        textViewVersion.setText(item.getTitle());
        powerMenu.getAdapter().setSelectedPosition(position);
        powerMenu.dismiss();
    };

    @Override
    public void initViews(View v) {
        super.initViews(v);

        LinearLayoutManager manager = new LinearLayoutManager(contextDagger);
        rvProcedureContent.setLayoutManager(manager);
        rvProcedureContent.addItemDecoration(new DividerItemDecoration(contextDagger));

        // Kept so openAttachment can pass the same Procedure on to the viewer.
        procedure = getArguments().getParcelable("TYPE_PROCEDURE");
        attachments = new ArrayList<>();
        fallbackAttachments = new ArrayList<>();

        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // observer can touch views.
        RetrofitFactory.buildBelneTecRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .getListProcedureAttachment(new ProcedureAttachmentRequestModel(getArguments().getString("PROCEDURE_ID")))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProcedureContentObserver(this));

        // commit only schedules the transaction, so the fields below are set directly on the new
        // instance rather than after it is attached.
        transaction = getFragmentManager().beginTransaction();
        conversationFragment = new ConversationFragment();
        transaction.replace(R.id.layout_conversation, conversationFragment, "TAG_FRAGMENT_DOCUMENT_WORK");
        transaction.commit();

        // The comment thread is keyed by procedureId. currentPage is set to 1 to match the first
        // page requested here.
        String conversationId = procedureId;
        BaseFragment.getInfoUser(contextDagger).getID();
        conversationFragment.objectId = conversationId;
        conversationFragment.conversationContext = contextDagger;
        conversationFragment.currentPage = 1;
        SurePortalRequests.getListComment2(contextDagger, new CommentRequestModel(conversationId, 1, 100))
                .subscribe(new CommentListObserver(conversationFragment));

        // The label starts on the same entry that the builder adds as selected, and that is the
        // only item the menu gets.
        textViewVersion.setText("Phiên bản 1");

        PowerMenu.Builder builder = new PowerMenu.Builder(contextDagger);
        builder.addItem(new PowerMenuItem("Phiên bản 1", true));
        builder.setAnimation(MenuAnimation.SHOWUP_TOP_LEFT); // Animation start point (TOP | LEFT).
        builder.setMenuColor(contextDagger.getResources().getColor(R.color.colorBlack6));
        builder.setSelectedMenuColor(contextDagger.getResources().getColor(R.color.colorMaterialRed2));
        builder.setTextColor(contextDagger.getResources().getColor(R.color.colorWhite1));
        builder.setSelectedTextColor(contextDagger.getResources().getColor(R.color.colorWhite1));
        builder.setOnMenuItemClickListener(versionSelectedListener);

        powerMenu = builder.build();

        // Opens the menu as a drop-down anchored to the version label.
        textViewVersion.setOnClickListener(view -> {
            powerMenu.showAsDropDown(textViewVersion);
        });
    }

    @Override
    public void onItemClick(int position) {
        // The guard only checks that either list is non-empty; position is then used against the
        // list chosen by isPrimaryList.
        if (attachments.size() > 0 || fallbackAttachments.size() > 0) {
            if (isPrimaryList) {
                // A file already in the documents directory opens at once; otherwise it is
                // downloaded and opened from the completion callback.
                if (CommonUtils.fileExistsInDocuments(FileNameUtils.getFileName(attachments.get(position).getName())))
                    openAttachment(attachments.get(position));
                else {
                    downloadAttachment(attachments.get(position), position);

                }
            } else {
                if (CommonUtils.fileExistsInDocuments(FileNameUtils.getFileName(fallbackAttachments.get(position).getName())))
                    openAttachment(fallbackAttachments.get(position));
                else {
                    downloadAttachment(fallbackAttachments.get(position), position);

                }
            }

        }

    }

    /**
     * Downloads the attachment into the documents directory and shows a progress dialog that the
     * error and completion callbacks hide. position indexes the list chosen by isPrimaryList to
     * get the attachment ID for the URL.
     */
    public void downloadAttachment(ProcedureAttachment attachment, int position) {
        showProgressDialog();
        fileName = FileNameUtils.getFileName(attachment.getName()).toLowerCase();
        final String ext = attachment.getExt().toLowerCase();
        // Every stored cookie is joined with ";" into one Cookie header value, so the download
        // request carries the stored session cookies.
        Iterator iterator = UiHelper.getCookieIterator();
        String cookies = "";
        while (iterator.hasNext()) {
            cookies = UiHelper.concatCookie(cookies, (HttpCookie) iterator.next(), ";");
        }
        // Built from the server name, the BelneTec download path, procedureId from the
        // PROCEDURE_ID argument, and procedureAttachmentId from the selected list entry.
        String url = ((PrefsHelper) null).getServerName()
                .concat("mobileapis/api/BelneTec/")
                .concat("DownloadProcedureAttachment?procedureId=")
                .concat(getArguments().getString("PROCEDURE_ID"))
                .concat("&procedureAttachmentId=")
                .concat(isPrimaryList ? attachments.get(position).getID() : fallbackAttachments.get(position).getID());
        DownloadTask download = UiHelper.newNamedInstance(FileDownloader.getImpl(), url);
        // true treats the path as a directory, so the downloader names the file inside it.
        download.setPath(CommonUtils.getDocumentsDirPath(), true);
        // Progress callbacks fire up to 300 times per download, and the speed is recalculated at
        // most every 400 ms.
        download.setCallbackProgressTimes(300);
        download.addHeader("Cookie", cookies);
        download.setMinIntervalUpdateSpeed(400);

        download.setListener(new FileDownloadListener() {

            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void progress(BaseDownloadTask task, int sofar, int total) {
                UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(sofar));
            }

            @Override
            public void pending(BaseDownloadTask task, int current, int total) {
                UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(current));
            }

            @Override
            public void paused(BaseDownloadTask task, int current, int total) {

            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                e.getMessage();
                // Any failure shows the download-error toast and hides the dialog; nothing is
                // retried.
                CommonUtils.showToastIfNotEmpty(contextDagger, contextDagger.getString(R.string.toast_download_error));
                hideProgressDialog();
            }

            @Override
            public void completed(BaseDownloadTask task) {
                hideProgressDialog();
                // ext is compared together with its leading dot, so only ".pdf" goes to the in-app
                // viewer. Any other type goes to CommonUtils.openFile with fileName.
                if (ext.equals(".pdf")) {
                    openAttachment(attachment);
                } else
                    CommonUtils.openFile(fileName, getActivity());
            }
        });
        download.start();
    }

    /**
     * Opens ViewDocumentActivity with the lower-cased file name, the attachment ID and the
     * procedure. Request code 82 is the one onActivityResult checks.
     */
    public final void openAttachment(ProcedureAttachment attachment) {
        Intent intent = new Intent(contextDagger, ViewDocumentActivity.class);
        intent.putExtra("NAME_FILE_DOCUMENT", FileNameUtils.getFileName(attachment.getName().toLowerCase()));
        intent.putExtra("ID_DOCUMENT", attachment.getID());
        intent.putExtra("TYPE_PROCEDURE", procedure);
        intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
        startActivityForResult(intent, 82);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 82 is passed upward; any other code or result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 82){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen in onCreate, so it is known before the fragment's view is created.
        setContentLayout(R.layout.fragment_procedure_content);
    }
}
