package com.dravivo.sureportal.views.fragments.digital_procedure;

import a.n.a.a_2;
import a.n.a.c;
import a.n.a.i_2;
import a.n.a.q_2;
import k.m.a.r_2;

import app.adapter.ProcedureAttachmentAdapter;
import app.authorize.handler.RetrofitFactory;
import app.conversation.observers.CommentListObserver;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.ProcedureContentObserver;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.ui.widgets.DividerItemDecoration;
import app.ui.widgets.powermenu.OnItemClickListener;
import app.ui.widgets.powermenu.PowerMenuAnimation;
import app.ui.widgets.powermenu.PowerMenuItem;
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
import com.dravivo.sureportal.views.widgets.power_menu.PowerMenu;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shows a procedure's attachments, its comment thread and a version picker. Tapping an attachment
 * opens it if it is already in the documents folder, and otherwise downloads it first.
 */
public class ProcedureContentFragment extends BaseFragment implements
        ProcedureAttachmentAdapter.OnAttachmentClickListener {

    @BindView(R.id.rv_procedure_content) public RecyclerView rvProcedureContent;
    @BindView(R.id.layout_empty_data) public RelativeLayout emptyLayout;
    @BindView(R.id.txt_version) public TextView textViewVersion;
    public ArrayList<ProcedureAttachment> attachments;
    public ArrayList<ProcedureAttachment> fallbackAttachments;
    public String procedureId, fileName = "";
    public String procedureName;
    public boolean isPrimaryList = false;
    public Procedure procedure;
    public r_2 transaction;
    public ConversationFragment conversationFragment;

    public PowerMenu powerMenu;
    /**
     * Choosing a version only changes the label and the highlighted row, then closes the menu. No
     * data is reloaded.
     */
    public OnItemClickListener<PowerMenuItem> versionSelectedListener = (position, item) -> {
        textViewVersion.setText(item.title);
        powerMenu.menuListAdapter.setSelectedPosition(position);
        powerMenu.dismiss();
    };

    @Override
    public void initViews(View v) {
        super.initViews(v);

        LinearLayoutManager manager = new LinearLayoutManager(contextDagger);
        rvProcedureContent.setLayoutManager(manager);
        rvProcedureContent.h(new DividerItemDecoration(contextDagger));

        // Requires arguments holding "TYPE_PROCEDURE" and "PROCEDURE_ID". The procedure is later
        // passed on to the document viewer.
        procedure = getArguments().getParcelable("TYPE_PROCEDURE");
        attachments = new ArrayList<>();
        fallbackAttachments = new ArrayList<>();

        RetrofitFactory.buildBelneTecRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .getListProcedureAttachment(new ProcedureAttachmentRequestModel(getArguments().getString("PROCEDURE_ID")))
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a())
                .subscribe(new ProcedureContentObserver(this));

        transaction = getFragmentManager().a();
        conversationFragment = new ConversationFragment();
        // Replaces whatever is in layout_conversation, under the tag "TAG_FRAGMENT_DOCUMENT_WORK".
        transaction.h(R.id.layout_conversation, conversationFragment, "TAG_FRAGMENT_DOCUMENT_WORK");
        transaction.d();

        // The thread id comes from the procedureId field, not from the PROCEDURE_ID argument read
        // above.
        String conversationId = procedureId;
        BaseFragment.getInfoUser(contextDagger).getID();
        conversationFragment.objectId = conversationId;
        conversationFragment.conversationContext = contextDagger;
        conversationFragment.currentPage = 1;
        // The first request asks for page 1, matching currentPage set just before.
        SurePortalRequests.fetchComments(contextDagger, new CommentRequestModel(conversationId, 1, 100))
                .subscribe(new CommentListObserver(conversationFragment));

        // The label text and the menu's only item are the same string, so they agree until another
        // item is picked.
        textViewVersion.setText("Phiên bản 1");

        PowerMenu.Builder builder = new PowerMenu.Builder(contextDagger);
        builder.items.add(new PowerMenuItem("Phiên bản 1", true));
        builder.animation = PowerMenuAnimation.SHOWUP_TOP_LEFT; // Animation start point (TOP | LEFT).
        builder.marginHorizontal = 10.0F;
        builder.marginVertical = 10.0F;
        builder.backgroundColor = contextDagger.getResources().getColor(R.color.colorBlack6);
        builder.selectedBackgroundColor = contextDagger.getResources().getColor(R.color.colorMaterialRed2);
        builder.textColor = contextDagger.getResources().getColor(R.color.colorWhite1);
        builder.selectedTextColor = contextDagger.getResources().getColor(R.color.colorWhite1);
        builder.onItemClickListener = versionSelectedListener;

        powerMenu = builder.build();

        textViewVersion.setOnClickListener(view -> {
            powerMenu.showAsDropDown(textViewVersion);
        });
    }

    @Override
    public void onItemClick(int position) {
        // Does nothing when both lists are empty. Otherwise position indexes the list chosen by
        // isPrimaryList and must be in range for that list.
        if (attachments.size() > 0 || fallbackAttachments.size() > 0) {
            if (isPrimaryList) {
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

    public void downloadAttachment(ProcedureAttachment attachment, int position) {
        showProgressDialog();
        // Stored in the field so the completion callback opens the same lowercased file name.
        fileName = FileNameUtils.getFileName(attachment.getName()).toLowerCase();
        final String ext = attachment.getExt().toLowerCase();
        // All stored cookies are joined with ";" into one string for the download's "Cookie"
        // value.
        Iterator iterator = UiHelper.getCookieIterator();
        String cookies = "";
        while (iterator.hasNext()) {
            cookies = UiHelper.concatCookie(cookies, (HttpCookie) iterator.next(), ";");
        }
        String url = ((PrefsHelper) null).getServerName()
                .concat("mobileapis/api/BelneTec/")
                .concat("DownloadProcedureAttachment?procedureId=")
                .concat(getArguments().getString("PROCEDURE_ID"))
                .concat("&procedureAttachmentId=")
                .concat(isPrimaryList ? attachments.get(position).getID() : fallbackAttachments.get(position).getID());
        Object downloader = q_2.c_3;
        c download = UiHelper.createDownloadTask(q_2.a_2.a, url);
        // The file is saved to the documents directory that onItemClick checks, so the next tap
        // opens it without downloading again.
        download.r(CommonUtils.getDocumentsDirPath(), true);
        download.j = 300;
        download.l("Cookie", cookies);
        download.q(400);

        download.i = new i_2() {

            @Override
            public void h(a_2 task) {

            }

            @Override
            public void f(a_2 task, int sofar, int total) {
                UiHelper.concatCacheId((c) task, " ").concat(String.valueOf(sofar));
            }

            @Override
            public void e(a_2 task, int current, int total) {
                UiHelper.concatCacheId((c) task, " ").concat(String.valueOf(current));
            }

            @Override
            public void d(a_2 task, int current, int total) {

            }

            @Override
            public void c(a_2 task, Throwable e) {
                e.getMessage();
                CommonUtils.showToastIfNotEmpty(contextDagger, contextDagger.getString(R.string.toast_download_error));
                hideProgressDialog();
            }

            @Override
            public void a(a_2 task) {
                hideProgressDialog();
                // The extension is compared including its dot. PDFs go to the in-app viewer, and
                // other types are opened by file name.
                if (ext.equals(".pdf")) {
                    openAttachment(attachment);
                } else
                    CommonUtils.openFile(fileName, getActivity());
            }
        };
        // The callbacks are assigned before this call so that no event is missed.
        download.s();
    }

    public final void openAttachment(ProcedureAttachment attachment) {
        Intent intent = new Intent(contextDagger, ViewDocumentActivity.class);
        // Here the name is lowercased before the file name is extracted, while downloadAttachment
        // lowercases after.
        intent.putExtra("NAME_FILE_DOCUMENT", FileNameUtils.getFileName(attachment.getName().toLowerCase()));
        intent.putExtra("ITEM_DOCUMENT", attachment.getID());
        intent.putExtra("TYPE_PROCEDURE", procedure);
        intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
        // Request code 82 must match the check in onActivityResult.
        startActivityForResult(intent, 82);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the viewer is passed up: the host activity finishes with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 82){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_content);
    }
}
