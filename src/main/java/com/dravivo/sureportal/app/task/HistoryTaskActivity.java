/*
 * Lists the change history of one task. setupViews gives the list a vertical layout and a
 * localized empty-state text. loadData reads the task id and optional title from the intent,
 * requests the history, and wires the header and process spinner to their listeners.
 * HistoryAssignToObserver receives the response, and showHistoryList replaces the list's adapter.
 * Attachment taps inside the list come back here to download the file.
 */
package com.dravivo.sureportal.app.task;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.task.adapter.HistoryAdapter;
import app.task.listener.HistoryAssignToObserver;
import app.task.listener.HistoryHeaderListener;
import app.task.listener.HistorySpinnerListener;
import app.ui.download.FileDownloadHandler;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.prefs.PrefsHelper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.models.task.GetHistoryBySelectedModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerViewTask;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public final class HistoryTaskActivity extends BaseAuthorizeActivity implements HistoryAdapter.AttachmentClickListener {

	public static final int DEFAULT_VALUE = 0;
	public HistoryAdapter historyAdapter;
	public HashMap viewCache;
	public String taskId = "";
	public ArrayList<GetHistoryBySelectedModel> histories;

	// Creates the history adapter for the given list and attaches it to the list view.
	public static final void showHistoryList(HistoryTaskActivity activity, ArrayList list) {
		// Each call builds a new adapter and replaces the previous one, so the list shows exactly
		// the given data. This activity is set as the adapter's attachment listener.
		HistoryAdapter adapter = activity.historyAdapter = new HistoryAdapter(list);
		adapter.listener = activity;
		ProRecyclerView view = (ProRecyclerView) activity.findCachedView(R.id.rcv_history);
		view.setAdapter(activity.historyAdapter);
	}

	@Override public int getLayoutResId() {
		return R.layout.activity_history_task;
	}

	@Override public void setupViews() {
		getWindow().setStatusBarColor(getColor(R.color.colorBgWhite2));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		LinearLayoutManager manager = new LinearLayoutManager(context);
		((ProRecyclerView) findCachedView(R.id.rcv_history)).setLayoutManager(manager);
		((ProRecyclerView) findCachedView(R.id.rcv_history)).setContentEmpty(LanguageUtils.getLocalizedString(context, R.string.text_task_history_chuacolichsu));
	}

	@Override public void loadData() {
		// Unlike the other task screens, the id is read in loadData, just before the request that
		// needs it. A missing extra becomes the text "null".
		taskId = String.valueOf(getIntent().getStringExtra("TASK_ID"));
		String strTitleName = getIntent().getStringExtra("NAME_TASK");
		// The header keeps its layout title unless NAME_TASK is supplied.
		if (strTitleName != null) {
			((SpHeaderTask) findCachedView(R.id.spHeader)).setTitleName(strTitleName);
		}
		Observable<String> observable = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getHistory(this.taskId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		observable.subscribe(new HistoryAssignToObserver(this));
		LanguageUtils.translateLayout(getWindow().getDecorView(), this.context);
		((SpHeaderTask) findCachedView(R.id.spHeader)).setOnSpHeaderListener(new HistoryHeaderListener(this));
		((SPSpinnerViewTask) findCachedView(R.id.sp_spinner_process)).setListener(new HistorySpinnerListener(this));
	}

	@Override
	public void onAttachmentClick(GetAttachmentModel item) {
		// The download URL is the server name, the fixed attachment download path, and the id, the
		// same as in DetailTaskActivity.
		StringBuilder urlBuilder = new StringBuilder().append(PrefsHelper.getServerName()).append("feature/api/task/attachment/download/");
		String url = urlBuilder.append(item.getId()).toString();
		String fileName = item.getFileName();
		String extension = CommonUtils.getExtensionOf(fileName).toLowerCase();
		FragmentManager fragmentManager = getSupportFragmentManager();
		new FileDownloadHandler(url, fileName, null, null, fragmentManager, this, extension, null).download(this);
	}

	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap<>();
		}
		// A view found earlier is returned from the map, and a missing one is searched for again
		// on each call.
		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view != null) {
			return view;
		}
		View found = findViewById(id);
		this.viewCache.put(id, found);
		return found;
	}

}
