/*
 * Searches documents by keyword and filter strings and lists the results with paging,
 * pull-to-refresh and per-item actions. setupViews binds the views and the paging list, and
 * loadData attaches the listeners and sets the default filters. The list stays empty until a
 * search, a refresh or the advanced-search dialog triggers loadSearchResults. page, searchFilters,
 * searchModel and adapter are shared state. A reload resets page to 1 and setList builds a new
 * adapter, while a load-more moves to the next page and appends to the current adapter. onSearch
 * receives the advanced-search result, shows it as chips and reloads. The item callbacks either
 * open other document screens or send follow, read-status and finish requests.
 */
package com.dravivo.sureportal.app.document;

import app.callback.ItemCallback;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.document.info.SearchDocumentObserver;
import app.document.info.SearchEditorActionListener;
import app.document.info.SearchHeaderListener;
import app.document.info.SearchResponseObserver;
import app.document.info.SearchTouchListener;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.adapter.ItemListAdapter;
import app.ui.download.dialog.DownloadDocumentDialog;
import app.procedure.search.AdvanceSearchFragment;
import app.ui.widgets.DividerItemDecoration;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.LoadMoreScrollListener;
import app.util.CommonUtils;
import app.util.DocumentDownloader;
import app.util.FileNameUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.lacviet.spchipinput.model.ChipItem;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FinishDocumentRespone;
import com.dravivo.sureportal.models.document.ContentSearchModel;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.document.FollowDocumentRequest;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.SearchDocumentRequest;
import com.dravivo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SearchDocumentActivity extends BaseAuthorizeActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ItemCallback, AdvanceSearchFragment.SearchListener, LoadMoreScrollListener.ProcedureActionListener {

    public LinearLayout mainLayout;
    public RelativeLayout filterLayout;
    public ImageView searchButton;
    public ImageView moreButton;
    public ImageView removeButton;
    public ChipsInput filterInput;
    public SPHeader header;
    public EditText searchEditText;
    public ProRecyclerView recyclerView;
    public ItemListAdapter adapter;
    /**
     * Holds a copy of the first page's results and is handed to the adapter. Later pages are
     * appended through the adapter, not through this field.
     */
    public List<ItemModel> items;
    /**
     * Filter strings of the form "Key|value", sent with each search request; replaced either by
     * the defaults or by the list onSearch receives.
     */
    public List<String> searchFilters;
    /**
     * 1-based number of the page last requested; loadSearchResults resets it to 1 on reload and
     * adds 1 on load-more.
     */
    public int page = 1;
    public AnimationDrawable backgroundAnimation;
    /**
     * The last advanced-search selection, passed back to the dialog so it reopens with it; null
     * until onSearch runs and again after the remove button.
     */
    public ContentSearchModel searchModel;
    public static final int initialPosition = 0;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_documents;
    }

    @Override
    public void setupViews() {
        header = findViewById(R.id.spHeader);
        header.setTitleName(LanguageUtils.getLocalizedString(context,R.string.text_document_search_timkiem));
        searchEditText = findViewById(R.id.text_document_search_noidungtimkiem);
        searchButton = findViewById(R.id.img_search);
        mainLayout = findViewById(R.id.layout_main);
        moreButton = findViewById(R.id.img_more);
        removeButton = findViewById(R.id.img_remove);
        TextView contentSearchText = findViewById(R.id.txt_content_search);
        RelativeLayout contentSearchLayout = findViewById(R.id.layout_content_search);
        filterInput = findViewById(R.id.chips_input_filter);
        filterLayout = findViewById(R.id.layout_filter);

        recyclerView = findViewById(R.id.rcv_list);
        LinearLayoutManager ll = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(ll);
        recyclerView.setRefreshListener(this);
        recyclerView.setLoadMoreListener(this);
        recyclerView.innerRecyclerView.addItemDecoration(new DividerItemDecoration(this));
        // The list starts with no adapter, so nothing is shown until the first search fills it.
        recyclerView.setAdapter(null);

        // The main layout's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        backgroundAnimation = (AnimationDrawable) mainLayout.getBackground();
        backgroundAnimation.setEnterFadeDuration(2000);
        backgroundAnimation.setExitFadeDuration(4000);

    }

    @Override
    public void loadData() {
        LanguageUtils.translateLayout(getWindow().getDecorView(),context);

        header.setOnSpHeaderListener(new SearchHeaderListener(this));

        searchButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);

        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchEditText.setOnTouchListener(new SearchTouchListener(this));
        initSearchFilters();
    }

    /**
     * Builds the default filters: no organisation, category All, and a date range over the
     * previous and current calendar years. If the current year is Y, the range is
     * "DocDateFrom|(Y-1)-01-01" to "DocDateTo|Y-12-31".
     */
    public final void initSearchFilters(){
        // Clearing empties the old list object itself, so any other holder of it, such as the list
        // onSearch adopted, also sees it emptied before the new list replaces it.
        if (searchFilters != null) {
            searchFilters.clear();
        }
        searchFilters = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        searchFilters.add("OrgID|");
        searchFilters.add("DocDateFrom|" + (year - 1) + "-" + "01" + "-" + "01");
        searchFilters.add("DocDateTo|" + year + "-" + "12" + "-" +"31");
        searchFilters.add("Category|All");
    }

    /**
     * With isReload true it restarts at page 1 and clears the list; otherwise it asks for the
     * following page, so two load-mores after a reload request pages 2 and then 3. The keyword is
     * read from the edit text at call time, so it must be set before calling.
     */
    public final void loadSearchResults(boolean isReload) {
        if (isReload) {
            page = 1;
            recyclerView.setAdapter(null);
            recyclerView.reset();

        } else {
            page += 1;
        }
        SearchDocumentRequest model = new SearchDocumentRequest(searchEditText.getText().toString(), page, searchFilters);
        // No Disposable is kept for this request, so the callbacks check isDestroyed() before
        // touching views.
        RetrofitFactory.buildPortalRetrofit(this).create(SurePortalApi.class).advancedSearchDocument(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel data) {
                if (!isDestroyed()) {
                    ListFilterDocumentReponseModel model = UiHelper.decryptAndParse(data, new Gson(), ListFilterDocumentReponseModel.class);
                    // Only STATUS_DONE with non-null data fills the list, and only STATUS_PENDING
                    // shows the warning toast; any other status changes nothing on screen.
                    if (model.getStatus() == ResultCodes.STATUS_DONE && model.getData() != null) {
                        setList(model.getData().getItems());
                        if (model.getData().getItems() != null){
                            model.getData().getItems().size();
                        }
                    }
                    else if (model.getStatus() == ResultCodes.STATUS_PENDING){
                        CommonUtils.showToastIfNotEmpty(SearchDocumentActivity.this, LanguageUtils.getLocalizedString(context,R.string.text_common_warning_xayraloi));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the exception message and removes the adapter, so the
                // screen is left empty.
                if (!isDestroyed()) {
                    CommonUtils.showToastIfNotEmpty(SearchDocumentActivity.this, e.getMessage());
                    recyclerView.setAdapter(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onLoadMore(int totalItemCount, int lastVisibleItem, int lastItemVisibleFull) {
        // The scroll positions are not used; each call simply requests the next page.
        loadSearchResults(false);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reruns the current keyword and filters from page 1.
        loadSearchResults(true);
    }

    @Override
    public void onCopy(ItemModel model) {

    }

    /**
     * onShare opens the same screen with the same extras, so keep the two in step.
     */
    @Override
    public void onSelect(ItemModel model) {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN",1);
        intent.putExtra("DATE_CREATE",model.getDocDate());
        intent.putExtra("ID_DOCUMENT",model.getID());
        intent.putExtra("WORK_FLOW_STEP_ID",model.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND",model.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID",model.getEditDepartment());
        intent.putExtra("NAME_SEND",model.getAuthorName());
        intent.putExtra("JOB_SEND",model.getAuthorJobTitle());
        // Every screen this activity starts for a result uses request code 55.
        startActivityForResult(intent,55);
    }

    @Override
    public void onShare(ItemModel model) {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN",1);
        intent.putExtra("DATE_CREATE",model.getDocDate());
        intent.putExtra("ID_DOCUMENT",model.getID());
        intent.putExtra("WORK_FLOW_STEP_ID",model.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND",model.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID",model.getEditDepartment());
        intent.putExtra("NAME_SEND",model.getAuthorName());
        intent.putExtra("JOB_SEND",model.getAuthorJobTitle());
        startActivityForResult(intent,55);
    }

    @Override
    public void onPin(ItemModel model) {
        // Opens the appraise-and-review screen with only the document id and TYPE_SCREEN 1.
        Intent intent = new Intent(SearchDocumentActivity.this, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN",1);
        intent.putExtra("ID_DOCUMENT",model.getID());
        startActivityForResult(intent,55);
    }

    @Override
    public void onLike(ItemModel model) {

    }

    @Override
    public void onDrag(ItemModel model, int step) {

    }

    @Override
    public void onFavorite(ItemModel model) {
        Intent intent = new Intent(SearchDocumentActivity.this,ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT",model.getID());
        startActivityForResult(intent,55);
    }

    @Override
    public void onFollow(ItemModel model, int position) {
        // The current followed flag decides whether the follow or the unfollow request is sent,
        // and each case gets its own observer class.
        if (model.isFollowed()) {
            SurePortalRequests.followDocument2(context, new FollowDocumentRequest(model.getID())).subscribe(new SearchResponseObserver(SearchDocumentActivity.this));
        }
        else  {
            SurePortalRequests.unFollowDocument2(context, new FollowDocumentRequest(model.getID())).subscribe(new SearchDocumentObserver(SearchDocumentActivity.this));
        }
    }

    @Override
    public void onArchive(ItemModel model) {

    }

    @Override
    public void onDelete(ItemModel model) {

    }

    @Override
    public void onHide(ItemModel model) {

    }

    @Override
    public void onEdit(ItemModel model) {
        Intent intent = new Intent(SearchDocumentActivity.this, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT",model.getID());
        startActivityForResult(intent,55);
    }

    @Override
    public void onMove(ItemModel model, int position) {
        // A non-empty unread color marks an unread item. The color must not be null, since
        // isEmpty() is called on it.
        if (!model.getUnReadColor().isEmpty()) {
            // The read-status update is sent without waiting for its result; every callback is
            // empty, so a failure goes unnoticed.
            SurePortalRequests.updateStatusDocument2(this, new UpdateStatusDocumentRequest(model.getID())).subscribe(new Observer<EncryptedResponeModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(EncryptedResponeModel data) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
            // The color is cleared right away, without waiting for the reply, so the next tap on
            // this item sends no second update.
            model.setUnReadColor("");
        }
        Intent intent = new Intent(SearchDocumentActivity.this,InfoDocumentActivity.class);
        // Clearing every selection before marking this item keeps a single highlighted row.
        adapter.clearSelection();
        model.setSelectedItem(true);
        // notify the adapter that its data changed
        adapter.notifyDataSetChanged();
        intent.putExtra("ID_DOCUMENT",model.getID());
        // The info screen is started without a result code, unlike the review screens.
        startActivity(intent);
    }

    @Override
    public void onSwipe(ItemModel model, int position) {

    }

    @Override
    public void onOpen(ItemModel model) {
        // Unlike onSelect and onShare, this sends the approver's details instead of the author's,
        // and TYPE_SCREEN 2.
        Intent intent = new Intent(SearchDocumentActivity.this,ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN",2);
        intent.putExtra("DEPARTMENT_ID",model.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT",model.getSummary());
        intent.putExtra("AVATAR_SEND",model.getApprovedByPicture());
        intent.putExtra("NAME_SEND",model.getApprovedByName());
        intent.putExtra("JOB_SEND",model.getApprovedByJobTitle());
        intent.putExtra("DATE_CREATE",model.getDocDate());
        intent.putExtra("ID_DOCUMENT",model.getID());
        intent.putExtra("WORK_FLOW_STEP_ID",model.getWorkFlowStepID());
        startActivityForResult(intent,55);
    }

    @Override
    public void onReport(ItemModel model) {
        // Maps each action code to its display name for the viewer or the download dialog; if two
        // actions share a code, the later one wins.
        HashMap<String,String> map = new HashMap<>();
        if (model.getItemActions() != null){
            for (ItemActionModel itemActionModel : model.getItemActions()){
                map.put(itemActionModel.getCode(),itemActionModel.getName());
            }
        }
        // Exactly one attached file is opened directly or downloaded. Zero or several files go to
        // the download dialog, so an item with no files opens the dialog with an empty list.
        // getFileDocuments() must not be null.
        if (model.getFileDocuments().size() == 1) {
            String fileName = FileNameUtils.formatFileName(model.getFileDocuments().get(0).getName());
            String ext = model.getFileDocuments().get(0).getExt().toLowerCase();
            // A PDF is looked up under "/module/Document" and any other file under the empty
            // directory string.
            String dir = "";
            if (ext.equals(".pdf")) {
                dir = "/module/Document";
            }
            if (CommonUtils.fileExists(this,fileName,dir)) {
                if (ext.equals(".pdf")) {
                    Intent intent = new Intent(this, ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT",fileName);
                    intent.putExtra("INTENT_LIST_ACTION", map);
                    // The viewer gets the full folder path from CommonUtils.getFilesPath rather
                    // than the relative dir used for the existence check.
                    intent.putExtra("DIR_FOLDER", CommonUtils.getFilesPath(context,"/module/Document"));
                    startActivity(intent);
                }
                else {

                    CommonUtils.openFile(fileName,this);
                }
            }
            else {
                // A missing file is downloaded. DocumentDownloader saves a PDF under
                // "/module/Document" and any other file in the documents directory.
                new DocumentDownloader(this).downloadDocument(model,"/module/Document");
            }
        }
        else {
            DownloadDocumentDialog dialog = new DownloadDocumentDialog();
            // The files are copied into a new ArrayList because putParcelableArrayList needs an
            // ArrayList; the cast below holds because lst was created as one.
            List<FileDocumentsModel> lst = new ArrayList<>();
            for (int i = 0; i < model.getFileDocuments().size(); i++) {
                lst.add(model.getFileDocuments().get(i));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", (ArrayList<FileDocumentsModel>) lst);
            bundle.putSerializable("INTENT_LIST_ACTION", map);
            bundle.putParcelable("ITEM_DOCUMENT", model);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(),DownloadDocumentDialog.class.getName());
        }
    }

    @Override
    public void onReorder(ItemModel model, int position) {
        // The finish request takes parallel lists, so the id and its department sit at the same
        // index.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(model.getID());
        ArrayList<String> departments = new ArrayList<>();
        departments.add(model.getEditDepartment());
        SurePortalRequests.finishDocument2(this, new FinishDocumentRequest(ids, departments)).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel data) {
                Log.i("Finish", String.valueOf(CommonUtils.decryptAes(data.getD())));
                FinishDocumentRespone respone = UiHelper.decryptAndParse(data, new Gson(), FinishDocumentRespone.class);
                // The item is changed only when the reply decodes, the status is success, the data
                // flag is true and the activity is still alive.
                if (respone != null && respone.getStatus() == ResultCodes.STATUS_SUCCESS && respone.isData()
                        && !isDestroyed()) {
                    // drop the "Finish" action from the item once the document is finished
                    for (int i = 0; i < model.getItemActions().size(); i++) {
                        if (model.getItemActions().get(i).getCode().equals("Finish")) {
                            model.getItemActions().remove(i);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isDestroyed()) {
                    CommonUtils.showToastIfNotEmpty(SearchDocumentActivity.this, e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Search hides the keyboard and starts a fresh search. More opens the advanced-search
        // dialog with the last selection and the current keyword. Remove hides the chips, forgets
        // the selection, clears the keyword, restores the default filters and reloads.
        switch (view.getId()) {
            case R.id.img_search:
                CommonUtils.hideKeyboard(this);
                searchEditText.setCursorVisible(false);
                loadSearchResults(true);
                break;
            case R.id.img_more:
                AdvanceSearchFragment dialog = new AdvanceSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_SEARCH_ADVANCE",  searchModel);
                bundle.putString("KEYWORD_SEARCH",searchEditText.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),AdvanceSearchFragment.class.getName());
                break;
            case R.id.img_remove:
                filterLayout.setVisibility(View.GONE);
                this.searchModel = null;
                searchEditText.setText("");
                initSearchFilters();
                loadSearchResults(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference is checked on every resume, so a change made on another screen takes
        // effect when the user returns here.
        if (PrefsHelper.isAnimation()) {
            backgroundAnimation.start();
        }
        else {
            backgroundAnimation.stop();
        }
    }

    @Override
    public void onSearch(List<String> searchFilters, ContentSearchModel model, String query) {
        this.searchModel = model;
        filterLayout.setVisibility(View.VISIBLE);

        String dateFrom = LanguageUtils.getLocalizedString(context,R.string.text_document_search_tungay).concat(" ").concat(model.getDateFrom());
        String dateTo = LanguageUtils.getLocalizedString(context,R.string.text_document_search_denngay).concat(" ").concat(model.getDateTo());
        String type = LanguageUtils.getLocalizedString(context,R.string.text_document_search_loai).concat(" ").concat(model.getType());
        String department = LanguageUtils.getLocalizedString(context,R.string.text_document_search_donvi).concat(" ").concat(model.getNameDept());

        // The chips of an earlier search are removed first, so the row shows only these filters.
        for (ChipItem chip : new ArrayList<>(filterInput.getSelectedChipList1()))
            filterInput.removeChip(chip);
        filterInput.addChip(dateFrom,dateFrom,dateFrom,1,CommonUtils.getModuleMenu5ColorList(context));
        filterInput.addChip(dateTo,dateTo,dateTo,1,CommonUtils.getModuleMenu5ColorList(context));
        // The type chip gets a color list built here, with colorModuleMenu3 for the pressed and
        // focused states, while the other chips use colors from CommonUtils.
        ColorStateList tagColor = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}
                },
                new int[]{
                        context.getResources().getColor(R.color.colorModuleMenu3),
                        context.getResources().getColor(R.color.colorModuleMenu3),
                        context.getResources().getColor(R.color.colorModuleMenu3),

                }
        );
        filterInput.addChip(type,type,type,1,tagColor);
        filterInput.addChip(department,department,department,1,CommonUtils.getModuleMenu1ColorList(context));

        // The caller's list is adopted, not copied, so a later initSearchFilters call clears that
        // same list.
        this.searchFilters = searchFilters;
        CommonUtils.hideKeyboard(this);
        searchEditText.setCursorVisible(false);
        // The query is written back into the edit text before reloading, because loadSearchResults
        // reads the keyword from there.
        searchEditText.setText(query);

        loadSearchResults(true);
    }

    /**
     * A null page leaves the current list unchanged. Page 1, or no adapter yet, builds a new
     * adapter from a copy of the results; a later page is appended to the existing adapter.
     */
    private void setList(List lst) {
        if (lst == null) {
            return;
        }
        if (adapter != null && page != 1){
            adapter.addItems(lst);
        }
        else {
            items = new ArrayList<>(lst);
            // The adapter also receives the keyword that was used for this search.
            adapter = new ItemListAdapter((ArrayList<ItemModel>) items, this, searchEditText.getText().toString());
            adapter.actionListener = this;
            recyclerView.setAdapter(adapter);
        }
    }
}
