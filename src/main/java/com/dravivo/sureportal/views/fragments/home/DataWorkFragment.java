/*
 * Shows a paged, pull-to-refresh list of documents for the category chosen in a spinner, and turns
 * each item gesture into a network request, a reason or forward dialog, or an activity started for
 * result. buildCategories fills the spinner from a tree menu. Each selection sets two status
 * flags, clears the list, then either calls loadDocuments (fetch, decrypt, save and display
 * through the consumer classes) or, when a background check emits false, reads cached records from
 * Realm. pageNumber is shared paging state: it goes back to 1 on refresh, category change or
 * activity result, and goes up by one on load-more. A persistent snackbar offers bulk deselect,
 * select-all and finish actions over the rows selected in selectionManager.
 */
package com.dravivo.sureportal.views.fragments.home;

import app.callback.ItemCallback;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.database.records.DocumentItemRecord;
import app.database.records.ItemActionRecord;
import app.database.records.TrackingAssigneeRecord;
import app.prefs.PrefsHelper;
import app.network.SurePortalRequests;
import app.adapter.ArrowSpinnerAdapter;
import app.adapter.ItemListAdapter;
import app.ui.download.dialog.DownloadDocumentDialog;
import app.delegation.BaseFragment;
import app.home.callbacks.ConfirmReceiveObserver;
import app.home.callbacks.DataWorkErrorHandler;
import app.home.callbacks.DataWorkListConsumer;
import app.home.callbacks.DocumentDownloadListener;
import app.home.callbacks.FollowObserver;
import app.home.callbacks.ForwardDocumentObserver;
import app.home.callbacks.RejectDocumentObserver;
import app.home.callbacks.ReturnDocumentObserver;
import app.home.callbacks.SaveDataWorkResponseFunction;
import app.home.callbacks.UnfollowObserver;
import app.ui.widgets.DividerItemDecoration;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.LoadMoreScrollListener.ProcedureActionListener;
import app.ui.widgets.ClickableAdapter;
import app.util.CommonUtils;
import app.util.FileNameUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.FinishDocumentRespone;
import com.dravivo.sureportal.models.common.ActionDocumentModel;
import com.dravivo.sureportal.models.document.AddHistoryDocumentRequest;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.document.FollowDocumentRequest;
import com.dravivo.sureportal.models.document.ImportantDocumentModel;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.ReturnDocRequest;
import com.dravivo.sureportal.models.document.ReturnTrackDocRequest;
import com.dravivo.sureportal.models.document.TransferDocumentRequest;
import com.dravivo.sureportal.models.document.TransferUserDeptModel;
import com.dravivo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.dravivo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.dravivo.sureportal.models.eventbus.DocumentFindMessageEvent;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.dravivo.sureportal.models.home.ListFilterDocumentsRequestModel;
import com.dravivo.sureportal.models.home.PriorityDocumentModel;
import com.dravivo.sureportal.models.home.SecretDocumentModel;
import com.dravivo.sureportal.models.home.StatusDocumentModel;
import com.dravivo.sureportal.models.home.TrackingDocumentsModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.document.ForwardDocumentDialog;
import com.dravivo.sureportal.views.dialogs.document.OrderDocumentDialog;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Receives item gestures from the list adapter through ItemCallback, and refresh and load-more
 * events from the list widget. All three lead back to loadDocuments or to actions whose results
 * reload the list.
 */
public class DataWorkFragment extends BaseFragment implements ItemCallback, SwipeRefreshLayout.OnRefreshListener, ProcedureActionListener {
    public static final int DEFAULT_ID = 0;
    @BindView(R.id.fab_add)
    public FloatingActionButton fabAdd;
    @BindView(R.id.fab_menu)
    public FloatingActionButton fabMenu;
    @BindView(R.id.fab_planning)
    public FloatingActionButton fabPlanning;
    @BindView(R.id.spinner_category)
    public Spinner spinnerCategory;
    @BindView(R.id.rcv_list_work)
    public ProRecyclerView recyclerViewList;
    /**
     * Adapter rebuilt by setupCategorySpinner on every buildCategories call, over the categories
     * list below.
     */
    public ArrowSpinnerAdapter categoryAdapter;
    /**
     * Kept as one instance once created: buildCategories clears and refills it, so setListeners
     * reads the same entries the adapter shows.
     */
    public ArrayList<SPSpinnerModel> categories;
    @BindView(R.id.layout_main)
    public CoordinatorLayout layoutMain;
    public TextView assignButton;
    public TextView finishAllButton;
    public TextView deleteButton;
    public TextView selectAllButton;
    public Snackbar snackbar;
    /**
     * One-based page index sent with each list request as a string. loadDocuments(true) and
     * resetList set it to 1; loadDocuments(false) increments it before the request is sent.
     */
    public int pageNumber = 1;
    /**
     * List adapter used for row selection, removal by ID and row refresh. resetList does nothing
     * while it is null.
     */
    public ItemListAdapter selectionManager = null;
    public List<ItemModel> items;
    public ActionDocumentModel actionDocument;
    @BindView(R.id.layout_create_work)
    public RelativeLayout layoutCreateWork;
    public Realm realm;
    /**
     * Set by the spinner listener from the selected entry's origin name. The finish-all and
     * single-finish callbacks change the list only while it is true.
     */
    public boolean isStatusAllowed = true;
    /**
     * Holds the count last computed by decreaseSelectedCategoryCount, which also writes it back
     * into the selected spinner entry.
     */
    public int unreadCount = 0; // default = 0
    public AnimationDrawable backgroundAnimation;
    /**
     * Posts the count event after request code 64 returns, so the event runs on a later pass of
     * the message loop instead of inside onActivityResult.
     */
    public Handler handler = new Handler();

    /**
     * Tracks whether the two extra buttons are slid out; onClick flips it and animates the buttons
     * to match.
     */
    public boolean isFabMenuOpen = false;

    /**
     * Forwarded to InfoDocumentActivity as IS_RELOAD_LIST whenever a row is opened.
     */
    public boolean isReloadList = false;

    /**
     * Second argument of every list request; it stays empty unless another component assigns it.
     */
    public String searchKeyword = "";

    /**
     * Lowers the count of the entry currently selected in the spinner, never below 0, and rebuilds
     * its label from the trimmed origin name. For example, origin "Inbox" with count 3 becomes
     * "Inbox [2]", and count 1 becomes plain "Inbox". The stored count and the label are taken
     * from unreadCount, which is set to the new count on every call. The method needs
     * categoryAdapter to be set and the spinner to have a valid selection.
     */
    public static void decreaseSelectedCategoryCount(DataWorkFragment fragment) {
        int countNumber = fragment.categoryAdapter.items.get(fragment.spinnerCategory.getSelectedItemPosition()).getCountNumber();
        String displayNameOrigin = fragment.categoryAdapter.items.get(fragment.spinnerCategory.getSelectedItemPosition()).getDisplayNameOrigin();
        // With a count of 0 the entry stays at 0 and the label falls back to the bare origin name.
        if (countNumber > 0) {
            countNumber--;
        }
        fragment.unreadCount = countNumber;
        String displayName = fragment.unreadCount > 0
                ? displayNameOrigin.concat(" ").concat("[").concat(String.valueOf(fragment.unreadCount).concat("]"))
                : displayNameOrigin;
        fragment.categoryAdapter.items.get(fragment.spinnerCategory.getSelectedItemPosition()).setCountNumber(fragment.unreadCount);
        fragment.categoryAdapter.items.get(fragment.spinnerCategory.getSelectedItemPosition()).setDisplayName(displayName);
        fragment.categoryAdapter.notifyDataSetChanged();
    }

     @Override
    public void initViews(View view) {
        super.initViews(view);

        // The fragment is both the refresh and the load-more listener, so swipe-down maps to
        // loadDocuments(true) and reaching the end maps to loadDocuments(false).
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerViewList.setLayoutManager(llm);
        recyclerViewList.setRefreshListener(this);
        recyclerViewList.setLoadMoreListener(this);
        recyclerViewList.setNumberBeforeMoreIsCalled(3);
        recyclerViewList.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        // The layout_main background must be an AnimationDrawable or this cast throws. Fades are
        // 2000 ms in and 4000 ms out; onResume starts or stops the animation, so this must run
        // before onResume.
        backgroundAnimation = (AnimationDrawable) layoutMain.getBackground();
        backgroundAnimation.setEnterFadeDuration(2000);
        backgroundAnimation.setExitFadeDuration(4000);

        // Find the parent the Snackbar attaches to
        View parentCandidate = layoutMain;
        ViewGroup parentGroup = null;
        // Climbs the ancestors. It stops at the first CoordinatorLayout or at the content
        // FrameLayout, and remembers any other FrameLayout as a fallback while it keeps climbing.
        // Because layoutMain is itself a CoordinatorLayout, the first pass picks it.
        do {
            if (parentCandidate instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) parentCandidate;
                break;
            }
            if (parentCandidate instanceof FrameLayout) {
                if (parentCandidate.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) parentCandidate;
                    break;
                }
                parentGroup = (ViewGroup) parentCandidate;
            }
            if (parentCandidate != null) {
                ViewParent viewParent = parentCandidate.getParent();
                if (viewParent instanceof View) {
                    parentCandidate = (View) viewParent;
                } else {
                    parentCandidate = null;
                }
            }
        } while (parentCandidate != null);
        // Only reached when no CoordinatorLayout or FrameLayout exists anywhere up the chain.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // The indefinite length keeps the bar visible until the deselect button or a successful
        // finish-all dismisses it; onSwipe shows it again.
        Snackbar snackbar = Snackbar.make(parentGroup, "", Snackbar.LENGTH_INDEFINITE);

        // 50 dp converted to pixels becomes the snackbar height set below.
        float yOffset = CommonUtils.dpToPxScaled(contextDagger, 50);
        View customView = getLayoutInflater().inflate(R.layout.layout_snackbar_assign_more, null);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbar.getView().setBackgroundColor(Color.WHITE);
        snackbar.getView().setBackground(getResources().getDrawable(R.drawable.bg_snackbar));
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)snackbarLayout.getLayoutParams();
        // Fixed height and full width make the bar a fixed action strip whatever its text.
        layoutParams.height = (int) yOffset;
        layoutParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        snackbarLayout.setLayoutParams(layoutParams);

        // Add the custom view to the Snackbar's layout
        snackbarLayout.addView(customView, 0); // 0 to add it as the first child
        this.snackbar = snackbar;

        // These lookups find the views of layout_snackbar_assign_more, added just above to the
        // snackbar layout.
        deleteButton = snackbar.getView().findViewById(R.id.txt_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every row's selection before hiding the bar, so the next swipe starts
                // from an empty selection.
                selectionManager.applySelection(ClickableAdapter.SelectionMode.DESELECT);
                DataWorkFragment.this.snackbar.dismiss();
            }
        });
        deleteButton.setText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_document_list_bochon));

        selectAllButton = snackbar.getView().findViewById(R.id.txt_select_all);
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks every row through the adapter; the bar stays shown so another action can
                // follow.
                selectionManager.applySelection(ClickableAdapter.SelectionMode.SELECT);
            }
        });
        selectAllButton.setText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_document_list_chontatca));

        assignButton = snackbar.getView().findViewById(R.id.txt_assign);
        assignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        finishAllButton = snackbar.getView().findViewById(R.id.txt_finish_all);
        finishAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Two parallel lists: index i of listID and listEditdep both describe the same
                // selected row, in the order getSelectedPositions returns.
                ArrayList<String> listID = new ArrayList<>();
                ArrayList<String> listEditdep = new ArrayList<>();

                for (int itemPositon : selectionManager.getSelectedPositions()) {
                    listID.add(selectionManager.getItem(itemPositon).getID());
                    listEditdep.add(selectionManager.getItem(itemPositon).getEditDepartment());
                }

                SurePortalRequests.finishDocument2(getActivity(), new FinishDocumentRequest(listID, listEditdep)).subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        // The payload field D is AES-decrypted and parsed with Gson; a null parse
                        // or a non-success status leaves the list untouched.
                        FinishDocumentRespone finishDocumentRespone = new Gson().fromJson(CommonUtils.decryptAes(encryptedResponeModel.getD()), FinishDocumentRespone.class);
                        if (finishDocumentRespone != null && finishDocumentRespone.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            if (finishDocumentRespone.isData()) {
                                // Local changes apply only when the fragment is visible and the
                                // current category allows status changes. Otherwise the server
                                // result is not reflected until the next load.
                                if (isVisible() && isStatusAllowed) {
                                    for (String idItem : listID) {
                                        // Rows are removed by ID first. Selection is cleared, the
                                        // bar is hidden and page 1 is reloaded, then an event with
                                        // an empty string goes out to EventBus subscribers.
                                        selectionManager.removeItemById(idItem);
                                    }
                                    selectionManager.applySelection(ClickableAdapter.SelectionMode.DESELECT);
                                    DataWorkFragment.this.snackbar.dismiss();
                                    loadDocuments(true);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
                                }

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
            }
        });
    }

    /**
     * Only prepares the view: it resets paging, detaches the inner RecyclerView's adapter and
     * shows the loading state. Callers follow it with loadDocuments.
     */
    public final void resetList() {
        if (selectionManager != null) {
            pageNumber = 1;
            recyclerViewList.recyclerView
                     .setAdapter(null);
             recyclerViewList.showLoading();
        }
    }

    @Override
    public void onRefresh() {
        loadDocuments(true);
    }

    // ItemAdapter CallBack
    @Override
    public void onFollow(ItemModel itemModel, int pos) {
        if (itemModel.isFollowed()) {
            String ID = itemModel.getID();
            SurePortalRequests.followDocument2(contextDagger, new FollowDocumentRequest(ID)).subscribe(new FollowObserver(this, pos));
        } else {
            String ID = itemModel.getID();
            SurePortalRequests.unFollowDocument2(contextDagger, new FollowDocumentRequest(ID)).subscribe(new UnfollowObserver(this, pos));
        }

    }

    @Override
    public void onMove(final ItemModel item, int pos) {
        if (!selectionManager.selectionActive) {
            if (!item.getUnReadColor().isEmpty()) {
                // Sent without observing its result.
                SurePortalRequests.updateStatusDocument2(getActivity(), new UpdateStatusDocumentRequest(item.getID())).subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

                // The unread colour is cleared locally at once, whatever the request outcome, so
                // the row stops looking unread when it is redrawn.
                item.setUnReadColor("");
            }
        }


        if (!selectionManager.selectionActive) {
            Intent intent = new Intent(getActivity(), InfoDocumentActivity.class);
            // Only the tapped row stays highlighted, and only its position is refreshed, as a
            // range of length 1.
            selectionManager.clearSelection();
            item.setSelectedItem(true);
            selectionManager.notifyItemRangeChanged(pos, 1, null);
            intent.putExtra("ID_DOCUMENT", item.getID());
            intent.putExtra("IS_RELOAD_LIST", isReloadList);
            // Request code 64 makes onActivityResult reload the list and post the count event when
            // the activity returns RESULT_OK.
            startActivityForResult(intent, 64);

        } else if (selectionManager.selectionActive) {
            selectionManager.toggleSelection(pos);

        }
    }

    @Override
    public void onHide(ItemModel item) {
        // Asks for a reason, then records it as a history entry of type "Comment" for this
        // document; ConfirmReceiveObserver handles the reply.
        OrderDocumentDialog orderDocumentDialog = new OrderDocumentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, R.string.text_document_listdocument_nhanbancung));
        orderDocumentDialog.setArguments(bundle);
        orderDocumentDialog.reasonListener = new OrderDocumentDialog.ReasonListener() {
            @Override
            public void onConfirm(String reason) {
                SurePortalRequests.addHistoryDocument2(contextDagger, new AddHistoryDocumentRequest(item.getID(), "Comment", reason)).subscribe(new ConfirmReceiveObserver(DataWorkFragment.this));

            }
        };
        orderDocumentDialog.show(getFragmentManager(), OrderDocumentDialog.class.getName());
    }

    @Override
    public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        loadDocuments(false);
    }

    @Override
    public void onLike(ItemModel item) {
        // The dialog returns a message and the chosen user or department targets; a progress
        // dialog is shown before the transfer request starts.
        ForwardDocumentDialog forwardDocumentDialog = new ForwardDocumentDialog();
        forwardDocumentDialog.selectionCallback = new ForwardDocumentDialog.SelectionCallback() {
            @Override
            public void onSelected(String content, ArrayList<TransferUserDeptModel> items) {
                showProgressDialog();
                SurePortalRequests.transferDocument2(contextDagger, new TransferDocumentRequest(item.getID(), content, items)).subscribe(new ForwardDocumentObserver(DataWorkFragment.this));
            }
        };
        forwardDocumentDialog.show(getFragmentManager(), ForwardDocumentDialog.class.getName());
    }

    @Override
    public void onDrag(ItemModel item, int step) {

    }

    @Override
    public void onPin(ItemModel item) {
        // Request code 55 reloads the list from page 1 when the activity returns RESULT_OK, as it
        // does for onSelect, onEdit, onOpen, onDelete and onShare.
        startActivityForResult(actionDocument.appraise(getActivity(), item.getID()), 55);
    }

    @Override
    public void onSelect(ItemModel itemModel) {
        // Builds the same assign intent as onShare, with the same argument order.
        startActivityForResult(actionDocument.assign(getActivity(),
                itemModel.getDocDate(),
                itemModel.getID(),
                itemModel.getWorkFlowStepID(),
                itemModel.getAuthorPicture(),
                itemModel.getEditDepartment(),
                itemModel.getAuthorName(),
                itemModel.getAuthorJobTitle(),
                itemModel.isInComing(),
                itemModel.getItemType()
        ), 55);
    }


    @Override
    public void onCopy(final ItemModel itemModel) {
        // Reason dialog whose confirmation shows progress and sends a return-tracking request with
        // the item ID and the reason.
        OrderDocumentDialog orderDocumentDialog = new OrderDocumentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, R.string.text_document_listdocument_tralai));
        orderDocumentDialog.setArguments(bundle);
        orderDocumentDialog.reasonListener = new OrderDocumentDialog.ReasonListener() {
            @Override
            public void onConfirm(String reason) {
                showProgressDialog();
                SurePortalRequests.returnTrackDocument2(contextDagger, new ReturnTrackDocRequest(itemModel.getID(), reason)).subscribe(new ReturnDocumentObserver(DataWorkFragment.this));
            }
        };
        orderDocumentDialog.show(getFragmentManager(), OrderDocumentDialog.class.getName());
    }

    @Override
    public void onArchive(final ItemModel itemModel) {
        // Same dialog pattern as onCopy, but it sends a return request to RejectDocumentObserver
        // without showing a progress dialog first.
        OrderDocumentDialog orderDocumentDialog = new OrderDocumentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, R.string.text_document_listdocument_tuchoi));
        orderDocumentDialog.setArguments(bundle);
        orderDocumentDialog.reasonListener = new OrderDocumentDialog.ReasonListener() {
            @Override
            public void onConfirm(String reason) {
                SurePortalRequests.returnDocument2(contextDagger, new ReturnDocRequest(itemModel.getID(), reason)).subscribe(new RejectDocumentObserver(DataWorkFragment.this));
            }
        };
        orderDocumentDialog.show(getFragmentManager(), OrderDocumentDialog.class.getName());
    }

    @Override
    public void onFavorite(ItemModel itemModel) {
        // Request code 57 is handled like 55: resetList then loadDocuments(true).
        startActivityForResult(actionDocument.processing(getActivity(), itemModel.getID()), 57);

    }

    @Override
    public void onEdit(ItemModel itemModel) {
        // Passes the item's summary with its ID to the send-mail intent.
        startActivityForResult(actionDocument.sendMail(getActivity(), itemModel.getID(), itemModel.getSummary()), 55);

    }

    @Override
    public void onOpen(ItemModel itemModel) {
        // The approve intent takes the edit department first and the item type last, an argument
        // order that differs from assign.
        startActivityForResult(actionDocument.approve(getActivity(),
                itemModel.getEditDepartment(),
                itemModel.getSummary(),
                itemModel.getAuthorPicture(),
                itemModel.getAuthorName(),
                itemModel.getAuthorJobTitle(),
                itemModel.getDocDate(),
                itemModel.getID(),
                itemModel.getWorkFlowStepID(),
                itemModel.isInComing(),
                itemModel.getItemType()
        ), 55);
    }

    @Override
    public void onDelete(ItemModel itemModel) {
        // Same fields as approve except the item type, which this intent does not receive.
        startActivityForResult(actionDocument.approveCA(getActivity(),
                itemModel.getEditDepartment(),
                itemModel.getSummary(),
                itemModel.getAuthorPicture(),
                itemModel.getAuthorName(),
                itemModel.getAuthorJobTitle(),
                itemModel.getDocDate(),
                itemModel.getID(),
                itemModel.getWorkFlowStepID(),
                itemModel.isInComing()), 55);
    }

    @Override
    public void onReorder(ItemModel model, int itemPosition) {

        // The row is removed before the request is sent. If the status is success but isData() is
        // false, or the fragment is hidden or the category flag is off, nothing reloads and the
        // row stays removed locally.
        selectionManager.removeItemById(model.getID());

        ArrayList<String> id = new ArrayList<>();
        id.add(model.getID());
        ArrayList<String> editdep = new ArrayList<>();
        editdep.add(model.getEditDepartment());

        SurePortalRequests.finishDocument2(getActivity(), new FinishDocumentRequest(id, editdep)).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                FinishDocumentRespone finishDocumentRespone = new Gson().fromJson(CommonUtils.decryptAes(encryptedResponeModel.getD()), FinishDocumentRespone.class);
                if (finishDocumentRespone != null && finishDocumentRespone.getStatus() == ResultCodes.STATUS_SUCCESS) {
                    if (finishDocumentRespone.isData()) {
                        if (isVisible() && isStatusAllowed) {
                            loadDocuments(true);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
                        }

                    }
                } else {
                    // A non-success status or a null parse reloads page 1, which brings the row
                    // back if the server still lists it.
                    loadDocuments(true);
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed request also reloads page 1, so the list matches the server again.
                loadDocuments(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * With reset the page goes back to 1 and, if the fragment is visible, the list is cleared and
     * shows loading. Without reset the page is incremented before the request. For example, two
     * load-mores move pageNumber from 1 to 3, and a refresh sets it back to 1. The increment
     * happens even if the request later fails.
     */
    public void loadDocuments(boolean reset) {
        if (reset) {
            pageNumber = 1;
            if (isVisible()) {
                recyclerViewList.setAdapter(null);
                recyclerViewList.showLoading();

            }
        } else {
            pageNumber++;
        }

        Context context = contextDagger;
        // The category code comes from getSelectedCategoryCode, which gives an empty string when
        // no adapter is set or the fragment is hidden.
        ListFilterDocumentsRequestModel request = new ListFilterDocumentsRequestModel(getSelectedCategoryCode(), searchKeyword, String.valueOf(pageNumber));
        // The network call runs on the io scheduler. concatMap decrypts field D and parses it into
        // a list response. SaveDataWorkResponseFunction then runs on io. Results reach
        // DataWorkListConsumer and errors DataWorkErrorHandler on the main thread.
        RetrofitFactory.buildPortalRetrofit(context)
                .create(SurePortalApi.class).getListFilterDocuments(request)
                .subscribeOn(Schedulers.io())
                .concatMap(new Function() {
                    @Override
                    public Object apply(Object response) throws Exception {
                        ListFilterDocumentReponseModel listDocuemnt = new Gson().fromJson(CommonUtils.decryptAes(((EncryptedResponeModel) response).getD()), ListFilterDocumentReponseModel.class);
                        return Observable.just(listDocuemnt);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new SaveDataWorkResponseFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataWorkListConsumer(DataWorkFragment.this), new DataWorkErrorHandler(DataWorkFragment.this));

    }

    /**
     * Two modes. A parent menu item lists every parent filter with its count in the label. A child
     * item lists the non-parent siblings sharing its idParent, with plain names. Index 0 of
     * filters is never read.
     */
    public void buildCategories(TreeMenuItem treeMenuItem, List<TreeMenuItem> filters) {
        if (categories != null) {
            categories.clear();
        } else {
            categories = new ArrayList<>();
        }
        if (treeMenuItem.isParent()) {
            // the first entry is skipped
            for (int i = 1; i < filters.size(); i++) {
                if (filters.get(i).isParent()) {
                    SPSpinnerModel item = new SPSpinnerModel();
                    // For example, name "Inbox" with count 4 gives "Inbox [4]", and count 0 gives
                    // "Inbox". DisplayNameOrigin keeps the trimmed name so
                    // decreaseSelectedCategoryCount can rebuild the label.
                    item.DisplayName = (filters.get(i).getCount() > 0)
                            ? filters.get(i).getName().concat(" ").concat("[").concat(String.valueOf(filters.get(i).getCount())).concat("]")
                            : filters.get(i).getName();
                    // Code and IdItem both hold the filter ID; Code2 holds the filter code.
                    // getSelectedCategoryCode sends Code, and setupCategorySpinner matches on
                    // IdItem.
                    item.Code = filters.get(i).getID();
                    item.Code2 = filters.get(i).getCode();
                    item.IdItem = filters.get(i).getID();
                    item.CountNumber = filters.get(i).getCount();
                    item.DisplayNameOrigin = filters.get(i).getName().trim();
                    item.isShow = hasTopType(filters.get(i).getTypeShow());
                    item.IsHighLight = (filters.get(i).isHighLight());

                    categories.add(item);
                }
            }
            setupCategorySpinner(categories, treeMenuItem);
        } else {
            // the first entry is skipped
            for (int i = 1; i < filters.size(); i++) {
                // Child entries never carry the count in their label, though CountNumber is still
                // stored.
                if (!filters.get(i).isParent() && filters.get(i).getIdParent() == treeMenuItem.getIdParent()) {
                    SPSpinnerModel item = new SPSpinnerModel();
                    item.DisplayName = filters.get(i).getName();
                    item.Code = filters.get(i).getID();
                    item.Code2 = filters.get(i).getCode();
                    item.IdItem = filters.get(i).getID();
                    item.CountNumber = filters.get(i).getCount();
                    item.DisplayNameOrigin = filters.get(i).getName().trim();
                    item.isShow = hasTopType(filters.get(i).getTypeShow());
                    item.IsHighLight = (filters.get(i).isHighLight());
                    categories.add(item);
                }
            }
            setupCategorySpinner(categories, treeMenuItem);
        }

        // Matching is case-sensitive on the menu item's code. In both branches the finish-all and
        // assign snackbar buttons are hidden; only the create-work layout differs.
        if (treeMenuItem.getCode().contains("TASK")) {
            layoutCreateWork.setVisibility(View.VISIBLE);
            finishAllButton.setVisibility(View.GONE);
            assignButton.setVisibility(View.GONE);
        } else {
            layoutCreateWork.setVisibility(View.GONE);
            finishAllButton.setVisibility(View.GONE);
            assignButton.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on commas and looks for the exact token "top", with no trimming or case folding. For
     * example, "left,top" gives true, "left, top" gives false because of the space, and null or
     * empty gives false.
     */
    public final boolean hasTopType(String typeShow) {
        if (typeShow != null && !typeShow.isEmpty()) {
            String[] values = typeShow.split(",");
            for (String value : values) {
                if (value.equals("top")) {
                    return true;
                }
            }
        }
        return false;
    }


    public final void setupCategorySpinner(List<SPSpinnerModel> categoryList, TreeMenuItem treeMenuItem) {
        // A new adapter is created over the given list each time, so the spinner always shows the
        // list just built.
        categoryAdapter = new ArrowSpinnerAdapter(contextDagger, R.layout.item_gdr_spiner, R.layout.item_sp_spinner, categoryList, R.drawable.ic_down_white_vector);
        categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(categoryAdapter);

        // Selects the entry whose IdItem equals the menu item's ID. If several match, the last one
        // wins; if none match, the spinner keeps its current position. Selection changes reach the
        // listener installed in setListeners.
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).getIdItem().equals(treeMenuItem.getID())) {
                spinnerCategory.setSelection(i);
            }
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both flags change only when categories has entries; otherwise the previous
                // values stay. Matching compares the upper-cased origin name with fixed labels, so
                // display counts and case do not affect it.
                if (categories != null && categories.size() > 0) {
                    if ("M\u01a1\u0301i".toUpperCase().equals(categories.get(position).getDisplayNameOrigin().toUpperCase())
                            || "\u0110ang x\u1eed l\u00fd".toUpperCase().equals(categories.get(position).getDisplayNameOrigin().toUpperCase())
                            || "Qu\u00e1 h\u1ea1n".toUpperCase().equals(categories.get(position).getDisplayNameOrigin().toUpperCase())
                    ) {
                        isStatusAllowed = true;
                    } else {
                        isStatusAllowed = false;
                    }

                    if ("\u0110\u1ec3 bi\u1ebft".toUpperCase().equals(categories.get(position).getDisplayNameOrigin().toUpperCase())) {
                        isReloadList = true;
                    } else {
                        isReloadList = false;
                    }
                }

                // The list is cleared before any data arrives, so a slow load never shows rows
                // from the previous category.
                resetList();

                Context context = contextDagger;
                // When the Single emits true the server is queried. When it emits false the Realm
                // cache is read on io and delivered on the main thread through the same consumer
                // and error handler as network loads.
                CommonUtils.createBackgroundSingle().subscribe( new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean connect) {
                        if (connect){
                            loadDocuments(true);
                        }else {
                            Observable.fromCallable(DataWorkFragment.this::readDocumentsFromDb).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DataWorkListConsumer(DataWorkFragment.this), new DataWorkErrorHandler(DataWorkFragment.this));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onSwipe(ItemModel itemModel, int pos) {

        if (!selectionManager.selectionActive) {
            selectionManager.toggleSelection(pos);

        }

        snackbar.show();

    }


    @Override
    public void onShare(ItemModel itemModel) {

        // Assign
        startActivityForResult(actionDocument.assign(getActivity(),
                itemModel.getDocDate(),
                itemModel.getID(),
                itemModel.getWorkFlowStepID(),
                itemModel.getAuthorPicture(),
                itemModel.getEditDepartment(),
                itemModel.getAuthorName(),
                itemModel.getAuthorJobTitle(),
                itemModel.isInComing(),
                itemModel.getItemType()
        ), 55);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set the content layout of the fragment
        setContentLayout(R.layout.fragment_data_work);
        // realm
        realm = Realm.getDefaultInstance();
        // Action model
        actionDocument = new ActionDocumentModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any progress dialog left from forward or return actions when the fragment comes
        // back into view.
        hideProgressDialog();
        // The stored preference decides whether the background animation runs.
        if (PrefsHelper.isAnimation()) {
            backgroundAnimation.start();
        } else {
            backgroundAnimation.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop. EventBus requires the class to have at least
        // one @Subscribe method, which onMessageBackEvent provides.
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

        // Cancelled or failed activities change nothing in the list.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        String iDDOCUMENT = "";
        if (data != null) {
            iDDOCUMENT = data.getStringExtra("ID_DOCUMENT");
        }

        switch (requestCode) {
            // Codes 55, 57, 66 and 71 all clear the list and reload page 1.
            case 55:
                resetList();
                loadDocuments(true);
                break;
            case 57:
                resetList();
                loadDocuments(true);
                break;
            case 64:
                resetList();
                loadDocuments(true);

                // Code 64, used when a document was opened from the list, also posts the count
                // event through the handler after the reload starts.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
                    }
                });
                break;
            case 66:
                resetList();
                loadDocuments(true);
                break;
            case 71:
                resetList();
                loadDocuments(true);
                break;
            case 73:
                // Code 73 skips resetList; loadDocuments(true) still resets the page and clears
                // the list when visible.
                loadDocuments(true);

                break;

            default:
                break;
        }
    }

    @Override
    public void onReport(ItemModel itemmodel) {

        // Maps action code to name; when codes repeat, the later name replaces the earlier one.
        HashMap<String,String> listAction = new HashMap<>();
        if (itemmodel.getItemActions()!=null){
            for (ItemActionModel itemActionModel: itemmodel.getItemActions()) {
                listAction.put(itemActionModel.getCode(), itemActionModel.getName());
            }
        }

        // Exactly one file is downloaded directly. Any other count, including zero, opens the
        // download dialog with the full file list.
        if (itemmodel.getFileDocuments().size()==1){
            String strNamefile = FileNameUtils.formatFileName(itemmodel.getFileDocuments().get(0).getName()).toLowerCase();
            String strExt = itemmodel.getFileDocuments().get(0).getExt().toLowerCase();
            showProgressDialog();

            String remoteFile = itemmodel.getFileDocuments().get(0).getDownloadLink();
            String filename = FileNameUtils.formatFileName(itemmodel.getFileDocuments().get(0).getName()).toLowerCase();
            String extension = itemmodel.getFileDocuments().get(0).getExt().toLowerCase();

            HashMap<String,String> listAction2 = new HashMap<>();
            if (itemmodel.getItemActions()!=null) {
                for (ItemActionModel itemActionModel : itemmodel.getItemActions()) {
                    listAction2.put(itemActionModel.getCode(), itemActionModel.getName());
                }
            }

            String cookieString = "";
            // Builds the Cookie header by joining every cookie from UiHelper with ";".
            for (final Iterator<HttpCookie> iterator = UiHelper.getCookieIterator(); iterator.hasNext(); ) {
                final HttpCookie cookie = iterator.next();
                cookieString = UiHelper.concatCookie(cookieString, cookie, ";");
            }

            // Drops the first character of the download link and appends the rest to the server
            // name. For example, server "S" and link "/a/b" give "Sa/b". The link must have at
            // least one character.
            String url = (PrefsHelper.getServerName().concat(remoteFile.substring(1, remoteFile.length())));
            final String saveDir;
            // Only an extension equal to ".pdf", dot included, goes to the app's /module/Document
            // files path; anything else goes to the shared documents directory.
            saveDir = ".pdf".equals(extension) ? CommonUtils.getFilesPath(contextDagger, "/module/Document") : CommonUtils.getDocumentsDirPath();

            DownloadTask downloadTask = UiHelper.newNamedInstance(FileDownloader.getImpl(), url);
            // The true flag makes FileDownloader treat saveDir as a directory. The other settings
            // are 300 progress callbacks, a forced re-download even if the file exists, and speed
            // updates at least 400 ms apart.
            downloadTask.setPath(saveDir, true); // path to store the file
            downloadTask.setCallbackProgressTimes(300);
            downloadTask.addHeader("Cookie", cookieString);
            downloadTask.setForceReDownload(true);
            downloadTask.setMinIntervalUpdateSpeed(400);

            // The listener gets the lower-cased extension and formatted file name, the action map
            // and the item, to act on the file once it arrives.
            downloadTask.setListener(new DocumentDownloadListener(DataWorkFragment.this, extension, filename, listAction2, itemmodel));
            downloadTask.start();

        }else {
            DownloadDocumentDialog downloadDocumentDialog = new DownloadDocumentDialog();

            ArrayList<FileDocumentsModel> listDownloadDocument= new ArrayList<>();
            for (FileDocumentsModel fileDocument : itemmodel.getFileDocuments())
            {listDownloadDocument.add(fileDocument); }

            Bundle bundle = new Bundle();
            // The dialog receives the files, the action map and the item under fixed keys, which
            // it must read back under the same names.
            bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", listDownloadDocument);
            bundle.putSerializable("INTENT_LIST_ACTION",listAction);
            bundle.putParcelable("ITEM_DOCUMENT", itemmodel);
            downloadDocumentDialog.setArguments(bundle);



            downloadDocumentDialog.show(getActivity().getSupportFragmentManager(), DownloadDocumentDialog.class.getName());

        }

    }

    /**
     * Runs on an io thread through fromCallable. It returns every cached document whose
     * TreeFilterPath contains the category code, ignoring case, newest Created first. There is no
     * paging: all matches come back as one page.
     */
    public final ListFilterDocumentReponseModel readDocumentsFromDb() {
        Log.e("ThreadTop", "Read from DB ".concat(Thread.currentThread().getName()));
        Realm realm = Realm.getDefaultInstance();

        ListFilterDocumentReponseModel listDocuemnt = new ListFilterDocumentReponseModel();

        // Query the cached documents of the selected category, newest first
        String categoryCode = getSelectedCategoryCode();
        Case caseSensitivity = Case.INSENSITIVE;
        Sort sortOrder = Sort.DESCENDING;
        RealmResults realmResult = realm.where(DocumentItemRecord.class)
                .contains("TreeFilterPath", categoryCode, caseSensitivity)
                .findAll()
                .sort("Created", sortOrder);


        ArrayList<ItemModel> items = new ArrayList<>();

        if (realmResult.size() > 0) {
            Iterator iterator = realmResult.iterator();
            while (iterator.hasNext()) {
                // Each Realm record is copied field by field, including nested status, secret,
                // priority and importance objects, into plain models. No managed Realm object
                // outlives the close call below.
                DocumentItemRecord item = (DocumentItemRecord) iterator.next();
                ItemModel item1 = new ItemModel();
                item1.setApprovedByName(item.getApprovedByName());
                item1.setApprovedByJobTitle(item.getApprovedByJobTitle());
                item1.setApprovedByPicture(item.getApprovedByPicture());
                item1.setID(item.getId());
                item1.setItemType(item.getItemType());
                item1.setInComing(item.isInComing());
                item1.setSummary(item.getSummary());
                item1.setSender(item.getSender());
                item1.setReceivedDate(item.getReceivedDate());
                item1.setSerialNumber(item.getSerialNumber());
                item1.setCreated(item.getCreated());
                item1.setEditDepartment(item.getEditDepartment());
                item1.setAuthorPicture(item.getAuthorPicture());
                item1.setAuthorName(item.getAuthorName());
                item1.setAuthorJobTitle(item.getAuthorJobTitle());
                item1.setStatusDocument(new StatusDocumentModel(item.getStatusDocument().getId(),item.getStatusDocument().getName(), item.getStatusDocument().getColor()));
                item1.setDocDate(item.getDocDate());
                item1.setSecretDocument(new SecretDocumentModel(item.getSecretDocument().getId(),item.getSecretDocument().getName(), item.getSecretDocument().getLevel()));
                item1.setPriorityDocument(new PriorityDocumentModel(item.getPriorityDocument().getId(),item.getPriorityDocument().getName(), item.getPriorityDocument().getLevel()));
                item1.setUnReadColor(item.getUnReadColor());
                item1.setImportantDocument(new ImportantDocumentModel(item.getImportantDocument().getId(),item.getImportantDocument().getName(), item.getImportantDocument().getIcon()));

                ArrayList<FileDocumentsModel> FileDocuments = new ArrayList<>();
                // File, tracking and action lists are also copied into new model objects for the
                // same reason.
                for (int i = 0; i < item.getFileDocuments().size(); i++) {
                    FileDocuments.add(new FileDocumentsModel(item.getFileDocuments().get(i).getId(),
                            item.getFileDocuments().get(i).getName(),
                            item.getFileDocuments().get(i).getExt(),
                            item.getFileDocuments().get(i).getDocId(),
                            item.getFileDocuments().get(i).getPreviewImg(),
                            item.getFileDocuments().get(i).getDownloadLink()));
                }
                item1.setFileDocuments(FileDocuments);

                ArrayList<TrackingDocumentsModel> TrackingDocuments = new ArrayList<>();
                for (TrackingAssigneeRecord trackRealmdoc : item.getTrackingDocuments()) {
                    TrackingDocuments.add(new TrackingDocumentsModel(trackRealmdoc.getAssignee()));
                }
                item1.setTrackingDocuments(TrackingDocuments);

                ArrayList<ItemActionModel> itemActions = new ArrayList<>();
                for (ItemActionRecord action : item.getItemActions()) {
                        itemActions.add(new ItemActionModel(action.getCode(), action.getName()));
                    }
                item1.setItemActions(itemActions);

                item1.setFromDate(item.getFromDate());
                item1.setToDate(item.getToDate());

                item1.setTreeFilterPath(item.getTreeFilterPath());
                item1.setFollowed(item.isFollowed());
                item1.setUserOrderNos(item.getUserOrderNos());

                items.add(item1);
            }
        }
        // Closing here is safe for the result because every value now lives in plain ItemModel
        // objects.
        realm.close();
        listDocuemnt.getData().setItems(items);
        // The total equals the number of cached items, so the list consumer sees one complete
        // page.
        listDocuemnt.getData().getPage().setTotalItems(items.size());


        return listDocuemnt;
    }

    public final String getSelectedCategoryCode() {
        // Returns the lower-cased Code (the filter ID set by buildCategories) of the selected
        // entry. It gives an empty string when the adapter is missing or empty, or the fragment is
        // not visible.
        if (categoryAdapter == null || categoryAdapter.getCount() <= 0 || !isVisible()) {
            return "";
        } else {
            return categoryAdapter.getItem(spinnerCategory.getSelectedItemPosition()).getCode().toLowerCase();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onMessageBackEvent(DocumentFindMessageEvent event) {

    }

    @OnClick
    public void onClick(View view) {
        // Only fab_menu is handled. Opening swaps in the close icon and slides fabAdd up by dp_55
        // and fabPlanning by dp_105 (a negative Y translation moves upward); closing restores the
        // menu icon and moves both back to 0.
        switch (view.getId()) {
            case R.id.fab_menu:
                if (isFabMenuOpen)
                {
                    isFabMenuOpen = false;
                    fabMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_vector));
                    fabAdd.animate().translationY(0);
                    fabPlanning.animate().translationY(0);
                }else {
                    isFabMenuOpen = true;
                    fabMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_x_vector));
                    fabAdd.animate().translationY(-getResources().getDimension(R.dimen.dp_55));
                    fabPlanning.animate().translationY(-getResources().getDimension(R.dimen.dp_105));
                }
                break;
        }
    }
}
