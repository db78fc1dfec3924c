/*
 * Runs a document search screen. The query text, a page token and a category name read from the
 * launching intent go to the server, which answers with an encrypted string. That string is
 * decrypted and parsed into ListDocumentResponse, then handed to SearchDocumentsConsumer, while
 * failures go to SearchErrorConsumer. Paging uses two tokens: a reload sends an empty pageToken,
 * and load-more resends lastPageToken and stops once it is empty. Item callbacks from the list
 * open dialogs for rename, share, properties, history and delete confirmation, or download a file
 * with session cookies and show it in ViewDocumentActivity. A successful rename starts a fresh
 * search from the first page.
 */
package com.dravivo.sureportal.app.digital_document;

import com.liulishuo.filedownloader.FileDownloader;
import app.adapter.RenviVelAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.digital.document.listeners.DocumentActionObserver;
import app.digital.document.listeners.DocumentDownloadListener;
import app.digital.document.listeners.SearchDocumentsConsumer;
import app.digital.document.listeners.SearchEditorActionListener;
import app.digital.document.listeners.SearchErrorConsumer;
import app.digital.document.listeners.SearchHeaderListener;
import app.network.SurePortalRequests;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.DialogHelper;
import app.util.FileNameUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.digital_document.RenviVel;
import com.dravivo.sureportal.models.digital_document.RenviVelActionResponse;
import com.dravivo.sureportal.models.digital_document.EditFolderRequest;
import com.dravivo.sureportal.models.digital_document.ListDocumentResponse;
import com.dravivo.sureportal.models.digital_document.NewFolderRequest;
import com.dravivo.sureportal.models.digital_document.SearchRenviVelRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelNewFolderFragment;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelShareDialogFragment;
import com.dravivo.sureportal.views.fragments.digital_document.FileHistoryDialogFragment;
import com.dravivo.sureportal.views.fragments.digital_document.FilePropertiesDialogFragment;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.io.File;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * Implements the refresh, load-more, item-action and folder-dialog listener interfaces, so the
 * list widget, its adapter and the rename dialog all call back into this one activity.
 */
public class SearchRenviVelActivity extends BaseAuthorizeActivity implements SwipeRefreshLayout.OnRefreshListener, SPRecyclerView.DocumentActionListener, RenviVelAdapter.DocumentActionListener, RenviVelNewFolderFragment.FolderActionListener {

    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.rcv_list)
    public SPRecyclerView rvDocument;
    @BindView(R.id.layout_empty)
    public LinearLayout lnEmpty;
    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    public RenviVelAdapter adapter;
    public static final int INITIAL_INDEX = 0;
    /**
     * Token sent with the request in flight; loadDocuments sets it to empty for a reload and to
     * lastPageToken for a further page.
     */
    public String pageToken = "";
    /**
     * Token for the next page; onLoadMore fetches more only while this is non-empty.
     */
    public String lastPageToken = "";
    public ArrayList<RenviVel> documents;
    /**
     * Cleared at the start of each search and set inside concatMap once a response has been
     * parsed, before the consumers see it.
     */
    public boolean responseReceived = false;
    /**
     * Recomputed by onEdit and onOpen: true when the chosen document has a non-empty extension.
     */
    public boolean isFile = false;
    public com.liulishuo.filedownloader.BaseDownloadTask downloadRequest;
    /**
     * Set by onEdit. renameWithExtension reads its parent URL, so a rename must follow
     * onEdit or it fails on a null document.
     */
    public RenviVel selectedDocument;
    /**
     * Set to true by onEdit and passed to the rename dialog as its isRename flag.
     */
    public boolean newFolderOpened = false;
    /**
     * Filled from the intent in setupViews and sent with every search request.
     */
    public String categoryName = "";

    @OnClick({R.id.img_search, R.id.img_more})
    public void OnClick(View view) {
        // Both the search and more icons are routed here, but only the search icon has a branch:
        // it shows the spinner, hides the keyboard and cursor, and searches again from the first
        // page.
        int id = view.getId();
        if (id == R.id.img_search) {
            rvDocument.startRefresh();
            CommonUtils.hideKeyboard(this);
            edtSearch.setCursorVisible(false);
            loadDocuments(true);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_renvivel;
    }

    @Override
    public void setupViews() {
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; a missing key leaves the category null.
        categoryName = getIntent().getExtras().getString("DIGITAL_DOCUMENT_CATELOGY_NAME");
        LinearLayoutManager dataManager = new LinearLayoutManager(context);
        rvDocument.setLayoutManager(dataManager);
        rvDocument.setRefreshListener(this);
        // Registers this activity so the list calls onLoadMore when it nears its end.
        rvDocument.loadMoreListener = this;
        rvDocument.threshold = 1;
        spHeader.setTitleName(getString(R.string.action_search));
        rvDocument.setAdapter(null);


    }

    @Override
    public void loadData() {
        // Both listeners receive this activity so they can trigger searches and other actions back
        // on it.
        spHeader.setOnSpHeaderListener(new SearchHeaderListener(SearchRenviVelActivity.this));
        edtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
    }


    public final void openDocumentViewer(RenviVel document) {
        Intent intent = new Intent(context, ViewDocumentActivity.class);
        // The local file name comes from the held download task when there is one; otherwise it is
        // derived from the document name by FileNameUtils.
        String localName = downloadRequest != null ? ((com.liulishuo.filedownloader.DownloadTask) downloadRequest).getFilename() : FileNameUtils.getFileName(document.getName());
        // A null or empty local name is sent as an empty string, never as null.
        intent.putExtra("NAME_FILE_DOCUMENT", !TextUtils.isEmpty(localName) ? localName : "");
        // The server-side name is the name and extension concatenated directly, with nothing added
        // between them.
        intent.putExtra("DIGITAL_DOCUMENT_NAME_FILE", document.getName().concat(document.getExt()));
        startActivity(intent);
    }

    public final void loadDocuments(boolean isReload) {
        responseReceived = false;
        // The empty-state layout is hidden before each request.
        lnEmpty.setVisibility(View.GONE);
        // Starts the spinner only for a reload and only if it is not already running, so it is not
        // restarted.
        if (!rvDocument.getRefesh() && isReload) {
            rvDocument.startRefresh();
        }

        if (isReload) {
            pageToken = "";
        } else {
            pageToken = lastPageToken;
        }
        // Built from the current search text, the chosen token and the category, so each page
        // request repeats the same query.
        SearchRenviVelRequest searchRenviVelRequest = new SearchRenviVelRequest(edtSearch.getText().toString(), pageToken, categoryName);
        Observable<String> observable = RetrofitFactory.getRetrofit(context).create(SurePortalApi.class).searchRenviVel(searchRenviVelRequest);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        // The request runs on the io scheduler. After observeOn, concatMap runs on the main
        // thread, where it decrypts the string payload, parses it and marks responseReceived
        // before emitting one response.
        observable.subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).concatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                String data = (String) o;
                Gson gson = new Gson();
                ListDocumentResponse response = gson.fromJson(CommonUtils.decryptPayload(data), ListDocumentResponse.class);
                SearchRenviVelActivity.this.responseReceived = true;
                return Observable.just(response);
            }
        }).subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SearchDocumentsConsumer(this), new SearchErrorConsumer(this));
    }


    @Override
    public void onEdit(RenviVel document, boolean removeExtension) {
        selectedDocument = document;
        newFolderOpened = true;
        if (!TextUtils.isEmpty(document.getExt())) {
            isFile = true;
        } else {
            isFile = false;
        }
        new RenviVelNewFolderFragment();
        RenviVelNewFolderFragment fragment = new RenviVelNewFolderFragment();
        fragment.renviVel = document;
        fragment.isRename = newFolderOpened;
        fragment.hasExt = isFile;
        fragment.listener = this;
        fragment.show(getSupportFragmentManager(), RenviVelNewFolderFragment.class.getName());
    }

    @Override
    public void onShare(RenviVel document, boolean removeExtension) {
        if (!TextUtils.isEmpty(document.getName()) && !TextUtils.isEmpty(document.getExt())) {
            new RenviVelShareDialogFragment();
            RenviVelShareDialogFragment fragment = new RenviVelShareDialogFragment();
            fragment.document = document;
            fragment.show(getSupportFragmentManager(), RenviVelShareDialogFragment.class.getName());
        }
    }

    @Override
    public void onOpen(RenviVel document, boolean removeExtension) {
        if (!TextUtils.isEmpty(document.getExt())) {
            isFile = true;
        } else {
            isFile = false;
        }

        new FilePropertiesDialogFragment();
        FilePropertiesDialogFragment fragment = new FilePropertiesDialogFragment();
        fragment.document = document;
        fragment.isFile = isFile;
        fragment.show(getSupportFragmentManager(), FilePropertiesDialogFragment.class.getName());

    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh always discards paging and searches from the first page.
        loadDocuments(true);
    }


    @Override
    public void createFolder(String folderName) {

    }

    @Override
    public void onViewHistory(RenviVel renviVel, boolean removeExtension) {
        if (!TextUtils.isEmpty(renviVel.getName()) && !TextUtils.isEmpty(renviVel.getExt())) {
            FileHistoryDialogFragment fragment = new FileHistoryDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("DIGITAL_DOCUMENT_NAME_FILE",
                    TextUtils.isEmpty(renviVel.getExt()) ? renviVel.getName()
                    : renviVel.getName().concat(renviVel.getExt()));
            bundle.putString("DIGITAL_DOCUMENT_URL", renviVel.getParentURL());
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), FileHistoryDialogFragment.class.getName());
        }
    }

    @Override
    public void onLoadMore(int lastItemPosition, int totalItemCount, int dataSize) {
        if (!TextUtils.isEmpty(lastPageToken)) {
            loadDocuments(false);
        } else {
            // Without a token the list's loading state is stopped, so load-more ends after the
            // last page.
            rvDocument.stopLoading();
        }
    }

    @Override
    public void onItemClick(RenviVel document, boolean removeExtension) {
        if (!TextUtils.isEmpty(document.getName()) && !TextUtils.isEmpty(document.getExt())) {
            if (CommonUtils.fileExistsInDocuments(FileNameUtils.getFileName(document.getName()))) {
                openDocumentViewer(document);
            } else {
                showProgressDialog();
                String fileName = FileNameUtils.getFileName(document.getName()).toLowerCase();
                String fileExt = document.getExt().toLowerCase();
                // Joins every stored cookie into one string, separated by semicolons and starting
                // from empty, and sends it as the Cookie header so the download carries the
                // session; with no cookies the header is empty.
                Iterator iterator = UiHelper.getCookieIterator();
                String cookie = "";
                while (iterator.hasNext())
                    cookie = UiHelper.concatCookie(cookie, (HttpCookie) iterator.next(), ";");
                String downloadUrl = document.getDownloadUrl();
                // Touches the downloader class before the shared instance is used
                com.liulishuo.filedownloader.DownloadTask downloadTask = UiHelper.newNamedInstance(FileDownloader.getImpl(), downloadUrl);
                // The second argument marks the path as a directory, so the downloader chooses the
                // file name inside it.
                downloadTask.setPath(CommonUtils.getDocumentsDirPath() + File.separator, true);
                downloadTask.setCallbackProgressTimes(300);
                downloadTask.addHeader("Cookie", cookie);
                downloadTask.setMinIntervalUpdateSpeed(400);
                // The listener gets the lowercased extension and the document so it can act once
                // the download finishes.
                downloadTask.setListener(new DocumentDownloadListener(SearchRenviVelActivity.this, fileExt, document));
                downloadTask.start();


            }
        }
    }

    @Override
    public void renameItem(String name, String rename) {


    }

    @Override
    public void renameWithExtension(String name, String rename) {
        showProgressDialog();
        EditFolderRequest request = new EditFolderRequest(name, rename, selectedDocument.getParentURL());
        SurePortalRequests.editFile2(context, request).subscribe(new io.reactivex.Observer() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                String data = (String) o;
                Gson gson = new Gson();
                RenviVelActionResponse response = gson.fromJson(CommonUtils.decryptPayload(data), RenviVelActionResponse.class);
                // Success needs both a status equal to STATUS_SUCCESS and a true data flag. Only
                // then is the list reloaded from page one; otherwise the server's message is shown
                // as a toast.
                if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && response.isData()) {
                    CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_process_success));
                    loadDocuments(true);
                } else {
                    CommonUtils.showToastIfNotEmpty(context, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The progress dialog is hidden on both ends of the stream, on error here and on
                // completion below.
                hideProgressDialog();
                CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_process_fail));
            }

            @Override
            public void onComplete() {
                hideProgressDialog();
            }
        });

    }

    @Override
    public void onDelete(RenviVel document, boolean removeExtension) {
        if (!TextUtils.isEmpty(document.getName()) && !TextUtils.isEmpty(document.getExt())) {
            DialogHelper.getInstance().showDialog(SearchRenviVelActivity.this, "Xóa ".concat(TextUtils.isEmpty(document.getExt()) ? "thư mục" : "file"), "Bạn thật sự muốn xóa".concat(TextUtils.isEmpty(document.getExt()) ? " thư mục " : " file ").concat(TextUtils.isEmpty(document.getExt()) ? document.getName() : document.getName().concat(document.getExt())), getString(R.string.text_accept), getString(R.string.text_not_accept), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // On confirmation, the full file name and the parent URL are sent to
                            // deleteFile2 in a NewFolderRequest, and the result is handled by
                            // DocumentActionObserver.
                            if (!TextUtils.isEmpty(document.getExt())) {
                                SearchRenviVelActivity activity = SearchRenviVelActivity.this;
                                String fileName = document.getName().concat(document.getExt());
                                String parentURL = document.getParentURL();
                                activity.showProgressDialog();
                                SurePortalRequests.deleteFile2(activity.context, new NewFolderRequest(fileName, parentURL))
                                        .subscribe(new DocumentActionObserver(activity));
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }

                }
            }, false);
        }

    }


}
