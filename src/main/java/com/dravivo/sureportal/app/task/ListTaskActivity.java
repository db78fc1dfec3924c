/*
 * Shows one project's tasks as a paged, searchable list and opens a task's detail screen when a
 * task is tapped. setupViews reads the project and filter from the launching intent and points the
 * list's retry, refresh and load-more callbacks at this activity. loadData then asks the server
 * for the project's actions, paints the project header and starts the first page load. loadTasks
 * builds a request from the shared page, keyWord and filterId fields, decrypts and flattens each
 * reply into typed rows, and hands them to showTasks. showTasks either appends to the current
 * adapter or installs a new one, and every reload sets page back to 1.
 */
package com.dravivo.sureportal.app.task;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.task.listener.CheckActionObserver;
import app.task.listener.ClearSearchClickListener;
import app.task.listener.ProjectHeaderListener;
import app.task.listener.SearchEditorActionListener;
import app.task.listener.SearchTextWatcher;
import app.task.adapter.TaskListAdapter;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ListLoadListener;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.LoadMoreScrollListener.ProcedureActionListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetListProjectRequest;
import com.dravivo.sureportal.models.task.GetListTaskResponse;
import com.dravivo.sureportal.models.task.ItemTaskModel;
import com.dravivo.sureportal.models.task.ProjectModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own list callback: retry, swipe refresh and load-more all call loadTasks, and a
 * tapped task comes back through onTaskSelected.
 */
public final class ListTaskActivity extends BaseAuthorizeActivity implements
        ListLoadListener,
        SwipeRefreshLayout.OnRefreshListener,
        ProcedureActionListener,
        TaskListAdapter.OnTaskSelectedListener {
    /**
     * Page number sent with the next request. It starts at 1, loadTasks(true) sets it back to 1,
     * loadTasks(false) adds one before the request, and onError takes that one back.
     */
    public int page;

    /**
     * Project whose tasks are listed, taken from the PROJECT_DATA extra; loadData and loadTasks
     * stop with an exception when it or its id is absent.
     */
    public ProjectModel project;

    /**
     * Adapter attached to the list, or null before any rows were shown; showTasks chooses between
     * appending and replacing by looking at it together with page.
     */
    public TaskListAdapter taskAdapter;

    /**
     * Search keyword sent with each task request; the constructor starts it empty, so the request
     * never carries null here.
     */
    public String keyWord;

    /**
     * Filter from the FILTER_ID extra, sent with each request and passed on to the detail screen.
     */
    public String filterId;

    public boolean loading;

    /**
     * Lazily created map from a view id to the view found for it, used only by findViewCached.
     */
    public HashMap viewCache;

    public ListTaskActivity() {
        super();
        this.page = 1;
        this.keyWord = "";
        this.filterId = "";
    }

    @Override
    public void loadData() {

        ((EditText) this.findViewCached(R.id.txt_search)).setHint(LanguageUtils.getLocalizedString(this.context, R.string.text_task_listtask_timkiem));

        SurePortalApi surePortalApi = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class);
        String projectId = this.project != null ? this.project.getId() : null;
        // Throws when no project or no project id came with the intent, so everything below runs
        // with a project present.
        Intrinsics.checkNotNull(projectId);
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        // The call runs on the IO scheduler and delivers on the main thread, so
        // CheckActionObserver may touch views.
        Observable<String> checkActionStream = surePortalApi.checkActionProject(projectId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(checkActionStream, "surePortalApi.checkActio\u2026dSchedulers.mainThread())");
        checkActionStream.subscribe(new CheckActionObserver(this));
        if (this.project != null) {
            TextView projectName = (TextView) this.findViewCached(R.id.txt_project_name);
            Intrinsics.checkNotNullExpressionValue(projectName, "txt_project_name");
            ProjectModel currentProject = this.project;
            projectName.setText(currentProject != null ? currentProject.getTitle() : null);
            currentProject = this.project;
            String color = currentProject != null ? currentProject.getColor() : null;
            if (color != null) {
                // Tints the path named bg inside the ic_project vector shown in img_project with
                // the project's own color string, such as "#FF5722".
                VectorDrawableCompat.VFullPath bgPath = (new VectorChildFinder(this.context, R.drawable.ic_project, (ImageView) this.findViewCached(R.id.img_project))).findPathByName("bg");
                Intrinsics.checkNotNullExpressionValue(bgPath, "vector.findPathByName(\"bg\")");
                currentProject = this.project;
                String fillColor;
                if (currentProject != null) {
                    fillColor = currentProject.getColor();
                } else {
                    fillColor = null;
                }

                bgPath.setFillColor(Color.parseColor(fillColor));
            }

            // The first page is requested only after the header has been filled in.
            this.loadTasks(true);
        }

        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        LanguageUtils.translateLayout(window.getDecorView(), this.context);
        ((SpHeaderTask) this.findViewCached(R.id.spHeader)).setOnSpHeaderListener(new ProjectHeaderListener(this));
        ((EditText) this.findViewCached(R.id.txt_search)).setOnEditorActionListener(new SearchEditorActionListener(this));
        ((EditText) this.findViewCached(R.id.txt_search)).addTextChangedListener(new SearchTextWatcher(this));
        ((ImageView) this.findViewCached(R.id.img_clear_search)).setOnClickListener(new ClearSearchClickListener(this));
    }


    /**
     * Requests one page of tasks. With reset true it goes back to page 1, detaches the adapter and
     * shows the loading view; with reset false it asks for the next page. Rows reach the screen
     * through showTasks, called from the subscriber below.
     */
    public final void loadTasks(boolean reset) {
        if (reset) {
            this.page = 1;
            ProRecyclerView recyclerView = (ProRecyclerView) this.findViewCached(R.id.rcv_list_task);
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setAdapter(null);
            recyclerView = (ProRecyclerView) this.findViewCached(R.id.rcv_list_task);
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.showLoading();
        } else {
            ++this.page;
        }

        GetListProjectRequest rqt = new GetListProjectRequest();
        ProjectModel currentProject = this.project;
        String projectId;
        if (currentProject != null) {
            projectId = currentProject.getId();
        } else {
            projectId = null;
        }
        // Throws when the project has no id, as in loadData.
        Intrinsics.checkNotNull(projectId);
        rqt.setProjectId(projectId);
        rqt.setPage(this.page);
        rqt.setKeyWord(this.keyWord);
        rqt.setFilterId(this.filterId);
        Observable<String> taskStream = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getListTask(rqt).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        if (taskStream != null) {
            taskStream.subscribe(new Observer() {
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // An empty result ends the loading state and shows the empty view, which
                    // retries on a tap. A failed load-more is asked for again on the next one.
                    if (!ListTaskActivity.this.isDestroyed()) {
                        // On a failed reset this installs an empty adapter. On a failed load-more,
                        // page is still raised at this point, so showTasks takes its append branch
                        // and adds nothing.
                        ListTaskActivity.showTasks(ListTaskActivity.this, new ArrayList<>());
                    }
                    if (!reset) {
                        --ListTaskActivity.this.page;
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }

                @Override
                public void onNext(Object o) {
                    String t = (String) o;
                    Gson gson = UiHelper.newGsonChecked(t, "t");
                    // The raw reply is passed through CommonUtils.decryptPayload, and the result
                    // is parsed as GetListTaskResponse with the Gson instance from UiHelper.
                    String decrypted = CommonUtils.decryptPayload(t);
                    GetListTaskResponse response = gson.fromJson(decrypted, GetListTaskResponse.class);
                    // Skips all view work once the activity is destroyed, since the reply can
                    // arrive after the screen has closed.
                    if (!ListTaskActivity.this.isDestroyed()) {
                        // Only a success status with a non-empty task list counts as data;
                        // anything else falls through to the empty handling below.
                        if (response != null
                                && ResultCodes.STATUS_SUCCESS != null
                                && response.getStatusCode() == ResultCodes.STATUS_SUCCESS.intValue()
                                && response.getData() != null
                                && response.getData().getData() != null
                                && response.getData().getData().size() > 0) {
                            ProRecyclerView recyclerView = (ProRecyclerView) ListTaskActivity.this.findViewCached(R.id.rcv_list_task);
                            Intrinsics.checkNotNull(recyclerView);
                            // The load-more threshold is three less than the server's page size:
                            // with take 20 the list is given 17.
                            recyclerView.setNumberBeforeMoreIsCalled(response.getData().getTake() - 3);
                            ListTaskActivity activity = ListTaskActivity.this;
                            ArrayList<ItemTaskModel> data = response.getData().getData();
                            // For page 1, listAdd stays a fresh list, so a reset replaces every
                            // row.
                            ArrayList<ItemTaskModel> listAdd = new ArrayList<>();
                            ArrayList<ItemTaskModel> currentTasks;
                            // Later pages are appended to the adapter's existing list
                            if (activity.page != 1) {
                                TaskListAdapter adapter = activity.taskAdapter;
                                if (adapter != null) {
                                    currentTasks = adapter.tasks;
                                } else {
                                    currentTasks = null;
                                }

                                listAdd = currentTasks != null ? currentTasks : new ArrayList<>();
                            }

                            // Flattening example: tasks A (children B, C) and D (no children) give
                            // the rows header A of type 0, B of type 2, C of type 2, then D of
                            // type 1. A itself is not kept; only a new item carrying its title is
                            // added.
                            Iterator<ItemTaskModel> taskIterator = data.iterator();

                            // The outer loop runs only once: after the inner loop drains the
                            // iterator, the rows are shown and the method returns.
                            while (true) {
                                while (taskIterator.hasNext()) {
                                    ItemTaskModel itemTask = taskIterator.next();
                                    // A task with children becomes a group header (type 0) followed by its children (type 2)
                                    if (itemTask.getHasChildren()) {
                                        ItemTaskModel itemTaskGroup = new ItemTaskModel();
                                        itemTaskGroup.setTitle(itemTask.getTitle());
                                        itemTaskGroup.setType(0);
                                        listAdd.add(itemTaskGroup);
                                    } else {
                                        Intrinsics.checkNotNullExpressionValue(itemTask, "itemTask");
                                        itemTask.setType(1);
                                        listAdd.add(itemTask);
                                    }

                                    // Children are added only when the flag is set and the list is
                                    // non-empty, so a task flagged with children but listing none
                                    // leaves just its header.
                                    if (itemTask.getHasChildren()
                                            && itemTask.getLstChildren() != null
                                            && itemTask.getLstChildren().size() > 0) {
                                        ArrayList<ItemTaskModel> children = itemTask.getLstChildren();
                                        Intrinsics.checkNotNull(children);
                                        Iterator<ItemTaskModel> childIterator = children.iterator();

                                        while (childIterator.hasNext()) {
                                            ItemTaskModel itemChild = childIterator.next();
                                            Intrinsics.checkNotNullExpressionValue(itemChild, "itemChild");
                                            itemChild.setType(2);
                                            listAdd.add(itemChild);
                                        }
                                    }
                                }

                                ListTaskActivity.showTasks(activity, listAdd);
                                return;
                            }
                        }

                        // Reached on a non-success status or an empty page. With no adapter yet
                        // the list is simply detached; otherwise showTasks gets an empty list,
                        // which clears the rows on page 1 and adds none on later pages.
                        ArrayList<ItemTaskModel> data;
                        if (ListTaskActivity.this.taskAdapter == null) {
                            ProRecyclerView recyclerView = (ProRecyclerView) ListTaskActivity.this.findViewCached(R.id.rcv_list_task);
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rcv_list_task");
                            recyclerView.setAdapter(null);
                        } else {
                            data = new ArrayList<>();
                            ListTaskActivity.showTasks(ListTaskActivity.this, data);
                        }
                    }

                }
            });
        }
    }


    // Fills in missing parent titles, then appends new tasks to the adapter or creates a new one
    public static final void showTasks(ListTaskActivity activity, ArrayList<ItemTaskModel> listAdd) {
        // Every row with a null or empty parent title gets the project's title. Through
        // String.valueOf, a missing project title becomes the text "null".
        Iterator<ItemTaskModel> iterator = listAdd.iterator();

        scan:
        while (true) {
            ItemTaskModel itemTask;
            String parentTitle;
            do {
                if (!iterator.hasNext()) {
                    break scan;
                }

                itemTask = iterator.next();
                parentTitle = itemTask.getParentTitle();
            } while (parentTitle != null && parentTitle.length() != 0);

            ProjectModel project = activity.project;
            String projectTitle;
            if (project != null) {
                projectTitle = project.getTitle();
            } else {
                projectTitle = null;
            }

            itemTask.setParentTitle(String.valueOf(projectTitle));
        }

        // Appends only when an adapter exists and this is not page 1; otherwise a new adapter is
        // built around listAdd itself.
        if (activity.taskAdapter != null && activity.page != 1) {
            TaskListAdapter adapter = activity.taskAdapter;
            Intrinsics.checkNotNull(adapter);
            Intrinsics.checkNotNullParameter(listAdd, "listAdd");
            int size = listAdd.size();
            int start = adapter.tasks.size();
            int i = 0;

            // Skips any row whose id equals one already in the adapter, using a linear scan for
            // each row. Example: adapter ids 1, 2, 3 and listAdd ids 3, 4 give start 3, only 4 is
            // added, and one row is notified from position 3.
            for (int count = size; i < count; ++i) {
                Object item = listAdd.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "listAdd[i]");
                ItemTaskModel itemTask = (ItemTaskModel) item;
                ArrayList<ItemTaskModel> tasks = adapter.tasks;
                Intrinsics.checkNotNull(tasks);
                Iterator<ItemTaskModel> taskIterator = tasks.iterator();

                boolean exists;
                while (true) {
                    if (!taskIterator.hasNext()) {
                        exists = false;
                        break;
                    }

                    ItemTaskModel existing = taskIterator.next();
                    if (Intrinsics.areEqual(existing.getId(), itemTask.getId())) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    ArrayList<ItemTaskModel> target = adapter.tasks;
                    Intrinsics.checkNotNull(target);
                    target.add(listAdd.get(i));
                }
            }

            ArrayList<ItemTaskModel> allTasks = adapter.tasks;
            Intrinsics.checkNotNull(allTasks);
            adapter.notifyItemRangeInserted(start, allTasks.size() - start);
        } else {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // The new adapter holds listAdd as its task list, and this activity receives its task
            // taps.
            TaskListAdapter adapter = activity.taskAdapter = new TaskListAdapter(listAdd, fragmentManager);
            Intrinsics.checkNotNullParameter(activity, "onListTaskListener");
            adapter.listener = activity;

            ProRecyclerView recyclerView = (ProRecyclerView) activity.findViewCached(R.id.rcv_list_task);
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setAdapter(activity.taskAdapter);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 73 finishing with RESULT_OK reloads the list from page 1.
        if (resultCode == RESULT_OK && requestCode == 73) {
            this.loadTasks(true);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_task;
    }

    @Override
    public void onLoadMore(int page, int pageIndex, int rangeIndex) {
        this.loadTasks(false);
    }

    @Override
    public void onTaskSelected(ItemTaskModel itemTask) {
        // Opens DetailTaskActivity with the task id, the project id (null without a project) and
        // the current filter.
        Intrinsics.checkNotNullParameter(itemTask, "itemTask");
        Intent intent = new Intent(this.context, DetailTaskActivity.class);
        intent.putExtra("TASK_ID", itemTask.getId());
        ProjectModel currentProject = this.project;
        String projectId;
        if (currentProject != null) {
            projectId = currentProject.getId();
        } else {
            projectId = null;
        }

        intent.putExtra("PROJECT_ID", projectId);
        intent.putExtra("FILTER_ID", this.filterId);
        this.startActivity(intent);
    }

    @Override
    public void onRetry() {
        // A retry from the empty view reloads from page 1.
        this.loadTasks(true);
    }

    // SwipeRefreshLayout listener callback
    @Override
    public void onRefresh() {
        // A swipe refresh also restarts from page 1 and detaches the current rows.
        this.loadTasks(true);
    }

    @Override
    public void setupViews() {
        // Sets a light status bar, reads the screen's inputs and wires the list; loadData and
        // loadTasks depend on the project read here.
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(this.getColor(R.color.colorBgWhite2));
        window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.project = getIntent().getParcelableExtra("PROJECT_DATA");
        // A missing FILTER_ID extra becomes the text "null" through String.valueOf, not a null
        // reference.
        this.filterId = String.valueOf(this.getIntent().getStringExtra("FILTER_ID"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        ProRecyclerView recyclerView = (ProRecyclerView) this.findViewCached(R.id.rcv_list_task);
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = (ProRecyclerView) this.findViewCached(R.id.rcv_list_task);
        Intrinsics.checkNotNull(recyclerView);
        // The list's empty view shows the localized no-tasks text.
        recyclerView.setContentEmpty(LanguageUtils.getLocalizedString(this.context, R.string.text_task_listproject_khongcocongviec));
        recyclerView = (ProRecyclerView) this.findViewCached(R.id.rcv_list_task);
        Intrinsics.checkNotNull(recyclerView);
        // Retry, refresh and load-more on the list all call back into this activity.
        recyclerView.setOnRetryListener(this);
        recyclerView = (ProRecyclerView) this.findViewCached(R.id.rcv_list_task);
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setRefreshListener(this);
        recyclerView = (ProRecyclerView) this.findViewCached(R.id.rcv_list_task);
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setOnMoreListener(this);
    }

    /**
     * Looks up a view once and reuses it. A null result is stored too, but it reads back as
     * missing, so that id is looked up again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
