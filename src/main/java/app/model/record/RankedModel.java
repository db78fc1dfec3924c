package app.model.record;

import io.realm.RealmObject;
import app.realm.RankedModelRealmProxyInterface;

/**
 * Realm entity with a name, a label and a rank. The empty constructor is kept for Realm, and the
 * other sets all three fields through the setters.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class RankedModel extends RealmObject implements RankedModelRealmProxyInterface {
    public String name;
    public String label;
    // rank is primitive and reads as 0 until q() sets it.
    public int rank;

    public RankedModel() {
    }

    public RankedModel(String name, String label, int rank) {
        d(name);
        c(label);
        q(rank);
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
        return rank;
    }

    @Override
    public void q(int value) {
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
