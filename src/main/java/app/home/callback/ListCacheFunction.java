/*
 * Stores the incoming list through a TreeFilterMenuSaver transaction on the default Realm instance
 * and passes the same list on unchanged.
 */
package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;

import java.util.List;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class ListCacheFunction implements Function {
    public final HomeMainActivity homeActivity;

    public ListCacheFunction(HomeMainActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final Object apply(Object obj) {
        return mapToCachedMenu(this.homeActivity, (List) obj);
    }

    private List mapToCachedMenu(HomeMainActivity homeActivity2, List list) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new TreeFilterMenuSaver(homeActivity2, list));
        } finally {
            // The Realm is closed even when the transaction throws; the exception then goes down
            // the stream in place of the list.
            realm.close();
        }
        return list;
    }
}
