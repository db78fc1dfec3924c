package app.realm;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmQuery2<E> {

    public final boolean isDynamicQuery;
    public final Realm realm;
    public final RealmQuery query;
    public Class<E> clazz;

    /**
     * For classes not assignable to RealmModel, query stays null, and findFirst and findAll return null.
     */
    public RealmQuery2(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        isDynamicQuery = !(RealmModel.class.isAssignableFrom(clazz));
        query = isDynamicQuery ? null : realm.where((Class) clazz);
    }

    /**
     * The comparison is case-sensitive. Returns this so conditions can be chained.
     */
    public RealmQuery2<E> equalTo(String fieldName, String value) {
        Case sensitivity = Case.SENSITIVE;
        this.realm.checkIfValid();
        if(isDynamicQuery) return this;
        query.equalTo(fieldName, value, sensitivity);
        return this;
    }

    /**
     * No sort is applied. The results are loaded before they are returned.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        if(isDynamicQuery) return null;
        RealmResults<E> res = query.findAll();
        res.load();
        return res;
    }

    public E findFirst() {
        realm.checkIfValid();
        if(isDynamicQuery) return null;
        // null means no row matched.
        return (E) query.findFirst();
    }
}
