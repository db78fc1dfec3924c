/*
 * Lists a procedure's attachments in a dialog and opens or downloads the one the user taps.
 * onCreateView reads the attachment list and the procedure from the arguments, and the adapter
 * reports each tap to onItemClick by position. If the file is already in the documents directory,
 * a PDF opens in the in-app viewer and any other file opens through CommonUtils.openFile.
 * Otherwise a FileDownloader task fetches the file using the current cookies, with a listener that
 * reports to the target fragment. In every case the dialog dismisses itself right after the tap.
 */
package com.dravivo.sureportal.views.dialogs.download;

import app.adapter.ProcedureAttachmentAdapter;
import app.prefs.PrefsHelper;
import app.ui.download.dialog.DownloadAttachmentCloseListener;
import app.ui.helpers.UiHelper;
import app.ui.widgets.DividerItemDecoration;
import app.util.CommonUtils;
import app.util.DocumentDownloadListener2;
import app.util.DocumentDownloader;
import app.util.FileNameUtils;
import com.liulishuo.filedownloader.FileDownloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.fragment.app.DialogFragment;

public class ListDownloadAttachmentDialog extends DialogFragment implements ProcedureAttachmentAdapter.OnAttachmentClickListener {

    @BindView(R.id.rcr_list_document)
    public RecyclerView recyclerViewList;
    @BindView(R.id.btn_exit)
    public Button buttonExit;

    public ProcedureAttachmentAdapter attachmentAdapter;
    public ArrayList<ProcedureAttachment> attachments;
    public Procedure procedure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Metod for setting the gravity to center
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Removing the title bar
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_download_document, null);
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewList.setLayoutManager(linearLayoutManager);
        recyclerViewList.addItemDecoration(new DividerItemDecoration(getActivity()));
        // Whoever shows the dialog must supply both arguments. The adapter and onItemClick read
        // attachments from this list by position.
        attachments = getArguments().getParcelableArrayList("INTENT_LIST_ATTACHMENT");
        procedure = getArguments().getParcelable("INTENT_PROCEDURE");
        attachmentAdapter = new ProcedureAttachmentAdapter(getActivity(), attachments, this);
        recyclerViewList.setAdapter(attachmentAdapter);
        buttonExit.setOnClickListener(new DownloadAttachmentCloseListener(this));
        return view;
    }

    @Override
    public void onItemClick(int pos) {
        if (CommonUtils.fileExistsInDocuments(attachments.get(pos).getName())) {
            // The stored extension includes the leading dot and is lowercased before the
            // comparison, so ".PDF" and ".pdf" both open the viewer.
            if (attachments.get(pos).getExt().toLowerCase().equals(".pdf")) {
                Intent intentCoordi = new Intent(getActivity(), ViewDocumentActivity.class);
                intentCoordi.putExtra("NAME_FILE_DOCUMENT", attachments.get(pos).getName());
                intentCoordi.putExtra("ID_DOCUMENT", attachments.get(pos).getID());
                intentCoordi.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
                intentCoordi.putExtra("TYPE_PROCEDURE", procedure);
                // The viewer is started from the target fragment with request code 82, so its
                // result goes to that fragment rather than to this dialog, which is dismissed
                // below.
                getTargetFragment().startActivityForResult(intentCoordi, 82);
            } else
                CommonUtils.openFile(attachments.get(pos).getName(), getActivity());
        } else {
            DocumentDownloader downloader = new DocumentDownloader(getActivity());
            ProcedureAttachment attachment = attachments.get(pos);
            // The download listener receives these values directly, so it does not need this
            // dialog, which is dismissed right after the task starts.
            Procedure currentProcedure = procedure;
            Fragment targetFragment = getTargetFragment();
            downloader.showProgress();
            String fileName = FileNameUtils.toFileName(attachment.getName()).toLowerCase();
            String extension = attachment.getExt().toLowerCase();
            // Build the Cookie header value from the available cookies
            Iterator iterator = UiHelper.getCookieIterator();
            String cookies = "";
            // Each cookie is appended with a semicolon separator. With no cookies, the header
            // value stays an empty string.
            while (iterator.hasNext()) {
                cookies = UiHelper.concatCookie(cookies, (HttpCookie) iterator.next(), ";");
            }
            // The server URL is joined without a separator, so it has to end with a slash. With
            // procedure id 12 and attachment id 7, the URL ends in
            // DownloadProcedureAttachment?procedureId=12&procedureAttachmentId=7.
            String url = PrefsHelper.getServerUrl().concat("mobileapis/api/BelneTec/")
                    .concat("DownloadProcedureAttachment?procedureId=").concat(currentProcedure.getID())
                    .concat("&procedureAttachmentId=").concat(attachment.getID());
            com.liulishuo.filedownloader.DownloadTask task = UiHelper.newNamedInstance(FileDownloader.getImpl(), url);
            // The true flag treats the documents path as a directory, so FileDownloader chooses
            // the file name inside it.
            task.setPath(CommonUtils.getDocumentsDirPath(), true);
            // Progress is reported at most 300 times over the whole download, and the speed is
            // recomputed at most every 400 milliseconds.
            task.setCallbackProgressTimes(300);
            task.addHeader("Cookie", cookies);
            task.setMinIntervalUpdateSpeed(400);
            task.setListener(new DocumentDownloadListener2(downloader, fileName, extension, attachment, currentProcedure,
                    targetFragment));
            task.start();
        }
        // Reached on every path, including while a download is still running.
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
