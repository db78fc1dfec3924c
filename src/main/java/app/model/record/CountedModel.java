package app.model.record;

import io.realm.RealmObject;
import app.realm.CountedModelRealmProxyInterface;

/**
 * Realm entity with the same shape as RankedModel. Here l() and q() read and write count, while in
 * RankedModel they handle rank.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CountedModel extends RealmObject implements CountedModelRealmProxyInterface {
    public String name;
    public String label;
    // count is primitive, so a record never given a count reads as 0.
    public int count;

    public CountedModel() {
    }

    public CountedModel(String name, String label, int count) {
        d(name);
        c(label);
        q(count);
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public void d(String value) {
        name = value;
    }

    @Override
    public String b() {
        return label;
    }

    @Override
    public void c(String value) {
        label = value;
    }

    @Override
    public int l() {
        return count;
    }

    @Override
    public void q(int value) {
        count = value;
    }

    // Read by InfoDocumentActivity: name holds the ID, label the Name and count the MapingID.
    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
