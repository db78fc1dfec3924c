package app.model.record;

import io.realm.RealmObject;
import app.realm.NumberedModelRealmProxyInterface;

/**
 * Realm entity. Here a() returns the int number, not a String as in the sibling models, and c()
 * writes name rather than label.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class NumberedModel extends RealmObject implements NumberedModelRealmProxyInterface {
    public int number;
    public String name;
    // label is reached through i0() and E0().
    public String label;

    public NumberedModel() {
    }

    public NumberedModel(int number, String name, String label) {
        Q(number);
        c(name);
        E0(label);
    }

    @Override
    public int a() {
        return number;
    }

    @Override
    public void Q(int value) {
        number = value;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public void c(String value) {
        name = value;
    }

    @Override
    public String i0() {
        return label;
    }

    @Override
    public void E0(String value) {
        label = value;
    }

    // Read by InfoDocumentActivity: number holds the ID, name the Name and label the ColorCode.
    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
