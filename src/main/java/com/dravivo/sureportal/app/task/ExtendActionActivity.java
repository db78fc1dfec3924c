/*
 * Lets the user ask for an extension of a task assignment. setupViews fills the task name and
 * assigner widget from intent extras and enables the single date-time picker. loadData then
 * fetches assignment data for action 37, mounts an upload-enabled attachment fragment and hands
 * header events to ExtendHeaderListener. The fields hold the inputs for that request, with views
 * found through a per-id cache.
 */
package com.dravivo.sureportal.app.task;

import app.attachment.upload.UploadFragment;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.task.listener.ExtendActionObserver2;
import app.task.listener.ExtendHeaderListener;
import app.util.LanguageUtils;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionRequest;
import com.dravivo.sureportal.models.task.MemberModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.InfoUserTaskView;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeSingleChooseTask;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.HashMap;
import java.util.Objects;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public final class ExtendActionActivity extends BaseAuthorizeActivity {

	public HashMap viewCache;
	public String projectId = "";
	public String taskId = "";
	/**
	 * Sent both as the assignment id in the request and as the fragment's TASK_ID argument.
	 */
	public String taskAssignId = "";
	public String taskName = "";
	public MemberModel assignBy;
	public String reason = "";
	/**
	 * Kept in a field, unlike the local fragment in DetailTaskActivity, so it can still be reached
	 * after the transaction commits.
	 */
	public UploadFragment attachmentFragment;
	public String dateFrom = "";
	public String dateTo = "";

	@Override
	public int getLayoutResId() {
		return R.layout.activity_extend_task;
	}

	@Override
	public void setupViews() {
		getWindow().setStatusBarColor(getColor(R.color.colorBgWhite2));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		taskId = String.valueOf(getIntent().getStringExtra("TASK_ID"));
		projectId = String.valueOf(getIntent().getStringExtra("PROJECT_ID"));
		taskName = String.valueOf(getIntent().getStringExtra("NAME_TASK"));
		// ASSIGN_BY must be present: requireNonNull throws NullPointerException before the
		// assigner widget is filled if it is missing.
		MemberModel memberModel = getIntent().getParcelableExtra("ASSIGN_BY");
		Objects.requireNonNull(memberModel);
		assignBy = memberModel;
		dateFrom = String.valueOf(getIntent().getStringExtra("DATE_FROM"));
		dateTo = String.valueOf(getIntent().getStringExtra("DATE_TO"));
		((SPDateTimeSingleChooseTask) findCachedView(R.id.sp_time_extend)).setFragmentManager(getSupportFragmentManager());
		((SPDateTimeSingleChooseTask) findCachedView(R.id.sp_time_extend)).setIsClick(true);
		((TextView) findCachedView(R.id.txt_task_name)).setText(taskName);
		((InfoUserTaskView) findCachedView(R.id.wg_info_user)).setData(assignBy);
	}

	@Override
	public void loadData() {
		((EditText) findCachedView(R.id.edt_reason)).setHint(LanguageUtils.getLocalizedString(context, R.string.text_task_extend_lydogiahan));
		GetTaskAssignByActionRequest request = new GetTaskAssignByActionRequest();
		// The action code 37 and both ids go to the server unchanged. The response is handled by
		// ExtendActionObserver2 on the main thread.
		request.setAction(37);
		request.setTaskItemAssignId(this.taskAssignId);
		request.setTaskItemId(this.taskId);
		Observable<String> observable = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getTaskAssignByAction(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		observable.subscribe(new ExtendActionObserver2(this));
		this.attachmentFragment = new UploadFragment();
		Bundle bundle = new Bundle();
		bundle.putString("PROJECT_ID", this.projectId);
		bundle.putString("TASK_ID", this.taskAssignId);
		// Type 2 with IS_EDIT and IS_UPLOAD both true mounts the fragment in upload mode for the
		// assignment, not the read-only task view.
		bundle.putInt("TYPE_GET_ATTACHMENT", 2);
		bundle.putBoolean("IS_EDIT", true);
		bundle.putBoolean("IS_UPLOAD", true);
		Fragment fragment = this.attachmentFragment;
		fragment.setArguments(bundle);
		FragmentManager fragmentManager = getSupportFragmentManager();
		Objects.requireNonNull(fragmentManager);
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
		// The fragment replaces whatever is in layout_attachment, so calling loadData again leaves
		// one instance.
		ft.replace(R.id.layout_attachment, this.attachmentFragment, "");
		ft.commit();
		Window window = getWindow();
		// Translation runs after the views are set up so the text assigned above is included.
		LanguageUtils.translateLayout(window.getDecorView(), this.context);
		((SpHeaderTask) findCachedView(R.id.spHeader)).setOnSpHeaderListener(new ExtendHeaderListener(this));
	}

	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap<>();
		}
		// As in DetailTaskActivity, a cached null is treated as missing and triggers a new
		// findViewById.
		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view != null) {
			return view;
		}
		View found = findViewById(id);
		this.viewCache.put(id, found);
		return found;
	}

}
