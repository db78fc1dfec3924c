/*
 * Stores one recent child as a Realm object: an ID and the assignee's name and picture link. These
 * are set only through the three-argument constructor and read back by getters, since the class
 * has no setters.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * A recent child (assignee) snapshot of a stored TrackingDocumentEntity.
 */
public class RecentChildEntity extends RealmObject {
    private String ID;
    private String AssignToName;
    private String AssignToPicture;

    public RecentChildEntity() {
    }

    public RecentChildEntity(String id, String assignToName, String assignToPicture) {
        this.ID = id;
        this.AssignToName = assignToName;
        this.AssignToPicture = assignToPicture;
    }

    public String getId() {
        return ID;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }
}
