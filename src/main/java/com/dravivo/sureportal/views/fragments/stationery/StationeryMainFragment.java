/*
 * Lists stationery registrations for a chosen category, with pull-to-refresh and paging.
 * populateCategories turns a menu tree into spinner entries and preselects the node's entry.
 * Picking an entry, refreshing, or getting a RESULT_OK back reloads page 1, and reaching the end
 * of the list fetches the next page. Each request is built from the selected entry's Code and
 * Code2 and sent to the stationery API on an I/O thread, and its decrypted JSON is parsed on the
 * main thread. Page 1 replaces the adapter, while later pages append only rows whose ID is not
 * already listed. Every one of these paths shares the page counter.
 */
package com.dravivo.sureportal.views.fragments.stationery;

import app.adapter.ArrowSpinnerAdapter;
import app.adapter.StationeryAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.ui.widgets.DividerItemDecoration;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.LoadMoreScrollListener.ProcedureActionListener;
import app.util.CommonUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.models.stationery.GetRegistrationStationeryRequest;
import com.dravivo.sureportal.models.stationery.GetRegistrationStationeryResponse;
import com.dravivo.sureportal.models.stationery.RegistrationStationeryModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StationeryMainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProcedureActionListener, StationeryAdapter.StationeryListener {

    /**
     * Holds the page of the latest request; onNext reads it to decide between replacing the list
     * and appending to it.
     */
    public int page    = 1;

    @BindView(R.id.rcv_list)
    public ProRecyclerView spRecyclerView;
    @BindView(R.id.spinner_category)
    public Spinner spinnerCategory;

    /**
     * Filled by populateCategories and indexed by the spinner's selected position in
     * loadRegistrations, so it must be filled before any load.
     */
    public ArrayList<SPSpinnerModel> categoryItems;
    public StationeryAdapter registrationAdapter;

    public ArrowSpinnerAdapter categoryAdapter;

    @Override
    public void initViews(View view) {
        super.initViews(view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        spRecyclerView.setLayoutManager(linearLayoutManager);
        // This fragment receives both the pull-to-refresh and the load-more callbacks of the
        // ProRecyclerView.
        spRecyclerView.setRefreshListener(this);
        spRecyclerView.setProcedureActionListener(this);
        spRecyclerView.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
    }

    @Override
    public void onRefresh() {
        loadRegistrations(true);
    }

    /**
     * The scroll counts are ignored; each call simply asks for the next page.
     */
    @Override
    public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        loadRegistrations(false);
    }

    public final void loadRegistrations(boolean refresh){
        // For example, from page 1 two load-more calls send pages 2 and 3, and a refresh sends
        // page 1 again. The counter moves before the request is made, whatever the request's
        // outcome.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        // Code2 is sent as the first number and Code as the second, and both must parse as
        // integers or Integer.parseInt throws NumberFormatException before any request is made.
        GetRegistrationStationeryRequest request = new GetRegistrationStationeryRequest(Integer.parseInt(categoryItems.get(spinnerCategory.getSelectedItemPosition()).getCode2()),
                Integer.parseInt(categoryItems.get(spinnerCategory.getSelectedItemPosition()).getCode()),
                page);
        // A new Retrofit instance and API proxy are built for every request.
        Observable<String> observable =
                RetrofitFactory.buildStationeryRetrofit(contextDagger).create(SurePortalApi.class).getRegistrationWithFilter(request);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The raw string goes through CommonUtils.decryptPayload before Gson
                        // parses it, and any status other than STATUS_SUCCESS leaves the list as
                        // it is.
                        Gson gson = new Gson();
                        GetRegistrationStationeryResponse response = gson.fromJson(CommonUtils.decryptPayload(s), GetRegistrationStationeryResponse.class);
                        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            List<RegistrationStationeryModel> data = response.getData();
                            // Only later pages with an existing adapter are appended; page 1, or a
                            // page that arrives before any adapter exists, replaces the whole
                            // adapter.
                            if(registrationAdapter != null && page != 1){
                                if (data != null) {
                                    // append only items not already in the list
                                    int start = registrationAdapter.stationeries.size();
                                    // Each incoming row is compared by ID with every listed row,
                                    // including rows appended earlier in this loop, so repeats
                                    // within one page are skipped as well. For example, with rows
                                    // A and B listed and a page of B and C, only C is appended,
                                    // and the insert notice gets start 2 and count 1.
                                    for (int i = 0; i < data.size(); i++) {
                                        boolean isExisted = false;
                                        for (int index = 0; index < registrationAdapter.stationeries.size(); index++) {
                                            if (data.get(i).getID().equals(registrationAdapter.stationeries.get(index).getID())) {
                                                isExisted = true;
                                                break;
                                            }
                                        }
                                        if (!isExisted) {
                                            registrationAdapter.stationeries.add(data.get(i));
                                        }
                                    }
                                    // Receives the list size before appending and the count
                                    // actually appended.
                                    registrationAdapter.notifyItemRangeInserted(start, registrationAdapter.stationeries.size() - start);
                                }
                            }else{
                                // The fragment registers itself as the new adapter's listener, so
                                // row callbacks reach it.
                                registrationAdapter = new StationeryAdapter(data, contextDagger);
                                registrationAdapter.listener = StationeryMainFragment.this;
                                spRecyclerView.setAdapter(registrationAdapter);
                            }
                            
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the request fails, the list is detached. registrationAdapter keeps
                        // its old value, so only a later page-1 load attaches a list again.
                        spRecyclerView.setAdapter(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds categoryItems from items, always skipping index 0. For a non-parent node it keeps
     * the non-parent items that share the node's parent ID. For a parent node it keeps every
     * parent item and adds the count in brackets to the label when the count is positive. Either
     * way, the spinner is rebuilt afterwards with the node's entry selected.
     */
    public void populateCategories(TreeMenuItem node, List<TreeMenuItem> items){
        // The existing list object is cleared and reused rather than replaced.
        if (categoryItems != null) {
            categoryItems.clear();
        } else {
            categoryItems = new ArrayList<>();
        }
        if (!node.isParent()) {
            for (int i = 1; i < items.size(); i++) {
                TreeMenuItem treeMenuItem = items.get(i);
                if (!treeMenuItem.isParent() && treeMenuItem.getIdParent() == node.getIdParent()) {
                    SPSpinnerModel category = new SPSpinnerModel();
                    category.DisplayName = treeMenuItem.getName().trim();
                    // The code is lowercased and split on underscores: a code "A_12_3" gives Code
                    // "12" and Code2 "3", while "A_12" gives Code2 "0". A code with no underscore
                    // has no part at index 1 and throws ArrayIndexOutOfBoundsException.
                    category.Code = splitCode(treeMenuItem.getCode())[1];
                    category.Code2 = splitCode(treeMenuItem.getCode()).length > 2 ? splitCode(treeMenuItem.getCode())[2] : "0";
                    category.IdItem = treeMenuItem.getID();
                    category.CountNumber = treeMenuItem.getCount();
                    category.DisplayNameOrigin = treeMenuItem.getName().trim();
                    categoryItems.add(category);
                }
            }
            setupCategorySpinner(categoryItems, node);
        } else {
            for (int i = 1; i < items.size(); i++) {
                TreeMenuItem treeMenuItem = items.get(i);
                if (treeMenuItem.isParent()) {
                    SPSpinnerModel category = new SPSpinnerModel();
                    if (treeMenuItem.getCount() > 0) {
                        // For example, the name "Office" with count 5 is shown as "Office [5]",
                        // while DisplayNameOrigin keeps just "Office".
                        category.DisplayName = treeMenuItem.getName().concat(" ").concat("[").concat(String.valueOf(treeMenuItem.getCount())).concat("]").trim();
                    } else {
                        category.DisplayName = treeMenuItem.getName().trim();
                    }
                    category.Code = splitCode(treeMenuItem.getCode())[1];
                    category.Code2 = splitCode(treeMenuItem.getCode()).length > 2 ? splitCode(treeMenuItem.getCode())[2] : "0";
                    category.IdItem = treeMenuItem.getID();
                    category.CountNumber = treeMenuItem.getCount();
                    category.DisplayNameOrigin = treeMenuItem.getName().trim();
                    categoryItems.add(category);
                }
            }
            setupCategorySpinner(categoryItems, node);
        }
    }

    /**
     * Lowercasing happens before the split, so every returned part is lowercase;
     * populateCategories splits the same code again for each part it reads.
     */
    public final String[] splitCode(String code){
        code = code.toLowerCase();
        return code.split("_");
    }

    /**
     * Setting a new adapter puts the selection back on the first entry. The loop then moves it to
     * the entry whose IdItem equals the node's ID, leaving index 0 alone since it is already
     * selected. If several entries match, the last one wins.
     */
    public final void setupCategorySpinner(List<SPSpinnerModel> items, TreeMenuItem node) {
        categoryAdapter = new ArrowSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, items, R.drawable.ic_down_white_vector);
        categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(categoryAdapter);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getIdItem().equals(node.getID())) {
                if (i > 0) {
                    spinnerCategory.setSelection(i);
                }
            }
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Every selection, including one made by setSelection in setupCategorySpinner, restarts
        // the list at page 1.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                loadRegistrations(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_stationery_main);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads from page 1, whatever the request code; the add button in the view
        // binding uses 101.
        if (resultCode == Activity.RESULT_OK) {
            loadRegistrations(true);
        }
    }
}
