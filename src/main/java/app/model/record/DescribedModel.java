package app.model.record;

import io.realm.RealmObject;
import app.realm.DescribedModelRealmProxyInterface;

/**
 * Realm entity. The four-argument constructor fills name, code, level and note in that order
 * through their setters.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class DescribedModel extends RealmObject implements DescribedModelRealmProxyInterface {
    public String name;
    public String code;
    // level reads as 0 when unset, so a stored 0 cannot be told apart from an absent value.
    public int level;
    public String note;

    public DescribedModel() {
    }

    public DescribedModel(String name, String code, int level, String note) {
        realmSet$name(name);
        realmSet$code(code);
        realmSet$level(level);
        realmSet$note(note);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        code = value;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int value) {
        level = value;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String value) {
        note = value;
    }

    // Read by InfoDocumentActivity, as RelatedDocumentModel names the columns kept in name, code, level and note.
    public String getFromDocId() {
        return name;
    }

    public String getToDocId() {
        return code;
    }

    public int getType() {
        return level;
    }

    public String getToDocSerialNumber() {
        return note;
    }
}
