/*
 * Writes a page of tracking items into the default Realm through a TrackingRealmWriter transaction
 * and returns the same list unchanged to the next stage.
 */
package app.document.history;

import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import java.util.List;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class TrackingListSaver implements Function {

    public final ProcessWorkFragment fragment;

    public TrackingListSaver(ProcessWorkFragment processWorkFragment) {
        this.fragment = processWorkFragment;
    }

    @Override
    public final Object apply(Object obj) {
        ProcessWorkFragment processWorkFragment = this.fragment;
        List<TrackingDocumentModel> list = (List) obj;
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new TrackingRealmWriter(processWorkFragment, list));
        } finally {
            realm.close();
        }
        return list;
    }
}
