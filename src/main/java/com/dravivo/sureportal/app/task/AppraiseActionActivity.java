/*
 * Drives the screen where a task is appraised. setupViews styles the status bar, reads the task
 * id, task name and assigner from the launching intent, and shows the task name. loadData sets the
 * localized hint on the reason field and requests the task's assignment data on an IO thread,
 * delivering the reply on the main thread to AppraiseActionObserver. It then translates the layout
 * and attaches listeners to the header and to the two switches. loadData sends taskId, so
 * setupViews must have run before it. Views are looked up through a per-activity cache.
 */
package com.dravivo.sureportal.app.task;

import app.attachment.upload.UploadFragment;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.task.listener.AppraiseActionObserver;
import app.task.listener.AppraiseHeaderListener;
import app.util.LanguageUtils;

import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionRequest;
import com.dravivo.sureportal.models.task.MemberModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppraiseSwitchListener;

public final class AppraiseActionActivity extends BaseAuthorizeActivity {
	
	
	public String pendingReason = "";
	public UploadFragment attachmentFragment;
	public String taskId = "";
	public String taskName = "";
	public static final int defaultInt = 0;
	
	/**
	 * Maps view ids to views that were already found. It is created on first use.
	 */
	public HashMap _$_findViewCache;
	
	@Override
	public int getLayoutResId() {
		return R.layout.activity_appraise_task;
	}
	
	@Override
	public void setupViews() {
		Window window = this.getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		// A light status bar colour paired with the light-status-bar flag gives dark icons on a
		// light background. setSystemUiVisibility replaces any flags set earlier instead of adding
		// to them.
		window.setStatusBarColor(this.getColor(R.color.colorBgWhite2));
		window = this.getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		View decorView = window.getDecorView();
		Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		
		// String.valueOf turns a missing extra into the text "null", so taskId and taskName are
		// never null but can hold that text.
		this.taskId = String.valueOf(this.getIntent().getStringExtra("TASK_ID"));
		this.taskName = String.valueOf(this.getIntent().getStringExtra("NAME_TASK"));
		// The assigner is read here only to be checked: checkNotNull throws a NullPointerException
		// when the ASSIGN_BY extra is missing, which stops setup.
		MemberModel assignBy = this.getIntent().getParcelableExtra("ASSIGN_BY");
		Intrinsics.checkNotNull(assignBy);
		TextView taskNameView = (TextView)this._$_findCachedViewById(R.id.txt_task_name);
		Intrinsics.checkNotNullExpressionValue(taskNameView, "txt_task_name");
		taskNameView.setText(this.taskName);
	}
	
	@Override
	public void loadData() {
		EditText editText = (EditText)this._$_findCachedViewById(R.id.edt_reason);
		editText.setHint(LanguageUtils.getLocalizedString(this.context, R.string.text_task_appraise_noidungdanhgia));
		GetTaskAssignByActionRequest rqt = new GetTaskAssignByActionRequest();
		// The request carries action code 2 and the task id taken from the intent.
		rqt.setAction(2);
		rqt.setTaskItemId(this.taskId);
		// The network call runs on an IO thread. The result is observed on the main thread so the
		// observer can update views.
		Observable<String> observable = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getTaskAssignByAction(rqt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkNotNullExpressionValue(observable, "surePortalApi.getTaskAss\u2026dSchedulers.mainThread())");
		observable.subscribe(new AppraiseActionObserver(this));
		Window window = this.getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		LanguageUtils.translateLayout(window.getDecorView(), this.context);
		((SpHeaderTask)this._$_findCachedViewById(R.id.spHeader)).setOnSpHeaderListener(new AppraiseHeaderListener(this));
		Switch switchView = (Switch)this._$_findCachedViewById(R.id.sw_done);
		// Both switches use the same listener class and differ only by the code passed in: 0 for
		// sw_done and 1 for sw_again.
		switchView.setOnCheckedChangeListener(new AppraiseSwitchListener(0, this));
		switchView = (Switch)this._$_findCachedViewById(R.id.sw_again);
		switchView.setOnCheckedChangeListener(new AppraiseSwitchListener(1, this));
	}
	
	/**
	 * Looks up an id once with findViewById and then serves it from the cache. A null result is
	 * stored too, but get returns null for it, so that id is searched again on every call.
	 */
	public View _$_findCachedViewById(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		
		View view = (View) this._$_findViewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this._$_findViewCache.put(id, view);
		}
		
		return view;
	}
}
