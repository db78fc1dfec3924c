/*
 * Shows a project's details, its attachments and its chat. setupViews gives the chat list a layout
 * manager and reads the project and the edit flag from the intent. loadData places an
 * UploadFragment for the project's attachments and requests the project detail and the chat list.
 * Both requests run on an IO thread and deliver their results on the main thread to their
 * observers. It also attaches listeners to the header, the send button and the follow switch.
 * updateChatList takes a batch of chat models and either builds the chat adapter or appends the
 * messages it does not hold yet. loadData needs the project set in setupViews, so the two must run
 * in that order.
 */
package com.dravivo.sureportal.app.task;

import app.attachment.upload.UploadFragment;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.task.adapter.ChatAdapter;
import app.task.listener.AddChatClickListener;
import app.task.listener.ChatListObserver;
import app.task.listener.DetailProjectHeaderListener;
import app.task.listener.DetailProjectObserver;
import app.task.listener.FollowProjectCheckListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.chat.GetListChatModel;
import com.dravivo.sureportal.models.chat.GetListChatResponse;
import com.dravivo.sureportal.models.task.ProjectModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class DetailProjectActivity extends BaseAuthorizeActivity {
	public static final int defaultInt = 0;
	/**
	 * Null until the first chat batch arrives. That null is what makes updateChatList build the
	 * adapter instead of appending.
	 */
	public ChatAdapter chatAdapter;
	public ProjectModel project;
	public boolean isEdit;
	/**
	 * Starts as a generated id and is replaced by the room id of the first message in each batch
	 * passed to updateChatList.
	 */
	public String uuid = CommonUtils.generateUuid();
	public HashMap _$_findViewCache;
	
	// Shows the loaded chat messages, or appends those the adapter does not hold yet
	public static final void updateChatList(DetailProjectActivity activity, ArrayList listAdd) {
		// listAdd must hold at least one element, because get(0) below throws
		// IndexOutOfBoundsException on an empty list.
		Objects.requireNonNull(activity);
		activity.uuid = ((GetListChatModel) listAdd.get(0)).getRoomId();
		ChatAdapter adapter = activity.chatAdapter;
		// On the first load the adapter is built from listAdd. The empty-state layout is hidden and
		// the chat list is shown.
		if (adapter == null) {
			// The first batch is used as it is, with no check for repeated ids.
			activity.chatAdapter = new ChatAdapter(listAdd);
			RecyclerView chatView = (RecyclerView) activity._$_findCachedViewById(R.id.rcv_chat);
			Intrinsics.checkNotNullExpressionValue(chatView, "rcv_chat");
			chatView.setAdapter(activity.chatAdapter);
			RelativeLayout emptyLayout = (RelativeLayout) activity._$_findCachedViewById(R.id.layout_empty_chat);
			Intrinsics.checkNotNullExpressionValue(emptyLayout, "layout_empty_chat");
			emptyLayout.setVisibility(View.GONE);
			View chatGroup = activity._$_findCachedViewById(R.id.rcv_chat);
			Intrinsics.checkNotNullExpressionValue(chatGroup, "rcv_chat");
			chatGroup.setVisibility(View.VISIBLE);
		} else {
			// start is taken before appending, so the insert notice covers only the new rows.
			// Example: the adapter holds 10 items and listAdd has 5, 2 of whose ids are already
			// present; 3 are appended and notifyItemRangeInserted(10, 3) is sent.
			int size = listAdd.size();
			int start = adapter.listComment.size();
			for (int i = 0; i < size; i++) {
				Object listItem = listAdd.get(i);
				Intrinsics.checkNotNullExpressionValue(listItem, "listAdd[i]");
				GetListChatModel model = (GetListChatModel) listItem;
				ArrayList<GetListChatModel> items = adapter.listComment;
				Intrinsics.checkNotNull(items);
				Iterator<GetListChatModel> iterator = items.iterator();
				boolean exists;
				// A linear scan by id for each incoming message. Intrinsics.areEqual also treats
				// two null ids as equal.
				while (true) {
					if (!iterator.hasNext()) {
						exists = false;
						break;
					}
					if (Intrinsics.areEqual(iterator.next().getId(), model.getId())) {
						exists = true;
						break;
					}
				}
				if (!exists) {
					ArrayList chatItems = adapter.listComment;
					Intrinsics.checkNotNull(chatItems);
					chatItems.add(listAdd.get(i));
				}
			}
			ArrayList<GetListChatModel> items = adapter.listComment;
			Intrinsics.checkNotNull(items);
			// When nothing new was added, the count is 0 and no rows are inserted.
			adapter.notifyItemRangeInserted(start, items.size() - start);
		}
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.activity_detail_project;
	}
	
	@Override
	public void setupViews() {
		Window window = this.getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		window.setStatusBarColor(this.getColor(R.color.colorBgWhite2));
		window = this.getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		View decorView = window.getDecorView();
		Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
		RecyclerView chatView = (RecyclerView)this._$_findCachedViewById(R.id.rcv_chat);
		Intrinsics.checkNotNullExpressionValue(chatView, "rcv_chat");
		chatView.setLayoutManager(layoutManager);
		// project is null when the PROJECT_DATA extra is absent. loadData's checkNotNull then
		// throws a NullPointerException.
		this.project = this.getIntent().getParcelableExtra("PROJECT_DATA");
		// The edit flag defaults to false and is passed on to the attachment fragment.
		this.isEdit = this.getIntent().getBooleanExtra("IS_EDIT", false);
	}
	
	@Override
	public void loadData() {
		Fragment fragment = new UploadFragment();
		Bundle arguments = new Bundle();
		ProjectModel currentProject = this.project;
		Intrinsics.checkNotNull(currentProject);
		arguments.putString("PROJECT_ID", currentProject.getId());
		// The fragment gets the project id, type 0 and the edit flag as its arguments.
		arguments.putInt("TYPE_GET_ATTACHMENT", 0);
		arguments.putBoolean("IS_EDIT", this.isEdit);
		fragment.setArguments(arguments);
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		Intrinsics.checkNotNull(fragmentManager);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager!!.beginTransaction()");
		// The four animations are, in order, for enter, exit, pop enter and pop exit.
		transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
		// Places the attachment fragment into its container
		transaction.replace(R.id.layout_attachment, fragment, "");
		// commit schedules the transaction; it is not applied at once.
		transaction.commit();
		ProjectModel detailProject = this.project;
		String chatProjectId = null;
		String id;
		if (detailProject != null) {
			id = detailProject.getId();
		} else {
			id = null;
		}
		// A null project id stops loading here, before either request is sent.
		Intrinsics.checkNotNull(id);
		Intrinsics.checkNotNullParameter(id, "id");
		Observable<String> detailRequest = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getDetailProject(id);
		Scheduler scheduler = Schedulers.io();
		Observable<String> detailObservable = detailRequest.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
		if (detailObservable != null) {
			detailObservable.subscribe(new DetailProjectObserver(this));
		}
		
		ProjectModel chatProject = this.project;
		if (chatProject != null) {
			chatProjectId = chatProject.getId();
		}
		
		Intrinsics.checkNotNull(chatProjectId);
		Intrinsics.checkNotNullParameter(chatProjectId, "id");
		// The chat list uses the same IO scheduler as the detail request but is built through the
		// feature Retrofit, while the detail request uses the task Retrofit. It is called with the
		// arguments 1 and 100.
		Observable<GetListChatResponse> chatObservable = RetrofitFactory.buildFeatureRetrofit(this.context).create(SurePortalApi.class).getListChat(chatProjectId, 1, 100).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkNotNullExpressionValue(chatObservable, "surePortalApi.getListCha\u2026dSchedulers.mainThread())");
		chatObservable.subscribe(new ChatListObserver(this));
		
		Window window = this.getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		LanguageUtils.translateLayout(window.getDecorView(), this.context);
		EditText editText = (EditText)this._$_findCachedViewById(R.id.edt_comment);
		editText.setHint(LanguageUtils.getLocalizedString(this.context, R.string.text_task_detailproject_noidungtraodoi));
		((SpHeaderTask)this._$_findCachedViewById(R.id.spHeader)).setOnSpHeaderListener(new DetailProjectHeaderListener(this));
		((ImageView)this._$_findCachedViewById(R.id.img_send_comment)).setOnClickListener(new AddChatClickListener(this));
		((Switch)this._$_findCachedViewById(R.id.sw_follow)).setOnCheckedChangeListener(new FollowProjectCheckListener(this));
	}

	/**
	 * Same per-activity view cache as in the other screens: each id is found once, and a null
	 * result is searched again on every call.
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
