/*
 * Holds one tracked document record as plain mutable state: its identity, department, date range
 * as text, the assigner and assignee with their names, login names and pictures, progress, type,
 * status and child flag. The full constructor fills the seventeen typed fields in one call. The
 * thirteen Object-typed fields start null and are filled only through their setters. A second
 * constructor sets just the assignee picture. Every accessor reads or writes one field directly,
 * with no checks, copies or conversions, so callers share whatever references they pass in.
 */
package com.dravivo.sureportal.models.home;

public class TrackingDocumentsModel {

    private String ID;
    private String Name;
    private String DeptID;
    /**
     * FromDate and ToDate are kept as raw strings; nothing here parses or orders them, so an end
     * date before the start date is stored as given.
     */
    private String FromDate;
    private String ToDate;
    private String AssignByName;
    private String AssignByLoginName;
    private String AssignByPicture;
    private String AssignToName;
    private String AssignToLoginName;
    private String AssignToPicture;
    /**
     * No range is enforced, so 150.0 or -1.0 is stored as is; the one-argument constructor leaves
     * it at 0.0.
     */
    private double PercentFinish;
    /**
     * Type and Status are bare int codes with no mapping in this class; a stored 0 looks the same
     * as the default that the one-argument constructor leaves.
     */
    private int Type;
    private String LastResult;
    private int Status;
    private boolean HasChild;
    private String DocRelatedID;
    /**
     * The Object-typed fields from here down can hold a value of any runtime type, so a reader
     * must check or cast what it gets back. No constructor assigns them, so they stay null until
     * their setters run.
     */
    private Object AssignBy;
    private Object AssignTo;
    private Object AuthorID;
    private Object Created;
    private Object EditorID;
    private Object FinishedDate;
    private Object IsRecursive;
    private Object IsReport;
    private Object Modified;
    private Object ParentID;
    private Object Rating;
    private Object RecursiveType;
    private Object DocID;

    /**
     * Parameters follow the field order from ID to DocRelatedID. Swapping two adjacent String
     * arguments, such as the assigner and assignee names, still compiles and stores each value in
     * the other's field.
     */
    public TrackingDocumentsModel(String ID, String name, String deptID, String fromDate, String toDate, String assignByName,
                                  String assignByLoginName, String assignByPicture, String assignToName, String assignToLoginName,
                                  String assignToPicture, double percentFinish, int type, String lastResult,
                                  int status, boolean hasChild, String docRelatedID) {
        // Only ID needs this., because the parameter has exactly the field's name; the other
        // parameters differ by case (name vs Name), so a bare assignment already reaches the
        // field.
        this.ID = ID;
        Name = name;
        DeptID = deptID;
        FromDate = fromDate;
        ToDate = toDate;
        AssignByName = assignByName;
        AssignByLoginName = assignByLoginName;
        AssignByPicture = assignByPicture;
        AssignToName = assignToName;
        AssignToLoginName = assignToLoginName;
        AssignToPicture = assignToPicture;
        PercentFinish = percentFinish;
        Type = type;
        LastResult = lastResult;
        Status = status;
        HasChild = hasChild;
        DocRelatedID = docRelatedID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getAssignByName() {
        return AssignByName;
    }

    public void setAssignByName(String assignByName) {
        AssignByName = assignByName;
    }

    public String getAssignByLoginName() {
        return AssignByLoginName;
    }

    public void setAssignByLoginName(String assignByLoginName) {
        AssignByLoginName = assignByLoginName;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public void setAssignToName(String assignToName) {
        AssignToName = assignToName;
    }

    public String getAssignToLoginName() {
        return AssignToLoginName;
    }

    public void setAssignToLoginName(String assignToLoginName) {
        AssignToLoginName = assignToLoginName;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public void setPercentFinish(double percentFinish) {
        PercentFinish = percentFinish;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getLastResult() {
        return LastResult;
    }

    public void setLastResult(String lastResult) {
        LastResult = lastResult;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Named isHasChild after the field HasChild; it returns false both for a record without
     * children and for one built by the one-argument constructor.
     */
    public boolean isHasChild() {
        return HasChild;
    }

    public void setHasChild(boolean hasChild) {
        HasChild = hasChild;
    }

    public String getDocRelatedID() {
        return DocRelatedID;
    }

    public void setDocRelatedID(String docRelatedID) {
        DocRelatedID = docRelatedID;
    }

    public Object getAssignBy() {
        return AssignBy;
    }

    public void setAssignBy(Object assignBy) {
        AssignBy = assignBy;
    }

    public Object getAssignTo() {
        return AssignTo;
    }

    public void setAssignTo(Object assignTo) {
        AssignTo = assignTo;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public Object getCreated() {
        return Created;
    }

    public void setCreated(Object created) {
        Created = created;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    public Object getIsRecursive() {
        return IsRecursive;
    }

    public void setIsRecursive(Object isRecursive) {
        IsRecursive = isRecursive;
    }

    public Object getIsReport() {
        return IsReport;
    }

    public void setIsReport(Object isReport) {
        IsReport = isReport;
    }

    public Object getModified() {
        return Modified;
    }

    public void setModified(Object modified) {
        Modified = modified;
    }

    public Object getParentID() {
        return ParentID;
    }

    public void setParentID(Object parentID) {
        ParentID = parentID;
    }

    public Object getRating() {
        return Rating;
    }

    public void setRating(Object rating) {
        Rating = rating;
    }

    public Object getRecursiveType() {
        return RecursiveType;
    }

    public void setRecursiveType(Object recursiveType) {
        RecursiveType = recursiveType;
    }

    public Object getDocID() {
        return DocID;
    }

    public void setDocID(Object docID) {
        DocID = docID;
    }

    public String getAssignByPicture() {
        return AssignByPicture;
    }

    public void setAssignByPicture(String assignByPicture) {
        AssignByPicture = assignByPicture;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public void setAssignToPicture(String assignToPicture) {
        AssignToPicture = assignToPicture;
    }

    /**
     * Every other String and Object field stays null, PercentFinish is 0.0, Type and Status are 0
     * and HasChild is false, so code reading names or IDs from such a record must expect null.
     */
    public TrackingDocumentsModel(String assignToPicture) {
        AssignToPicture = assignToPicture;
    }
}
