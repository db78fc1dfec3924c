package app.model.record;

import io.realm.RealmObject;
import app.realm.CountedModelRealmProxyInterface;

/**
 * Realm entity with the same shape as RankedModel, with count where RankedModel has rank.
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
        realmSet$name(name);
        realmSet$label(label);
        realmSet$count(count);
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
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int value) {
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
