package app.database.records;

import io.realm.RealmObject;

/**
 * An assignee of a stored DocumentItemRecord: the assignee's picture link, which is what
 * TrackingDocumentsModel(String) takes.
 */
public class TrackingAssigneeRecord extends RealmObject {
    private String Assignee;

    public TrackingAssigneeRecord() {
    }

    public TrackingAssigneeRecord(String assignee) {
        this.Assignee = assignee;
    }

    public String getAssignee() {
        return Assignee;
    }
}
