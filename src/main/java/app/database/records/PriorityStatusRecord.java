/*
 * Keeps a priority's ID, name and int MapingID as a linked part of a document record.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * The priority of a stored DocumentItemRecord.
 */
public class PriorityStatusRecord extends RealmObject {
    private String ID;
    private String Name;
    private int MapingID;

    public PriorityStatusRecord() {
    }

    public PriorityStatusRecord(String id, String name, int mapingID) {
        this.ID = id;
        this.Name = name;
        this.MapingID = mapingID;
    }

    public String getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * getLevel returns MapingID unchanged; the column keeps the spelling MapingID.
     */
    public int getLevel() {
        return MapingID;
    }
}
