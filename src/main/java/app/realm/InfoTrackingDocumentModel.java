/*
 * Declares accessors for a tracked document record: ID, name, department ID, from and to dates,
 * type, status, and the has-child and finished flags.
 */
package app.realm;

public interface InfoTrackingDocumentModel {
    void setDeptID(String ID);
    void setHasChild(boolean hasChild);
    void setFinished(boolean finished);
    void setStatus(int status);

    String getFromDate();
    String getToDate();
    int getStatus();
    boolean isHasChild();

    void setFromDate(String Date);
    boolean isFinished();

    String getId();
    String getName();
    void setName(String name);

    String getDeptID();
    void setToDate(String toDate);

    void setType(int type);
    int getType();

}
