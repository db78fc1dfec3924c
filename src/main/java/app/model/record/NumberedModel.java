package app.model.record;

import io.realm.RealmObject;
import app.realm.NumberedModelRealmProxyInterface;

/**
 * Realm entity with an int number, a name and a label.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class NumberedModel extends RealmObject implements NumberedModelRealmProxyInterface {
    public int number;
    public String name;
    public String label;

    public NumberedModel() {
    }

    public NumberedModel(int number, String name, String label) {
        realmSet$number(number);
        realmSet$name(name);
        realmSet$label(label);
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(int value) {
        number = value;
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
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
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
