/*
 * Lists the tracking records of one document for a chosen view type and status, taking them either
 * from the portal API or from the local Realm cache. reload resets paging and builds the request.
 * loadDocuments then asks CommonUtils.createBackgroundSingle for a Boolean that picks the source:
 * the network path runs through TrackingListMapper, TrackingListSaver and TrackingListDisplayer,
 * the cached path through buildDocumentList. showDocuments is the shared sink that replaces or
 * extends the adapter depending on pageIndex. TrackingActionListener starts screens with request
 * codes 55, 65 and 66, and a RESULT_OK from any of them reloads the list.
 */
package app.document.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.assign.FileDocumentTrackingsModel;
import com.dravivo.sureportal.models.document.GetListChildTrackingDocumentRequestModel;
import com.dravivo.sureportal.models.document.GetListTrackingDocumentRequestModel;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.RecentChildsModel;
import com.dravivo.sureportal.models.document.TrackingDocumentModel;
import com.dravivo.sureportal.models.document.TrackingStatusDocumentModel;
import com.dravivo.sureportal.models.eventbus.ScreenMessageEvent;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import app.authorize.handler.RetrofitFactory;
import app.database.records.FileTrackingEntity;
import app.database.records.ItemActionEntity;
import app.database.records.RecentChildEntity;
import app.database.records.TrackingDocumentEntity;
import app.prefs.PrefsHelper;
import app.adapter.TrackingDocumentAdapter;
import app.delegation.BaseFragment;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

public class ProcessWorkFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public LinearLayout layoutLoadMore;
    /**
     * Set true by reload and cleared by loadChildDocuments.
     */
    public boolean loading;
    /**
     * Page number copied into the request by reload, which always resets it to 1. showDocuments
     * treats 1 as a fresh list and any other value as a further page to append.
     */
    public int pageIndex;
    /**
     * Current list query, built by reload. loadDocuments, buildDocumentList and
     * TrackingActionListener.openHistory all read it, so reload must run before any of them or
     * they hit a null request.
     */
    public GetListTrackingDocumentRequestModel request;
    public TrackingDocumentAdapter adapter;
    public Stack<GetListTrackingDocumentRequestModel> requestStack;
    /**
     * Parent id handed to every adapter that showDocuments creates; set by reload.
     */
    public String parentId;
    public RelativeLayout layoutBack, layoutNull, layoutCheckLoadMore;
    public TextView titleText, loadingText, loadMoreText;
    public ImageView imgBack, imgAvatar;
    public android.os.Handler handler = new android.os.Handler();

    /**
     * Fetches a child list and feeds it to TrackingListObserver; the fragment is passed in because
     * the method is static. layoutNull is made visible first and stays so until the observer
     * receives data while the fragment is visible. The observer then hides it and calls
     * showDocuments, so the children replace or extend the current rows according to pageIndex.
     */
    public static void loadChildDocuments(ProcessWorkFragment fragment, GetListChildTrackingDocumentRequestModel model) {
        fragment.layoutNull.setVisibility(View.VISIBLE);
        fragment.loading = false;
        // The call runs on the io scheduler and the result is delivered on the main thread, since
        // TrackingListObserver changes views.
        RetrofitFactory.buildPortalRetrofit(fragment.getActivity())
                .create(SurePortalApi.class)
                .getListChildTrackingDocument(model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TrackingListObserver(fragment));
    }

    /**
     * Binds the views, installs the custom layout manager with its scrollEnabled flag off, sets
     * the localized loading texts and wires the back button. requestStack exists only once this
     * has run.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        imgBack = view.findViewById(R.id.img_back);
        imgAvatar = view.findViewById(R.id.img_avatar);
        titleText = view.findViewById(R.id.text_title);
        recyclerView = view.findViewById(R.id.rcv_list);
        layoutBack = view.findViewById(R.id.layout_back);
        layoutNull = view.findViewById(R.id.layout_null);
        loadingText = view.findViewById(R.id.text_common_list_dangtaidulieu);
        loadMoreText = view.findViewById(R.id.text_common_list_dangtaithem);
        layoutCheckLoadMore = view.findViewById(R.id.layout_check_load_more);
        layoutLoadMore = view.findViewById(R.id.layout_load_more);

        CustomRecycleViewLayoutManager customRecycleViewLayoutManager = new CustomRecycleViewLayoutManager(getActivity());
        customRecycleViewLayoutManager.scrollEnabled = false;
        // setHasFixedSize tells RecyclerView that item changes do not alter the view's own size,
        // so inserts do not force a full relayout of it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(customRecycleViewLayoutManager);

        requestStack = new Stack<>();

        loadingText.setText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_common_list_dangtaidulieu));
        loadMoreText.setText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_common_list_dangtaithem));

        imgBack.setOnClickListener(new TrackingBackClickListener(this));
    }

    /**
     * Runs one load with the current request. The Boolean emitted by
     * CommonUtils.createBackgroundSingle picks the source; an error from that Single is ignored,
     * so then nothing loads at all.
     */
    public final void loadDocuments() {
        CommonUtils.createBackgroundSingle()
                .subscribe(new io.reactivex.SingleObserver() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Load from the server when online, otherwise from the local Realm cache
                        if ((Boolean) o) {
                            // The network path works in stages. TrackingListMapper turns the
                            // encrypted response into a one-item Observable holding the whole
                            // page, and concatMap keeps pages in order. TrackingListSaver then
                            // runs on an io thread, and only the display and error handling move
                            // to the main thread, where views may be touched.
                            RetrofitFactory
                                    .buildPortalRetrofit(contextDagger)
                                    .create(SurePortalApi.class)
                                    .getListTrackingDocument(request)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .concatMap(new TrackingListMapper(ProcessWorkFragment.this))
                                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                                    .map(new TrackingListSaver(ProcessWorkFragment.this))
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new TrackingListDisplayer(ProcessWorkFragment.this), new TrackingErrorHandler(ProcessWorkFragment.this));
                        } else {
                            // For the cache path, buildDocumentList opens and closes its own Realm
                            // on the io thread. It returns plain models, which, unlike managed
                            // Realm objects, may be used on another thread after the Realm is
                            // closed.
                            io.reactivex.Observable.fromCallable(() -> buildDocumentList())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new TrackingListDisplayer(ProcessWorkFragment.this), new TrackingErrorHandler(ProcessWorkFragment.this));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_process_work);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events arrive only while the fragment is
        // started.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; a cancelled screen leaves the list as it is. Codes 55,
        // 65 and 66 are the ones TrackingActionListener uses for the process, review and appraise
        // screens. Each case reruns loadDocuments with the current request and an unchanged
        // pageIndex; there is no reset as in reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 55:
                    loadDocuments();
                    break;
                case 65:
                    loadDocuments();
                    break;
                case 66:
                    loadDocuments();
                    break;
            }
        }
    }

    /**
     * Starts a fresh list. It shows layoutNull, empties and drops the old adapter, resets
     * pageIndex to 1 and builds a new request before loading. Example: reload(d, dept, "0", "-1",
     * p) matches, when offline, all cached rows of document d with the constant ParentId and no
     * status filter. showDocuments then builds a new adapter because pageIndex is 1.
     */
    public void reload(String docId, String deptId, String viewType, String status, String parentId) {
        layoutNull.setVisibility(View.VISIBLE);

        if (adapter != null) {
            adapter.clearItems();
        }
        // With adapter null the next showDocuments always creates a new adapter, whatever
        // pageIndex holds by then.
        adapter = null;

        pageIndex = 1;
        loading = true;
        request = new GetListTrackingDocumentRequestModel();
        request.setDocumentID(docId);
        request.setDeptID(deptId);
        request.setViewType(viewType);
        request.setStatus(status);
        request.setPageIndex(pageIndex);
        this.parentId = parentId;

        loadDocuments();
    }

    /**
     * Rebuilds the list from the Realm cache for the current request. viewType picks the query,
     * and status "-1" means no status filter. Any other status is parsed with Integer.valueOf, so
     * a non-numeric status throws NumberFormatException. A viewType other than "0", "1" or "3", or
     * a query with no match, leaves the empty RealmList in place and an empty list is returned.
     */
    public final List buildDocumentList() {
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<TrackingDocumentEntity> realmQuery;
        List realmList = new RealmList<>();
        RealmList childList;

        // For viewType "0", the query takes rows of the document whose ParentId equals the
        // constant value, optionally narrowed by status.
        if ("0".equals(request.getViewType())) {
            if ("-1".equals(request.getStatus())) {
                realm.checkIfValid();
                realmQuery = realm.where(TrackingDocumentEntity.class);
                realmQuery.equalTo("DocID", request.getDocumentID());
                realmQuery.equalTo("ParentId", "00000000-0000-0000-0000-000000000000");
                realmList = realmQuery.findAll();
            } else {
                realm.checkIfValid();
                realmQuery = realm.where(TrackingDocumentEntity.class);
                realmQuery.equalTo("DocID", request.getDocumentID());
                realmQuery.equalTo("Status", Integer.valueOf(request.getStatus()));
                realmQuery.equalTo("ParentId", "00000000-0000-0000-0000-000000000000");
                realmList = realmQuery.findAll();
            }
        }

        // For viewType "1", the query first finds a row of the document assigned to the logged-in
        // user. It then loads the row that this one names as its parent, still requiring the
        // constant ParentId. If the user has no row, realmList stays empty.
        if ("1".equals(request.getViewType())) {
            LoginResponseModel.DataBean userInfo = PrefsHelper.getUserInfo();

            realm.checkIfValid();
            realmQuery = realm.where(TrackingDocumentEntity.class);
            realmQuery.equalTo("DocID", request.getDocumentID());
            realmQuery.equalTo("AssignToLoginName", userInfo.getLoginName());
            TrackingDocumentEntity trackingDocumentEntity = realmQuery.findFirst();

            if ("-1".equals(request.getStatus())) {
                if (trackingDocumentEntity != null) {
                    realm.checkIfValid();
                    realmQuery = realm.where(TrackingDocumentEntity.class);
                    realmQuery.equalTo("ID", trackingDocumentEntity.getParentId());
                    realmQuery.equalTo("ParentId", "00000000-0000-0000-0000-000000000000");
                    realmList = realmQuery.findAll();
                }
            } else {
                if (trackingDocumentEntity != null) {
                    realm.checkIfValid();
                    realmQuery = realm.where(TrackingDocumentEntity.class);
                    realmQuery.equalTo("ID", trackingDocumentEntity.getParentId());
                    realmQuery.equalTo("Status", Integer.valueOf(request.getStatus()));
                    realmQuery.equalTo("ParentId", "00000000-0000-0000-0000-000000000000");
                    realmList = realmQuery.findAll();
                }
            }
        }

        // For viewType "3", the query takes every row of the document assigned to the logged-in
        // user, with no ParentId condition, so rows come back whatever their ParentId.
        if ("3".equals(request.getViewType())) {
            LoginResponseModel.DataBean item = PrefsHelper.getUserInfo();

            if ("-1".equals(request.getStatus())) {
                realm.checkIfValid();
                realmQuery = realm.where(TrackingDocumentEntity.class);
                realmQuery.equalTo("DocID", request.getDocumentID());
                realmQuery.equalTo("AssignToLoginName", item.getLoginName());
                realmList = realmQuery.findAll();
            } else {
                realm.checkIfValid();
                realmQuery = realm.where(TrackingDocumentEntity.class);
                realmQuery.equalTo("DocID", request.getDocumentID());
                realmQuery.equalTo("AssignToLoginName", item.getLoginName());
                realmQuery.equalTo("Status", Integer.valueOf(request.getStatus()));
                realmList = realmQuery.findAll();
            }
        }

        // Order follows Realm's result order; no sorting is applied.
        List<TrackingDocumentModel> list = new ArrayList<>();

        if (realmList.size() > 0) {
            Iterator iterator1 = realmList.iterator();

            while (iterator1.hasNext()) {
                TrackingDocumentEntity parentEntity = (TrackingDocumentEntity) iterator1.next();

                TrackingDocumentModel parentModel = new TrackingDocumentModel();
                parentModel.setID(parentEntity.getId());
                parentModel.setName(parentEntity.getName());
                parentModel.setDeptID(parentEntity.getDeptId());
                parentModel.setFromDate(parentEntity.getFromDate());
                parentModel.setToDate(parentEntity.getToDate());
                parentModel.setAssignByName(parentEntity.getAssignByName());
                parentModel.setAssignByLoginName(parentEntity.getAssignByLoginName());
                parentModel.setAssignByPicture(parentEntity.getAssignByPicture());
                parentModel.setAssignByJobTitle(parentEntity.getAssignByJobTitle());
                parentModel.setAssignToName(parentEntity.getAssignToName());
                parentModel.setAssignToLoginName(parentEntity.getAssignToLoginName());
                parentModel.setAssignToPicture(parentEntity.getAssignToPicture());
                parentModel.setAssignToJobTitle(parentEntity.getAssignToJobTitle());
                parentModel.setPercentFinish(parentEntity.getPercentFinish());
                parentModel.setType(parentEntity.getType());
                parentModel.setParentID(parentEntity.getParentId());
                parentModel.setLastResult(parentEntity.getLastResult());
                parentModel.setDocID(parentEntity.getDocId());
                parentModel.setStatus(parentEntity.getStatus());
                parentModel.setHasChild(parentEntity.hasChild());
                parentModel.setDocRelatedID(parentEntity.getDocRelatedId());
                parentModel.setIsOverDue(parentEntity.isOverDue());
                parentModel.setLevel(parentEntity.getLevel());
                // getTrackingStatus must be non-null for every cached row, or this line throws
                // NullPointerException.
                parentModel.TrackingStatusDocumentModel(new TrackingStatusDocumentModel(parentEntity.getTrackingStatus().getStatusId(),
                        parentEntity.getTrackingStatus().getStatusName(), parentEntity.getTrackingStatus().getStatusColor()));

                // Files, recent children and actions are copied into new ArrayLists, so the model
                // holds no Realm lists.
                ArrayList<FileDocumentTrackingsModel> listFile = new ArrayList<>();
                Iterator iterator2 = parentEntity.getFileTrackingDocuments().iterator();
                while (iterator2.hasNext()) {
                    FileTrackingEntity fileEntity = (FileTrackingEntity) iterator2.next();

                    FileDocumentTrackingsModel fileModel;
                    fileModel = new FileDocumentTrackingsModel(fileEntity.getFileExt(), fileEntity.getFileName(), fileEntity.getId(),
                            fileEntity.getDeptId(), fileEntity.getTrackingWorkflowDocumentId(), fileEntity.getDownloadLink());

                    listFile.add(fileModel);
                }
                parentModel.setFileTrackingDocuments(listFile);

                ArrayList<RecentChildsModel> listRecentChild = new ArrayList<>();
                Iterator iterator3 = parentEntity.getRecentChilds().iterator();
                while (iterator3.hasNext()) {
                    RecentChildEntity recentChildEntity = (RecentChildEntity) iterator3.next();
                    RecentChildsModel recentChildModel = new RecentChildsModel(recentChildEntity.getId(), recentChildEntity.getAssignToName(),
                            recentChildEntity.getAssignToPicture());
                    listRecentChild.add(recentChildModel);
                }
                parentModel.setRecentChilds(listRecentChild);

                ArrayList<ItemActionModel> listItemAction = new ArrayList<>();
                Iterator iterator4 = parentEntity.getItemActions().iterator();
                while (iterator4.hasNext()) {
                    ItemActionEntity item = (ItemActionEntity) iterator4.next();
                    ItemActionModel itemModel = new ItemActionModel(item.getCode(), item.getName());
                    listItemAction.add(itemModel);
                }
                parentModel.setItemActions(listItemAction);

                // Only one level of children is copied, and childModel never gets a childs list of
                // its own. Unlike TrackingListObserver, the stored Level is kept rather than
                // overwritten.
                ArrayList<TrackingDocumentModel> listChild = new ArrayList<>();
                childList = (RealmList) parentEntity.getChilds();
                Iterator iterator = childList.iterator();
                while (iterator.hasNext()) {
                    TrackingDocumentEntity trackingDocumentEntity = (TrackingDocumentEntity) iterator.next();
                    TrackingDocumentModel childModel = new TrackingDocumentModel();
                    childModel.setID(trackingDocumentEntity.getId());
                    childModel.setName(trackingDocumentEntity.getName());
                    childModel.setDeptID(trackingDocumentEntity.getDeptId());
                    childModel.setFromDate(trackingDocumentEntity.getFromDate());
                    childModel.setToDate(trackingDocumentEntity.getToDate());
                    childModel.setAssignByName(trackingDocumentEntity.getAssignByName());
                    childModel.setAssignByLoginName(trackingDocumentEntity.getAssignByLoginName());
                    childModel.setAssignByPicture(trackingDocumentEntity.getAssignByPicture());
                    childModel.setAssignByJobTitle(trackingDocumentEntity.getAssignByJobTitle());
                    childModel.setAssignToName(trackingDocumentEntity.getAssignToName());
                    childModel.setAssignToLoginName(trackingDocumentEntity.getAssignToLoginName());
                    childModel.setAssignToPicture(trackingDocumentEntity.getAssignToPicture());
                    childModel.setAssignToJobTitle(trackingDocumentEntity.getAssignToJobTitle());
                    childModel.setPercentFinish(trackingDocumentEntity.getPercentFinish());
                    childModel.setType(trackingDocumentEntity.getType());
                    childModel.setLastResult(trackingDocumentEntity.getLastResult());
                    childModel.setDocID(trackingDocumentEntity.getDocId());
                    childModel.setParentID(trackingDocumentEntity.getParentId());
                    childModel.setStatus(trackingDocumentEntity.getStatus());
                    childModel.setHasChild(trackingDocumentEntity.hasChild());
                    childModel.setDocRelatedID(trackingDocumentEntity.getDocRelatedId());
                    childModel.setIsOverDue(trackingDocumentEntity.isOverDue());
                    childModel.setLevel(trackingDocumentEntity.getLevel());
                    childModel.TrackingStatusDocumentModel(new TrackingStatusDocumentModel(trackingDocumentEntity.getTrackingStatus().getStatusId(),
                            trackingDocumentEntity.getTrackingStatus().getStatusName(), trackingDocumentEntity.getTrackingStatus().getStatusColor()));

                    ArrayList<FileDocumentTrackingsModel> subFileList = new ArrayList<>();
                    Iterator iterator5 = trackingDocumentEntity.getFileTrackingDocuments().iterator();
                    while (iterator5.hasNext()) {
                        FileTrackingEntity fileTrackingEntity = (FileTrackingEntity) iterator5.next();

                        FileDocumentTrackingsModel fileModel;
                        fileModel = new FileDocumentTrackingsModel(fileTrackingEntity.getFileExt(), fileTrackingEntity.getFileName(), fileTrackingEntity.getId(),
                                fileTrackingEntity.getDeptId(), fileTrackingEntity.getTrackingWorkflowDocumentId(), fileTrackingEntity.getDownloadLink());

                        subFileList.add(fileModel);
                    }
                    childModel.setFileTrackingDocuments(subFileList);

                    ArrayList<RecentChildsModel> recentChildsModels = new ArrayList<>();
                    for (RecentChildEntity recentChildEntity : trackingDocumentEntity.getRecentChilds()) {
                        RecentChildsModel recentChildsModel = new RecentChildsModel(recentChildEntity.getId(), recentChildEntity.getAssignToName(), recentChildEntity.getAssignToPicture());
                        recentChildsModels.add(recentChildsModel);
                    }
                    childModel.setRecentChilds(recentChildsModels);

                    ArrayList<ItemActionModel> itemActionModels = new ArrayList<>();
                    for (ItemActionEntity entity : trackingDocumentEntity.getItemActions()) {
                        ItemActionModel itemActionModel = new ItemActionModel(entity.getCode(), entity.getName());
                        itemActionModels.add(itemActionModel);
                    }
                    childModel.setItemActions(itemActionModels);
                    listChild.add(childModel);
                }

                parentModel.setChilds(listChild);
                list.add(parentModel);
            }
        }

        // Closed only after all copying is done; reading managed entities after this call would
        // throw IllegalStateException.
        realm.close();

        return list;
    }

    /**
     * Shows a page. On the first page, or when no adapter exists, a new adapter with a new
     * TrackingActionListener replaces the old one. Otherwise rows are appended to adapter.items
     * and only the inserted range is announced: 20 existing rows plus 10 new gives
     * notifyItemRangeInserted(20, 10). A null list on a later page only hides layoutLoadMore.
     */
    public final void showDocuments(List<TrackingDocumentModel> documentList) {
        if (adapter == null || pageIndex == 1) {
            adapter = new TrackingDocumentAdapter(documentList, parentId, getActivity());
            recyclerView.setAdapter(adapter);
            adapter.listener = new TrackingActionListener(ProcessWorkFragment.this);
        } else {
            // Captured before appending, so it is the index of the first new row.
            int range = adapter.items.size();
            if (documentList != null) {
                for (int i = 0; i < documentList.size(); i++) {
                    adapter.items.add(documentList.get(i));
                }
                adapter.notifyItemRangeInserted(range, documentList.size());
            }
            recyclerView.invalidate();
            layoutLoadMore.setVisibility(View.GONE);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onMessageBackEvent(ScreenMessageEvent messageEvent) {

    }
}
