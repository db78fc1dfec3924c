/*
 * Shows one task's detail screen. setupViews reads the task and filter ids from the launching
 * intent and gives both lists a vertical layout. loadData then starts the detail and
 * assignment-process requests and wires the header and two text links. Observer objects that
 * receive this activity handle those responses, while loadSubTasks parses its own page of child
 * tasks, merges new ones into the adapter and sets the more link against the server's total.
 * Choosing a child task opens another instance of this activity, and tapping an attachment
 * downloads it by id.
 */
package com.dravivo.sureportal.app.task;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.prefs.PrefsHelper;
import app.task.adapter.SubTaskListAdapter;
import app.task.adapter.TaskAssignProcessAdapter;
import app.task.listener.AssignProcessObserver;
import app.task.listener.DetailTaskObserver;
import app.task.listener.TaskActionHeaderListener;
import app.ui.download.FileDownloadHandler;
import app.attachment.upload.UploadFragment;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.models.task.GetDetailTaskModel;
import com.dravivo.sureportal.models.task.GetListSubTaskRequest;
import com.dravivo.sureportal.models.task.GetListSubTaskResponse;
import com.dravivo.sureportal.models.task.SubTaskModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import unnamed.DetailTaskClickListener;

public final class DetailTaskActivity extends BaseAuthorizeActivity implements TaskAssignProcessAdapter.OnAttachmentClickListener, SubTaskListAdapter.OnSubTaskSelectedListener {

	public static final int DEFAULT_VALUE = 0;
	/**
	 * Lazily created map from view id to the found View, filled only through findCachedView.
	 */
	public HashMap viewCache;
	/**
	 * Ids default to the empty string until setupViews copies them from the intent.
	 */
	public String taskId = "";
	public String projectId = "";
	public GetDetailTaskModel dataDetail;
	public TaskAssignProcessAdapter assignProcessAdapter;
	public SubTaskListAdapter childTaskAdapter;
	public String filterId = "";

	// Static accessor for the loaded task detail.
	public static final GetDetailTaskModel getDataDetail(DetailTaskActivity activity) {
		return activity.dataDetail;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_detail_task;
	}

	@Override
	public void setupViews() {
		getWindow().setStatusBarColor(getColor(R.color.colorBgWhite2));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// getStringExtra returns a String, so String.valueOf(Object) is chosen and a missing extra
		// becomes the text "null", not null.
		taskId = String.valueOf(getIntent().getStringExtra("TASK_ID"));
		filterId = String.valueOf(getIntent().getStringExtra("FILTER_ID"));
		LinearLayoutManager manager = new LinearLayoutManager(context);
		((RecyclerView) findCachedView(R.id.rcv_assign_process)).setLayoutManager(manager);
		LinearLayoutManager childTaskManager = new LinearLayoutManager(context);
		((RecyclerView) findCachedView(R.id.rcv_child_task)).setLayoutManager(childTaskManager);
	}

	@Override
	public void loadData() {
		// The request uses taskId, so setupViews must have run before this to replace the empty
		// default.
		loadTaskDetail();
		LanguageUtils.translateLayout(getWindow().getDecorView(), context);
		((SpHeaderTask) findCachedView(R.id.spHeader)).setOnSpHeaderListener(new TaskActionHeaderListener(this));
		((TextView) findCachedView(R.id.txt_more_sub_task)).setOnClickListener(new DetailTaskClickListener(0, this));
		((TextView) findCachedView(R.id.text_task_detailtask_lichsuthuchien)).setOnClickListener(new DetailTaskClickListener(1, this));
	}

	/**
	 * Always asks for page 1 of the children of taskId, so repeated calls get the same first page
	 * and rely on the id check below to skip rows already shown.
	 */
	public final void loadSubTasks() {
		GetListSubTaskRequest request = new GetListSubTaskRequest();
		request.setProjectId(projectId);
		request.setParentId(taskId);
		request.setPage(1);
		request.setFilterId(filterId);
		Observable<String> observable = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getListSubTask(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		observable.subscribe(new Observer() {
			@Override
			public void onNext(Object o) {
				String s = (String) o;
				Gson gson = new Gson();
				// The raw response body is decrypted before Gson parses it into the response
				// model.
				GetListSubTaskResponse response = gson.fromJson(CommonUtils.decryptPayload(s), GetListSubTaskResponse.class);
				// Responses that arrive after the activity is destroyed are dropped so no view is
				// touched.
				if (!DetailTaskActivity.this.isDestroyed()) {
					if (response != null) {
						int statusCode = response.getStatusCode();
						Integer successCode = ResultCodes.STATUS_SUCCESS;
						// All of these must hold to show the list: a non-null success code, a
						// matching status, and a non-empty data list. Otherwise the flow falls
						// through and the whole sub-task section is hidden.
						if (successCode != null && statusCode == successCode.intValue() && response.getData() != null
								&& response.getData().getData() != null && response.getData().getData().size() > 0) {
							DetailTaskActivity activity = DetailTaskActivity.this;
							ArrayList data = response.getData().getData();
							int count = response.getData().getCount();
							TextView title = (TextView) activity.findCachedView(R.id.txt_title_sub_task);
							title.setText(new StringBuilder()
									.append(LanguageUtils.getLocalizedString(activity.context, R.string.text_task_detailtask_congvieccon)).append(" (")
									.append(count).append(")").toString());
							SubTaskListAdapter adapter = activity.childTaskAdapter;
							// The first successful page creates the adapter, registers this
							// activity for selections, and swaps the empty placeholder for the
							// list.
							if (adapter == null) {
								FragmentManager fragmentManager = activity.getSupportFragmentManager();
								SubTaskListAdapter newAdapter = activity.childTaskAdapter = new SubTaskListAdapter(data, fragmentManager);
								newAdapter.listener = activity;
								RecyclerView childTaskView = (RecyclerView) activity.findCachedView(R.id.rcv_child_task);
								childTaskView.setAdapter(activity.childTaskAdapter);
								RelativeLayout emptyLayout = (RelativeLayout) activity.findCachedView(R.id.layout_empty_child_task);
								emptyLayout.setVisibility(View.GONE);
								RecyclerView childTaskGroup = (RecyclerView) activity.findCachedView(R.id.rcv_child_task);
								childTaskGroup.setVisibility(View.VISIBLE);
							} else {
								if (data != null) {
									// Append only the sub tasks whose id is not listed yet
									int size = data.size();
									// start is the list size before merging. For example, 5 rows
									// listed and 5 returned, of which 2 have new ids, gives an
									// insert notice for positions 5 and 6.
									int start = adapter.getSubTasks().size();
									for (int i = 0; i < size; i++) {
										SubTaskModel model = (SubTaskModel) data.get(i);
										ArrayList<SubTaskModel> items = adapter.getSubTasks();
										Iterator<SubTaskModel> iterator = items.iterator();
										boolean exists = false;
										while (iterator.hasNext()) {
											// Objects.equals lets two null ids count as a match,
											// so a second null-id row is skipped.
											if (Objects.equals(iterator.next().getId(), model.getId())) {
												exists = true;
												break;
											}
										}
										if (!exists) {
											adapter.getSubTasks().add(model);
										}
									}
									adapter.notifyItemRangeInserted(start, adapter.getSubTasks().size() - start);
								}
							}
							SubTaskListAdapter currentAdapter = activity.childTaskAdapter;
							// The more link stays visible while adapter.getItemCount() is below the server's
							// total count.
							if (currentAdapter.getItemCount() < count) {
								TextView moreView = (TextView) activity.findCachedView(R.id.txt_more_sub_task);
								moreView.setVisibility(View.VISIBLE);
								return;
							}
							TextView moreView = (TextView) activity.findCachedView(R.id.txt_more_sub_task);
							moreView.setVisibility(View.GONE);
							return;
						}
					}
					LinearLayout layout = (LinearLayout) DetailTaskActivity.this.findCachedView(R.id.layout_sub_task);
					layout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onComplete() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onSubscribe(io.reactivex.disposables.Disposable d) {
			}
		});
	}

	/**
	 * Shows the attachment list in the layout_attachment container with type 1, keyed by the
	 * project and task ids. isEdit is passed through to the fragment unchanged.
	 */
	public final void showAttachments(boolean isEdit) {
		Fragment fragment = new UploadFragment();
		Bundle bundle = new Bundle();
		bundle.putString("PROJECT_ID", projectId);
		bundle.putString("TASK_ID", taskId);
		bundle.putInt("TYPE_GET_ATTACHMENT", 1);
		bundle.putBoolean("IS_EDIT", isEdit);
		fragment.setArguments(bundle);
		FragmentManager fragmentManager = getSupportFragmentManager();
		Objects.requireNonNull(fragmentManager);
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
		// replace swaps out any fragment already in the container, so repeated calls do not stack
		// fragments.
		ft.replace(R.id.layout_attachment, fragment, "");
		ft.commit();
	}

	public final void loadTaskDetail() {
		// The two requests below run independently on the io scheduler and report on the main
		// thread, so their observers can run in either order.
		Observable<String> detailTask = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getDetailTask(this.taskId);
		Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
		Observable<String> detailTaskOnIo = detailTask.subscribeOn(scheduler);
		Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
		Observable<String> observable = detailTaskOnIo.observeOn(mainScheduler);
		if (observable != null) {
			observable.subscribe(new DetailTaskObserver(this));
		}
		// The second argument 1 is passed as-is to the assignment-process endpoint.
		Observable<String> assignProcess = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getTaskAssignProcess(this.taskId, 1).subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		assignProcess.subscribe(new AssignProcessObserver(this));
	}

	@Override
	public void onSubTaskSelected(SubTaskModel item) {
		// The child opens in a fresh instance of this same activity, carrying the current filterId
		// so its sub-task list is filtered the same way.
		Intent intent = new Intent(this.context, DetailTaskActivity.class);
		intent.putExtra("TASK_ID", item.getId());
		intent.putExtra("PROJECT_ID", item.getProjectId());
		intent.putExtra("FILTER_ID", this.filterId);
		startActivity(intent);
	}

	@Override
	public void onAttachmentClick(GetAttachmentModel item) {
		// The URL is the stored server name, a fixed download path, and the attachment id appended
		// last.
		StringBuilder urlBuilder = new StringBuilder().append(PrefsHelper.getServerName()).append("feature/api/task/attachment/download/");
		String url = urlBuilder.append(item.getId()).toString();
		String fileName = item.getFileName();
		// The lowercase extension lets the download handler match file types regardless of case.
		String extension = CommonUtils.getExtensionOf(fileName).toLowerCase();
		FragmentManager fragmentManager = getSupportFragmentManager();
		new FileDownloadHandler(url, fileName, null, null, fragmentManager, this, extension, null).download(this);
	}

	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap<>();
		}
		// A null from findViewById is also stored, but get then returns null again, so that id is
		// looked up anew on every call.
		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view != null) {
			return view;
		}
		View found = findViewById(id);
		this.viewCache.put(id, found);
		return found;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only an OK result for request code 73 reloads the detail and the assignment process.
		if (resultCode == RESULT_OK && requestCode == 73) {
			loadTaskDetail();
		}
	}

}
