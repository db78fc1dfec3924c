/*
 * Realm entity pairing two Strings, name and label, with an int code. The three-argument
 * constructor stores its arguments through the realmSet$ accessors in the order name, label, code,
 * while the empty one leaves both strings null and code 0. The plain get methods return the same
 * fields as the realmGet$ accessors.
 */
package app.model.record;

import io.realm.RealmObject;
import app.realm.CodedModelRealmProxyInterface;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CodedModel extends RealmObject implements CodedModelRealmProxyInterface {
    public String name;
    public String label;
    public int code;

    public CodedModel() {
    }

    public CodedModel(String name, String label, int code) {
        realmSet$name(name);
        realmSet$label(label);
        realmSet$code(code);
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

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(int value) {
        code = value;
    }

    // Read by InfoDocumentActivity: name holds the ID, label the Name and code the MappingID.
    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
