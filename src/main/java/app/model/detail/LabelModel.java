/*
 * Realm entity with three String columns, first, second and third, each read and written by its
 * realmGet$/realmSet$ pair with no checks. A new instance has all three null, and setting one
 * never changes the others.
 */
package app.model.detail;

import io.realm.RealmObject;
import app.realm.LabelModelRealmProxyInterface;

public class LabelModel extends RealmObject implements LabelModelRealmProxyInterface {
    public String first;
    public String second;
    public String third;

    @Override
    public void realmSet$third(String value) {
        third = value;
    }

    @Override
    public String realmGet$third() {
        return third;
    }

    @Override
    public String realmGet$second() {
        return second;
    }

    @Override
    public String realmGet$first() {
        return first;
    }

    @Override
    public void realmSet$first(String value) {
        first = value;
    }

    @Override
    public void realmSet$second(String value) {
        second = value;
    }
}
