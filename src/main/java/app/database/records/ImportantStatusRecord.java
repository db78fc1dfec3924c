/*
 * Keeps an importance mark's ID, name and int MappingID as a linked part of a document record.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * The importance mark of a stored DocumentItemRecord.
 */
public class ImportantStatusRecord extends RealmObject {
    private String ID;
    private String Name;
    private int MappingID;

    public ImportantStatusRecord() {
    }

    public ImportantStatusRecord(String id, String name, int mappingID) {
        this.ID = id;
        this.Name = name;
        this.MappingID = mappingID;
    }

    public String getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * getIcon returns MappingID unchanged; the stored column is MappingID, not Icon.
     */
    public int getIcon() {
        return MappingID;
    }
}
