/*
 * Saves a list of transfer rows into the default Realm through a TransferRealmWriter transaction,
 * then returns the list unchanged to the next stream stage.
 */
package app.document.history;

import java.util.List;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class TransferListSaver implements Function {

    public final TransferDocumentListFragment fragment;

    public TransferListSaver(TransferDocumentListFragment transferDocumentListFragment) {
        this.fragment = transferDocumentListFragment;
    }

    @Override
    public final Object apply(Object obj) {
        TransferDocumentListFragment transferDocumentListFragment = this.fragment;
        List list = (List) obj;
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new TransferRealmWriter(transferDocumentListFragment, list));
        } finally {
            realm.close();
        }
        return list;
    }
}
