/*
 * Pairs an action code with its display name; it has the same fields as ItemActionRecord but is a
 * separate Realm table.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * An action offered on a stored TrackingDocumentEntity.
 */
public class ItemActionEntity extends RealmObject {
    private String Code;
    private String Name;

    public ItemActionEntity() {
    }

    public ItemActionEntity(String code, String name) {
        this.Code = code;
        this.Name = name;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }
}
