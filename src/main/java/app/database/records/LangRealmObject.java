package app.database.records;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A translated label, stored by its resource key. LoginResourceObserver and
 * LanguageChangeObserver write it from GetResource; LanguageUtils reads it for every label.
 */
public class LangRealmObject extends RealmObject {
    @PrimaryKey
    private String key;
    private String value;

    public LangRealmObject() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
