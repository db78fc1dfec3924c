/*
 * Shows one portal document or work item, chosen by the ID_DOCUMENT extra, and lets the user act
 * on it. Its details come from the server or, when the background check reports offline, from the
 * local Realm copy, and both paths end in the same DocumentInfoLoader. Two spinners decide what
 * fills the layout_process container: a tracking type list, cached in Hawk or fetched, ending with
 * locally named entries for a recipient list and a process history; and a tracking status list
 * that filters the process fragment. Action buttons either start other screens for a result, whose
 * request code decides in onActivityResult whether to close, reload or only set the result, or
 * open reason dialogs whose requests report to the observer classes in app.document.info. Several
 * steps poll every 500 ms until a predicate reports the activity or a fragment ready, and spinner
 * positions are kept in Hawk between visits.
 */
package com.dravivo.sureportal.app.document;

import app.model.record.DescribedModel;
import app.model.record.NamedModel;
import app.model.record.ProductModel;
import app.model.record.RecordModel;
import app.database.records.CaInfoRealm;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.document.info.ActivityAttachedPredicate;
import app.document.info.DocumentInfoLoader;
import app.document.info.DocumentRefreshErrorConsumer;
import app.document.info.DocumentSaveMapper;
import app.document.info.ForwardResultObserver;
import app.document.info.HandlerAddedPredicate;
import app.document.info.HandlerUpdateObserver;
import app.document.info.InfoDocumentMapper;
import app.document.info.InitSpinnerListenersObserver;
import app.document.info.PrimaryFragmentAddedPredicate;
import app.document.info.PrimaryFragmentUpdateObserver;
import app.document.info.ReceiveResultObserver;
import app.document.info.RejectResultObserver;
import app.document.info.ReturnResultObserver;
import app.document.info.SecondaryFragmentAddedPredicate;
import app.document.info.SecondaryFragmentUpdateObserver;
import app.document.info.TrackingStatusObserver;
import app.document.info.TrackingTypeObserver;
import app.adapter.ArrowSpinnerAdapter;
import app.document.history.ProcessHistoryFragment;
import app.document.history.ProcessWorkFragment;
import app.document.history.TransferDocumentListFragment;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.FinishDocumentRespone;
import com.dravivo.sureportal.models.document.AddHistoryDocumentRequest;
import com.dravivo.sureportal.models.document.DataInfoDocument;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.document.ImportantDocumentModel;
import com.dravivo.sureportal.models.document.InfoDocumentRequestModel;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.RelatedDocumentModel;
import com.dravivo.sureportal.models.document.ReturnDocRequest;
import com.dravivo.sureportal.models.document.ReturnTrackDocRequest;
import com.dravivo.sureportal.models.document.TrackingStatusModel;
import com.dravivo.sureportal.models.document.TrackingTypeResponseModel;
import com.dravivo.sureportal.models.document.TransferDocumentRequest;
import com.dravivo.sureportal.models.document.TransferUserDeptModel;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;
import com.dravivo.sureportal.models.eventbus.ScrollMessageEvent;
import com.dravivo.sureportal.models.home.CAInfosModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.TrackingDocumentsModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.document.ForwardDocumentDialog;
import com.dravivo.sureportal.views.dialogs.document.OrderDocumentDialog;
import com.dravivo.sureportal.views.fragments.common.SPListFileFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

/**
 * Overrides getLayoutResId, setupViews and loadData from BaseAuthorizeActivity. loadData uses
 * documentId and the bound views, so it needs setupViews to have run first.
 */
public class InfoDocumentActivity extends BaseAuthorizeActivity {

    /**
     * Spinner index used when the saved tracking status position does not fit the current list, so
     * a stale index never reaches setSelection.
     */
    public static final int DEFAULT_REFRESH_INDEX = 0;
    @BindView(R.id.text_document_infodocument_summary)
    public TextView textViewSummary;
    @BindView(R.id.im_logo_approval_info_document)
    public ImageView imageViewAvatar;
    @BindView(R.id.text_document_infodocument_docnumber)
    public TextView textViewDocNumber;
    @BindView(R.id.text_document_infodocument_serialnumber)
    public TextView textViewSerialNumber;
    @BindView(R.id.text_document_infodocument_dote)
    public TextView textViewDocDate;
    @BindView(R.id.text_document_infodocument_createby)
    public TextView textViewCreateBy;
    @BindView(R.id.text_task_infotask_project)
    public TextView textViewProjectWork;
    @BindView(R.id.text_document_infodocument_sender)
    public TextView textViewSender;
    @BindView(R.id.text_document_infodocument_doctype)
    public TextView textViewDocComming;
    @BindView(R.id.text_document_infodocument_status)
    public TextView textViewStatusDoc;
    @BindView(R.id.img_document_infodocument_menu)
    public ImageView imageViewMenu;
    @BindView(R.id.text_task_infotask_status)
    public TextView textViewStatusDocWork;
    @BindView(R.id.text_task_infotask_timestart)
    public TextView textViewDateStart;
    @BindView(R.id.text_task_infotask_timeend)
    public TextView textViewDateEnd;
    @BindView(R.id.text_task_infotask_approveby)
    public TextView textViewApprovedByName;
    @BindView(R.id.text_task_infotask_approvebyjob)
    public TextView textViewJobTitle;
    @BindView(R.id.text_task_infotask_description)
    public TextView textViewDescriptionApproveBy;

    @BindView(R.id.text_document_infodocument_more)
    public TextView textViewMoreInfo;
    /**
     * Document-section panel for the extra details. The index passed to moveChild when collapsing
     * depends on whether layoutTranslate is visible, so showing a translation changes how far it
     * collapses.
     */
    @BindView(R.id.expandable_view_info_document)
    public ExpandableLinearLayout expandableRelativeLayout;
    @BindView(R.id.txt_summary)
    public TextView textViewTranslate;
    @BindView(R.id.layout_translate)
    public LinearLayout layoutTranslate;

    /**
     * Holds documentTypeAdapter. Its selected position is read by handleTypeSelection and stored
     * under POSITION_SPINNER_TYPE, which loadData restores on the next visit.
     */
    @BindView(R.id.spinner_type)
    public Spinner spinnerType;
    @BindView(R.id.progress_bar_translate)
    public ProgressBar progressBarTranslate;

    @BindView(R.id.relative_layout_info_document)
    public RelativeLayout relativeLayoutDocumentInfo;
    @BindView(R.id.relative_layout_info_work)
    public RelativeLayout relativeLayoutWorkInfo;

    @BindView(R.id.text_task_infotask_summary)
    public TextView textViewSummaryWork;
    @BindView(R.id.text_task_infotask_serialnumber)
    public TextView textViewSerialNumberWork;
    @BindView(R.id.text_task_infotask_reciver)
    public TextView textViewReceiver;
    @BindView(R.id.txt_summary_work)
    public TextView textViewTranslateWork;
    @BindView(R.id.layout_translate_work)
    public LinearLayout layoutTranslateWork;
    @BindView(R.id.progress_bar_translate_work)
    public ProgressBar progressBarTranslateWork;

    @BindView(R.id.text_task_infotask_more)
    public TextView textViewMoreInfoWork;
    /**
     * Work-section counterpart of expandableRelativeLayout, driven by the
     * text_task_infotask_themthongtin click and by a finished translation.
     */
    @BindView(R.id.expandable_view_info_work)
    public ExpandableLinearLayout expandableRelativeLayoutWork;

    /**
     * The delayed timer in setupViews reads this overlay's visibility: if it is still visible
     * after five seconds, the document info is requested again.
     */
    @BindView(R.id.relative_layout_loading)
    public RelativeLayout relativeLayoutLoading;

    /**
     * Related documents shown two per row by the GridLayoutManager built in setupViews.
     */
    @BindView(R.id.recycler_view_relate_doc)
    public RecyclerView recyclerViewRelateDoc;
    @BindView(R.id.linear_layout_relate_doc)
    public LinearLayout linearLayoutRelateDoc;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.text_document_infodocument_chuyentiep)
    public TextView textViewActionForward;
    @BindView(R.id.text_document_infodocument_xuly)
    public TextView textViewActionProcess;
    @BindView(R.id.text_document_infodocument_giaoviec)
    public TextView textViewActionAssign;
    @BindView(R.id.img_assign)
    public ImageView imageViewAssign;
    @BindView(R.id.text_document_infodocument_tralai)
    public TextView textViewActionReturn;
    @BindView(R.id.text_document_infodocument_duyet)
    public TextView textViewActionApprove;
    @BindView(R.id.img_approve)
    public ImageView imageViewApprove;
    @BindView(R.id.text_document_infodocument_danhgia)
    public TextView textViewActionAppraise;
    @BindView(R.id.text_document_infodocument_ketthuc)
    public TextView textViewActionFinish;
    @BindView(R.id.text_document_infodocument_duyetkyso)
    public TextView textViewActionApproveCA;
    @BindView(R.id.text_document_infodocument_tuchoi)
    public TextView textViewActionDeny;
    @BindView(R.id.text_document_infodocument_xacnhan)
    public TextView textViewActionConfirm;
    @BindView(R.id.text_document_infodocument_email)
    public TextView textViewActionMail;
    @BindView(R.id.img_sendmail)
    public ImageView imageViewMail;
    @BindView(R.id.img_process)
    public ImageView imageViewProcess;
    @BindView(R.id.img_finish)
    public ImageView imageViewFinish;
    @BindView(R.id.img_rate)
    public ImageView imageViewRate;

    /**
     * Pull-to-refresh reloads the document info and, when the process list is on screen, the
     * process fragment as well.
     */
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_document_infodocument_nhanbancung)
    public TextView textViewPeopleTransfer;
    @BindView(R.id.text_document_infodocument_taolaiquytrinh)
    public TextView textViewActionAssignAdd;
    /**
     * Tracking status spinner; hidden while the recipient list or the process history fills
     * layout_process and shown again for any other type.
     */
    @BindView(R.id.spinner_type_tracking)
    public Spinner spinnerTrackingType;

    @BindView(R.id.text_document_infodocument_important)
    public TextView textViewImportantDocument;

    public ListAdapter listAdapter;
    /**
     * Read with no null check by the open methods, finishDocument, translateSummary and the reload
     * branch of handleTypeSelection, so those actions need it set first.
     */
    public DataInfoDocument documentInfo;
    public HashMap<String, String> paramMap;
    /**
     * One entry per tracking status from Hawk; Code holds the numeric ID as a string, which
     * processFragment.reload receives.
     */
    public ArrayList<SPSpinnerModel> trackingStatusItems;
    /**
     * Tracking types followed by the locally named entries; handleTypeSelection tells entries
     * apart by DisplayName, not by Code.
     */
    public ArrayList<SPSpinnerModel> documentTypeItems;

    /**
     * Expanded state for the extra-details panel, shared by the document and work toggles in
     * onClick; each click flips it and sets the label and arrow icon to match.
     */
    public boolean moreInfoExpanded = false;
    public boolean isReady = false;
    /**
     * isReloadRequired decides whether the back button returns RESULT_OK; it starts from the
     * IS_RELOAD_LIST extra and is set to true before most actions that change the document.
     */
    public boolean hasPendingAction = false, fromNotification, isReloadRequired = false;
    /**
     * Read from ID_DOCUMENT in setupViews and used as the key for the server request, the Realm
     * query and every action request.
     */
    public String documentId;

    public GridLayoutManager gridLayoutManager;

    /**
     * Built only in loadData when cached statuses are valid. handleTypeSelection calls getItem on
     * it in its reload branch, so that branch needs this adapter.
     */
    public ArrowSpinnerAdapter trackingStatusAdapter;
    public ArrowSpinnerAdapter documentTypeAdapter;

    /**
     * Found by tag in setupViews; null when no fragment with the tag fragment_list_file is
     * attached.
     */
    public SPListFileFragment listFileFragment;

    /**
     * Set by showProcessFragment. Refresh and reload paths use it only when layout_process
     * currently holds a fragment tagged TAG_PROCESS, so a stale reference is not reloaded while
     * another fragment is shown.
     */
    public ProcessWorkFragment processFragment;
    /**
     * Replaced with a new instance each time the recipient list entry is chosen.
     */
    public TransferDocumentListFragment recipientListFragment;
    public ProcessHistoryFragment processHistoryFragment;

    public ListPopupWindow moreMenu;
    public List<HashMap<String, Object>> itemList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_info_document;
    }

    @Override
    public void setupViews() {
        // Binds against the decor view rather than the activity so all annotated views in the
        // window resolve.
        ButterKnife.bind(this, getWindow().getDecorView());

        // getExtras() is used directly, so the launching intent must carry extras; IS_FROM_NOTI
        // and IS_RELOAD_LIST default to false when absent.
        documentId = getIntent().getExtras().getString("ID_DOCUMENT");
        fromNotification = getIntent().getExtras().getBoolean("IS_FROM_NOTI", false);
        isReloadRequired = getIntent().getExtras().getBoolean("IS_RELOAD_LIST", false);
        // Opening from a notification uses up one unread item: a stored badge count of 3 becomes
        // 2, is saved through PrefsHelper and applied to the launcher icon by ShortcutBadger.
        if (fromNotification) {
            int count = PrefsHelper.getBadgeCount();
            count -= 1;
            PrefsHelper.setBadgeCount(count);
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, count);
        }

        // Looks the fragment up by tag, so it finds only a fragment already attached under
        // fragment_list_file.
        listFileFragment = (SPListFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_list_file");

        // Two columns; with five related documents this gives rows of 2, 2 and 1.
        gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerViewRelateDoc.setLayoutManager(gridLayoutManager);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDocumentInfo();
                // The tag check compares against TAG_PROCESS, so a recipient list or history
                // fragment in the same container is not reloaded.
                if (processFragment != null && "TAG_PROCESS".equals(getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                    // Only reload if displaying
                    processFragment.loadDocuments();
                }
            }
        });

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // timer emits a single value after 5000 ms, so this is one delayed retry, not repeated
        // polling. Results are moved to the main thread because the callback reads view state and
        // may reload.
        Observable.timer(5000L, unit, io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Long progress) {
                        // The timer can fire after the user has left; checking isDestroyed keeps a
                        // closed activity from starting a load.
                        if (!isDestroyed()) {
                            // Just need to reload info if displaying loader
                            if (relativeLayoutLoading.getVisibility() == View.VISIBLE) {
                                Log.e("InfoDocument", "Reload info document !");
                                loadDocumentInfo();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Both translation labels start with a placeholder string until translateSummary writes
        // the translated text into them.
        textViewTranslate.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_dangdich));
        textViewTranslateWork.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_dangdich));

        // Runs last so the localized texts replace the layout defaults on every view bound above.
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);
    }

    @Override
    public void loadData() {
        // The info request starts before the spinners are built, so spinner setup does not delay
        // the network or Realm load.
        loadDocumentInfo();

        documentTypeItems = new ArrayList<>();
        // A cached tracking type list is used only when its status equals STATUS_SUCCESS;
        // otherwise the list is fetched again and TrackingTypeObserver handles the result.
        TrackingTypeResponseModel trackingType = Hawk.get("LIST_TRACKING_TYPE");
        if (trackingType != null && trackingType.getStatus() == ResultCodes.STATUS_SUCCESS)
        {
            // Each server type becomes one spinner item, with its name shown and its ID kept in
            // Code.
            for (TrackingTypeResponseModel.DataBean item : trackingType.getData())
            {
                SPSpinnerModel dataModel = new SPSpinnerModel();
                dataModel.DisplayName = item.getName();
                dataModel.Code = item.getID();

                documentTypeItems.add(dataModel);
            }

            // extraItem and the object returned by addModelAndCreate get the localized names that
            // handleTypeSelection compares against to pick the recipient list or the process
            // history.
            SPSpinnerModel extraItem = new SPSpinnerModel();
            extraItem.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_danhsachnoinhan);
            SPSpinnerModel process = UiHelper.addModelAndCreate(documentTypeItems, extraItem);

            process.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_luocsuxuly);
            // The returned item is renamed before it is added, so the last entry of the list
            // always carries the process-history name.
            documentTypeItems.add(process);

            documentTypeAdapter = new ArrowSpinnerAdapter(this, R.layout.item_spinner_arrow_black, R.layout.item_sp_spinner, documentTypeItems, R.drawable.ic_down_black_vector);
            spinnerType.setAdapter(documentTypeAdapter);

            // Restores the saved type position, with 4 when nothing is stored; handleTypeSelection
            // writes this key on each selection.
            spinnerType.setSelection(Hawk.get("POSITION_SPINNER_TYPE", 4));
        }
        else
        {
            SurePortalRequests.fetchTrackingTypes(this).subscribe(new TrackingTypeObserver(this));
        }

        TrackingStatusModel trackingStatus = Hawk.get("LIST_TRACKING_STATUS");
        // Same cache rule as for types: a null or failed TrackingStatusModel leads to a fetch
        // handled by TrackingStatusObserver, and then no polling for spinner listeners starts
        // here.
        if (trackingStatus != null && trackingStatus.getStatus() == ResultCodes.STATUS_SUCCESS)
        {
            trackingStatusItems = new ArrayList<>();
            for (TrackingStatusModel.DataBean item : trackingStatus.getData())
            {
                SPSpinnerModel dataModel = new SPSpinnerModel();
                dataModel.DisplayName = item.getName();
                // The numeric ID is stored as text, and IdItem is set to an empty string rather
                // than left null.
                dataModel.Code = String.valueOf(item.getID());
                dataModel.IdItem = "";

                trackingStatusItems.add(dataModel);
            }

            trackingStatusAdapter = new ArrowSpinnerAdapter(this, R.layout.item_spinner_arrow_black, R.layout.item_sp_spinner, trackingStatusItems, R.drawable.ic_down_black_vector);
            spinnerTrackingType.setAdapter(trackingStatusAdapter);

            // An index saved from a longer list falls back to DEFAULT_REFRESH_INDEX.
            int trackingPosition = Hawk.get("POSITION_SPINNER_TRACKING_TYPE", DEFAULT_REFRESH_INDEX);
            // Example: a saved index of 6 with four statuses fails the upper-bound check and
            // becomes 0, as does -1.
            if (trackingPosition < 0 || trackingPosition >= trackingStatusItems.size()) {
                trackingPosition = DEFAULT_REFRESH_INDEX;
            }
            spinnerTrackingType.setSelection(trackingPosition);

            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Polls every 500 ms. takeUntil delivers the tick on which ActivityAttachedPredicate
            // returns true and then completes, so InitSpinnerListenersObserver sees every tick up
            // to and including that one. If documentInfo is never set, polling stops when the
            // activity is destroyed.
            Observable.interval(500L, 500L, unit, io.reactivex.schedulers.Schedulers.io())
                    .takeWhile(new io.reactivex.functions.Predicate<Long>() {
                        @Override
                        public boolean test(Long tick) {
                            // Ends the polling once the activity is destroyed, so
                            // InitSpinnerListenersObserver never works on a dead screen.
                            return !isDestroyed();
                        }
                    })
                    .takeUntil(new ActivityAttachedPredicate(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new InitSpinnerListenersObserver(this));
        }
        else
        {
            SurePortalRequests.fetchTrackingStatuses(this).subscribe(new TrackingStatusObserver(this));
        }

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
    }

    /**
     * Launches the appraise screen in mode 1 for this document. Request code 64 means a RESULT_OK
     * answer makes onActivityResult close this screen with the document ID.
     */
    public final void openAppraise() {
        isReloadRequired = true;
        Intent intent = new Intent(this, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", documentId);

        // Because isReloadRequired is already true, a plain back press after returning still
        // reports RESULT_OK to the caller.
        startActivityForResult(intent, 64);
    }

    /**
     * Opens ReviewAssignActivity in mode 2 with the author as the sender shown there. documentInfo
     * must be loaded, because its department, summary, author fields and workflow step are read
     * without checks.
     */
    public final void openApproveReview() {
        isReloadRequired = true;
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", documentInfo.getEditDepartment());

        intent.putExtra("SUMMARY_DOCUMENT", documentInfo.getSummary());
        intent.putExtra("AVATAR_SEND", documentInfo.getAuthorPicture());
        intent.putExtra("NAME_SEND", documentInfo.getAuthorName());
        intent.putExtra("JOB_SEND", documentInfo.getAuthorJobTitle());
        intent.putExtra("DATE_CREATE", documentInfo.getDocDate());
        intent.putExtra("ID_DOCUMENT", documentId);
        intent.putExtra("WORK_FLOW_STEP_ID", documentInfo.getWorkFlowStepID());
        intent.putExtra("IS_IN_COMING", documentInfo.isIsInComing());

        intent.putExtra("ITEM_TYPE", documentInfo.getItemType());

        startActivityForResult(intent, 64);
    }

    /**
     * Same screen and author fields as openApproveReview, with IS_APPROVE_CA set and ITEM_TYPE
     * omitted. Its ID comes from documentInfo.getID() instead of documentId, and it uses request
     * code 55.
     */
    public final void openApproveCA() {
        isReloadRequired = true;
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", documentInfo.getEditDepartment());

        intent.putExtra("SUMMARY_DOCUMENT", documentInfo.getSummary());
        intent.putExtra("AVATAR_SEND", documentInfo.getAuthorPicture());
        intent.putExtra("NAME_SEND", documentInfo.getAuthorName());
        intent.putExtra("JOB_SEND", documentInfo.getAuthorJobTitle());
        intent.putExtra("DATE_CREATE", documentInfo.getDocDate());
        intent.putExtra("ID_DOCUMENT", documentInfo.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", documentInfo.getWorkFlowStepID());
        intent.putExtra("IS_APPROVE_CA", true);
        intent.putExtra("IS_IN_COMING", documentInfo.isIsInComing());

        startActivityForResult(intent, 55);
    }

    /**
     * Opens ReviewAssignActivity in mode 1 with the approver, not the author, as the sender. It
     * leaves isReloadRequired unchanged, but a RESULT_OK under request code 64 still closes this
     * screen.
     */
    public final void openAssignReview() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", documentInfo.getDocDate());
        intent.putExtra("ID_DOCUMENT", documentId);
        intent.putExtra("WORK_FLOW_STEP_ID", documentInfo.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND", documentInfo.getApprovedByPicture());
        intent.putExtra("DEPARTMENT_ID", documentInfo.getEditDepartment());

        intent.putExtra("NAME_SEND", documentInfo.getApprovedByName());
        intent.putExtra("JOB_SEND", documentInfo.getApprovedByJobTitle());
        intent.putExtra("IS_IN_COMING", documentInfo.isIsInComing());

        intent.putExtra("ITEM_TYPE", documentInfo.getItemType());

        startActivityForResult(intent, 64);
    }

    /**
     * One handler for all action views. Both assign labels and img_assign open the same review
     * screen, and both summary texts start a translation.
     */
    @OnClick({
            R.id.img_back,
            R.id.img_assign,
            R.id.img_approve,
            R.id.img_rate,
            R.id.img_sendmail,
            R.id.img_process,
            R.id.img_finish,
            R.id.text_task_infotask_themthongtin,
            R.id.text_document_infodocument_themthongtin,
            R.id.text_document_infodocument_xuly,
            R.id.text_document_infodocument_giaoviec,
            R.id.text_document_infodocument_tralai,
            R.id.text_document_infodocument_duyet,
            R.id.text_document_infodocument_duyetkyso,
            R.id.text_document_infodocument_danhgia,
            R.id.text_document_infodocument_ketthuc,
            R.id.text_document_infodocument_tuchoi,
            R.id.text_document_infodocument_email,
            R.id.text_document_infodocument_nhanbancung,
            R.id.text_document_infodocument_chuyentiep,
            R.id.txt_summary,
            R.id.img_menu,
            R.id.txt_summary_work,
            R.id.text_document_infodocument_giaoviec_bosung
    })
    public void onClick(View view) {
         switch (view.getId()) {
             case R.id.text_task_infotask_themthongtin:
                 // Collapse path: the label goes back to the show-more text and the panel moves to
                 // a child index picked by translation visibility.
                 if (moreInfoExpanded) {
                     textViewMoreInfoWork.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_themthongtin));
                     int visibility = layoutTranslateWork.getVisibility();
                     // When the work translation row is not visible, the panel collapses to child
                     // 4; when it is visible, to child 5, so the shown translation stays in view.
                     if (visibility != View.VISIBLE) {
                         expandableRelativeLayoutWork.moveChild(4);
                     } else {
                         expandableRelativeLayoutWork.moveChild(5);
                     }

                     moreInfoExpanded = false;

                     // The arrow flips to point down to match the collapsed state; the padding of
                     // 10 keeps it off the label text.
                     textViewMoreInfoWork.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_white_vector, 0);
                     textViewMoreInfoWork.setCompoundDrawablePadding(10);
                 } else {
                     textViewMoreInfoWork.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_botthongtin));
                     // Expand path: the whole panel opens and the arrow points up.
                     expandableRelativeLayoutWork.expand();

                     moreInfoExpanded = true;

                     textViewMoreInfoWork.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_white_vector, 0);
                     textViewMoreInfoWork.setCompoundDrawablePadding(10);
                 }
                 break;

             case R.id.text_document_infodocument_themthongtin:
                 // Same logic as the work toggle, but on the document-section views and using
                 // layoutTranslate visibility to choose the collapse index.
                 if (moreInfoExpanded) {
                     textViewMoreInfo.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_themthongtin));
                     int visibility = layoutTranslate.getVisibility();
                     if (visibility != View.VISIBLE) {
                         expandableRelativeLayout.moveChild(4);
                     } else {
                         expandableRelativeLayout.moveChild(5);
                     }

                     moreInfoExpanded = false;

                     textViewMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_white_vector, 0);
                     textViewMoreInfo.setCompoundDrawablePadding(10);
                 } else {
                     textViewMoreInfo.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_botthongtin));
                     expandableRelativeLayout.expand();

                     moreInfoExpanded = true;
                     textViewMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_white_vector, 0);
                     textViewMoreInfo.setCompoundDrawablePadding(10);
                 }
                 break;
             case R.id.text_document_infodocument_xuly:
                 openProcess();
                 break;

             case R.id.text_document_infodocument_giaoviec:
                 openAssignReview();

                 break;

             // The supplementary assign label leads to the same review screen and extras as the
             // main assign action.
             case R.id.text_document_infodocument_giaoviec_bosung:
                 openAssignReview();

                 break;

             case R.id.text_document_infodocument_nhanbancung:
                 showOrderRecipientDialog();
                 break;

             case R.id.text_document_infodocument_tralai:
                 showReturnTrackDialog();
                 break;

             case R.id.text_document_infodocument_duyet:
                 openApproveReview();
                 break;

             case R.id.text_document_infodocument_duyetkyso:
                 openApproveCA();
                 break;

             case R.id.text_document_infodocument_danhgia:
                 openAppraise();
                 break;

             case R.id.text_document_infodocument_ketthuc:
                 finishDocument();
                 break;

             case R.id.text_document_infodocument_tuchoi:
                 showDenyDialog();
                 break;

             case R.id.text_document_infodocument_email:
                 openSendMail();
                 break;

             case R.id.img_back:
                 // RESULT_OK is sent only when an action set isReloadRequired; otherwise the
                 // caller gets the default cancelled result.
                 if (isReloadRequired) {
                     setResult(RESULT_OK);
                 }

                 finish();
                 break;

             case R.id.txt_summary_work:
                 translateSummary();
                 break;
             case R.id.txt_summary:
                 translateSummary();
                 break;

             case R.id.text_document_infodocument_chuyentiep:
                 showForwardDialog();
                 break;

             case R.id.img_assign:
                 openAssignReview();
                 break;

             case R.id.img_approve:
                 openApproveReview();
                 break;

             case R.id.img_rate:
                 openAppraise();
                 break;

             case R.id.img_sendmail:
                 openSendMail();
                 break;

             case R.id.img_process:
                 openProcess();
                 break;

             case R.id.img_finish:
                 finishDocument();
                 break;

             case R.id.img_menu:
                 // moreMenu is not built anywhere shown here, so it has to be assigned before
                 // img_menu can be clicked.
                 moreMenu.show();
                 break;

         }
    }

    /**
     * Opens the process screen for this document under request code 64, so a RESULT_OK answer
     * closes this screen as well.
     */
    public final void openProcess() {
        isReloadRequired = true;
        Intent intent = new Intent(this, ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", this.documentId);

        startActivityForResult(intent,64);
    }

    /**
     * Translates the current summary and shows the result in both sections. The translation rows
     * are made visible at once, so their placeholders and progress bars show while the request
     * runs.
     */
    public final void translateSummary() {
        layoutTranslate.setVisibility(View.VISIBLE);
        layoutTranslateWork.setVisibility(View.VISIBLE);

        // Any interface language other than ru-RU asks for vi; for example, en-US also yields vi.
        String langCode = "vi";
        if (PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU")) {
            langCode = "ru";
        }

        // Item type Document reads the document summary; any other type, including null, reads the
        // work summary.
        final TextView textView = "Document".equals(documentInfo.getItemType()) ? textViewSummary : textViewSummaryWork;
        TranslateTextRequest request = new TranslateTextRequest(textView.getText().toString(), "plain", langCode);
        SurePortalRequests.translateText2(context, request).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                // The response body is encrypted; decryptAndParse turns it into a
                // TranslateTextResponse, and a null result skips all UI updates.
                TranslateTextResponse response = UiHelper.decryptAndParse(encryptedResponeModel,
                        new Gson(), TranslateTextResponse.class);
                if (response != null && response.getData() != null && response.getData().getTranslations() != null) {
                    int countTrans = UiHelper.getTranslationCount(response);
                    // Text is replaced only when at least one translation exists, the status is
                    // success and the activity is alive; otherwise the placeholder and progress
                    // bars stay as they are.
                    if (countTrans > 0) {
                        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            if (!isDestroyed()) {
                                progressBarTranslate.setVisibility(View.GONE);
                                textViewSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                // Only the first translation is shown; any further entries in the
                                // response are ignored.
                                textViewTranslate.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                                // initLayout runs after the new text is set and before moveChild
                                // or expand, so those act on the updated content. The document
                                // panel moves to child 5 while the work panel fully expands.
                                expandableRelativeLayout.initLayout();
                                expandableRelativeLayout.moveChild(5);

                                progressBarTranslateWork.setVisibility(View.GONE);
                                textViewSummaryWork.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                textViewTranslateWork.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                                expandableRelativeLayoutWork.initLayout();
                                expandableRelativeLayoutWork.expand();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a failed request both translation rows are hidden again, which also removes
                // the placeholder text.
                if (!isDestroyed()) {
                    layoutTranslate.setVisibility(View.GONE);
                    layoutTranslateWork.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the ID and summary to the mail screen under request code 64. isReloadRequired is left
     * as it is, yet a RESULT_OK answer still closes this screen.
     */
    public final void openSendMail() {
        Intent intent = new Intent(this, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", this.documentId);
        intent.putExtra("SUMMARY", documentInfo.getSummary());

        startActivityForResult(intent,64);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // The ID is read again from the launching intent instead of from documentId; both come
            // from the same extra.
            String idDocument = getIntent().getExtras().getString("ID_DOCUMENT");
            switch (requestCode) {
                // Example: openProcess returns RESULT_OK under code 64, so this screen passes
                // ID_DOCUMENT back to its own caller and closes.
                case 64:
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("ID_DOCUMENT", idDocument);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                break;

                // Code 57 keeps the screen open and refreshes the info, plus the process list when
                // that fragment is on screen.
                case 57:
                    loadDocumentInfo();
                    if (processFragment != null && "TAG_PROCESS".equals(getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                        // Only reload if displaying
                        processFragment.loadDocuments();
                    }
                    break;

                // Code 71 records a RESULT_OK with the ID for the caller but leaves this screen
                // open, so the caller sees it only after the user leaves.
                case 71:
                    Intent intent = new Intent();
                    intent.putExtra("ID_DOCUMENT", idDocument);
                    setResult(RESULT_OK, intent);

                    break;
            }
        }
    }

    /**
     * Decides the source with a background Boolean check; both paths hand a DataInfoDocument to
     * DocumentInfoLoader on the main thread and failures to DocumentRefreshErrorConsumer.
     */
    public final void loadDocumentInfo() {
        CommonUtils.createBackgroundSingle().subscribe(new io.reactivex.SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) { }

            @Override
            public void onSuccess(Boolean isOnline) {
                // The value from createBackgroundSingle is treated as network availability and
                // picks server or Realm.
                if (isOnline) {
                    // Fetch document info from server
                    InfoDocumentRequestModel model = new InfoDocumentRequestModel(documentId);
                    // The request runs on the io scheduler; InfoDocumentMapper turns the response
                    // into the document stream and DocumentSaveMapper runs on io before results
                    // reach the main thread for the views.
                    RetrofitFactory.buildPortalRetrofit(InfoDocumentActivity.this)
                            .create(SurePortalApi.class).getInfoDocument(model)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .concatMap(new InfoDocumentMapper(InfoDocumentActivity.this))
                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                            .map(new DocumentSaveMapper(InfoDocumentActivity.this))
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DocumentInfoLoader(InfoDocumentActivity.this),
                                    new DocumentRefreshErrorConsumer(InfoDocumentActivity.this));
                } else {
                    // Load the cached document from the local database
                    Observable.fromCallable(() -> buildDocumentInfo())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DocumentInfoLoader(InfoDocumentActivity.this),
                                    new DocumentRefreshErrorConsumer(InfoDocumentActivity.this));
                }
            }

            // If the check itself fails, nothing is loaded and the loading overlay is left as it
            // was.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Finds the cached record whose ID field equals documentId in the given Realm, returning null
     * when none exists.
     */
    public final RecordModel queryDocumentRecord(Realm realm) {
        // Fails early if the Realm instance is closed or used from another thread, before any
        // query is built.
        realm.checkIfValid();
        RealmQuery query = realm.where(RecordModel.class);
        query.equalTo("ID", documentId);

        return (RecordModel) query.findFirst();
    }

    /**
     * Copies the cached record into a plain DataInfoDocument. Each value is read before
     * realm.close(), because managed Realm objects cannot be read after their instance closes.
     */
    public final DataInfoDocument buildDocumentInfo() {
        DataInfoDocument dataInfoDocument = new DataInfoDocument();
        // A fresh default instance is opened here because this runs on an io thread and Realm
        // instances are bound to the thread that opened them.
        Realm realm = Realm.getDefaultInstance();

        RecordModel recordModel = queryDocumentRecord(realm);
        // With no cached record the method returns an empty DataInfoDocument rather than null, so
        // DocumentInfoLoader always receives an object.
        if (recordModel != null) {

            dataInfoDocument.setID(recordModel.getId());
            dataInfoDocument.setDocNumber(recordModel.getDocNumber());
            dataInfoDocument.setSerialNumber(recordModel.getSerialNumber());
            dataInfoDocument.setSummary(recordModel.getSummary());
            dataInfoDocument.setContent(recordModel.getContent());
            dataInfoDocument.setDocDate(recordModel.getDocDate());
            dataInfoDocument.setSender(recordModel.getSender());
            dataInfoDocument.setReceiver(recordModel.getReceiver());
            dataInfoDocument.setStatus(recordModel.getStatus());
            dataInfoDocument.setApprovedByName(recordModel.getApprovedByName());
            dataInfoDocument.setApprovedByJobTitle(recordModel.getApprovedByJobTitle());
            dataInfoDocument.setApprovedByPicture(recordModel.getApprovedByPicture());
            dataInfoDocument.setReceivedDate(recordModel.getReceivedDate());
            dataInfoDocument.setFromDate(recordModel.getFromDate());
            dataInfoDocument.setToDate(recordModel.getToDate());
            dataInfoDocument.setIsInComing(recordModel.isInComing());
            dataInfoDocument.setEditDepartment(recordModel.getEditDepartment());
            dataInfoDocument.setWorkFlowStepID(recordModel.getWorkFlowStepId());
            dataInfoDocument.setCreated(recordModel.getCreated());
            dataInfoDocument.setAuthorName(recordModel.getAuthorName());
            dataInfoDocument.setModified(recordModel.getModified());
            dataInfoDocument.setCategorizeName(recordModel.getCategorizeName());
            dataInfoDocument.setUnReadColor(recordModel.getUnReadColor());
            dataInfoDocument.setItemType(recordModel.getItemType());
            // Priority, status, secret and important values are nested objects and are read
            // without null checks, so a cached record must have all four set.
            dataInfoDocument.setPriorityDocument(new DataInfoDocument.PriorityDocumentBean(recordModel.getPriority().getName(),
                    recordModel.getPriority().getLabel(),
                    recordModel.getPriority().getCount()));
            dataInfoDocument.setStatusDocument(new DataInfoDocument.StatusDocumentBean(recordModel.getStatusDocument().getNumber(),
                    recordModel.getStatusDocument().getName(),
                    recordModel.getStatusDocument().getLabel()));
            dataInfoDocument.setSecretDocument(new DataInfoDocument.SecretDocumentBean(recordModel.getSecretDocument().getName(),
                    recordModel.getSecretDocument().getLabel(),
                    recordModel.getSecretDocument().getRank()));
            dataInfoDocument.setImportantDocument(new ImportantDocumentModel(recordModel.getImportantDocument().getName(),
                    recordModel.getImportantDocument().getLabel(),
                    recordModel.getImportantDocument().getCode()));
            ArrayList<FileDocumentsModel> fileDocuments = new ArrayList<>();
            // Each file entry is copied with its own list of CA info rows; a record with two
            // files, each signed twice, yields two FileDocumentsModel objects holding two
            // CAInfosModel each.
            for (int k = 0; k < recordModel.getFileDocuments().size(); k++) {
                ArrayList<CAInfosModel> listCaInfo = new ArrayList<>();
                RealmList<CaInfoRealm> caInfoRealms = recordModel.getFileDocuments().get(k).getItems();
                for (CaInfoRealm caInfoRealm : caInfoRealms) {
                    CAInfosModel caInfosModel = new CAInfosModel(caInfoRealm.getName(), caInfoRealm.getSignName(),
                            caInfoRealm.getSignDate(),
                            caInfoRealm.getCountry(),
                            caInfoRealm.getOrganization(),
                            caInfoRealm.getUnit(),
                            caInfoRealm.getComment());

                    listCaInfo.add(caInfosModel);
                }
                FileDocumentsModel fileDocumentsModel = new FileDocumentsModel(recordModel.getFileDocuments().get(k).getName(),
                        recordModel.getFileDocuments().get(k).getLabel(),
                        recordModel.getFileDocuments().get(k).getCode(),
                        recordModel.getFileDocuments().get(k).getUnit(),
                        recordModel.getFileDocuments().get(k).getKind(),
                        recordModel.getFileDocuments().get(k).getValue(), listCaInfo);
                fileDocuments.add(fileDocumentsModel);
            }
            dataInfoDocument.setFileDocuments(fileDocuments);

            ArrayList<TrackingDocumentsModel> trackingDocuments = new ArrayList<>();
            // Each stored ProductModel becomes one TrackingDocumentsModel, its seventeen fields
            // passed in order to the constructor.
            for (ProductModel analyticModel : recordModel.getTrackingDocuments()) {
                TrackingDocumentsModel trackingDocument =
                        new TrackingDocumentsModel(analyticModel.getTitle(),
                                analyticModel.getSubtitle(),
                                analyticModel.getBarcode(),
                                analyticModel.getBrand(),
                                analyticModel.getColor(),
                                analyticModel.getSize(),
                                analyticModel.getImage(),
                                analyticModel.getThumbnail(),
                                analyticModel.getDescription(),
                                analyticModel.getCategory(),
                                analyticModel.getSummary(),
                                analyticModel.getPrice(),
                                analyticModel.getQuantity(),
                                analyticModel.getNote(),
                                analyticModel.getStock(),
                                analyticModel.getVisible(),
                                analyticModel.getTag());
                trackingDocuments.add(trackingDocument);
            }
            dataInfoDocument.setTrackingDocuments(trackingDocuments);

            ArrayList<ItemActionModel> itemActions = new ArrayList<>();
            RealmList<NamedModel> namedRealmModels = recordModel.getItemActions();
            // Only code and name of each action are kept.
            for (NamedModel namedRealmModel : namedRealmModels) {
                itemActions.add(new ItemActionModel(namedRealmModel.getCode(), namedRealmModel.getName()));
            }
            dataInfoDocument.setItemActions(itemActions);

            ArrayList<RelatedDocumentModel> relatedDocuments = new ArrayList<>();
            RealmList<DescribedModel> describedModels = recordModel.getRelatedDocuments();
            // Each relation keeps source ID, target ID, type and the target serial number.
            for (DescribedModel describedModel : describedModels) {
                relatedDocuments.add(new RelatedDocumentModel(describedModel.getFromDocId(),
                        describedModel.getToDocId(),
                        describedModel.getType(),
                        describedModel.getToDocSerialNumber()));
            }
            dataInfoDocument.setRelatedDocuments(relatedDocuments);
        }

        // Closed after all copying so no managed object escapes; the returned object holds only
        // plain models.
        realm.close();
        return dataInfoDocument;
    }

    /**
     * Static handler for a type spinner selection. It works on the passed activity and branches on
     * the selected item's DisplayName, not on its position or Code.
     */
    public static void handleTypeSelection(final InfoDocumentActivity activity, final int position) {
        // Show or hide the list of recipients
        final String selectedType = activity.documentTypeAdapter.getItem(position).getDisplayName();
        // Names are compared with the localized string, so both must come from the same
        // LanguageUtils lookup made in loadData.
        if (selectedType.equals(LanguageUtils.getLocalizedString(activity.context, R.string.text_document_infodocument_danhsachnoinhan))) {
            // Display the list of recipients
            if (!activity.isDestroyed()) {
                // The tracking status filter only applies to the process list, so it is hidden
                // while another fragment takes layout_process.
                activity.spinnerTrackingType.setVisibility(View.GONE);

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                activity.recipientListFragment = new TransferDocumentListFragment();
                Bundle args = new Bundle();
                args.putString("strArg1", "INSTANCE_LIST_RECIPIENT");
                activity.recipientListFragment.setArguments(args);
                // replace removes whatever fragment layout_process held, so processFragment is no
                // longer the visible fragment and the TAG_PROCESS checks elsewhere fail.
                fragmentTransaction.replace(R.id.layout_process, activity.recipientListFragment, "TAG_LIST_RECIPIENT");

                // Once the state is saved, the transaction is completed through
                // commitAllowingStateLoss() instead.
                if (fragmentManager.isStateSaved()) {
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    fragmentTransaction.commit();
                }
            }

            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Polls every 500 ms until PrimaryFragmentAddedPredicate returns true, then
            // PrimaryFragmentUpdateObserver receives ticks on the main thread. This chain has no
            // isDestroyed stop of its own.
            Observable.interval(500L, 500L, unit, io.reactivex.schedulers.Schedulers.io())
                    .takeUntil(new PrimaryFragmentAddedPredicate(activity))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PrimaryFragmentUpdateObserver(activity));
        }

        else if (selectedType.equals(LanguageUtils.getLocalizedString(activity.context, R.string.text_document_infodocument_luocsuxuly))) {
            // Display the process history
            if (!activity.isDestroyed()) {
                activity.spinnerTrackingType.setVisibility(View.GONE);

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                activity.processHistoryFragment = new ProcessHistoryFragment();
                Bundle args = new Bundle();
                args.putString("strArg1", "INSTANCE_PROCESS_HISTORY");
                activity.processHistoryFragment.setArguments(args);
                // Same replacement as the recipient branch, with the history fragment tagged
                // TAG_PROCESS_HISTORY.
                fragmentTransaction.replace(R.id.layout_process, activity.processHistoryFragment, "TAG_PROCESS_HISTORY");

                if (fragmentManager.isStateSaved()) {
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    fragmentTransaction.commit();
                }
            }

            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Polls until HandlerAddedPredicate reports readiness, with HandlerUpdateObserver
            // handling ticks on the main thread.
            Observable.interval(500L, 500L, unit, io.reactivex.schedulers.Schedulers.io())
                    .takeUntil(new HandlerAddedPredicate(activity))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new HandlerUpdateObserver(activity));
        }

        else {
            // Reload the process list
            activity.spinnerTrackingType.setVisibility(View.VISIBLE);

            // When the process list is already on screen it is reloaded in place with the selected
            // type Code and status Code; this needs documentInfo and trackingStatusAdapter to be
            // set.
            if (activity.processFragment != null && "TAG_PROCESS".equals(activity.getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                activity.processFragment.reload(activity.documentId, activity.documentInfo.getEditDepartment(),
                        activity.documentTypeAdapter.getItem(activity.spinnerType.getSelectedItemPosition()).getCode(),
                        activity.trackingStatusAdapter.getItem(activity.spinnerTrackingType.getSelectedItemPosition()).getCode(),
                        activity.documentInfo.getItemType());
            } else {
                // Otherwise a new process fragment is added, and polling waits for
                // SecondaryFragmentAddedPredicate before SecondaryFragmentUpdateObserver runs.
                activity.showProcessFragment();

                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable.interval(500L, 500L, unit, io.reactivex.schedulers.Schedulers.io())
                        .takeUntil(new SecondaryFragmentAddedPredicate(activity))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SecondaryFragmentUpdateObserver(activity));
            }
        }

        // Saved after every branch so loadData selects the same entry next time.
        Hawk.put("POSITION_SPINNER_TYPE", activity.spinnerType.getSelectedItemPosition());
    }

    /**
     * Shows a reason dialog titled for a shared-copy recipient; the confirmed text is posted as a
     * Comment history entry for this document.
     */
    public final void showOrderRecipientDialog() {
        OrderDocumentDialog dialog = new OrderDocumentDialog();
        Bundle bundle = new Bundle();
        String title = LanguageUtils.getLocalizedString(context,R.string.text_document_listdocument_nhanbancung);
        bundle.putString("DATA_TITLE", title);
        dialog.setArguments(bundle);

        dialog.reasonListener = new OrderDocumentDialog.ReasonListener() {
            @Override
            public void onConfirm(String reason) {
                AddHistoryDocumentRequest request = new AddHistoryDocumentRequest(documentId, "Comment", reason);
                // Sent without showing a progress dialog, unlike the forward and return flows;
                // ReceiveResultObserver gets the outcome.
                SurePortalRequests.addHistoryDocument2(context, request)
                        .subscribe(new ReceiveResultObserver(InfoDocumentActivity.this));
            }
        };

        dialog.show(getSupportFragmentManager(), OrderDocumentDialog.class.getName());
    }

    /**
     * The dialog returns a note and the chosen users and departments, which are sent as a transfer
     * request for this document.
     */
    public final void showForwardDialog() {
        ForwardDocumentDialog dialog = new ForwardDocumentDialog();
        dialog.selectionCallback = new ForwardDocumentDialog.SelectionCallback() {
            @Override
            public void onSelected(String note, ArrayList<TransferUserDeptModel> selectedItem) {
                String docId = documentId;
                // The progress dialog stays until ForwardResultObserver or the next onResume hides
                // it.
                showProgressDialog();
                TransferDocumentRequest request = new TransferDocumentRequest(docId, note, selectedItem);
                SurePortalRequests.transferDocument2(context, request)
                        .subscribe(new ForwardResultObserver(InfoDocumentActivity.this));
            }
        };

        dialog.show(getSupportFragmentManager(), ForwardDocumentDialog.class.getName());
    }

    /**
     * Same reason dialog as the shared-copy flow but with the return title; the reason goes out as
     * a ReturnTrackDocRequest.
     */
    public final void showReturnTrackDialog() {
        OrderDocumentDialog dialog = new OrderDocumentDialog();
        Bundle bundle = new Bundle();
        String title = LanguageUtils.getLocalizedString(context,R.string.text_document_listdocument_tralai);
        bundle.putString("DATA_TITLE", title);
        dialog.setArguments(bundle);

        dialog.reasonListener = new OrderDocumentDialog.ReasonListener() {
            @Override
            public void onConfirm(String reason) {
                String docId = documentId;
                showProgressDialog();
                ReturnTrackDocRequest request = new ReturnTrackDocRequest(docId, reason);
                SurePortalRequests.returnTrackDocument2(context, request)
                        .subscribe(new ReturnResultObserver(InfoDocumentActivity.this));
            }
        };

        dialog.show(getSupportFragmentManager(), OrderDocumentDialog.class.getName());
    }

    /**
     * Puts a new ProcessWorkFragment tagged TAG_PROCESS into layout_process and records the
     * replacement on the back stack, so Back can undo it.
     */
    public final void showProcessFragment() {
        if (!isDestroyed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            processFragment = new ProcessWorkFragment();
            Bundle args = new Bundle();
            args.putString("strArg1", "INSTANCE_PROCESS");
            processFragment.setArguments(args);
            fragmentTransaction.replace(R.id.layout_process, processFragment, "TAG_PROCESS");
            fragmentTransaction.addToBackStack(null);

            // A commit after onSaveInstanceState would throw, so the allowing-state-loss variant
            // is used once state is saved.
            if (fragmentManager.isStateSaved()) {
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Reject flow: the reason is sent as a ReturnDocRequest, with no progress dialog, and
     * RejectResultObserver handles the answer.
     */
    public final void showDenyDialog() {
        OrderDocumentDialog dialog = new OrderDocumentDialog();
        Bundle bundle = new Bundle();
        String title = LanguageUtils.getLocalizedString(context,R.string.text_document_listdocument_tuchoi);
        bundle.putString("DATA_TITLE", title);
        dialog.setArguments(bundle);

        dialog.reasonListener = new OrderDocumentDialog.ReasonListener() {
            @Override
            public void onConfirm(String reason) {
                String docId = documentId;
                ReturnDocRequest request = new ReturnDocRequest(docId, reason);
                SurePortalRequests.returnDocument2(context, request)
                        .subscribe(new RejectResultObserver(InfoDocumentActivity.this));
            }
        };

        dialog.show(getSupportFragmentManager(), OrderDocumentDialog.class.getName());
    }

    /**
     * Ends this one document by sending one-element ID and department lists; isReloadRequired is
     * set first so a later back press reports RESULT_OK.
     */
    public final void finishDocument() {
        isReloadRequired = true;

        ArrayList<String> docIds = new ArrayList<>();
        ArrayList<String> depIds = new ArrayList<>();
        docIds.add(documentInfo.getID());
        depIds.add(documentInfo.getEditDepartment());

        FinishDocumentRequest request = new FinishDocumentRequest(docIds, depIds);
        SurePortalRequests.finishDocument2(this, request).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                // Logs the decrypted payload before parsing, so the raw server answer appears in
                // the log even when parsing fails.
                Log.i("Finish", String.valueOf(CommonUtils.decryptAes(encryptedResponeModel.getD())));

                FinishDocumentRespone response = UiHelper.decryptAndParse(encryptedResponeModel,
                        new Gson(), FinishDocumentRespone.class);
                // All four conditions are needed: a parsed response, a success status, a true data
                // flag and a live activity. Only then is the ID returned to the caller and the screen closed.
                if (response != null && response.getStatus() == ResultCodes.STATUS_SUCCESS && response.isData() && !isDestroyed()) {
                    CommonUtils.showToastIfNotEmpty(InfoDocumentActivity.this,
                            LanguageUtils.getLocalizedString(context, R.string.text_document_action_kethucthanhcong));
                    Intent intent = new Intent();
                    intent.putExtra("ID_DOCUMENT", documentId);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Any other outcome, including a null parse, a failed status or a false data
                    // flag, shows the generic warning toast and keeps the screen open.
                    CommonUtils.showToastIfNotEmpty(InfoDocumentActivity.this,
                            LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors show the warning only while the activity is alive.
                if (!isDestroyed()) {
                    CommonUtils.showToastIfNotEmpty(InfoDocumentActivity.this,
                            LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        // Clears any progress dialog left from the forward or return flow when the user comes back
        // to this screen.
        hideProgressDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so scroll events arrive only while the
        // activity is visible.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event is delivered during the stop.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Any ScrollMessageEvent scrolls the details back to the top; the event's contents are not
     * read.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onMessageBackEvent(ScrollMessageEvent event) {
        // post queues the scroll on the view's UI thread, so it works whichever thread posted the
        // event.
        this.scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

}
