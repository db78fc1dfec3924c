/*
 * Lets the user pick people for a task from a tree of departments and users. setupViews reads from
 * the intent whether to use the full people list or the processor list, both taken from
 * PrefsHelper. It flattens the chosen tree into allUsers, copies the action flags of users chosen
 * earlier onto the matching entries, and shows allUsers in a TreeUserAdapter that reports changes
 * back to onItemChanged. onItemChanged keeps selectedUsers in step: an entry with no action flag
 * set is removed, and an entry with any flag set is added or replaces the entry with the same
 * value. Entries are matched by getValue throughout.
 */
package com.dravivo.sureportal.app.task;

import app.authorize.handler.BaseAuthorizeActivity;
import app.prefs.PrefsHelper;
import app.task.adapter.TreeUserAdapter;
import app.task.listener.ChooseUserHeaderListener;
import app.task.listener.UserSearchWatcher;
import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseUserActivity extends BaseAuthorizeActivity implements TreeUserAdapter.ItemChangeListener {
	/**
	 * Chooses the source of the tree: true uses getPeopleModeTen, false uses getProcessorList.
	 */
	public boolean loadAllUsers = true;
	public ListFilterTreeUserDepartmentResponse userTreeResponse;
	public TreeUserAdapter adapter;
	/**
	 * The whole tree flattened depth-first, with each parent placed before its children. It backs
	 * the adapter.
	 */
	public ArrayList<ListFilterTreeUserDepartmentModel> allUsers;
	public ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers;
	/**
	 * Users passed in through the LIST_USER_TASK extra, or null when that extra is absent.
	 */
	public ArrayList<ListFilterTreeUserDepartmentModel> previousUsers;
	public HashMap _$_findViewCache;
	
	@Override
	public int getLayoutResId() {
		return R.layout.activity_choose_user_task;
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
		
		// Without the extra the default is true, so the full people list is shown.
		this.loadAllUsers = this.getIntent().getBooleanExtra("LOAD_ALL_USER_TASK", true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
		ProRecyclerView userListView = (ProRecyclerView)this._$_findCachedViewById(R.id.rcv_list_user);
		Intrinsics.checkNotNull(userListView);
		userListView.setLayoutManager(layoutManager);
		Intent intent = this.getIntent();
		ArrayList previousList;
		if (intent != null) {
			previousList = intent.getParcelableArrayListExtra("LIST_USER_TASK");
		} else {
			previousList = null;
		}
		
		this.previousUsers = previousList;
		// When the extra is present, selectedUsers is the same list object as previousUsers, not a
		// copy. Selecting or clearing users therefore changes previousUsers too.
		this.selectedUsers = this.previousUsers != null ? this.previousUsers : new ArrayList<>();
		if (this.loadAllUsers) {
			// The chosen list must already be stored in PrefsHelper. If it is null, the
			// checkNotNull below throws and setup stops.
			this.userTreeResponse = PrefsHelper.getPeopleModeTen();
		} else {
			this.userTreeResponse = PrefsHelper.getProcessorList();
		}
		
		// allUsers must be created before addUsersRecursive runs, because that method appends to
		// it.
		this.allUsers = new ArrayList<>();
		ListFilterTreeUserDepartmentResponse response = this.userTreeResponse;
		Intrinsics.checkNotNull(response);
		List<ListFilterTreeUserDepartmentModel> data = response.getData();
		Intrinsics.checkNotNullExpressionValue(data, "listRoot!!.data");
		this.addUsersRecursive(data);
		ArrayList<ListFilterTreeUserDepartmentModel> previous = this.previousUsers;
		if (previous != null) {
			Intrinsics.checkNotNull(previous);
			Iterator<ListFilterTreeUserDepartmentModel> previousIterator = previous.iterator();
			
			// Carry the action flags of previously chosen users over to the matching tree entries
			while (previousIterator.hasNext()) {
				ListFilterTreeUserDepartmentModel itemPrevious = previousIterator.next();
				ArrayList<ListFilterTreeUserDepartmentModel> users = this.allUsers;
				Intrinsics.checkNotNull(users);
				Iterator<ListFilterTreeUserDepartmentModel> userIterator = users.iterator();
				
				// The inner loop does not stop at the first match, so every tree entry with the
				// same value gets the flags. With 3 earlier users and 200 tree entries this makes
				// 600 comparisons.
				while (userIterator.hasNext()) {
					ListFilterTreeUserDepartmentModel item = userIterator.next();
					Intrinsics.checkNotNullExpressionValue(item, "item");
					String value = item.getValue();
					Intrinsics.checkNotNullExpressionValue(itemPrevious, "itemPrevious");
					if (value.equals(itemPrevious.getValue())) {
						item.setActionOne(itemPrevious.isActionOne());
						item.setActionTwo(itemPrevious.isActionTwo());
						item.setActionThree(itemPrevious.isActionThree());
					}
				}
			}
		}
		
		ArrayList<ListFilterTreeUserDepartmentModel> users = this.allUsers;
		Intrinsics.checkNotNull(users);
		// The adapter shows the same list object as allUsers, so the flags copied above are what
		// it displays first.
		this.adapter = new TreeUserAdapter(users);
		TreeUserAdapter treeAdapter = this.adapter;
		Intrinsics.checkNotNull(treeAdapter);
		Intrinsics.checkNotNullParameter(this, "onEventListener");
		treeAdapter.setItemListener(this);
		ProRecyclerView listView = (ProRecyclerView)this._$_findCachedViewById(R.id.rcv_list_user);
		Intrinsics.checkNotNull(listView);
		listView.setAdapter(this.adapter);
		window = this.getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		LanguageUtils.translateLayout(window.getDecorView(), this.context);
		((EditText)this._$_findCachedViewById(R.id.edt_search)).addTextChangedListener(new UserSearchWatcher(this));
		((SpHeaderTask)this._$_findCachedViewById(R.id.spHeader)).setOnSpHeaderListener(new ChooseUserHeaderListener(this));
	}
	
	@Override
	public void loadData() {
		// Only sets the localized search hint. The user data is already loaded from PrefsHelper in
		// setupViews.
		EditText editText = (EditText) this._$_findCachedViewById(R.id.edt_search);
		editText.setHint(LanguageUtils.getLocalizedString(this.context, R.string.text_task_listtask_timkiem));
	}
	
	
	/**
	 * Appends each model and then, recursively, its children, giving a depth-first pre-order.
	 * Example: root A with children B (which has child C) and D gives A, B, C, D. A node whose
	 * children are null is added without recursing, and an empty child list adds nothing.
	 */
	public final void addUsersRecursive(List<? extends ListFilterTreeUserDepartmentModel> listFilterTreeUserDepartmentModel) {
		Iterator<? extends ListFilterTreeUserDepartmentModel> iterator = listFilterTreeUserDepartmentModel.iterator();
		
		while (iterator.hasNext()) {
			ListFilterTreeUserDepartmentModel model = iterator.next();
			ArrayList<ListFilterTreeUserDepartmentModel> users = this.allUsers;
			Intrinsics.checkNotNull(users);
			users.add(model);
			if (model.getChildrens() != null) {
				List<ListFilterTreeUserDepartmentModel> childrens = model.getChildrens();
				Intrinsics.checkNotNullExpressionValue(childrens, "listFilterTreeUserDepartmentModel.childrens");
				this.addUsersRecursive(childrens);
			}
		}
		
	}
	
	@Override
	public void onItemChanged(ListFilterTreeUserDepartmentModel item, int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		boolean found;
		int size;
		// All three flags cleared means the user is deselected. Only the first selected entry with
		// the same value is removed; if none matches, nothing changes.
		if (!item.isActionOne() && !item.isActionTwo() && !item.isActionThree()) {
			int i = 0;
			ArrayList<ListFilterTreeUserDepartmentModel> selected = this.selectedUsers;
			Intrinsics.checkNotNull(selected);
			size = selected.size();
			
			while (i < size) {
				ListFilterTreeUserDepartmentModel selectedItem = (ListFilterTreeUserDepartmentModel) UiHelper.getCheckedItem(this.selectedUsers, i, "listSelected!![i]");
				if (selectedItem.getValue().equals(item.getValue())) {
					selected = this.selectedUsers;
					Intrinsics.checkNotNull(selected);
					// break is needed because removal shifts the later indices down and makes the
					// size captured earlier too large.
					selected.remove(i);
					break;
				}
				
				++i;
			}
			
		} else {
			String value = item.getValue();
			Intrinsics.checkNotNullExpressionValue(value, "item.value");
			ArrayList<ListFilterTreeUserDepartmentModel> selected = this.selectedUsers;
			Intrinsics.checkNotNull(selected);
			Iterator<ListFilterTreeUserDepartmentModel> iterator = selected.iterator();
			
			// First checks whether a selected entry already has this value.
			while (true) {
				if (!iterator.hasNext()) {
					found = false;
					break;
				}
				
				ListFilterTreeUserDepartmentModel selectedItem = iterator.next();
				Intrinsics.checkNotNullExpressionValue(selectedItem, "item");
				if (selectedItem.getValue().equals(value)) {
					found = true;
					break;
				}
			}
			
			int i;
			if (found) {
				// Replace the existing entry so the latest action flags are kept
				selected = this.selectedUsers;
				Intrinsics.checkNotNull(selected);
				size = selected.size();
				
				// The old entry is removed and the changed item is appended, so an updated user
				// moves to the end. Example: selected [A, B, C] and B changes gives [A, C, B].
				for (i = 0; i < size; ++i) {
					ListFilterTreeUserDepartmentModel selectedItem = (ListFilterTreeUserDepartmentModel) UiHelper.getCheckedItem(this.selectedUsers, i, "listSelected!![i]");
					if (selectedItem.getValue().equals(item.getValue())) {
						selected = this.selectedUsers;
						Intrinsics.checkNotNull(selected);
						selected.remove(i);
						break;
					}
				}
				
				selected = this.selectedUsers;
				Intrinsics.checkNotNull(selected);
				selected.add(item);
			} else {
				// A newly chosen user is appended once. Duplicates are avoided by the search
				// above.
				selected = this.selectedUsers;
				Intrinsics.checkNotNull(selected);
				selected.add(item);
			}
			
		}
	}
	
	/**
	 * Same lookup cache as elsewhere: each id is found once, and a null result is searched again
	 * on every call.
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
