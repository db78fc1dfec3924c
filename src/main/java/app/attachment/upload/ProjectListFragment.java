/*
 * Shows a paged list of projects that can be filtered by category. A category spinner sets the
 * filter, and each spinner selection, pull-to-refresh, retry or scroll-to-more calls loadProjects.
 * loadProjects builds a request from the shared page, filterId and keyWord fields and fetches it
 * with Retrofit and RxJava. Each response is passed through CommonUtils.decryptPayload, parsed
 * with Gson and handed to showProjects, which either installs a fresh ProjectListAdapter or
 * appends unseen projects to the current one. bindCategoryTree turns TreeMenuItem entries into
 * spinner rows, views are looked up through getCachedView, and tapping a project opens
 * ListTaskActivity.
 */
package app.attachment.upload;

import app.adapter.ArrowSpinnerAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.task.adapter.ProjectListAdapter;
import app.ui.helpers.UiHelper;
import app.ui.widgets.DividerItemDecoration;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ListLoadListener;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.LoadMoreScrollListener.ProcedureActionListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ListTaskActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.models.task.GetListProjectRequest;
import com.dravivo.sureportal.models.task.GetListProjectResponse;
import com.dravivo.sureportal.models.task.ProjectModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * The fragment is its own listener for the list widget and adapter, so retry, refresh, load-more
 * and project taps all come back into the methods below.
 */
public final class ProjectListFragment extends BaseFragment implements ListLoadListener, SwipeRefreshLayout.OnRefreshListener, ProcedureActionListener, ProjectListAdapter.OnProjectSelectedListener {
    /**
     * Maps Integer view ids to the View found for them, or to null when the lookup found nothing;
     * created lazily by getCachedView and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Spinner rows built by bindCategoryTree; the list is created on the first call and cleared
     * and refilled on later ones.
     */
    public ArrayList<SPSpinnerModel> listSpinnerCategory;
    public ArrowSpinnerAdapter spSpinnerCategoryAdapter;
    public ProjectListAdapter projectAdapter;
    /**
     * One-based number of the last requested page. A full reload resets it to 1, load-more raises
     * it, and a failed load-more lowers it again; showProjects reads it to choose between
     * replacing and appending.
     */
    public int page = 1;
    /**
     * IdItem of the selected spinner row; it is sent with every request and passed on to
     * ListTaskActivity when a project is opened.
     */
    public String filterId = "";
    /**
     * Sent as the search keyword with every request; no shown code changes it from its initial
     * value.
     */
    public String keyWord = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.fragment_task_main);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the view hierarchy being destroyed. Without this clear,
        // getCachedView would keep returning views from the old layout after the view is
        // recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initViews(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "rootView");
        super.initViews(view);
    }

    @Override
    public void setListeners() {
        super.setListeners();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // checkNotNull throws if the layout has no spinner_category view, so the layout must
        // contain it before this runs.
        Spinner spinner = (Spinner) getCachedView(R.id.spinner_category);
        kotlin.jvm.internal.Intrinsics.checkNotNull(spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                ProjectListFragment fragment = ProjectListFragment.this;
                ArrowSpinnerAdapter arrowSpinnerAdapter = fragment.spSpinnerCategoryAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(arrowSpinnerAdapter);
                Object item = arrowSpinnerAdapter.getItem(position);
                kotlin.jvm.internal.Intrinsics.checkNotNull(item);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "spSpinnerCategoryAdapter!!.getItem(position)!!");
                // The selected row's IdItem becomes the filter. It must be stored before
                // loadProjects runs, because the request reads filterId when it is built.
                String idItem = ((SPSpinnerModel) item).getIdItem();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idItem, "spSpinnerCategoryAdapter…etItem(position)!!.idItem");
                fragment.filterId = idItem;
                // Any change of category restarts paging from page 1 instead of appending to the
                // current list.
                ProjectListFragment.this.loadProjects(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterView, "parent");
            }
        });
        // LinearLayoutManager gives a vertical single-column list by default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.contextDagger);
        ProRecyclerView proRecyclerView = (ProRecyclerView) getCachedView(R.id.rcv_list_project);
        kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView);
        proRecyclerView.setLayoutManager(linearLayoutManager);
        ProRecyclerView proRecyclerView2 = (ProRecyclerView) getCachedView(R.id.rcv_list_project);
        kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView2);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.contextDagger);
        proRecyclerView2.recyclerView.addItemDecoration(dividerItemDecoration);
        ProRecyclerView proRecyclerView3 = (ProRecyclerView) getCachedView(R.id.rcv_list_project);
        kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView3);
        // Text the list widget shows when it has no projects to display.
        proRecyclerView3.setContentEmpty(LanguageUtils.getLocalizedString(getContext(), R.string.text_task_listproject_khongcoduan));
        ProRecyclerView proRecyclerView4 = (ProRecyclerView) getCachedView(R.id.rcv_list_project);
        kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView4);
        // Registering the fragment here, for refresh and for more, sends onRetry, onRefresh and
        // onLoadMore back into loadProjects.
        proRecyclerView4.setOnRetryListener(this);
        ProRecyclerView proRecyclerView5 = (ProRecyclerView) getCachedView(R.id.rcv_list_project);
        kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView5);
        proRecyclerView5.setRefreshListener(this);
        ProRecyclerView proRecyclerView6 = (ProRecyclerView) getCachedView(R.id.rcv_list_project);
        kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView6);
        proRecyclerView6.setOnMoreListener(this);
    }

    /**
     * Builds an ArrowSpinnerAdapter over the given rows, attaches it to the spinner and preselects
     * the row whose IdItem equals the menu item's ID. The list must not be null, because
     * checkNotNull throws before the loop.
     */
    public final void setupCategorySpinner(List<? extends SPSpinnerModel> list, TreeMenuItem treeMenuItem) {
        ArrowSpinnerAdapter arrowSpinnerAdapter = new ArrowSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, (List) list, R.drawable.ic_down_white_vector);
        this.spSpinnerCategoryAdapter = arrowSpinnerAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrowSpinnerAdapter);
        arrowSpinnerAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        Spinner spinner = (Spinner) getCachedView(R.id.spinner_category);
        kotlin.jvm.internal.Intrinsics.checkNotNull(spinner);
        spinner.setAdapter(this.spSpinnerCategoryAdapter);
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SPSpinnerModel spinnerModel = list.get(i);
            // Index 0 is skipped, since the spinner starts on it anyway. Every matching index
            // calls setSelection, so if several rows match, the last one stays selected.
            if (kotlin.jvm.internal.Intrinsics.areEqual(spinnerModel.getIdItem(), treeMenuItem.getID()) && i > 0) {
                Spinner spinner2 = (Spinner) getCachedView(R.id.spinner_category);
                kotlin.jvm.internal.Intrinsics.checkNotNull(spinner2);
                spinner2.setSelection(i);
            }
        }
    }

    /**
     * Builds spinner rows from the menu tree, skipping the first list element, and ends by calling
     * setupCategorySpinner. The list must hold at least one element, because subList(1, size)
     * throws IndexOutOfBoundsException on an empty list.
     */
    public void bindCategoryTree(TreeMenuItem treeMenuItem, List<? extends TreeMenuItem> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(treeMenuItem, "treeMenuItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        new ArrayList(list.subList(1, list.size()));
        ArrayList<SPSpinnerModel> arrayList = this.listSpinnerCategory;
        if (arrayList != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
            arrayList.clear();
        } else {
            this.listSpinnerCategory = new ArrayList<>();
        }
        // Both branches start at index 1, so element 0 never becomes a row; a one-element list
        // gives an empty spinner.
        int i = 1;
        // For a parent menu item, the rows are all parent entries of the list; otherwise, further
        // below, the rows are the item's non-parent siblings.
        if (treeMenuItem.isParent()) {
            int size = list.size();
            while (i < size) {
                if (list.get(i).isParent()) {
                    SPSpinnerModel spinnerModel = new SPSpinnerModel();
                    // A positive count is shown after the trimmed name, so a name of "  Alpha "
                    // with count 5 becomes "Alpha [5]"; a count of zero or below shows the name
                    // alone.
                    if (list.get(i).getCount() > 0) {
                        StringBuilder sb = new StringBuilder();
                        String name = list.get(i).getName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "list[i].name");
                        // trims leading and trailing whitespace
                        int end = name.length() - 1;
                        int start = 0;
                        boolean fromEnd = false;
                        while (start <= end) {
                            // Any character with code 32 or lower counts as blank, the same rule
                            // as String.trim. For "  Alpha " (end 7), start moves from 0 to 2 at
                            // 'A', then end moves from 7 to 6 at 'a', and subSequence(2, 7) gives
                            // "Alpha".
                            boolean isBlank = kotlin.jvm.internal.Intrinsics.compare(name.charAt(!fromEnd ? start : end), 32) <= 0;
                            if (!fromEnd) {
                                if (!isBlank) {
                                    fromEnd = true;
                                } else {
                                    start++;
                                }
                            } else if (!isBlank) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        sb.append(name.subSequence(start, end + 1).toString());
                        sb.append(" ");
                        sb.append("[");
                        sb.append(String.valueOf(list.get(i).getCount()));
                        sb.append("]");
                        spinnerModel.DisplayName = sb.toString();
                    } else {
                        String name2 = list.get(i).getName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name2, "list[i].name");
                        int end2 = name2.length() - 1;
                        int start2 = 0;
                        boolean fromEnd2 = false;
                        while (start2 <= end2) {
                            boolean isBlank2 = kotlin.jvm.internal.Intrinsics.compare(name2.charAt(!fromEnd2 ? start2 : end2), 32) <= 0;
                            if (!fromEnd2) {
                                if (!isBlank2) {
                                    fromEnd2 = true;
                                } else {
                                    start2++;
                                }
                            } else if (!isBlank2) {
                                break;
                            } else {
                                end2--;
                            }
                        }
                        // Same trimming as above, without the count suffix.
                        spinnerModel.DisplayName = name2.subSequence(start2, end2 + 1).toString();
                    }
                    spinnerModel.Code = list.get(i).getCode();
                    spinnerModel.IdItem = list.get(i).getID();
                    // The count is stored even when it is zero, so rows keep it whatever the
                    // display name shows.
                    spinnerModel.CountNumber = list.get(i).getCount();
                    String name3 = list.get(i).getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name3, "list[i].name");
                    int end3 = name3.length() - 1;
                    int start3 = 0;
                    boolean fromEnd3 = false;
                    while (start3 <= end3) {
                        boolean isBlank3 = kotlin.jvm.internal.Intrinsics.compare(name3.charAt(!fromEnd3 ? start3 : end3), 32) <= 0;
                        if (!fromEnd3) {
                            if (!isBlank3) {
                                fromEnd3 = true;
                            } else {
                                start3++;
                            }
                        } else if (!isBlank3) {
                            break;
                        } else {
                            end3--;
                        }
                    }
                    // DisplayNameOrigin always holds the bare trimmed name, for example "Alpha"
                    // while DisplayName is "Alpha [5]".
                    spinnerModel.DisplayNameOrigin = name3.subSequence(start3, end3 + 1).toString();
                    ArrayList<SPSpinnerModel> arrayList2 = this.listSpinnerCategory;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList2);
                    arrayList2.add(spinnerModel);
                }
                i++;
            }
            // The return keeps the sibling branch below from also adding rows to the same list.
            setupCategorySpinner(this.listSpinnerCategory, treeMenuItem);
            return;
        }
        int size2 = list.size();
        while (i < size2) {
            // Only non-parent entries whose idParent equals the current item's idParent become
            // rows; these include the current item itself when it appears in the list.
            if (!list.get(i).isParent() && list.get(i).getIdParent() == treeMenuItem.getIdParent()) {
                SPSpinnerModel spinnerModel2 = new SPSpinnerModel();
                String name4 = list.get(i).getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name4, "list[i].name");
                int end4 = name4.length() - 1;
                int start4 = 0;
                boolean fromEnd4 = false;
                while (start4 <= end4) {
                    boolean isBlank4 = kotlin.jvm.internal.Intrinsics.compare(name4.charAt(!fromEnd4 ? start4 : end4), 32) <= 0;
                    if (!fromEnd4) {
                        if (!isBlank4) {
                            fromEnd4 = true;
                        } else {
                            start4++;
                        }
                    } else if (!isBlank4) {
                        break;
                    } else {
                        end4--;
                    }
                }
                // Sibling rows never carry a count suffix, even when CountNumber is positive.
                spinnerModel2.DisplayName = name4.subSequence(start4, end4 + 1).toString();
                spinnerModel2.Code = list.get(i).getCode();
                spinnerModel2.IdItem = list.get(i).getID();
                spinnerModel2.CountNumber = list.get(i).getCount();
                String name5 = list.get(i).getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name5, "list[i].name");
                int end5 = name5.length() - 1;
                int start5 = 0;
                boolean fromEnd5 = false;
                while (start5 <= end5) {
                    boolean isBlank5 = kotlin.jvm.internal.Intrinsics.compare(name5.charAt(!fromEnd5 ? start5 : end5), 32) <= 0;
                    if (!fromEnd5) {
                        if (!isBlank5) {
                            fromEnd5 = true;
                        } else {
                            start5++;
                        }
                    } else if (!isBlank5) {
                        break;
                    } else {
                        end5--;
                    }
                }
                spinnerModel2.DisplayNameOrigin = name5.subSequence(start5, end5 + 1).toString();
                ArrayList<SPSpinnerModel> arrayList3 = this.listSpinnerCategory;
                kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList3);
                arrayList3.add(spinnerModel2);
            }
            i++;
        }
        setupCategorySpinner(this.listSpinnerCategory, treeMenuItem);
    }

    @Override
    public void onProjectSelected(ProjectModel projectModel) {
        // Opens the task list for the tapped project and passes the current category filter along
        // with it, under the keys PROJECT_DATA and FILTER_ID.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectModel, "item");
        Intent intent = new Intent(getContext(), ListTaskActivity.class);
        intent.putExtra("PROJECT_DATA", projectModel);
        intent.putExtra("FILTER_ID", this.filterId);
        startActivity(intent);
    }

    @Override
    public void onRetry() {
        // Retry restarts from page 1, the same as a refresh or a category change.
        loadProjects(true);
    }

    @Override
    public void onLoadMore(int totalCount, int itemsBeforeMore, int lastPosition) {
        // The position arguments are ignored; load-more only requests the page after the last one.
        loadProjects(false);
    }

    @Override
    public void onRefresh() {
        loadProjects(true);
    }

    /**
     * When z is true, loading restarts at page 1 and the current list is replaced; when it is
     * false, the next page is appended. The projectAdapter field is not cleared here, so
     * showProjects relies on page being 1 to build a new adapter.
     */
    public final void loadProjects(boolean z) {
        if (z) {
            this.page = 1;
            ProRecyclerView proRecyclerView = (ProRecyclerView) getCachedView(R.id.rcv_list_project);
            kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView);
            // Detaches the current adapter before the loading state is shown for a fresh first
            // page.
            proRecyclerView.setAdapter(null);
            ProRecyclerView proRecyclerView2 = (ProRecyclerView) getCachedView(R.id.rcv_list_project);
            kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView2);
            proRecyclerView2.showLoading();
        } else {
            // The page is raised before the request is built, so the request asks for the new page
            // number.
            this.page++;
        }
        GetListProjectRequest getListProjectRequest = new GetListProjectRequest();
        getListProjectRequest.setPage(this.page);
        getListProjectRequest.setFilterId(this.filterId);
        getListProjectRequest.setKeyWord(this.keyWord);
        // A Retrofit service is built on each call. The request runs on the io scheduler and its
        // results arrive on the Android main thread, where the observer updates views.
        Observable<String> observable = RetrofitFactory.buildTaskRetrofit(this.contextDagger).create(SurePortalApi.class).getListProject(getListProjectRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        if (observable != null) {
            observable.subscribe(new Observer<String>() {

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "d");
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable throwable) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
                    // An empty result ends the loading state and shows the empty view, which retries on a tap.
                    if (ProjectListFragment.this.isVisible()) {
                        ProjectListFragment.showProjects(ProjectListFragment.this, new ArrayList());
                    }
                    // A failed load-more rolls the page back, so the next load-more asks for the
                    // same page again. For example, if page 3 fails, the page returns to 2 and the
                    // next load-more requests 3.
                    if (!z) {
                        ProjectListFragment.this.page--;
                    }
                }

                @Override
                public void onNext(String json) {
                    // The Gson instance comes from UiHelper.newGsonChecked. The raw body is passed
                    // through CommonUtils.decryptPayload before it is parsed into
                    // GetListProjectResponse.
                    Gson gson = UiHelper.newGsonChecked(json, "t");
                    GetListProjectResponse getListProjectResponse = gson.fromJson(CommonUtils.decryptPayload(json), GetListProjectResponse.class);
                    // Results that arrive while the fragment is not visible are dropped without
                    // touching any view.
                    if (ProjectListFragment.this.isVisible()) {
                        // Any of these counts as no data: a null response, a null success
                        // constant, a status code other than success, a null data block, or a null
                        // or empty project list.
                        if (getListProjectResponse == null || ResultCodes.STATUS_SUCCESS == null || getListProjectResponse.getStatusCode() != ResultCodes.STATUS_SUCCESS.intValue() || getListProjectResponse.getData() == null || getListProjectResponse.getData().getData() == null || getListProjectResponse.getData().getData().size() <= 0) {
                            // With no adapter yet, the list is only detached. With an adapter,
                            // showProjects receives an empty list and either shows an empty first
                            // page or appends nothing.
                            if (ProjectListFragment.this.projectAdapter == null) {
                                ProRecyclerView rcv_list_project = (ProRecyclerView) ProjectListFragment.this.getCachedView(R.id.rcv_list_project);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rcv_list_project, "rcv_list_project");
                                rcv_list_project.setAdapter(null);
                                return;
                            }
                            ProjectListFragment.showProjects(ProjectListFragment.this, new ArrayList());
                            return;
                        }
                        ProRecyclerView rcv_list_project2 = (ProRecyclerView) ProjectListFragment.this.getCachedView(R.id.rcv_list_project);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rcv_list_project2);
                        // The load-more threshold is set from the response's take value minus
                        // three, so a take of 20 gives 17.
                        rcv_list_project2.setNumberBeforeMoreIsCalled(getListProjectResponse.getData().getTake() - 3);
                        ProjectListFragment.showProjects(ProjectListFragment.this, getListProjectResponse.getData().getData());
                    }
                }
            });
        }
    }

    // Appends projects not yet shown when loading a later page, otherwise sets a new adapter.
    public static final void showProjects(ProjectListFragment fragment, ArrayList arrayList) {
        // Rows are appended only when an adapter already exists and this is a later page.
        // Otherwise, including the first load, a new adapter replaces the old one.
        if (fragment.projectAdapter != null && fragment.page != 1) {
            ProjectListAdapter projectListAdapter = fragment.projectAdapter;
            kotlin.jvm.internal.Intrinsics.checkNotNull(projectListAdapter);
            // A null list on a later page leaves the adapter unchanged.
            if (arrayList != null) {
                // The size before appending marks where the inserted range starts.
                int sizeBefore = projectListAdapter.projects.size();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "listAdd[i]");
                    ProjectModel projectModel = (ProjectModel) next;
                    ArrayList<ProjectModel> arrayList2 = projectListAdapter.projects;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList2);
                    Iterator<ProjectModel> it2 = arrayList2.iterator();
                    boolean exists = false;
                    while (it2.hasNext()) {
                        // Projects are matched by id using a null-safe equals. A project already
                        // in the adapter is skipped, so a page that overlaps the previous one adds
                        // no duplicates.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(it2.next().getId(), projectModel.getId())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        ArrayList<ProjectModel> arrayList3 = projectListAdapter.projects;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList3);
                        arrayList3.add(projectModel);
                    }
                }
                ArrayList<ProjectModel> arrayList4 = projectListAdapter.projects;
                kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList4);
                // Only the rows actually added are reported. For example, with 20 rows shown and 5
                // arriving, of which 2 are already present, 3 are appended and
                // notifyItemRangeInserted(20, 3) is called.
                projectListAdapter.notifyItemRangeInserted(sizeBefore, arrayList4.size() - sizeBefore);
                return;
            }
            return;
        }
        // checkNotNull throws when the fragment has no FragmentManager, so this path needs the
        // fragment to be attached.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager!!");
        ProjectListAdapter projectListAdapter2 = new ProjectListAdapter(arrayList, fragmentManager);
        fragment.projectAdapter = projectListAdapter2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "listener");
        // Setting the fragment as listener sends project taps to onProjectSelected.
        projectListAdapter2.listener = fragment;
        ProRecyclerView proRecyclerView = (ProRecyclerView) fragment.getCachedView(R.id.rcv_list_project);
        kotlin.jvm.internal.Intrinsics.checkNotNull(proRecyclerView);
        proRecyclerView.setAdapter(fragment.projectAdapter);
    }

    // Finds views by id once and keeps them for later lookups.
    public View getCachedView(int id) {
        // The map is created on first use and again after onDestroyView has cleared it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A stored null is treated as a miss, so an id that was not found is searched for again on
        // the next call.
        if (view == null) {
            View rootView = getView();
            // Before the view exists, or after it is gone, this returns null and caches nothing,
            // and the checkNotNull calls at the call sites then throw.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
