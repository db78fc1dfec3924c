package app.model.core;

import io.realm.RealmObject;
import app.realm.o0;

/**
 * Realm entity that declares no persisted fields of its own.
 */
public class CoreModel extends RealmObject implements o0 {
    @Override
    public String d2() {
        return null;
    }
}
