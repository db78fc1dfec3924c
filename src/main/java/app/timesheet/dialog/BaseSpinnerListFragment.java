/*
 * Base for fragments that pair a filter spinner with a paged list in SPRecyclerView. Subclasses
 * supply the spinner, list container and floating button, and implement loadData: a refresh (true)
 * or the next page (false). Spinner selection, pull to refresh and load more all end in loadData.
 * populateSpinner rebuilds spinnerItems from a menu tree and binds them, so the spinner's selected
 * position indexes that same list in getSelectedItem. Each helper checks that getListContainer is
 * non-null before acting, so calls made before the views exist do nothing.
 */
package app.timesheet.dialog;

import app.adapter.SpinnerColorAdapter;
import app.delegation.BaseFragment;
import app.util.CommonUtils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpinnerListFragment extends BaseFragment implements SPRecyclerView.DocumentActionListener {
    /**
     * Backing list of the spinner. It is created lazily by populateSpinner and then cleared and
     * refilled on each call, so the list object is reused. It stays null until that first call.
     */
    public ArrayList<SPSpinnerModel> spinnerItems;
    public SpinnerColorAdapter adapter;
    /**
     * Shared Gson instance for subclasses. Dates are read and written in the yyyy-MM-dd'T'HH:mm:ss
     * form, with no time zone or milliseconds.
     */
    public Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create();

    /**
     * Matches the AdapterView.OnItemSelectedListener callback. Losing the selection does not
     * reload anything.
     */
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * isRefresh true means reload from the start. False means fetch and append the next page.
     */
    public abstract void loadData(boolean isRefresh);

    public void onRefresh() {
        loadData(true);
    }

    /**
     * Page counts and position are ignored. Every load-more event simply asks loadData for the
     * next page.
     */
    @Override
    public void onLoadMore(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        loadData(false);
    }

    /**
     * Turning load more off clears the container's listener field directly. Turning it on
     * registers this fragment, so scrolling to the end reaches onLoadMore again.
     */
    public void setLoadMoreEnabled(boolean status) {
        SPRecyclerView spListContainer = getListContainer();
        if (spListContainer != null) {
            if (status == false) {
                spListContainer.loadMoreListener = null;
            } else {
                spListContainer.setOnMoreListener(this);
            }
        }
    }

    @Override
    public void initViews(View view) {
        // Setup base views
        super.initViews(view);

        // Set up FAB scroll listener to hide/show FAB
        SPRecyclerView spListContainer = getListContainer();
        FloatingActionButton fab = getFloatingButton();
        // The scroll listener is only attached when both the list and the button exist. With
        // either missing, the button simply never auto-hides.
        if (spListContainer != null && fab != null) {
            spListContainer.getRecyclerView().addOnScrollListener(new FabScrollListener(this, fab));
        }
    }

    public abstract Spinner getSpinner();

    /**
     * Returns the model at the spinner's selected position. This works because bindSpinnerAdapter
     * builds the adapter from spinnerItems in the same order. Returns null when there is no
     * spinner or the position is -1 (nothing selected).
     */
    public SPSpinnerModel getSelectedItem() {
        Spinner spinner = getSpinner();
        if (spinner != null) {
            int index = spinner.getSelectedItemPosition();

            if (index > -1) {
                return spinnerItems.get(index);
            }
        }

        return null;
    }

    /**
     * Choosing any spinner entry, including the one already current, starts a full refresh.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        loadData(true);
    }

    public abstract SPRecyclerView getListContainer();
    public abstract FloatingActionButton getFloatingButton();

    public void showLoading() {
        SPRecyclerView spListContainer = getListContainer();
        if (spListContainer != null) {
            spListContainer.showProgress();
        }
    }

    public void hideLoading() {
        SPRecyclerView spListContainer = getListContainer();
        if (spListContainer != null) {
            spListContainer.hideProgress();
        }
    }

    /**
     * Builds the spinner entries for the selected menu node, then binds them. A parent node lists
     * every parent node in allItems, so the user can switch between top-level groups. A child node
     * lists only the non-parent items that share its parent id, which are its siblings. If the
     * spinner is missing, the method returns before spinnerItems is touched.
     */
    public void populateSpinner(TreeMenuItem selected, List<TreeMenuItem> allItems) {
        Spinner spinner = getSpinner();
        if (spinner == null) { return; }

        if (spinnerItems != null) {
            spinnerItems.clear();
        } else {
            spinnerItems = new ArrayList<SPSpinnerModel>();
        }

        if (selected.isParent()) {
            for (TreeMenuItem item : allItems) {
                if (item.isParent()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    // A positive count is shown after the name in brackets; for example, name
                    // "Leave" with count 3 gives "Leave [3]". DisplayNameOrigin keeps the bare
                    // name either way.
                    if (item.getCount() > 0) {
                        spSpinnerModel.DisplayName = item.getName().concat(" ").concat("[").concat(String.valueOf(item.getCount())).concat("]");
                    } else {
                        spSpinnerModel.DisplayName = item.getName();
                    }
                    spSpinnerModel.Code = item.getCode();
                    spSpinnerModel.IdItem = item.getID();
                    spSpinnerModel.CountNumber = item.getCount();
                    spSpinnerModel.DisplayNameOrigin = item.getName();
                    spinnerItems.add(spSpinnerModel);
                }
            }

            bindSpinnerAdapter(spinnerItems, selected, spinner);
        } else {
            for (TreeMenuItem item : allItems) {
                if (!item.isParent()) {
                    if (item.getIdParent() == selected.getIdParent()) {
                        SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                        spSpinnerModel.DisplayName = item.getName();
                        spSpinnerModel.Code = item.getCode();
                        spSpinnerModel.IdItem = item.getID();
                        spSpinnerModel.CountNumber = item.getCount();
                        spSpinnerModel.DisplayNameOrigin = item.getName();
                        spinnerItems.add(spSpinnerModel);
                    }
                }
            }

            bindSpinnerAdapter(spinnerItems, selected, spinner);
        }
    }

    /**
     * A new adapter is created on every call, using one layout for the closed spinner and another
     * for the drop-down rows.
     */
    public void bindSpinnerAdapter(List<SPSpinnerModel> spinnerItems, TreeMenuItem selected, Spinner spinner) {
        adapter = new SpinnerColorAdapter(contextDagger,
                R.layout.item_gdr_spiner,
                R.layout.item_sp_spinner,
                spinnerItems);

        adapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinner.setAdapter(adapter);

        // Looks for the entry whose id matches the selected node. The loop does not stop early, so
        // if ids repeat, the last match wins. A match at index 0 is not set explicitly, because
        // after setAdapter the spinner already shows the first entry. Example: ids A, B, C with B
        // selected gives setSelection(1).
        for (int i = 0; i < spinnerItems.size(); i++) {
            if (spinnerItems.get(i).getIdItem().equals(selected.getID())) {
                if (i > 0)
                    spinner.setSelection(i);
            }
        }
    }

    public void setSwipeRefreshing(boolean status) {
        SPRecyclerView spListContainer = getListContainer();
        if (spListContainer != null) {
            spListContainer.setRefreshing(status);
        }
    }

    public void hideLoadMore() {
        SPRecyclerView spListContainer = getListContainer();
        if (spListContainer != null) {
            spListContainer.hideMoreProgress();
        }
    }

    /**
     * The toast helper is named for skipping empty messages, so callers can pass through a server
     * message without checking it first.
     */
    public void showMessage(String message) {
        CommonUtils.showToastIfNotEmpty(getContext(), message);
    }
}
