/*
 * Shows the newest documents in a RecyclerView and routes each row action to a screen or a server
 * call. loadDocuments runs two streams: a cached load through TopDocumentCallable, and a network
 * fetch that is decrypted, saved by SaveTopDocumentsFunction, re-read from Realm by
 * convertRealmItems and bound by TopDocumentBinder on the main thread. Row actions reach the
 * ItemCallback methods here, and most start an activity with a request code. onActivityResult then
 * strips the finished action from the adapter rows and the stored record, and reloads. The
 * main-thread Realm opened in onCreate serves removeItemAction until onDestroy closes it.
 */
package com.dravivo.sureportal.views.fragments.home;

import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.callback.ItemCallback;
import app.database.records.CaInfoRealm;
import app.database.records.DocumentItemRecord;
import app.database.records.ItemActionRecord;
import app.database.records.TrackingAssigneeRecord;
import app.network.SurePortalRequests;
import app.adapter.ItemListAdapter;
import app.ui.download.dialog.DownloadDocumentDialog;
import app.delegation.BaseFragment;
import app.home.callbacks.FollowSuccessHandler;
import app.home.callbacks.LoadingErrorHandler;
import app.home.callbacks.SaveTopDocumentsFunction;
import app.home.callbacks.TopDocumentBinder;
import app.home.callbacks.TopDocumentCallable;
import app.home.callbacks.UnfollowSuccessHandler;
import app.ui.widgets.DividerItemDecoration;
import app.util.CommonUtils;
import app.util.DocumentDownloader;
import app.util.FileNameUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FinishDocumentRespone;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.document.FollowDocumentRequest;
import com.dravivo.sureportal.models.document.ImportantDocumentModel;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.dravivo.sureportal.models.home.CAInfosModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.dravivo.sureportal.models.home.ListTopNewDocumentRequestModel;
import com.dravivo.sureportal.models.home.PriorityDocumentModel;
import com.dravivo.sureportal.models.home.SecretDocumentModel;
import com.dravivo.sureportal.models.home.StatusDocumentModel;
import com.dravivo.sureportal.models.home.TrackingDocumentsModel;
import com.dravivo.sureportal.network.SurePortalApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopDocumentHomeFragment extends BaseFragment implements ItemCallback {

    /**
     * Main-thread Realm, opened in onCreate and closed in onDestroy; removeItemAction deletes
     * stored actions through it, so it is valid only between those two calls.
     */
    public Realm realm;
    public LinearLayoutManager layoutManager;
    /**
     * List handed to the adapter in initViews; the "more" click reads its first 15 entries to size
     * the list.
     */
    public List<ItemModel> items;

    @BindView(R.id.layoutDocument)
    public LinearLayout layoutDocument;

    @BindView(R.id.layoutEmpty)
    public LinearLayout layoutEmpty;

    @BindView(R.id.relativeLayoutLoadingList)
    public RelativeLayout relativeLayoutLoadingList;

    @BindView(R.id.spRecyclerViewList)
    public RecyclerView spRecyclerViewList;

    @BindView(R.id.textView_more)
    public TextView textViewMore;

    @BindView(R.id.textViewTitle)
    public TextView textViewTitle;

    public ItemListAdapter adapter = null;
    /**
     * Set to true on an io thread once a network response has been parsed in loadDocuments.
     */
    public boolean loaded = false;

    /**
     * Holds both load subscriptions made by loadDocuments so onDestroy can dispose them; the
     * follow, status and finish requests are not added here.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    /**
     * Row heights in dp used by the "more" click. For example, 10 Documents with attachments and 5
     * other items without give 10 × (170 + 45) + 5 × 150 = 2900 dp.
     */
    public int documentItemHeight = 170;
    public int otherItemHeight = 150;
    public int attachmentItemHeight = 45;

    /**
     * Opens ProcessActivity with request code 57; an OK result removes the "Process" action and
     * reloads.
     */
    @Override
    public void onFavorite(ItemModel model) {

        Intent intent = new Intent(getActivity(), ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", model.getID());
        startActivityForResult(intent, 57);
    }

    /**
     * Request code 67 has no case in onActivityResult, so returning from SendMailActivity changes
     * nothing here.
     */
    @Override
    public void onEdit(ItemModel model) {

        Intent intent = new Intent(getActivity(), SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", model.getID());
        intent.putExtra("SUMMARY", model.getSummary());
        startActivityForResult(intent, 67);
    }

    /**
     * Opens or downloads the item's attachments; the item must carry at least one file document,
     * because the first one is read before the count is checked.
     */
    @Override
    public void onReport(ItemModel model) {

        // Maps each action code to its name; the viewer or the dialog receives the map as
        // INTENT_LIST_ACTION.
        HashMap<String, String> hashMap = new HashMap<>();

        if (model.getItemActions() != null) {
            for (ItemActionModel founder : model.getItemActions()) {
                hashMap.put(founder.getCode(), founder.getName());
            }
        }

        // The normalized, lower-cased name is both the key looked up under "/module/Document" and
        // the name passed to the viewer.
        String fileName = FileNameUtils.normalizeFileName(model.getFileDocuments().get(0).getName()).toLowerCase();
        String ext = model.getFileDocuments().get(0).getExt().toLowerCase();

        // With one file, it is opened from the local copy or else downloaded; with several, a
        // dialog lists them all.
        if (model.getFileDocuments().size() == 1) {
            String appDownloadDir = CommonUtils.getAppDocumentsDir();
            String downloadLocalDir = appDownloadDir.concat("/").concat(fileName);
            File fileDownload = new File(downloadLocalDir);

            if (CommonUtils.fileExists(getActivity(), fileName, "/module/Document")) {
                // The extension is compared with the dot included, so only a stored extension such
                // as ".PDF" or ".pdf" reaches the PDF viewer along with the file's CA signature
                // infos.
                if (ext.equals(".pdf")) {
                    Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", fileName);
                    intent.putExtra("INTENT_LIST_ACTION", hashMap);
                    intent.putExtra("ITEM_DOCUMENT", model);
                    intent.putParcelableArrayListExtra("LIST_CA", model.getFileDocuments().get(0).getCAInfos());
                    startActivity(intent);
                } else {
                    CommonUtils.openFile(fileName, getActivity());
                }
            } else {
                // With no local copy, DocumentDownloader fetches the document into the same
                // "/module/Document" folder that fileExists checks.
                DocumentDownloader documentDownloader = new DocumentDownloader(getActivity());
                documentDownloader.downloadDocument(model, "/module/Document");
            }
        } else {
            DownloadDocumentDialog downloadDialog = new DownloadDocumentDialog();

            ArrayList<FileDocumentsModel> listDocument = new ArrayList<>();

            // Copies every file document into an ArrayList, which the bundle needs for
            // putParcelableArrayList.
            for (int i = 0; i < model.getFileDocuments().size(); i++) {
                listDocument.add(model.getFileDocuments().get(i));
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", listDocument);
            bundle.putSerializable("INTENT_LIST_ACTION", hashMap);
            bundle.putParcelable("ITEM_DOCUMENT", model);
            downloadDialog.setArguments(bundle);
            downloadDialog.show(getActivity().getSupportFragmentManager(), DownloadDocumentDialog.class.getName());
        }
    }

    @Override
    public void onDrag(ItemModel model, int step) {

    }

    /**
     * Opens AppraiseAndReviewActivity in screen type 1 with request code 66; an OK result removes
     * the "Appraise" action.
     */
    @Override
    public void onPin(ItemModel model) {

        Intent intent = new Intent(getActivity(), AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", model.getID());
        startActivityForResult(intent, 66);
    }

    @Override
    public void onSelect(ItemModel model) {

    }

    /**
     * Opens ReviewAssignActivity in screen type 2 with request code 55; an OK result removes the
     * "Approve" action.
     */
    @Override
    public void onOpen(ItemModel model) {

        Intent intent = new Intent(getActivity(), ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", model.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", model.getSummary());
        intent.putExtra("AVATAR_SEND", model.getAuthorPicture());
        intent.putExtra("NAME_SEND", model.getAuthorName());
        intent.putExtra("JOB_SEND", model.getAuthorJobTitle());
        intent.putExtra("DATE_CREATE", model.getDocDate());
        intent.putExtra("ID_DOCUMENT", model.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", model.getWorkFlowStepID());
        startActivityForResult(intent, 55);
    }

    /**
     * Same extras and request code 55 as onOpen, plus IS_APPROVE_CA set to true.
     */
    @Override
    public void onDelete(ItemModel model) {

        Intent intent = new Intent(getActivity(), ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", model.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", model.getSummary());
        intent.putExtra("AVATAR_SEND", model.getAuthorPicture());
        intent.putExtra("NAME_SEND", model.getAuthorName());
        intent.putExtra("JOB_SEND", model.getAuthorJobTitle());
        intent.putExtra("DATE_CREATE", model.getDocDate());
        intent.putExtra("ID_DOCUMENT", model.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", model.getWorkFlowStepID());
        intent.putExtra("IS_APPROVE_CA", true);
        startActivityForResult(intent, 55);
    }

    @Override
    public void onLike(ItemModel model) {

    }

    /**
     * The current follow state picks the request; each handler gets this fragment and the row
     * position so it can update that row.
     */
    @Override
    public void onFollow(ItemModel model, int position) {

        if (!model.isFollowed()) {
            String id = model.getID();
            FollowDocumentRequest requestModel = new FollowDocumentRequest(id);
            SurePortalRequests.followDocument2(contextDagger, requestModel)
                    .subscribe(new FollowSuccessHandler(this, position));
        } else {
            String id = model.getID();
            FollowDocumentRequest requestModel = new FollowDocumentRequest(id);
            SurePortalRequests.unFollowDocument2(contextDagger, requestModel)
                    .subscribe(new UnfollowSuccessHandler(this, position));
        }
    }

    /**
     * Marks an unread item as read, then always opens the document info screen.
     */
    @Override
    public void onMove(ItemModel model, int position) {

        // A non-empty unread colour marks the item as unread; getUnReadColor must not return null.
        if (!model.getUnReadColor().isEmpty()) {

            UpdateStatusDocumentRequest requestModel = new UpdateStatusDocumentRequest(model.getID());

            // The server result is only logged; success or failure does not change the row.
            SurePortalRequests.updateStatusDocument2(getActivity(), requestModel).subscribe(new Observer<EncryptedResponeModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(EncryptedResponeModel responeModel) {

                    Log.i("Dashboard", "Change status document success !");
                }

                @Override
                public void onError(Throwable e) {

                    Log.e("Dashboard", "Change status document error: " + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });

            // The colour is cleared and the list redrawn at once, without waiting for the status
            // request to finish.
            model.setUnReadColor("");
            adapter.notifyDataSetChanged();
        }

        Intent intent = new Intent(getActivity(), InfoDocumentActivity.class);
        intent.putExtra("ID_DOCUMENT", model.getID());
        // Request code 68 makes onActivityResult reload the list without removing any action.
        startActivityForResult(intent, 68);
    }

    @Override
    public void onArchive(ItemModel model) {

    }

    @Override
    public void onSwipe(ItemModel model, int position) {

    }

    /**
     * Sends a finish request for this one document and its editing department, each wrapped in a
     * single-element list.
     */
    @Override
    public void onReorder(ItemModel model, int position) {

        ArrayList<String> document = new ArrayList<>();
        document.add(model.getID());

        ArrayList<String> department = new ArrayList<>();
        department.add(model.getEditDepartment());

        FinishDocumentRequest modelRequest = new FinishDocumentRequest(document, department);

        SurePortalRequests.finishDocument2(getActivity(), modelRequest).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel responeModel) {

                // The response field d holds AES-encrypted JSON; CommonUtils.decryptAes turns it
                // into text that Gson parses.
                Log.i("Finish", String.valueOf(CommonUtils.decryptAes(responeModel.getD())));

                Gson gson = new Gson();

                FinishDocumentRespone respone = gson.fromJson(CommonUtils.decryptAes(responeModel.getD()), FinishDocumentRespone.class);

                if (respone != null && respone.getStatus() == ResultCodes.STATUS_SUCCESS) {
                    respone.isData();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onHide(ItemModel model) {
    }

    @Override
    public void onCopy(ItemModel model) {

    }

    /**
     * Opens ReviewAssignActivity in screen type 1 with request code 65, which onActivityResult
     * does not handle.
     */
    @Override
    public void onShare(ItemModel model) {

        Intent intent = new Intent(getActivity(), ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", model.getDocDate());
        intent.putExtra("ID_DOCUMENT", model.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", model.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND", model.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID", model.getEditDepartment());
        intent.putExtra("NAME_SEND", model.getAuthorName());
        intent.putExtra("JOB_SEND", model.getAuthorJobTitle());

        startActivityForResult(intent, 65);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        layoutManager = new LinearLayoutManager(getActivity());
        spRecyclerViewList.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not scroll on its own; its visible size comes
        // from the height set by setListHeight.
        spRecyclerViewList.setNestedScrollingEnabled(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity());
        spRecyclerViewList.addItemDecoration(dividerItemDecoration);

        items = new ArrayList<>();
        adapter = new ItemListAdapter((ArrayList<ItemModel>) items, getActivity());
        // Routes every row action from the adapter back to the ItemCallback methods of this
        // fragment.
        adapter.actionListener = this;

        spRecyclerViewList.setAdapter(adapter);

        // Loading starts only after the adapter exists, because the binders fill it.
        loadDocuments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set here, before the views are bound and initViews runs.
        setContentLayout(R.layout.fragment_top_document_home);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing the pending loads first keeps their callbacks from running after the fragment
        // is gone; the Realm closed next is the one opened in onCreate.
        loadDisposables.clear();
        realm.close();
    }

    @Override
    public void setListeners() {
        super.setListeners();

        // Expands the list to fit 15 rows and hides the button, so the expansion happens once.
        textViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<ItemModel> items = TopDocumentHomeFragment.this.items;

                int total = 0;

                // Reads exactly 15 entries, so items must hold at least 15 or get throws.
                for (int i = 0; i < 15; i++) {
                    total += items.get(i).getItemType().equals("Document") ? documentItemHeight : otherItemHeight;

                    // Because && binds tighter than ||, one attachment height is added if either
                    // the tracking list or the file list is non-empty, however many entries they
                    // hold.
                    if (items.get(i).getTrackingDocuments() != null && items.get(i).getTrackingDocuments().size() > 0 || items.get(i).getFileDocuments() != null && items.get(i).getFileDocuments().size() > 0) {
                        total += attachmentItemHeight;
                    }
                }

                TopDocumentHomeFragment.this.setListHeight(total);
                TopDocumentHomeFragment.this.textViewMore.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Converts dp to pixels with the screen density; at density 2.0, 2900 dp becomes 5800 px.
     */
    public final void setListHeight(int value) {
        ViewGroup.LayoutParams layoutParams = spRecyclerViewList.getLayoutParams();
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        spRecyclerViewList.setLayoutParams(layoutParams);
    }

    /**
     * Starts two loads: a cached one that can fill the list quickly, and a network one that
     * refreshes it. Both deliver to TopDocumentBinder on the main thread, and errors go to
     * LoadingErrorHandler.
     */
    public final void loadDocuments() {

        TopDocumentCallable callable = new TopDocumentCallable(this);

        // The callable runs on an io thread, and its result is delivered on the main thread.
        loadDisposables.add(Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopDocumentBinder(this), new LoadingErrorHandler(this)));

        ListTopNewDocumentRequestModel listTopNewDocumentRequestModel = new ListTopNewDocumentRequestModel("");
        // A Retrofit instance is built on every call to create the API client.
        SurePortalApi surePortalApi = RetrofitFactory.buildPortalRetrofit(getActivity()).create(SurePortalApi.class);

        loadDisposables.add(surePortalApi.getListTopNewDocument(listTopNewDocumentRequestModel)
                .subscribeOn(Schedulers.io())
                .concatMap((Function<EncryptedResponeModel, ObservableSource<List<ItemModel>>>) modelENginClass -> {

                    Gson gson = new Gson();
                    String responseDecrypted = CommonUtils.decryptAes(modelENginClass.getD());
                    ListFilterDocumentReponseModel result = gson.fromJson(responseDecrypted, ListFilterDocumentReponseModel.class);

                    List<ItemModel> items = new ArrayList<>();

                    for (ItemModel value : result.getData().getItems()) {
                        value.setTitleName(result.getData().getName());
                        items.add(value);
                    }

                    loaded = true;

                    // Given one list, fromArray emits it as a single value, so the later steps
                    // receive the whole list at once.
                    return Observable.fromArray(items);
                }).observeOn(Schedulers.io()).map(new SaveTopDocumentsFunction(this))
                .observeOn(Schedulers.io()).map(this::convertRealmItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopDocumentBinder(this), new LoadingErrorHandler(this)));
    }

    /**
     * Runs on an io thread and opens its own Realm, since Realm instances cannot be used across
     * threads. The result is built from the stored records, not from the passed list, so the
     * screen shows what SaveTopDocumentsFunction stored.
     */
    public final List<ItemModel> convertRealmItems(List<ItemModel> items) {

        Realm localRealm = Realm.getDefaultInstance();

        List<DocumentItemRecord> realmItems = null;

        RealmResults<DocumentItemRecord> allItems = localRealm.where(DocumentItemRecord.class).findAll();

        // Only the newest documents are shown once any items are cached
        if (allItems.size() > 0) {
            // Only "Document" records are listed, up to 15 of them. For example, 20 cached
            // records with 12 Documents give 12 items.
            RealmResults<DocumentItemRecord> realmDocumentItems = localRealm.where(DocumentItemRecord.class).equalTo("ItemType", "Document").findAll().sort("Created", Sort.DESCENDING);
            realmItems = realmDocumentItems.subList(0, Math.min(15, realmDocumentItems.size()));
        }

        ArrayList<ItemModel> documents = new ArrayList<>();

        // With no stored records or no Documents, an empty list is returned.
        if (realmItems != null && realmItems.size() > 0) {
            for (int i = 0; i < realmItems.size(); i++) {
                // Every value is copied into a plain ItemModel so the list stays usable on the
                // main thread after this Realm closes.
                ItemModel item = new ItemModel();

                DocumentItemRecord realmItem = realmItems.get(i);
                item.setID(realmItem.getId());
                item.setItemType(realmItem.getItemType());
                item.setSummary(realmItem.getSummary());
                item.setSender(realmItem.getSender());
                item.setSerialNumber(realmItem.getSerialNumber());
                item.setCreated(realmItem.getCreated());
                item.setInComing(realmItem.getInComing());
                item.setReceivedDate(realmItem.getReceivedDate());
                item.setEditDepartment(realmItem.getEditDepartment());
                item.setAuthorPicture(realmItem.getAuthorPicture());
                item.setAuthorName(realmItem.getAuthorName());
                item.setAuthorJobTitle(realmItem.getAuthorJobTitle());
                // The status, secret, priority and important records must exist on every stored
                // item; each is copied into a new model.
                item.setStatusDocument(new StatusDocumentModel(realmItem.getStatusDocument().getId(), realmItem.getStatusDocument().getName(), realmItem.getStatusDocument().getColor()));
                item.setDocDate(realmItem.getDocDate());
                item.setSecretDocument(new SecretDocumentModel(realmItem.getSecretDocument().getId(), realmItem.getSecretDocument().getName(), realmItem.getSecretDocument().getLevel()));
                item.setPriorityDocument(new PriorityDocumentModel(realmItem.getPriorityDocument().getId(), realmItem.getPriorityDocument().getName(), realmItem.getPriorityDocument().getLevel()));
                item.setUnReadColor(realmItem.getUnReadColor());
                item.setImportantDocument(new ImportantDocumentModel(realmItem.getImportantDocument().getId(), realmItem.getImportantDocument().getName(), realmItem.getImportantDocument().getIcon()));

                ArrayList<FileDocumentsModel> fileDocuments = new ArrayList<>();

                // Each stored file is copied along with its CA signature infos, which the PDF
                // viewer in onReport receives.
                for (int j = 0; j < realmItem.getFileDocuments().size(); j++) {
                    ArrayList<CAInfosModel> cansModel = new ArrayList<>();

                    for (CaInfoRealm caInfoRealm : realmItem.getFileDocuments().get(j).getCaInfos()) {
                        cansModel.add(new CAInfosModel(caInfoRealm.getName(), caInfoRealm.getSignName(), caInfoRealm.getSignDate(), caInfoRealm.getCountry(), caInfoRealm.getOrganization(), caInfoRealm.getUnit(), caInfoRealm.getComment()));
                    }

                    fileDocuments.add(new FileDocumentsModel(realmItem.getFileDocuments().get(j).getId(), realmItem.getFileDocuments().get(j).getName(), realmItem.getFileDocuments().get(j).getExt(), realmItem.getFileDocuments().get(j).getDocId(), realmItem.getFileDocuments().get(j).getPreviewImg(), realmItem.getFileDocuments().get(j).getDownloadLink(), cansModel));
                }

                item.setFileDocuments(fileDocuments);

                ArrayList<TrackingDocumentsModel> tracks = new ArrayList<>();

                for (TrackingAssigneeRecord trackingAssigneeRecord : realmItem.getTrackingAssignees()) {
                    tracks.add(new TrackingDocumentsModel(trackingAssigneeRecord.getAssignee()));
                }

                item.setTrackingDocuments(tracks);

                ArrayList<ItemActionModel> actions = new ArrayList<>();

                for (ItemActionRecord itemActionRecord : realmItem.getItemActions()) {
                    actions.add(new ItemActionModel(itemActionRecord.getCode(), itemActionRecord.getName()));
                }

                item.setItemActions(actions);

                item.setTitleName(realmItem.getTitleName());
                item.setUnReadColor(realmItem.getUnReadColor());
                item.setFollowed(realmItem.isFollowed());

                documents.add(item);
            }
        }

        // After close, managed records are invalid; only the copied models leave this method.
        localRealm.close();

        return documents;
    }

    /**
     * Drops one action code from the item with the given id, both in the adapter rows and in the
     * stored record, so the change shows before the reload ends.
     */
    public final void removeItemAction(String id, String action) {

        // Every adapter row with a matching id gets a new action list without that code, followed
        // by a redraw.
        for (ItemModel item : this.adapter.items) {
            if (item.getID().equals(id)) {
                ArrayList<ItemActionModel> itemActions = new ArrayList<>();
                for (ItemActionModel itemAction : item.getItemActions()) {
                    if (!itemAction.getCode().equals(action)) {
                        itemActions.add(itemAction);
                    }
                }
                item.getItemActions().clear();
                item.setItemActions(itemActions);
                this.adapter.notifyDataSetChanged();
            }
        }

        // Uses the main-thread Realm, so this must run on the main thread; if no record has the
        // id, nothing is deleted.
        DocumentItemRecord realmItem = realm.where(DocumentItemRecord.class).equalTo("ID", id).findFirst();

        if (realmItem != null) {
            // Iterates over a copy because deleting an action removes it from the record's action
            // list.
            for (ItemActionRecord itemAction : new ArrayList<>(realmItem.getItemActions())) {
                if (itemAction.getCode().equals(action)) {
                    // A transaction is begun only if none is open, and only a transaction begun
                    // here is committed right away.
                    boolean ownTransaction = !realm.isInTransaction();
                    if (ownTransaction) {
                        realm.beginTransaction();
                    }
                    RealmObject.deleteFromRealm(itemAction);
                    if (ownTransaction) {
                        realm.commitTransaction();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are handled, and data must then carry extras.
        if (resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();

            // If the result carries no document id, it falls back to the default given here.
            String id = extras.getString("ID_DOCUMENT", "");
            // Codes 55, 57 and 66 remove the Approve, Process and Appraise actions before
            // reloading, and 68 only reloads; 65, 67 and any other code do nothing.
            switch (requestCode) {
                case 55:
                    removeItemAction(id, "Approve");
                    loadDocuments();
                    break;

                case 57:
                    removeItemAction(id, "Process");
                    loadDocuments();
                    break;

                case 66:
                    removeItemAction(id, "Appraise");
                    loadDocuments();
                    break;

                case 68:
                    loadDocuments();
                    break;
            }
        }
    }
}
