/*
 * Runs the procedure search screen. It fetches pages of procedures for the search text, decrypts
 * and parses each response, and hands the item list to a subscriber. Paging is kept in page: a
 * refresh, a search click or an activity result goes back to page 1, and load-more moves to the
 * next page. Row actions arrive from the list with a position and index into procedures. They open
 * an attachment, start the approve, assign or transfer screens, or open the detail screen. A
 * RESULT_OK from any of the tracked request codes reloads from page 1. Pending loads are cancelled
 * when the view is destroyed.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.callback.IndexCallback;
import app.prefs.PrefsHelper;
import app.network.SurePortalRequests;
import app.util.CommonUtils;
import app.util.FileNameUtils;
import app.adapter.ProcedureAdapter;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.DocumentDownloadCallback;
import app.digital.procedure.ui.SearchProcedureEditorListener;
import app.digital.procedure.ui.SearchProcedureErrorSubscriber;
import app.digital.procedure.ui.SearchProcedureHeaderListener;
import app.digital.procedure.ui.SearchProcedureSubscriber;

import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.models.digital_procedure.ProcedureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureResponseModel;
import com.dravivo.sureportal.views.dialogs.download.ListDownloadAttachmentDialog;
import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;

public class SearchProcedureFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SPRecyclerView.DocumentActionListener, IndexCallback, AdvanceSearchProcedureDialog.SearchCallback {
    @BindView(R.id.rcv_list)
    public SPRecyclerView reProcedure;
    /**
     * Row callbacks index into this list by adapter position, so it must match the rows the
     * adapter shows.
     */
    public ArrayList<Procedure> procedures;
    @BindView(R.id.layout_empty)
    public LinearLayout lnEmpty;
    /**
     * One-based page number that is sent with the request; it changes before the request is made.
     */
    public int page = 1;
    /**
     * Set false when a load starts and true once a response has been parsed. An error leaves it
     * false.
     */
    public boolean dataLoaded = false;
    @BindView(R.id.layout_main)
    public LinearLayout lnMain;
    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.edt_search)
    public EditText edtSearch;

    public ProcedureAdapter adapter;
    public AnimationDrawable backgroundAnimation;
    /**
     * Collects every load subscription so onDestroyView can cancel the ones still pending.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_search);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        reProcedure.setLayoutManager(layoutManager);
        // The list reports pull-to-refresh to onRefresh and load-more to onLoadMore of this
        // fragment.
        reProcedure.setRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);
        reProcedure.loadMoreListener = this;
        reProcedure.threshold = 1;
        reProcedure.setAdapter(null);
        // The background of lnMain must be an AnimationDrawable or this cast throws. The fades
        // last 2000 ms on enter and 4000 ms on exit.
        backgroundAnimation = (AnimationDrawable) lnMain.getBackground();
        backgroundAnimation.setEnterFadeDuration(2000);
        backgroundAnimation.setExitFadeDuration(4000);
        spHeader.setTitleName(getString(R.string.action_search));
        reProcedure.setAdapter(null);
        spHeader.setOnSpHeaderListener(new SearchProcedureHeaderListener(this));
        edtSearch.setOnEditorActionListener(new SearchProcedureEditorListener(this));
    }

    @Override
    public void onRefresh() {
        loadProcedures(true);
    }

    @Override
    public void onOpenAttachment(int position) {
        // Three cases: no attachment does nothing, one attachment is opened or downloaded, and
        // several show a chooser dialog.
        if (procedures.get(position).getAttachments().size() == 0) {
            return;
        } else {
            if (procedures.get(position).getAttachments().size() == 1) {
                ProcedureAttachment attachment =
                        (ProcedureAttachment) procedures.get(position).getAttachments().get(0);
                String documentName = FileNameUtils.toFileName(attachment.getName());
                // The local copy is found by the converted file name. A PDF opens in the in-app
                // viewer and any other type goes to openFile.
                if (CommonUtils.fileExistsInDocuments(documentName)) {
                    // The extension is compared with its dot after lowercasing, so ".PDF" also
                    // opens in the viewer.
                    if (attachment.getExt().toLowerCase().equals(".pdf")) {
                        Intent intent = new Intent(contextDagger, ViewDocumentActivity.class);
                        intent.putExtra("NAME_FILE_DOCUMENT",
                                FileNameUtils.toFileName(attachment.getName()));
                        intent.putExtra("ID_DOCUMENT", attachment.getID());
                        intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
                        intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
                        // Request code 82; a RESULT_OK reloads the list from page 1.
                        startActivityForResult(intent, 82);
                    } else {
                        CommonUtils.openFile(FileNameUtils.toFileName(attachment.getName()), getActivity());
                    }
                }
                // Chưa tải mới, xuất dialog tải
                else {
                    ProcedureAttachment procedureAttachment =
                            (ProcedureAttachment) procedures.get(position).getAttachments().get(0);
                    Procedure procedure = procedures.get(position);
                    showProgressDialog();
                    // Name and extension are lowercased before they go to the download callback.
                    final String downloadAttachmentName = FileNameUtils.toFileName(procedureAttachment.getName()).toLowerCase();
                    final String downloadAttachmentExt = procedureAttachment.getExt().toLowerCase();
                    Iterator iterator = app.authorize.handler.RetrofitFactory.getCookieStore().getCookies().iterator();
                    String cookies = "";
                    // Each cookie is folded into one string, each followed by ";" as the
                    // separator. The string is then sent as the Cookie header.
                    while (iterator.hasNext()) {
                        // Each element is added by its string form. Two cookies A and B give
                        // "A;B;".
                        cookies = cookies + (HttpCookie) iterator.next() + ";";
                    }
                    // The server name must end in "/" because no separator is added. Example:
                    // "<server>/" gives
                    // "<server>/mobileapis/api/BelneTec/DownloadProcedureAttachment?procedureId=P1&procedureAttachmentId=A1".
                    final String downloadUrl = PrefsHelper.getServerName().concat("mobileapis/api/BelneTec/").concat("DownloadProcedureAttachment?procedureId=") .concat(procedure.getID()).concat("&procedureAttachmentId=").concat(procedureAttachment.getID());
                    DownloadTask request = (DownloadTask) FileDownloader.getImpl().create(downloadUrl);
                    // true marks the path as a directory, so the downloader picks the file name
                    // inside the documents folder.
                    request.setPath(CommonUtils.getDocumentsDirPath(), true);
                    // Progress is reported at most 300 times, and the speed figure is updated no
                    // more often than every 400 ms.
                    request.setCallbackProgressTimes(300);
                    request.addHeader("Cookie", cookies);
                    request.setMinIntervalUpdateSpeed(400);
                    // The callback gets this fragment, the lowercased extension and name, and the
                    // attachment and procedure the file belongs to.
                    request.setListener(new DocumentDownloadCallback(this, downloadAttachmentExt, downloadAttachmentName, procedureAttachment, procedure));
                    request.start();
                }
            } else {
                // With several attachments the user chooses one. This fragment is the dialog's
                // target with code 82, so the dialog can report back through onActivityResult.
                FragmentManager manager = getFragmentManager();
                ListDownloadAttachmentDialog dialog = new ListDownloadAttachmentDialog();
                ArrayList<ProcedureAttachment> list = new ArrayList<>();
                for (int i = 0; i < procedures.get(position).getAttachments().size(); i++) {
                    // Each element is cast to ProcedureAttachment; an element of another type
                    // throws ClassCastException.
                    list.add((ProcedureAttachment) procedures.get(position).getAttachments().get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("INTENT_LIST_ATTACHMENT", list);
                bundle.putParcelable("INTENT_PROCEDURE", procedures.get(position));
                dialog.setArguments(bundle);
                dialog.setTargetFragment(this, 82);
                dialog.show(manager, ListDownloadAttachmentDialog.class.getName());
            }
        }
    }

    @Override
    public void onDelete(int position) {

    }

    @Override
    public void onEdit(int position) {

    }

    @Override
    public void onCreateNew(int position) {
    }

    @Override
    public void onApprove(int position) {
        // Approval carries the first attachment's ID, or "" when there are none, and uses request
        // code 82.
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_APPROVE", "TYPE_PROCEDURE_APPROVE");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
        intent.putExtra("ATTACHMENTFILE_ID",
                procedures.get(position).getAttachments().size() == 0 ? ""
                        : ((ProcedureAttachment) procedures.get(position).getAttachments().get(0)).getID());
        startActivityForResult(intent, 82);
    }

    @Override
    public void onAssign(int position) {
        // Assign uses request code 86 and transfer uses 87; both reload on RESULT_OK.
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_ASSIGN", "TYPE_PROCEDURE_ASSIGN");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
        startActivityForResult(intent, 86);
    }

    @Override
    public void onTransfer(int position) {
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_TRANSFER", "TYPE_PROCEDURE_TRANSFER");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
        startActivityForResult(intent, 87);
    }

    @Override
    public void onOpenDetail(int position) {
        // Opened with startActivity, so coming back from the detail screen does not reload the
        // list.
        Intent intent = new Intent(contextDagger, ProcedureDetailActivity.class);
        intent.putExtra("PROCEDURE_ID", procedures.get(position).getID());
        intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
        startActivity(intent);
    }

    @OnClick({R.id.img_more, R.id.img_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_more:
                FragmentManager manager = getFragmentManager();
                new AdvanceSearchProcedureDialog();
                AdvanceSearchProcedureDialog form = new AdvanceSearchProcedureDialog();
                // Setting the listener lets the dialog's search callback reach this fragment.
                form.listener = this;
                form.show(manager, AdvanceSearchProcedureDialog.class.getName());
                break;
            case R.id.img_search:
                // A search clears the list state, hides the keyboard and cursor, then loads page 1
                // for the current text.
                reProcedure.reset();
                CommonUtils.hideKeyboard(getActivity());
                edtSearch.setCursorVisible(false);
                loadProcedures(true);
                break;
        }
    }

    @Override
    public void onLoadMore(int itemCount, int threshold, int lastVisiblePosition) {
        // The arguments are ignored. Load-more only fetches the next page of the current search
        // text.
        loadProcedures(false);
    }

    /**
     * Example: with page 3, a load-more sends page 4 and a refresh sends page 1. The empty view is
     * hidden while the load runs.
     */
    public final void loadProcedures(boolean isRefresh) {
        lnEmpty.setVisibility(View.GONE);
        dataLoaded = false;
        if (isRefresh)
            page = 1;
        else
            page++;
        // The request carries the search text, the page as a string and an empty third field.
        loadDisposables.add(SurePortalRequests.fetchProcedures(contextDagger, new ProcedureRequestModel(edtSearch.getText().toString(),
                String.valueOf(page), ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new Function() {
                    @Override
                    public Object apply(Object value) throws Exception {
                        String resultStr = (String) value;
                        Gson gson = new Gson();
                        Context contextDagger = SearchProcedureFragment.this.contextDagger;
                        ProcedureResponseModel response = gson.fromJson(CommonUtils.decryptPayload(resultStr), ProcedureResponseModel.class);
                        dataLoaded = true;
                        return Observable.fromArray(new ArrayList[]{response.getData().getProcedures().getItems()})
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchProcedureSubscriber(this), new SearchProcedureErrorSubscriber(this)));
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending loads but leaves the container usable, so loads can be added
        // again after the view is recreated.
        loadDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads. Codes 82, 86, 87 and 89 all restart from page 1, and any other
        // code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 82:
                    loadProcedures(true);
                    break;
                case 86:
                    loadProcedures(true);
                    break;
                case 87:
                    loadProcedures(true);
                    break;
                case 89:
                    loadProcedures(true);
                    break;
            }
        }
    }

}
