/*
 * Keeps a status's int ID, name and colour code as a linked part of a document record.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * The status of a stored DocumentItemRecord.
 */
public class DocumentStatusRecord extends RealmObject {
    private int ID;
    private String Name;
    private String ColorCode;

    public DocumentStatusRecord() {
    }

    public DocumentStatusRecord(int id, String name, String colorCode) {
        this.ID = id;
        this.Name = name;
        this.ColorCode = colorCode;
    }

    public int getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * getColor returns ColorCode as stored text; nothing here parses it.
     */
    public String getColor() {
        return ColorCode;
    }
}
