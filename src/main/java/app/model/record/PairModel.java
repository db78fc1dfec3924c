package app.model.record;

import app.database.records.CaInfoRealm;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.PairModelRealmProxyInterface;

/**
 * Realm entity. The empty constructor must stay because Realm creates instances through it.
 */
public class PairModel extends RealmObject implements PairModelRealmProxyInterface {
    public String name;
    public String label;
    public String value;
    public String code;
    public String kind;
    public String unit;

    @SuppressWarnings("unused")
    public PairModel() {
    }

    /**
     * Every argument is stored through its setter. items keeps the given list reference, and any
     * argument may be null.
     */
    public PairModel(String key, String label, String header, String status, String footer, String subtitle, RealmList<CaInfoRealm> items) {
        d(key);
        c(label);
        F(header);
        V(status);
        Z(footer);
        T(subtitle);
        W4(items);
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public void d(String k) {
        this.name = k;
    }

    @Override
    public String b() {
        return label;
    }

    @Override
    public void c(String l) {
        this.label = l;
    }

    @Override
    public String I() {
        return code;
    }

    @Override
    public void F(String h) {
        this.code = h;
    }

    @Override
    public String J() {
        return value;
    }

    @Override
    public void T(String s) {
        this.value = s;
    }

    @Override
    public String p0() {
        return kind;
    }

    @Override
    public void Z(String s) {
        this.kind = s;
    }

    @Override
    public String H() {
        return unit;
    }

    @Override
    public void V(String f) {
        this.unit = f;
    }

    @Override
    public RealmList O0() {
        return items;
    }

    public void W4(RealmList items) {
        this.items = items;
    }

    /**
     * items is declared after the methods but is a normal persisted list. O0() returns it as a raw
     * RealmList.
     */
    public RealmList<CaInfoRealm> items;

    // Read by InfoDocumentActivity: name holds the ID, label the Name, code the Ext, unit the DocID,
    // kind the PreviewImg, value the DownloadLink and items the signature records.
    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public String getUnit() {
        return unit;
    }

    public String getKind() {
        return kind;
    }

    public String getValue() {
        return value;
    }

    public RealmList<CaInfoRealm> getItems() {
        return items;
    }
}
