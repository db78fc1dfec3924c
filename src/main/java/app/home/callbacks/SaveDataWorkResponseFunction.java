/*
 * Rx mapping step that stores one page of data-work items in Realm, then passes the same response
 * on unchanged. It opens the default Realm on the calling thread, runs
 * SaveDataWorkItemsTransaction for the page's items, and closes the instance in a finally block.
 * The Realm is therefore released even when the transaction throws, and the exception then
 * continues down the stream.
 */
package app.home.callbacks;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

public final class SaveDataWorkResponseFunction implements Function {
    public final DataWorkFragment fragment;

    public SaveDataWorkResponseFunction(DataWorkFragment dataWorkFragment) {
        this.fragment = dataWorkFragment;
    }

    @Override
    public final Object apply(Object value) {
        DataWorkFragment dataWorkFragment = this.fragment;
        ListFilterDocumentReponseModel listFilterDocumentReponseModel = (ListFilterDocumentReponseModel) value;
        int defaultId = DataWorkFragment.DEFAULT_ID;
        Objects.requireNonNull(dataWorkFragment);
        // getData() must be non-null; its items list is handed to the transaction as it is.
        List<ItemModel> items = listFilterDocumentReponseModel.getData().getItems();
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new SaveDataWorkItemsTransaction(dataWorkFragment, items));
        } finally {
            defaultInstance.close();
        }
        // Returning the input lets later stages still read the paging data and totals from the
        // response.
        return listFilterDocumentReponseModel;
    }
}
