package app.model.detail;

import io.realm.RealmObject;
import app.realm.LabelModelRealmProxyInterface;

/**
 * Three plain string fields. Each getter returns one field and each setter replaces one field with
 * no checks, so null is stored as given.
 */
public class LabelModel extends RealmObject implements LabelModelRealmProxyInterface {
    public String first;
    public String second;
    public String third;

    /**
     * F() and I() both work on third, c() and b() on first, and s2() and K1() on second.
     */
    @Override
    public void F(String value) {
        third = value;
    }

    @Override
    public String I() {
        return third;
    }

    @Override
    public String K1() {
        return second;
    }

    @Override
    public String b() {
        return first;
    }

    @Override
    public void c(String value) {
        first = value;
    }

    @Override
    public void s2(String value) {
        second = value;
    }
}
