package app.model.core;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.CoreModelRealmProxyInterface;

/**
 * Realm entity of a mail contact (stored as ListEmailOtherRealm), keyed by its e-mail address.
 */
public class CoreModel extends RealmObject implements CoreModelRealmProxyInterface {
    // The contact's e-mail address, its primary key (column email).
    @PrimaryKey
    public String email;

    public CoreModel() {
    }

    public CoreModel(String email) {
        this.email = email;
    }

    // SendMailActivity shows a stored contact by its e-mail address.
    public String getDisplayName() {
        return email;
    }

    @Override
    public String d2() {
        return null;
    }
}
