/*
 * Stores a tracking status as a Realm object: an int ID, a name and a color string, all set only
 * through the constructor. They are read back by getStatusId, getStatusName and getStatusColor.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * The status of a stored TrackingDocumentEntity.
 */
public class TrackingStatusEntity extends RealmObject {
    private int ID;
    private String Name;
    private String Color;

    public TrackingStatusEntity() {
    }

    public TrackingStatusEntity(int id, String name, String color) {
        this.ID = id;
        this.Name = name;
        this.Color = color;
    }

    public int getStatusId() {
        return ID;
    }

    public String getStatusName() {
        return Name;
    }

    public String getStatusColor() {
        return Color;
    }
}
