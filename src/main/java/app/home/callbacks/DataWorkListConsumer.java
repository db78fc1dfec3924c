/*
 * Applies one page of filtered documents to the data-work screen. It updates the selected
 * category's count and label in the spinner. It then builds a new ItemListAdapter for page one, or
 * appends the items to the existing adapter, and attaches a new DataWorkFragmentHolder to that
 * adapter. Every call ends by posting a CountTotalMenuChildMessageEvent on the default EventBus,
 * even when the fragment is hidden or the response is null.
 */
package app.home.callbacks;

import com.dravivo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.dravivo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemListAdapter;

import io.reactivex.functions.Consumer;

public final class DataWorkListConsumer implements Consumer {
    public final DataWorkFragment fragment;

    public DataWorkListConsumer(DataWorkFragment dataWorkFragment) {
        this.fragment = dataWorkFragment;
    }

    @Override
    public final void accept(Object value) {
        DataWorkFragment dataWorkFragment = this.fragment;
        ListFilterDocumentReponseModel listFilterDocumentReponseModel = (ListFilterDocumentReponseModel) value;
        int defaultId = DataWorkFragment.DEFAULT_ID;
        if (dataWorkFragment.isVisible() && listFilterDocumentReponseModel != null) {
            // The load-more threshold is two less than the page size, so a page size of 20 gives
            // 18.
            dataWorkFragment.recyclerViewList.setNumberBeforeMoreIsCalled(listFilterDocumentReponseModel.getData().getPage().getPageSize() - 2);
            int totalItems = listFilterDocumentReponseModel.getData().getPage().getTotalItems();
            // The label starts from the origin name rather than the current label, so each page
            // writes a fresh suffix. For example, "Name" with 12 items becomes "Name [12]", and
            // with 0 items stays "Name".
            String displayNameOrigin = dataWorkFragment.categoryAdapter.items.get(dataWorkFragment.spinnerCategory.getSelectedItemPosition()).getDisplayNameOrigin();
            if (totalItems > 0) {
                displayNameOrigin = displayNameOrigin.concat(" ").concat("[").concat(String.valueOf(totalItems).concat("]"));
            }
            // The count is stored even when it is zero, although the label then carries no suffix.
            dataWorkFragment.categoryAdapter.items.get(dataWorkFragment.spinnerCategory.getSelectedItemPosition()).setCountNumber(totalItems);
            dataWorkFragment.categoryAdapter.items.get(dataWorkFragment.spinnerCategory.getSelectedItemPosition()).setDisplayName(displayNameOrigin);
            dataWorkFragment.categoryAdapter.notifyDataSetChanged();
            List items = listFilterDocumentReponseModel.getData().getItems();
            // A missing adapter or page one replaces the whole list. fragment.items,
            // selectionManager and the RecyclerView then all share one new adapter and one list.
            if (dataWorkFragment.selectionManager == null || dataWorkFragment.pageNumber == 1) {
                // The response items are copied into a new ArrayList, and that copy is what both
                // fragment.items and the adapter receive.
                ArrayList arrayList = new ArrayList(items);
                dataWorkFragment.items = arrayList;
                ItemListAdapter itemListAdapter = new ItemListAdapter(arrayList, dataWorkFragment.contextDagger, dataWorkFragment.searchKeyword);
                dataWorkFragment.selectionManager = itemListAdapter;
                itemListAdapter.actionListener = dataWorkFragment;
                dataWorkFragment.recyclerViewList.setAdapter(itemListAdapter);
            } else {
                // Later pages are appended to the adapter already in place.
                dataWorkFragment.selectionManager.addItems(items);
            }
        }
        if (dataWorkFragment.selectionManager != null) {
            // Runs even when the visibility check above failed, as long as an adapter exists.
            dataWorkFragment.selectionManager.fragmentHolder = new DataWorkFragmentHolder(dataWorkFragment);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
    }
}
