/*
 * Shows a searchable, paged list of workflow documents and lets the user act on each row.
 * loadDocuments builds a filter from searchModel, requests one page of 15 items and passes the
 * decrypted result to handleData. handleData either builds a new BusinessWorkflowAdapter or
 * extends the current one. Each row action from the adapter opens a dialog or another activity,
 * then sends the matching request with the row's id. The response goes to an observer that
 * receives this activity. loadData must set searchModel before any load, because loadDocuments
 * reads its spinner values without null checks.
 */
package com.dravivo.sureportal.app.evvelor;

import app.adapter.BusinessWorkflowAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.evvelor.callback.HandleSearchObserver;
import app.evvelor.callback.RevokeSearchObserver;
import app.evvelor.callback.SearchApproveNoSignObserver;
import app.evvelor.callback.SearchAssignObserver;
import app.evvelor.callback.SearchCheckObserver;
import app.evvelor.callback.SearchForwardObserver;
import app.evvelor.callback.SearchRejectObserver;
import app.evvelor.callback.SupplementSearchObserver;
import app.evvelor.callback.TransferSearchObserver;
import app.document.types.ProcessAction;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.widgets.DividerItemDecoration;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.LoadMoreScrollListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.MessageApiResponse;
import com.dravivo.sureportal.models.evvelor.ApproveActionRequest;
import com.dravivo.sureportal.models.evvelor.AssignActionRequest;
import com.dravivo.sureportal.models.evvelor.DeleteActionRequest;
import com.dravivo.sureportal.models.evvelor.DocumentFilterModel;
import com.dravivo.sureportal.models.evvelor.ForwardActionRequest;
import com.dravivo.sureportal.models.evvelor.PaginateDocumentsRequestModel;
import com.dravivo.sureportal.models.evvelor.PaginateDocumentsResponseModel;
import com.dravivo.sureportal.models.evvelor.ReceiveActionRequest;
import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.models.evvelor.ReturnActionRequest;
import com.dravivo.sureportal.models.evvelor.SearchBSModel;
import com.dravivo.sureportal.models.evvelor.SupplementActionRequest;
import com.dravivo.sureportal.models.evvelor.SupplementAttachmentsModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.SearchBSDialog;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Acts as the refresh listener, the load-more listener, the adapter's row-action listener and the
 * filter dialog's result listener, so all list traffic comes back through this one instance.
 */
public class SearchBusinessWorkflowActivity extends BaseAuthorizeActivity implements SwipeRefreshLayout.OnRefreshListener, LoadMoreScrollListener.ProcedureActionListener, BusinessWorkflowAdapter.WorkflowActionListener, SearchBSDialog.OnSearchListener {

    @BindView(R.id.layout_main)
    public LinearLayout layoutMain;

    @BindView(R.id.sph_header)
    public SPHeader spHeader;

    @BindView(R.id.rcv_workflow)
    public ProRecyclerView spRecyclerViewList;

    @BindView(R.id.layout_content_search)
    public RelativeLayout layoutContentSearch;

    @BindView(R.id.edt_search)
    public EditText editTextSearch;

    @BindView(R.id.txt_content_search)
    public TextView textViewContentSearch;

    /**
     * Pages are counted from zero. A reset puts pageIndex back to this value, and handleData
     * compares against it to decide whether to build a new adapter.
     */
    public static final int INITIAL_PAGE_INDEX = 0;
    /**
     * Raised by one before each load-more request, so the value sent is always the page being
     * fetched, not the last page received.
     */
    public int pageIndex = INITIAL_PAGE_INDEX;

    /**
     * Taken from layoutMain's background in setupViews, which casts it, so that background must be
     * an AnimationDrawable. onResume starts or stops it.
     */
    public AnimationDrawable backgroundAnimation;

    /**
     * Stays null until the first page arrives. It is replaced whenever page zero is loaded and
     * reused for later pages.
     */
    public BusinessWorkflowAdapter adapter;

    //data field
    public ArrayList<TreeMenuItem> statusList;
    /**
     * The filter read by every load. resetSearchModel or onSearch replaces it as a whole, and
     * onClick edits only its content text.
     */
    public SearchBSModel searchModel;
    //data field

    @OnClick({R.id.img_search, R.id.img_more, R.id.img_remove})
    public void onClick(View view) {
        // img_search copies the typed text into the filter and reloads from page zero. img_more
        // opens the filter dialog seeded with the current filter and status list. img_remove hides
        // the summary and drops the dialog choices but keeps the typed text.
        switch (view.getId()) {
            case R.id.img_search:
                searchModel.setContentSearch(editTextSearch.getText().toString());
                loadDocuments(true, searchModel);
                break;
            case R.id.img_more:
                // The activity implements SearchBSDialog.OnSearchListener, and its onSearch
                // applies a chosen filter and reloads.
                SearchBSDialog searchBSDialog = new SearchBSDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_SEARCH_BS", searchModel);
                bundle.putParcelableArrayList("LIST_STATUS", statusList);
                searchBSDialog.setArguments(bundle);
                searchBSDialog.show(getSupportFragmentManager(), SearchBSDialog.class.getName());
                break;
            case R.id.img_remove:
                layoutContentSearch.setVisibility(View.GONE);
                // resetSearchModel replaces the whole model, so the box text is copied in after
                // the reset; doing it in the other order would lose it.
                resetSearchModel();
                searchModel.setContentSearch(editTextSearch.getText().toString());
                loadDocuments(true, searchModel);
                break;
        }
    }

    /**
     * Asks for a reason in a dialog titled with the Revoke label. It then sends revokeAction2 with
     * this row's id and hands the response to RevokeSearchObserver. The listener is set before
     * show and captures bsModel, so the submitted reason always goes with the row that was tapped.
     */
    @Override
    public void onReceive(ResultBSModel bsModel) {
        AddReasonBSDialog reasonSearchBSDialog = new AddReasonBSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(context, ProcessAction.Revoke.getIdResource()));
        reasonSearchBSDialog.setArguments(bundle);
        reasonSearchBSDialog.listener = new AddReasonBSDialog.ReasonListener() {
            @Override
            public void onSubmitted(String reason) {
                showProgressDialog();
                SurePortalRequests.revokeAction2(context, new ApproveActionRequest(bsModel.getId(), reason)).subscribe(new RevokeSearchObserver(SearchBusinessWorkflowActivity.this));
            }
        };
        reasonSearchBSDialog.show(getSupportFragmentManager(), AddReasonBSDialog.class.getName());
    }

    /**
     * Collects a reason and attachments in a dialog titled with the Handle label. It sends both
     * with the row id through handleAction2, and HandleSearchObserver handles the reply.
     */
    @Override
    public void onHandle(ResultBSModel bsModel) {
        AddReasonAttachmentBSDialog attachAction = new AddReasonAttachmentBSDialog();
        Bundle data = new Bundle();
        data.putString("DATA_TITLE", LanguageUtils.getLocalizedString(context, ProcessAction.Handle.getIdResource()));
        attachAction.setArguments(data);
        attachAction.listener = new AddReasonAttachmentBSDialog.AttachmentReasonListener() {
            @Override
            public void onSubmitted(String reason, List<SupplementAttachmentsModel> attachments) {
                showProgressDialog();
                SurePortalRequests.handleAction2(context, new SupplementActionRequest(bsModel.getId(), reason, attachments)).subscribe(new HandleSearchObserver(SearchBusinessWorkflowActivity.this));
            }
        };
        attachAction.show(getSupportFragmentManager(), AddReasonAttachmentBSDialog.class.getName());
    }

    /**
     * Passes the row id to the return dialog under "ID_DOCUMENT". The dialog reports a step id, a
     * reason and attachments, which go with the same id into returnAction2, and
     * TransferSearchObserver handles the reply.
     */
    @Override
    public void onFinish(ResultBSModel bsModel) {
        ReturnBusinessWorkflowDialog returnAction = new ReturnBusinessWorkflowDialog();
        Bundle data = new Bundle();
        data.putString("ID_DOCUMENT", bsModel.getId());
        returnAction.setArguments(data);
        returnAction.listener = new ReturnBusinessWorkflowDialog.OnReturnListener() {
            @Override
            public void onResult(String stepId, String reason, List<SupplementAttachmentsModel> attachments) {
                showProgressDialog();
                SurePortalRequests.returnAction2(context, new ReturnActionRequest(bsModel.getId(), stepId, reason, attachments)).subscribe(new TransferSearchObserver(SearchBusinessWorkflowActivity.this));
            }
        };
        returnAction.show(getSupportFragmentManager(), ReturnBusinessWorkflowDialog.class.getName());
    }

    /**
     * Opens the assign dialog with no arguments. The chosen action, selected ids and comment are
     * sent with the row id through assignAction2, and SearchAssignObserver handles the reply.
     */
    @Override
    public void onForward(ResultBSModel bsModel) {
        AssignBusinessWorkflowDialog assignDialog = new AssignBusinessWorkflowDialog();
        assignDialog.listener = new AssignBusinessWorkflowDialog.ProcessorSelectionListener() {
            @Override
            public void onProcessorsSelected(String action, ArrayList<String> selectedIds, String comment) {
                showProgressDialog();
                SurePortalRequests.assignAction2(context, new AssignActionRequest(bsModel.getId(), action, selectedIds, comment)).subscribe(new SearchAssignObserver(SearchBusinessWorkflowActivity.this));
            }
        };
        assignDialog.show(getSupportFragmentManager(), AssignBusinessWorkflowDialog.class.getName());
    }

    /**
     * Opens the forward dialog. The single chosen user id and comment are sent with the row id
     * through forwardAction2.
     */
    @Override
    public void onCheck(ResultBSModel bsModel) {
        ForwardBusinessWorkflowDialog forwardBusinessWorkflowDialog = new ForwardBusinessWorkflowDialog();
        forwardBusinessWorkflowDialog.listener = new ForwardBusinessWorkflowDialog.ForwardDialogListener() {
            @Override
            public void onForwardSelected(String userId, String comment) {
                showProgressDialog();
                SurePortalRequests.forwardAction2(context, new ForwardActionRequest(bsModel.getId(), userId, comment)).subscribe(new SearchForwardObserver(SearchBusinessWorkflowActivity.this));
            }
        };
        forwardBusinessWorkflowDialog.show(getSupportFragmentManager(), ForwardBusinessWorkflowDialog.class.getName());
    }

    /**
     * With a signature, the flow moves to ApproveSignBusinessWorkflowActivity under request code
     * 145, and onActivityResult reloads the list when it ends with RESULT_OK. Without one, only a
     * reason is collected and sent through approveAction2.
     */
    @Override
    public void onApprove(ResultBSModel bsModel, boolean isWithSign) {
        if (isWithSign) {
            Intent intent = new Intent(this, ApproveSignBusinessWorkflowActivity.class);
            intent.putExtra("ID_DOCUMENT", bsModel.getId());
            intent.putExtra("DATA_TITLE", LanguageUtils.getLocalizedString(context, ProcessAction.Approve.getIdResource()));
            startActivityForResult(intent, 145);
        } else {
            AddReasonBSDialog reasonSearchBSDialog = new AddReasonBSDialog();
            Bundle bundle = new Bundle();
            bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(context, ProcessAction.Approve.getIdResource()));
            reasonSearchBSDialog.setArguments(bundle);
            reasonSearchBSDialog.listener = new AddReasonBSDialog.ReasonListener() {
                @Override
                public void onSubmitted(String reason) {
                    showProgressDialog();
                    SurePortalRequests.approveAction2(context, new ApproveActionRequest(bsModel.getId(), reason))
                            .subscribe(new SearchApproveNoSignObserver(SearchBusinessWorkflowActivity.this));
                }
            };
            reasonSearchBSDialog.show(getSupportFragmentManager(), AddReasonBSDialog.class.getName());
        }
    }

    /**
     * Uses the attachment dialog titled with the Supplement label. It sends reason and attachments
     * with the row id through supplementAction2.
     */
    @Override
    public void onReturn(ResultBSModel bsModel) {
        AddReasonAttachmentBSDialog reasonSearchBSDialog = new AddReasonAttachmentBSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(context, ProcessAction.Supplement.getIdResource()));
        reasonSearchBSDialog.setArguments(bundle);
        reasonSearchBSDialog.listener = new AddReasonAttachmentBSDialog.AttachmentReasonListener() {
            @Override
            public void onSubmitted(String reason, List<SupplementAttachmentsModel> attachments) {
                showProgressDialog();
                SurePortalRequests.supplementAction2(context, new SupplementActionRequest(bsModel.getId(), reason, attachments)).subscribe(new SupplementSearchObserver(SearchBusinessWorkflowActivity.this));
            }
        };
        reasonSearchBSDialog.show(getSupportFragmentManager(), AddReasonAttachmentBSDialog.class.getName());
    }

    /**
     * Collects a reason under the Reject label, sends it through rejectAction2 with the row id,
     * and SearchRejectObserver handles the reply.
     */
    @Override
    public void onRevoke(ResultBSModel bsModel) {
        AddReasonBSDialog reasonSearchBSDialog = new AddReasonBSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(context, ProcessAction.Reject.getIdResource()));
        reasonSearchBSDialog.setArguments(bundle);
        reasonSearchBSDialog.listener = new AddReasonBSDialog.ReasonListener() {
            @Override
            public void onSubmitted(String reason) {
                showProgressDialog();
                SurePortalRequests.rejectAction2(context, new ApproveActionRequest(bsModel.getId(), reason)).subscribe(new SearchRejectObserver(SearchBusinessWorkflowActivity.this));
            }
        };
        reasonSearchBSDialog.show(getSupportFragmentManager(), AddReasonBSDialog.class.getName());
    }

    /**
     * Collects a reason under the Check label and sends it through checkAction2 with the row id.
     */
    @Override
    public void onEdit(ResultBSModel bsModel) {
        AddReasonBSDialog reasonSearchBSDialog = new AddReasonBSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(context, ProcessAction.Check.getIdResource()));
        reasonSearchBSDialog.setArguments(bundle);
        reasonSearchBSDialog.listener = new AddReasonBSDialog.ReasonListener() {
            @Override
            public void onSubmitted(String reason) {
                showProgressDialog();
                SurePortalRequests.checkAction2(context, new ApproveActionRequest(bsModel.getId(), reason)).subscribe(new SearchCheckObserver(SearchBusinessWorkflowActivity.this));
            }
        };
        reasonSearchBSDialog.show(getSupportFragmentManager(), AddReasonBSDialog.class.getName());
    }

    /**
     * Opens the detail screen with both the id and the whole row model under request code 144.
     * onActivityResult reloads only for code 145, so returning from here does not refresh the
     * list.
     */
    @Override
    public void onReject(ResultBSModel bsModel) {
        Intent intent = new Intent(SearchBusinessWorkflowActivity.this, DetailBusinessWorkflowActivity.class);
        intent.putExtra("ID_EVVELOR", bsModel.getId());
        intent.putExtra("DATA_PROCEDURE_WORKFLOW", bsModel);
        startActivityForResult(intent, 144);
    }

    /**
     * Asks for confirmation, then sends a receive request for this document.
     */
    @Override
    public void onAssign(ResultBSModel bsModel) {
        MaterialDialog.Builder confirmDialogBuilder = new MaterialDialog.Builder(this);
        confirmDialogBuilder.content(LanguageUtils.getLocalizedString(context, R.string.text_workflow_receivebs_bancomuontiepnhan))
                .positiveText(LanguageUtils.getLocalizedString(context, R.string.text_home_main_dongy))
                .negativeText(LanguageUtils.getLocalizedString(context, R.string.text_home_main_huy))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        showProgressDialog();
                        // The reply is an encrypted string. It is decrypted with
                        // CommonUtils.decryptPayload and then parsed as a MessageApiResponse
                        // before the status is checked.
                        SurePortalRequests.receiveAction2(context, new ReceiveActionRequest(bsModel.getId())).subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                Gson gson = new Gson();
                                MessageApiResponse result = gson.fromJson(CommonUtils.decryptPayload(s), MessageApiResponse.class);
                                // All UI work, including hiding the progress dialog, is skipped
                                // once the activity is destroyed, so a late reply does not touch
                                // dead views.
                                if (!isDestroyed()) {
                                    if (result.getStatus() == ResultCodes.STATUS_SUCCESS) {
                                        CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_workflow_receivebs_tiepnhanthanhcong));
                                        // Reloads from page zero so the whole list matches the
                                        // server after the change, instead of patching one row.
                                        loadDocuments(true, searchModel);
                                    } else {
                                        CommonUtils.showToastIfNotEmpty(context, getString(R.string.api_error));
                                    }
                                    hideProgressDialog();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A network or parse failure shows the general API error and hides
                                // the progress dialog shown before the request.
                                if (!isDestroyed()) {
                                    CommonUtils.showToastIfNotEmpty(context, getString(R.string.api_error));
                                    hideProgressDialog();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Asks for confirmation, then sends deleteAction2 for this row's id. On success it reloads the
     * list from page zero.
     */
    @Override
    public void onSupplement(ResultBSModel bsModel) {
        MaterialDialog.Builder confirmDialogBuilder = new MaterialDialog.Builder(this);
        confirmDialogBuilder.content(LanguageUtils.getLocalizedString(context, R.string.text_workflow_listbs_xoadontrinhky))
                .positiveText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_listbs_dongy))
                .negativeText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_listbs_huy))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        showProgressDialog();
                        SurePortalRequests.deleteAction2(context, new DeleteActionRequest(bsModel.getId())).subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                Gson gson = new Gson();
                                // The success toast and reload need both a success status and a
                                // live activity. Every other case, including a destroyed activity,
                                // takes the warning branch, and the progress dialog is hidden
                                // either way.
                                if (gson.fromJson(CommonUtils.decryptPayload(s), MessageApiResponse.class).getStatus() == ResultCodes.STATUS_SUCCESS
                                        && !isDestroyed()) {
                                    CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_workflow_deletebs_xoathanhcong));
                                    loadDocuments(true, searchModel);
                                } else {
                                    CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
                                }
                                hideProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
                                hideProgressDialog();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens the register screen with the whole row model under request code 89.
     * STATE_ACTION_EVVELOR is 3 for status 0, 2 for status 4, and left out for any other status.
     */
    @Override
    public void onDelete(ResultBSModel bsModel) {
        Intent intent = new Intent(this, RegisterBusinessWorkflowActivity.class);
        if (bsModel.getStatus() == 0) {
            intent.putExtra("STATE_ACTION_EVVELOR", 3);
        }
        if (bsModel.getStatus() == 4) {
            intent.putExtra("STATE_ACTION_EVVELOR", 2);
        }
        intent.putExtra("DATA_PROCEDURE_WORKFLOW", bsModel);
        startActivityForResult(intent, 89);
    }

    /**
     * Takes the dialog's filter as the new searchModel, shows the summary bar, puts the content
     * text back in the search box and reloads from page zero.
     */
    @Override
    public void onSearch(SearchBSModel searchBSModel) {
        this.searchModel = searchBSModel;

        layoutContentSearch.setVisibility(View.VISIBLE);
        editTextSearch.setText(searchModel.getContentSearch());

        // Builds "label: name" pairs for status, department, book and document type, joined by ",
        // ". For example, names A, B, C and D give "<trangthai label>: A, <phongban label>: B, <so
        // label>: C, <loaitailieu label>: D". Each name must be non-null, because String.concat
        // throws on null. The department is shown here but is not part of the filter that
        // loadDocuments sends.
        String result = LanguageUtils.getLocalizedString(context, R.string.text_workflow_searchbs_trangthai).concat(": ")
                .concat(searchModel.getStatus().getName()).concat(", ").concat(LanguageUtils.getLocalizedString(context, R.string.text_workflow_searchbs_phongban))
                .concat(": ").concat(searchModel.getDepartments().getName()).concat(", ").concat(LanguageUtils.getLocalizedString(context, R.string.text_workflow_searchbs_so))
                .concat(": ").concat(searchModel.getDepartmentBooks().getName()).concat(", ").concat(LanguageUtils.getLocalizedString(context, R.string.text_workflow_searchbs_loaitailieu))
                .concat(": ").concat(searchModel.getBookDocumentType().getName());

        textViewContentSearch.setText(result);

        loadDocuments(true, searchModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_evvelor;
    }

    /**
     * Reads the status list from the intent so the filter dialog can offer it. It then wires the
     * list's refresh and load-more callbacks to this activity and starts with no adapter. The
     * background cross-fade runs 2000 ms in and 4000 ms out. Only the header's left image acts,
     * and it closes the screen.
     */
    @Override
    public void setupViews() {
        spHeader.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_workflow_searchbs_timkiem));
        statusList = getIntent().getParcelableArrayListExtra("LIST_STATUS");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        spRecyclerViewList.setLayoutManager(layoutManager);
        spRecyclerViewList.setRefreshListener(this);
        spRecyclerViewList.setLoadMoreListener(this);
        spRecyclerViewList.recyclerView.addItemDecoration(new DividerItemDecoration(context));
        spRecyclerViewList.setAdapter(null);

        backgroundAnimation = (AnimationDrawable) layoutMain.getBackground();
        backgroundAnimation.setEnterFadeDuration(2000);
        backgroundAnimation.setExitFadeDuration(4000);

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });

    }

    /**
     * Translates the inflated layout's text, then builds the default filter that every later load
     * reads.
     */
    @Override
    public void loadData() {
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);
        resetSearchModel();
    }

    /**
     * The page numbers passed in are ignored. Paging relies on this activity's own pageIndex,
     * which loadDocuments advances.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount, int mTotalCount) {
        loadDocuments(false, searchModel);
    }

    /**
     * A pull-to-refresh always starts again from page zero with the current filter.
     */
    @Override
    public void onRefresh() {
        loadDocuments(true, searchModel);
    }

    /**
     * With reset, it returns to page zero and clears the list before requesting. Otherwise it asks
     * for the next page. For example, a reset followed by two load-mores sends pages 0, 1 and 2,
     * each of size 15. The filter carries the book value, document type value, status value and
     * content text.
     */
    public final void loadDocuments(boolean reset, SearchBSModel searchModel) {
        if (reset) {
            pageIndex = INITIAL_PAGE_INDEX;
            spRecyclerViewList.setAdapter(null);
            spRecyclerViewList.clearItems();
        } else {
            pageIndex += 1;
        }
        SurePortalRequests.paginateDocuments(context, new PaginateDocumentsRequestModel(
                new DocumentFilterModel(searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(),
                        searchModel.getStatus().getValue(), searchModel.getContentSearch()), pageIndex, 15))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The reply is decrypted and parsed before use. Only a success status reaches
                    // handleData, and any other status leaves the list as it is.
                    @Override
                    public void onNext(String s) {
                        Gson gson = new Gson();
                        PaginateDocumentsResponseModel result = gson.fromJson(CommonUtils.decryptPayload(s), PaginateDocumentsResponseModel.class);
                        if (result.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            handleData(result.getData().getResult());
                        }
                    }

                    // On failure the adapter is removed unless the activity is already destroyed.
                    @Override
                    public void onError(Throwable e) {
                        if (!isDestroyed()) {
                            spRecyclerViewList.setAdapter(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a fresh adapter when none exists yet or page zero was just loaded, so a reset never
     * mixes in old rows. For a later page, for example page 1 after page 0, the new items go to
     * updateList on the existing adapter.
     */
    private void handleData(ArrayList<ResultBSModel> items) {

        if (adapter == null || pageIndex == INITIAL_PAGE_INDEX) {
            adapter = new BusinessWorkflowAdapter(this, items);
            adapter.listener = this;
            spRecyclerViewList.setAdapter(adapter);

        } else {
            adapter.updateList(items);
        }
    }

    /**
     * Builds a filter with empty content and an empty first spinner. The other three spinners get
     * the same fixed value with empty names, so loadDocuments can read getValue from each without
     * a null check.
     */
    public final void resetSearchModel() {
        searchModel = new SearchBSModel("", new SearchBSModel.DataSpinner("", ""),
                new SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000"), new SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000"),
                new SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000"));
    }

    /**
     * Only a successful return from the signed approval screen (code 145) reloads the list. Other
     * request codes and cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 145) {
            loadDocuments(true, searchModel);
        }
    }

    /**
     * The animation preference is checked on every resume, so a change made on another screen
     * takes effect when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.isAnimation()) {
            backgroundAnimation.start();
        } else {
            backgroundAnimation.stop();
        }
    }
}
