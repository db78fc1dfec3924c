/*
 * Declares string getter and setter pairs for Id, AssignToName and AssignToPicture, which
 * TrackingDocumentRecentChildsRealmProxy implements.
 */
package app.realm;

public interface TrackingDocumentRecentChildsAccessors {
    public String getId();
    public void setId(String value);
    public String getAssignToName();
    public void setAssignToName(String value);
    public String getAssignToPicture();
    public void setAssignToPicture(String value);
}
