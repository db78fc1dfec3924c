/*
 * Runs a TreeFilterMenuUpdater transaction with the incoming list on the default Realm instance,
 * then returns that list so the stream carries it onward.
 */
package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;

import java.util.List;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class ListSaveFunction implements Function {
    public final HomeMainActivity homeActivity;

    public ListSaveFunction(HomeMainActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final Object apply(Object obj) {
        return updateDB(this.homeActivity, (List) obj);
    }

    private List updateDB(HomeMainActivity homeActivity2, List list) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new TreeFilterMenuUpdater(homeActivity2, list));
        } finally {
            // Closing in finally releases the Realm on both success and failure; a failed
            // transaction propagates its exception.
            realm.close();
        }
        return list;
    }
}
