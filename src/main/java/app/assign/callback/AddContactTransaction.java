package app.assign.callback;

import app.model.core.CoreModel;
import com.dravivo.sureportal.app.assign.SendMailActivity;

import io.realm.Realm;

/**
 * Stores a typed e-mail address as a contact, so SendMailActivity offers it next time. An address
 * already stored is kept as one contact.
 */
public final class AddContactTransaction implements Realm.Transaction {

    public final SendMailActivity activity;

    public final String email;

    public AddContactTransaction(SendMailActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(new CoreModel(email));
    }
}
