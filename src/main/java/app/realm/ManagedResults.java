/*
 * Adds a load method to the results list. load evaluates the native query only while a flag on the
 * shared results handle is still unset. It then sets that flag and passes a new change object to
 * the handle. Both constructors only forward their arguments to the superclass, so all shared
 * state lives in RealmResultsList.
 */
package app.realm;

import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;

public class ManagedResults <E> extends RealmResultsList<E>{
    
    public ManagedResults(BaseRealm realm, OsResults results, Class<E> classSpec) {
        super(realm, results, classSpec);
    }

    /**
     * Evaluates the query if the results are not loaded yet and notifies the registered observers.
     */
    public boolean load() {
        // The realm is checked first, so no native call is made on the results of a realm that
        // fails this check.
        realm.checkIfValid();
        final OsResults osResults = this.osResults;
        // The flag is tested twice: here to skip evaluation entirely, and again after the native
        // call. The flag update and the call on the handle therefore run only if the flag is still
        // false at that point.
        if (!osResults.f) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.b, false);
            if (!osResults.f) {
                osResults.f = true;
                osResults.h.b(new ObservableCollection.a(null));
            }
        }
        // The result is true whether or not any evaluation happened, so callers cannot use it to
        // tell the two cases apart.
        return true;
    }

    public ManagedResults(BaseRealm realm, OsResults results, String className) {
        super(realm, results, className);
    }

}
