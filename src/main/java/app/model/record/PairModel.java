/*
 * Realm entity holding six String columns and a RealmList of CaInfoRealm records. The
 * seven-argument constructor takes them in the order name, label, code, unit, kind, value, items,
 * unlike the field declarations, and stores each through its realmSet$ accessor; the empty
 * constructor leaves all of them null. The plain get methods return the same fields as the
 * realmGet$ accessors, with getItems typed where realmGet$items is raw.
 */
package app.model.record;

import app.database.records.CaInfoRealm;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.PairModelRealmProxyInterface;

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
     * Arguments are positional Strings, so swapping two compiles. The fourth argument goes to unit
     * and the sixth to value, though value is declared third; null is accepted for any of them,
     * items included.
     */
    public PairModel(String name, String label, String code, String unit, String kind, String value, RealmList<CaInfoRealm> items) {
        realmSet$name(name);
        realmSet$label(label);
        realmSet$code(code);
        realmSet$unit(unit);
        realmSet$kind(kind);
        realmSet$value(value);
        realmSet$items(items);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    /**
     * The parameter shares the field's name, so this.value is needed; a bare value = value would
     * leave the field unchanged.
     */
    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$kind(String value) {
        this.kind = value;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    /**
     * items is declared after the methods but is a normal persisted list. realmGet$items() returns it
     * as a raw RealmList.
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
