/*
 * Realm entity with two String fields whose interface names do not match them: getCode and setCode
 * use the field name, while getName and setName use label. For example, new NamedModel("A",
 * "B").getName() returns "B".
 */
package app.model.record;

import io.realm.RealmObject;
import app.realm.NamedModelRealmProxyInterface;

@SuppressWarnings({"unused", "WeakerAccess"})
public class NamedModel extends RealmObject implements NamedModelRealmProxyInterface {
    public String name;
    public String label;

    public NamedModel() {
    }

    // name goes through setCode() and label through setName(). Either may be null.
    public NamedModel(String name, String label) {
        setCode(name);
        setName(label);
    }

    @Override
    public String getCode() {
        return name;
    }

    @Override
    public void setCode(String v) {
        name = v;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public void setName(String value) {
        label = value;
    }
}
