package app.model.record;

import io.realm.RealmObject;
import app.realm.y;

/**
 * Realm entity with two strings. Keep the empty constructor, which Realm uses to build instances.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class NamedModel extends RealmObject implements y {
    public String name;
    public String label;

    public NamedModel() {
    }

    // name goes through g() and label through c(). Either may be null.
    public NamedModel(String name, String label) {
        g(name);
        c(label);
    }

    @Override
    public String e() {
        return name;
    }

    @Override
    public void g(String v) {
        name = v;
    }

    @Override
    public String b() {
        return label;
    }

    @Override
    public void c(String value) {
        label = value;
    }
}
