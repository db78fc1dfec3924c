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
    // level is read by i() and written by y(). It reads as 0 when unset, so a stored 0 cannot be
    // told apart from an absent value.
    public int level;
    public String note;

    public DescribedModel() {
    }

    public DescribedModel(String name, String code, int level, String note) {
        Q3(name);
        e3(code);
        y(level);
        K3(note);
    }

    @Override
    public String i3() {
        return name;
    }

    @Override
    public void Q3(String value) {
        name = value;
    }

    @Override
    public String M1() {
        return code;
    }

    @Override
    public void e3(String value) {
        code = value;
    }

    @Override
    public int i() {
        return level;
    }

    @Override
    public void y(int value) {
        level = value;
    }

    @Override
    public String T1() {
        return note;
    }

    @Override
    public void K3(String value) {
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
