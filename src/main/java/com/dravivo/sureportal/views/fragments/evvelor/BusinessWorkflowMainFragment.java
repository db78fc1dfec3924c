/*
 * Shows a paged, pull-to-refresh list of workflow documents and runs actions on single documents.
 * loadDocuments stores the filter in searchModel and fetches a page through SurePortalRequests. It
 * then decrypts and parses the JSON, builds or extends the adapter, and asks for per-status
 * counts; CountDocumentsObserver receives this fragment, and loadCountDocumentsByStatusToTabs
 * writes counts into the category spinner. Every adapter callback opens a dialog or an activity:
 * dialog results call a private action method that shows a progress dialog and subscribes an
 * observer, while activity results come back through onActivityResult and reload the first page.
 * setupCategories must run before any load, because the request and getCategoryCode both read
 * categoryAdapter.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.adapter.BusinessWorkflowAdapter;
import app.adapter.SpinnerModelAdapter;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.delegation.BaseFragment;
import app.document.types.ProcessAction;
import app.network.SurePortalRequests;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import app.ui.widgets.DividerItemDecoration;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.LoadMoreScrollListener.ProcedureActionListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.workflow.callbacks.ApproveBookObserver;
import app.workflow.callbacks.AssignResultSubscriber;
import app.workflow.callbacks.CheckBookObserver;
import app.workflow.callbacks.CountDocumentsObserver;
import app.workflow.callbacks.ForwardBookObserver;
import app.workflow.callbacks.HandleResultSubscriber;
import app.workflow.callbacks.RejectResultSubscriber;
import app.workflow.callbacks.RevokeBookObserver;
import app.workflow.callbacks.ReturnResultSubscriber;
import app.workflow.callbacks.SupplementBookObserver;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.ApproveActionRequest;
import com.dravivo.sureportal.models.evvelor.AssignActionRequest;
import com.dravivo.sureportal.models.evvelor.CountDocumentsByStatusModel;
import com.dravivo.sureportal.models.evvelor.CountDocumentsByStatusRequest;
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
import com.dravivo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

/**
 * Serves as the adapter's action listener, the swipe-refresh listener and the load-more listener,
 * so list gestures and row actions all come back to methods of this class.
 */
public class BusinessWorkflowMainFragment extends BaseFragment implements BusinessWorkflowAdapter.WorkflowActionListener, SwipeRefreshLayout.OnRefreshListener, ProcedureActionListener {
	@BindView(R.id.recyclerViewList) public ProRecyclerView recyclerViewList;
	@BindView(R.id.fab) public FloatingActionButton fab;
	@BindView(R.id.spinnerCategory) public Spinner spinnerCategory;
	public BusinessWorkflowAdapter adapter;
	public SearchBSModel searchModel;
	/**
	 * pageOffset and pageEnd are the range sent with every page request; a refresh resets them to
	 * 0 and 15, and load-more moves them forward by pageSize.
	 */
	public int pageOffset = 0;
	public int pageEnd = 15;
	/**
	 * Also sets the load-more threshold in initViews, so changing it moves both the page step and
	 * that threshold.
	 */
	public int pageSize = 15;
	public ArrayList<SPSpinnerModel> categoryItems;
	public SpinnerModelAdapter categoryAdapter;
	/**
	 * Status used by the reload paths only when searchModel is null; it is set only from a search
	 * result in onActivityResult.
	 */
	public String defaultStatus;

	@Override
	public void initViews(View rootView) {
		super.initViews(rootView);
		fab.setBackgroundTintList(ColorStateList.valueOf(contextDagger.getColor(R.color.colorRed2)));

		LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
		recyclerViewList.setLayoutManager(layoutManager);
		recyclerViewList.recyclerView.addItemDecoration(new DividerItemDecoration(contextDagger));
		recyclerViewList.setRefreshListener(this);
		// With pageSize 15 this passes 13 to the list.
		recyclerViewList.setNumberBeforeMoreIsCalled(pageSize - 2);
		recyclerViewList.setOnMoreListener(this);
		// Created here so loadDocuments can write filters into it before the first request; it is
		// replaced only by request code 80 in onActivityResult.
		searchModel = new SearchBSModel();
	}

	@Override
	public void setListeners() {
		super.setListeners();
		spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Passes the selected category's lowercased code as the status, with fixed
				// department and category values and an empty search text; the request itself
				// still reads the selected code straight from the spinner.
				loadDocuments(true, "DEPARTMENT_ID", "DEPARTMENT_ID", getCategoryCode(), "");
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results reload; codes 89, 144 and 145 come from the activities started
		// by onDelete, onReject and onApprove below, and each reloads the first page with the
		// stored filter or the defaults.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 80: {
					// The whole filter is replaced by the one in the extra, and its status also
					// becomes defaultStatus for later reloads that fall back to the defaults.
					searchModel = data.getParcelableExtra("DATA_SEARCH_BS");
					if (null != searchModel) {
						defaultStatus = searchModel.getStatus().getValue();
						loadDocuments(true, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(), searchModel.getStatus().getValue(), searchModel.getContentSearch());
					}
					break;
				}
				case 89: {
					if (null != searchModel) {
						loadDocuments(true, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(), searchModel.getStatus().getValue(), searchModel.getContentSearch());
					} else {
						loadDocuments(true, "DEPARTMENT_ID", "DEPARTMENT_ID", defaultStatus, "");
					}
					break;
				}
				case 144: {
					if (null != searchModel) {
						loadDocuments(true, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(), searchModel.getStatus().getValue(), searchModel.getContentSearch());
					} else {
						loadDocuments(true, "DEPARTMENT_ID", "DEPARTMENT_ID", defaultStatus, "");
					}
					break;
				}
				case 145: {
					if (null != searchModel) {
						loadDocuments(true, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(), searchModel.getStatus().getValue(), searchModel.getContentSearch());
					} else {
						loadDocuments(true, "DEPARTMENT_ID", "DEPARTMENT_ID", defaultStatus, "");
					}
					break;
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.fragment_evvelor);
	}

	/**
	 * Writes the four values into searchModel so refresh, load-more and the action callbacks can
	 * replay them, then fetches one page. Only summary and the spinner's selected code go into the
	 * request; departmentBook, category and status are kept in searchModel only. Needs
	 * categoryAdapter, set by setupCategories.
	 */
	public final void loadDocuments(boolean isPullToRefresh, String departmentBook, String category, String status, String summary) {
		searchModel.setContentSearch(summary);
		searchModel.setBookDocumentType(new SearchBSModel.DataSpinner("", category));
		searchModel.setDepartmentBooks(new SearchBSModel.DataSpinner("", departmentBook));
		searchModel.setStatus(new SearchBSModel.DataSpinner("", status));

		// A refresh clears the list and shows progress before the request, so the old rows are
		// gone even if the request fails.
		if (isPullToRefresh) {
			pageOffset = 0;
			pageEnd = 15;
			recyclerViewList.setAdapter(null);
			recyclerViewList.showProgress();
		} else {
			// The next page starts right after the previous end index
			pageOffset = pageEnd + 1;
			// Worked example: the first page is 0 to 15, the next is offset 16 with end 31, then
			// 32 with end 47; the end moves by pageSize on each step.
			pageEnd = pageOffset + pageSize;
		}

		SurePortalRequests.paginateDocuments(contextDagger, new PaginateDocumentsRequestModel(new DocumentFilterModel(summary, categoryAdapter.getItem(spinnerCategory.getSelectedItemPosition()).getCode()), pageOffset, pageEnd))
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(io.reactivex.disposables.Disposable d) {
					}

					@Override
					public void onNext(String response) {
						Gson gson = new Gson();
						// The body is decrypted before Gson parses it; with a non-success status
						// the list stays as it is, and no count request or event follows.
						PaginateDocumentsResponseModel result = gson.fromJson(CommonUtils.decryptPayload(response), PaginateDocumentsResponseModel.class);
						// isVisible keeps the callback from touching views after the fragment has
						// left the screen while the request was running.
						if (result.getStatus() == ResultCodes.STATUS_SUCCESS && isVisible()) {
							ArrayList<ResultBSModel> data = result.getData().getResult();
							// Offset 0 means a refresh or first load, so a new adapter replaces
							// the list; on other pages the rows are handed to updateList on the
							// existing adapter.
							if (adapter == null || pageOffset == 0) {
								adapter = new BusinessWorkflowAdapter(getContext(), data);
								adapter.listener = BusinessWorkflowMainFragment.this;
								recyclerViewList.setAdapter(adapter);
							} else {
								adapter.updateList(data);
							}
							// After each successful page the per-status counts are requested on
							// the io scheduler and delivered on the main thread to
							// CountDocumentsObserver, which is given this fragment.
							SurePortalApi api = RetrofitFactory.buildBusinessWorkflowRetrofit(contextDagger).create(SurePortalApi.class);
							CountDocumentsByStatusRequest requestSO = new CountDocumentsByStatusRequest("00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", "All", "");
							api.countDocumentsByStatus(requestSO)
									.subscribeOn(io.reactivex.schedulers.Schedulers.io())
									.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
									.subscribe(new CountDocumentsObserver(BusinessWorkflowMainFragment.this));
							// Posts a CountTotalMenuChildMessageEvent on the default EventBus
							// after each successful page, for whatever subscribers listen for it.
							org.greenrobot.eventbus.EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
						}
					}

					@Override
					public void onError(Throwable e) {
						if (isVisible()) {
							// On failure the list gets a null adapter, as a refresh does before
							// its request, but only while the fragment is visible.
							recyclerViewList.setAdapter(null);
						}
					}

					@Override
					public void onComplete() {
					}
				});
	}

	/**
	 * Reads the code of the selected spinner entry, which setupCategories fills with the menu
	 * item's id, and lowercases it.
	 */
	public final String getCategoryCode() {
		return categoryAdapter.getItem(spinnerCategory.getSelectedItemPosition()).getCode().toLowerCase();
	}

	@Override
	public void onLoadMore(int itemCount, int itemsBeforeMore, int lastVisiblePosition) {
		if (null != searchModel) {
			loadDocuments(false, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(), searchModel.getStatus().getValue(), searchModel.getContentSearch());
		} else {
			loadDocuments(false, "DEPARTMENT_ID", "DEPARTMENT_ID", defaultStatus, "");
		}
	}

	@Override
	public void onRefresh() {
		if (null != searchModel) {
			loadDocuments(true, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(), searchModel.getStatus().getValue(), searchModel.getContentSearch());
		} else {
			loadDocuments(true, "DEPARTMENT_ID", "DEPARTMENT_ID", defaultStatus, "");
		}
	}

	@Override
	public void onEdit(final ResultBSModel model) {
		AddReasonBSDialog dialog = new AddReasonBSDialog();
		Bundle args = new Bundle();
		args.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, ProcessAction.Check.getIdResource()));
		dialog.setArguments(args);
		dialog.listener = new AddReasonBSDialog.ReasonListener() {
			@Override
			public void onSubmitted(String reason) {
				checkDocument(reason, model.getId());
			}
		};
		dialog.show(getFragmentManager(), AddReasonBSDialog.class.getName());
	}

	/**
	 * Shows the progress dialog and leaves handling of the response to CheckBookObserver, which is
	 * given this fragment; the other observer-based action methods below follow the same pattern.
	 */
	private void checkDocument(String reason, String id) {
		showProgressDialog();
		SurePortalRequests.checkAction2(contextDagger, new ApproveActionRequest(id, reason)).subscribe(new CheckBookObserver(BusinessWorkflowMainFragment.this));
	}

	@Override
	public void onRevoke(final ResultBSModel model) {
		AddReasonBSDialog dialog = new AddReasonBSDialog();
		Bundle args = new Bundle();
		args.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, ProcessAction.Reject.getIdResource()));
		dialog.setArguments(args);
		dialog.listener = new AddReasonBSDialog.ReasonListener() {
			@Override
			public void onSubmitted(String reason) {
				rejectDocument(reason, model.getId());
			}
		};
		dialog.show(getFragmentManager(), AddReasonBSDialog.class.getName());
	}

	private void rejectDocument(String reason, String id) {
		showProgressDialog();
		SurePortalRequests.rejectAction2(contextDagger, new ApproveActionRequest(id, reason)).subscribe(new RejectResultSubscriber(BusinessWorkflowMainFragment.this));
	}

	@Override
	public void onCheck(final ResultBSModel model) {
		ForwardBusinessWorkflowDialog dialog = new ForwardBusinessWorkflowDialog();
		dialog.listener = new ForwardBusinessWorkflowDialog.ForwardDialogListener() {
			@Override
			public void onForwardSelected(String idStepOrder, String summary) {
				forwardDocument(idStepOrder, summary, model.getId());
			}
		};
		dialog.show(getFragmentManager(), ForwardBusinessWorkflowDialog.class.getName());
	}

	private void forwardDocument(String stepOrder, String summary, String id) {
		showProgressDialog();
		SurePortalRequests.forwardAction2(contextDagger, new ForwardActionRequest(id, stepOrder, summary))
				.subscribe(new ForwardBookObserver(BusinessWorkflowMainFragment.this));
	}

	@Override
	public void onSupplement(final ResultBSModel model) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.content(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_listbs_xoadontrinhky));
		builder.positiveText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_listbs_dongy));
		builder.negativeText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_listbs_huy));
		builder.onPositive(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				deleteDocument(model.getId());
			}
		});
		builder.onNegative(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	@Override
	public void onReturn(final ResultBSModel model) {
		AddReasonAttachmentBSDialog dialog = new AddReasonAttachmentBSDialog();
		Bundle args = new Bundle();
		args.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, ProcessAction.Supplement.getIdResource()));
		dialog.setArguments(args);
		dialog.listener = new AddReasonAttachmentBSDialog.AttachmentReasonListener() {
			@Override
			public void onSubmitted(String reason, List<SupplementAttachmentsModel> documents) {
				supplementDocument(reason, documents, model.getId());
			}
		};
		dialog.show(getFragmentManager(), AddReasonAttachmentBSDialog.class.getName());
	}

	private void supplementDocument(String reason, List<SupplementAttachmentsModel> files, String id) {
		showProgressDialog();
		SurePortalRequests.supplementAction2(contextDagger, new SupplementActionRequest(id, reason, files))
				.subscribe(new SupplementBookObserver(BusinessWorkflowMainFragment.this));
	}

	@Override
	public void onDelete(ResultBSModel model) {
		Intent intent = new Intent(getActivity(), RegisterBusinessWorkflowActivity.class);
		intent.putParcelableArrayListExtra("DATA_DEPARTMENT_BOOKS", null);
		// Status 0 sends state 3 and status 4 sends state 2; any other status sends no state extra
		// at all.
		if (model.getStatus() == 0) {
			intent.putExtra("STATE_ACTION_EVVELOR", 3);
		}
		if (model.getStatus() == 4) {
			intent.putExtra("STATE_ACTION_EVVELOR", 2);
		}
		intent.putExtra("DATA_PROCEDURE_WORKFLOW", model);
		startActivityForResult(intent, 89);
	}

	@Override
	public void onForward(final ResultBSModel model) {
		AssignBusinessWorkflowDialog dialog = new AssignBusinessWorkflowDialog();
		dialog.listener = new AssignBusinessWorkflowDialog.ProcessorSelectionListener() {
			@Override
			public void onProcessorsSelected(String comment, ArrayList<String> processors, String dueDate) {
				assignDocument(comment, processors, dueDate, model.getId());
			}
		};
		dialog.show(getFragmentManager(), AssignBusinessWorkflowDialog.class.getName());
	}

	private void assignDocument(String comment, ArrayList<String> processors, String dueDate, String id) {
		showProgressDialog();
		SurePortalRequests.assignAction2(contextDagger, new AssignActionRequest(id, comment, processors, dueDate))
				.subscribe(new AssignResultSubscriber(BusinessWorkflowMainFragment.this));
	}

	@Override
	public void onReceive(final ResultBSModel model) {
		AddReasonBSDialog dialog = new AddReasonBSDialog();
		Bundle args = new Bundle();
		args.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, ProcessAction.Revoke.getIdResource()));
		dialog.setArguments(args);
		dialog.listener = new AddReasonBSDialog.ReasonListener() {
			@Override
			public void onSubmitted(String reason) {
				revokeDocument(reason, model.getId());
			}
		};
		dialog.show(getFragmentManager(), AddReasonBSDialog.class.getName());
	}

	private void revokeDocument(String reason, String id) {
		showProgressDialog();
		SurePortalRequests.revokeAction2(contextDagger, new ApproveActionRequest(id, reason)).subscribe(new RevokeBookObserver(BusinessWorkflowMainFragment.this));
	}

	@Override
	public void onApprove(final ResultBSModel model, boolean isNeedSign) {
		// When signing is needed, the sign activity handles the approval and its OK result (code
		// 145) reloads the list; otherwise a reason dialog leads to approveDocument.
		if (isNeedSign) {
			Intent intent = new Intent(getActivity(), ApproveSignBusinessWorkflowActivity.class);
			intent.putExtra("ID_DOCUMENT", model.getId());
			intent.putExtra("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, ProcessAction.Approve.getIdResource()));
			startActivityForResult(intent, 145);
		} else {
			AddReasonBSDialog dialog = new AddReasonBSDialog();
			Bundle args = new Bundle();
			args.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, ProcessAction.Approve.getIdResource()));
			dialog.setArguments(args);
			dialog.listener = new AddReasonBSDialog.ReasonListener() {
				@Override
				public void onSubmitted(String reason) {
					approveDocument(reason, model.getId());
				}
			};
			dialog.show(getFragmentManager(), AddReasonBSDialog.class.getName());
		}
	}

	private void approveDocument(String reason, String id) {
		showProgressDialog();
		SurePortalRequests.approveAction2(contextDagger, new ApproveActionRequest(id, reason)).subscribe(new ApproveBookObserver(BusinessWorkflowMainFragment.this));
	}

	@Override
	public void onFinish(final ResultBSModel model) {
		ReturnBusinessWorkflowDialog dialog = new ReturnBusinessWorkflowDialog();
		Bundle args = new Bundle();
		args.putString("ID_DOCUMENT", model.getId());
		dialog.setArguments(args);
		dialog.listener = new ReturnBusinessWorkflowDialog.OnReturnListener() {
			@Override
			public void onResult(String returnedTo, String comment, List<SupplementAttachmentsModel> documents) {
				returnDocument(returnedTo, comment, documents, model.getId());
			}
		};
		dialog.show(getFragmentManager(), ReturnBusinessWorkflowDialog.class.getName());
	}

	private void returnDocument(String returnedTo, String comment, List<SupplementAttachmentsModel> documents, String id) {
		showProgressDialog();
		SurePortalRequests.returnAction2(contextDagger, new ReturnActionRequest(id, returnedTo, comment, documents))
				.subscribe(new ReturnResultSubscriber(BusinessWorkflowMainFragment.this));
	}

	/**
	 * Sends the delete request and handles the reply in place instead of through a shared observer
	 * class.
	 */
	private void deleteDocument(String id) {
		showProgressDialog();
		SurePortalRequests.deleteAction2(contextDagger, new DeleteActionRequest(id)).subscribe(new Observer<String>() {
			@Override
			public void onSubscribe(io.reactivex.disposables.Disposable d) {
			}

			@Override
			public void onNext(String response) {
				Gson gson = new Gson();
				MessageApiResponse result = gson.fromJson(CommonUtils.decryptPayload(response), MessageApiResponse.class);
				// On success a toast and a first-page reload happen only while visible. A failed
				// status shows the warning toast even when hidden. A success while hidden only
				// hides the progress dialog.
				if (result.getStatus() == ResultCodes.STATUS_SUCCESS && isVisible()) {
					CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_deletebs_xoathanhcong));
					// Reloads straight from searchModel, without the default fallback used by
					// onRefresh.
					loadDocuments(true, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(), searchModel.getStatus().getValue(), searchModel.getContentSearch());
				} else if (result.getStatus() != ResultCodes.STATUS_SUCCESS) {
					CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger, R.string.text_common_warning_xayraloi));
				}
				// Reached on every onNext path, so the progress dialog shown above is closed
				// whatever the status.
				hideProgressDialog();
			}

			@Override
			public void onError(Throwable e) {
				// A transport or parse failure shows the generic warning and closes the progress
				// dialog without reloading.
				CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger, R.string.text_common_warning_xayraloi));
				hideProgressDialog();
			}

			@Override
			public void onComplete() {
			}
		});
	}

	@Override
	public void onAssign(final ResultBSModel model) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.content(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_receivebs_bancomuontiepnhan));
		builder.positiveText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_home_main_dongy));
		builder.negativeText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_home_main_huy));
		builder.onPositive(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				acceptDocument(model.getId());
			}
		});
		builder.onNegative(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	private void acceptDocument(String id) {
		showProgressDialog();
		SurePortalRequests.receiveAction2(contextDagger, new ReceiveActionRequest(id))
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(io.reactivex.disposables.Disposable d) {
					}

					@Override
					public void onNext(String response) {
						Gson gson = new Gson();
						MessageApiResponse result = gson.fromJson(CommonUtils.decryptPayload(response), MessageApiResponse.class);
						// Unlike deleteDocument, every outcome here, including hiding the progress
						// dialog, happens only while the fragment is visible.
						if (isVisible()) {
							if (result.getStatus() == ResultCodes.STATUS_SUCCESS) {
								CommonUtils.showToastIfNotEmpty(contextDagger, getString(R.string.text_workflow_receivebs_tiepnhanthanhcong));
								loadDocuments(true, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(), searchModel.getStatus().getValue(), searchModel.getContentSearch());
							} else {
								CommonUtils.showToastIfNotEmpty(contextDagger, getString(R.string.api_error));
							}
							hideProgressDialog();
						}
					}

					@Override
					public void onError(Throwable e) {
						if (isVisible()) {
							CommonUtils.showToastIfNotEmpty(contextDagger, getString(R.string.api_error));
							hideProgressDialog();
						}
					}

					@Override
					public void onComplete() {
					}
				});
	}

	@Override
	public void onHandle(final ResultBSModel model) {
		AddReasonAttachmentBSDialog dialog = new AddReasonAttachmentBSDialog();
		Bundle args = new Bundle();
		args.putString("DATA_TITLE", LanguageUtils.getLocalizedString(contextDagger, ProcessAction.Handle.getIdResource()));
		dialog.setArguments(args);
		dialog.listener = new AddReasonAttachmentBSDialog.AttachmentReasonListener() {
			@Override
			public void onSubmitted(String reason, List<SupplementAttachmentsModel> documents) {
				handleDocument(reason, documents, model.getId());
			}
		};
		dialog.show(getFragmentManager(), AddReasonAttachmentBSDialog.class.getName());
	}

	private void handleDocument(String reason, List<SupplementAttachmentsModel> files, String id) {
		showProgressDialog();
		// Sends the same SupplementActionRequest shape as supplementDocument; only the request
		// method and the observer differ.
		SurePortalRequests.handleAction2(contextDagger, new SupplementActionRequest(id, reason, files))
				.subscribe(new HandleResultSubscriber(BusinessWorkflowMainFragment.this));
	}

	@Override
	public void onReject(ResultBSModel model) {
		// Opens the detail activity with the row id, the row itself and a fixed module code; an OK
		// result with code 144 reloads the list.
		Intent intent = new Intent(getActivity(), DetailBusinessWorkflowActivity.class);
		intent.putExtra("ID_EVVELOR", model.getId());
		intent.putExtra("DATA_PROCEDURE_WORKFLOW", model);
		intent.putExtra("MODULE_CODE", "BusinessWorkflow");
		startActivityForResult(intent, 144);
	}

	/**
	 * Rebuilds the spinner entries from listData and selects the entry whose id matches parent;
	 * the adapter built here is what loadDocuments and getCategoryCode read.
	 */
	public void setupCategories(TreeMenuItem parent, List<TreeMenuItem> listData) {
		categoryItems = new ArrayList<>();

		// Starts at index 1, so the first item of listData never becomes an entry; a list of zero
		// or one item gives an empty spinner.
		for (int i = 1; i < listData.size(); i++) {
			if (listData.get(i).isHighLight()) {
				SPSpinnerModel detail = new SPSpinnerModel();
				// Example: a highlighted item named " Inbox " with count 3 shows "Inbox [3]", and
				// with count 0 just "Inbox"; entries that are not highlighted never show a count.
				if (listData.get(i).getCount() > 0) {
					detail.DisplayName = listData.get(i).getName().trim().concat(" ").concat("[").concat(String.valueOf(listData.get(i).getCount())).concat("]");
				} else {
					detail.DisplayName = listData.get(i).getName().trim();
				}
				detail.setHighLight(true);
				// Code and IdItem both take the item's id, so the code sent with page requests is
				// the menu item's id.
				detail.Code = listData.get(i).getID();
				detail.IdItem = listData.get(i).getID();
				detail.CountNumber = listData.get(i).getCount();
				// The trimmed name is kept apart from DisplayName so
				// loadCountDocumentsByStatusToTabs can rebuild the label when counts change.
				detail.DisplayNameOrigin = listData.get(i).getName().trim();

				categoryItems.add(detail);
			} else {
				SPSpinnerModel detail = new SPSpinnerModel();
				detail.setHighLight(false);
				detail.DisplayName = listData.get(i).getName().trim();
				detail.Code = listData.get(i).getID();
				detail.IdItem = listData.get(i).getID();
				detail.CountNumber = listData.get(i).getCount();
				detail.DisplayNameOrigin = listData.get(i).getName().trim();

				categoryItems.add(detail);
			}
		}

		categoryAdapter = new SpinnerModelAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, categoryItems, R.drawable.ic_down_white_vector);
		categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
		spinnerCategory.setAdapter(categoryAdapter);

		// The selection changes only for a match beyond index 0, so a match at 0 keeps the
		// spinner's default first position; if several entries match, the last one wins.
		for (int i = 0; i < categoryItems.size(); i++) {
			if (categoryItems.get(i).getIdItem().equals(parent.getID())) {
				if (i > 0) {
					spinnerCategory.setSelection(i);
				}
			}
		}
	}

	/**
	 * Puts the per-status counts of count-documents-by-status on the category entries with the
	 * same id, shown as setupCategories shows them ("Name [3]" on highlighted entries).
	 */
	public void loadCountDocumentsByStatusToTabs(List<CountDocumentsByStatusModel> counts) {
		// Entries without a matching count keep their old number and label; when several counts
		// share an id, the last one wins.
		for (SPSpinnerModel item : categoryItems) {
			for (CountDocumentsByStatusModel count : counts) {
				if (item.getIdItem().equals(count.getId())) {
					item.CountNumber = count.getCount();
					// Entries that are not highlighted, and any count of zero, fall back to the
					// plain trimmed name.
					if (item.IsHighLight && count.getCount() > 0) {
						item.DisplayName = item.DisplayNameOrigin.concat(" ").concat("[").concat(String.valueOf(count.getCount())).concat("]");
					} else {
						item.DisplayName = item.DisplayNameOrigin;
					}
				}
			}
		}
		// Tells the spinner adapter that names and counts changed, so the shown entries are
		// redrawn.
		categoryAdapter.notifyDataSetChanged();
	}
}
