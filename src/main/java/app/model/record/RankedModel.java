/*
 * Realm entity pairing two Strings, name and label, with an int rank. The three-argument
 * constructor writes them through the realmSet$ accessors in the order name, label, rank. The
 * plain get methods at the end return the same fields as the realmGet$ accessors.
 */
package app.model.record;

import io.realm.RealmObject;
import app.realm.RankedModelRealmProxyInterface;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RankedModel extends RealmObject implements RankedModelRealmProxyInterface {
    public String name;
    public String label;
    // rank is primitive and reads as 0 until realmSet$rank() sets it.
    public int rank;

    public RankedModel() {
    }

    // name and label are both Strings, so swapping them compiles and stores each in the other's
    // column.
    public RankedModel(String name, String label, int rank) {
        realmSet$name(name);
        realmSet$label(label);
        realmSet$rank(rank);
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
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$rank(int value) {
        rank = value;
    }

    // Read by InfoDocumentActivity: name holds the ID, label the Name and rank the MapingID.
    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getRank() {
        return rank;
    }
}
