/*
 * Holds one child tracking entry as a flat bag of fields whose names match the capitalised keys in
 * the sample above, so a mapper that binds by field name needs no annotations. Every getter
 * returns its field as stored, and every setter but one assigns without checks or conversion. Many
 * fields are typed Object because the sample held only null for them, so callers must test the
 * runtime type before casting. The status object is attached through a method named after its type
 * rather than through a setter, and no other member assigns it.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class TrackingDocumentChildModel {
    /**
     * AssignBy : null
     * AssignByJobTitle : null
     * AssignByLoginName :
     * AssignByName :
     * AssignByPicture : null
     * AssignTo : null
     * AssignToJobTitle :
     * AssignToLoginName :
     * AssignToName :
     * AssignToPicture :
     * AuthorID : null
     * Created : null
     * DeptID :
     * DocID : null
     * DocRelatedID :
     * EditorID : null
     * FileTrackingDocuments : []
     * FinishedDate : null
     * FromDate :
     * HasChild : true
     * ID :
     * IsOverDue : false
     * IsRecursive : null
     * IsReport : null
     * LastResult :
     * Modified : null
     * Name :
     * ParentID : null
     * PercentFinish : 0.0
     * Rating : null
     * RecursiveType : null
     * Status : 0
     * ToDate :
     * TrackingStatus : {"Color":"","ID":0,"Name":""}
     * Type : 0
     * TypeRecyclerView : 0
     */

    private Object AssignBy;
    private Object AssignByJobTitle;
    private String AssignByLoginName;
    private String AssignByName;
    private Object AssignByPicture;
    private Object AssignTo;
    private String AssignToJobTitle;
    private String AssignToLoginName;
    private String AssignToName;
    private String AssignToPicture;
    private Object AuthorID;
    private Object Created;
    private String DeptID;
    private Object DocID;
    private String DocRelatedID;
    private Object EditorID;
    private Object FinishedDate;
    private String FromDate;
    /**
     * Primitive boolean: when the key is missing the field stays false, so a missing value cannot
     * be told apart from an explicit false.
     */
    private boolean HasChild;
    private String ID;
    private boolean IsOverDue;
    private Object IsRecursive;
    private Object IsReport;
    private String LastResult;
    private Object Modified;
    private String Name;
    private Object ParentID;
    /**
     * No range is enforced. A missing key leaves 0.0, and any value the server sends, above 100 or
     * below 0, is kept as it is.
     */
    private double PercentFinish;
    private Object Rating;
    private Object RecursiveType;
    /**
     * Status and Type are primitive ints that default to 0 when unset, so 0 cannot be told apart
     * from "not provided".
     */
    private int Status;
    private String ToDate;
    /**
     * This is the only nested object field; it is assigned by the method below and by a mapper
     * writing the field directly, never by a conventional setter.
     */
    private TrackingStatusDocumentModel TrackingStatus;
    private int Type;
    private int TypeRecyclerView;
    /**
     * The wildcard element type means callers can read the entries only as Object and can add
     * nothing but null, so the list is effectively read-only for typed inserts.
     */
    private List<?> FileTrackingDocuments;

    /**
     * This is an ordinary void method, not a constructor, because it declares a return type. It is
     * the only way code can set TrackingStatus, and it stores the reference unchanged, so later
     * changes to the argument show through this model.
     */
    public void TrackingStatusDocumentModel(TrackingStatusDocumentModel trackingStatusModel) {
        this.TrackingStatus = trackingStatusModel;
    }

    public Object getAssignBy() {
        return AssignBy;
    }

    public Object getAssignByJobTitle() {
        return AssignByJobTitle;
    }

    public String getAssignByLoginName() {
        return AssignByLoginName;
    }

    public String getAssignByName() {
        return AssignByName;
    }

    public Object getAssignByPicture() {
        return AssignByPicture;
    }

    public Object getAssignTo() {
        return AssignTo;
    }

    public String getAssignToJobTitle() {
        return AssignToJobTitle;
    }

    public String getAssignToLoginName() {
        return AssignToLoginName;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public Object getCreated() {
        return Created;
    }

    public String getDeptID() {
        return DeptID;
    }

    public Object getDocID() {
        return DocID;
    }

    public String getDocRelatedID() {
        return DocRelatedID;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    /**
     * The boolean getters put "is" before the field name, which yields isHasChild and isIsOverDue;
     * tools that derive property names from getters will see those names.
     */
    public boolean isHasChild() {
        return HasChild;
    }

    public String getID() {
        return ID;
    }

    public boolean isIsOverDue() {
        return IsOverDue;
    }

    public Object getIsRecursive() {
        return IsRecursive;
    }

    public Object getIsReport() {
        return IsReport;
    }

    public String getLastResult() {
        return LastResult;
    }

    public Object getModified() {
        return Modified;
    }

    public String getName() {
        return Name;
    }

    public Object getParentID() {
        return ParentID;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public Object getRating() {
        return Rating;
    }

    public Object getRecursiveType() {
        return RecursiveType;
    }

    public int getStatus() {
        return Status;
    }

    public String getToDate() {
        return ToDate;
    }

    public TrackingStatusDocumentModel getTrackingStatus() {
        return TrackingStatus;
    }

    public int getType() {
        return Type;
    }

    public int getTypeRecyclerView() {
        return TypeRecyclerView;
    }

    /**
     * Returns the stored list itself, so any change made through it changes this model; it is null
     * if nothing was ever assigned.
     */
    public List<?> getFileTrackingDocuments() {
        return FileTrackingDocuments;
    }

    public void setAssignBy(Object AssignBy) {
        this.AssignBy = AssignBy;
    }

    public void setAssignByJobTitle(Object AssignByJobTitle) {
        this.AssignByJobTitle = AssignByJobTitle;
    }

    public void setAssignByLoginName(String AssignByLoginName) {
        this.AssignByLoginName = AssignByLoginName;
    }

    public void setAssignByName(String AssignByName) {
        this.AssignByName = AssignByName;
    }

    public void setAssignByPicture(Object AssignByPicture) {
        this.AssignByPicture = AssignByPicture;
    }

    public void setAssignTo(Object AssignTo) {
        this.AssignTo = AssignTo;
    }

    public void setAssignToJobTitle(String AssignToJobTitle) {
        this.AssignToJobTitle = AssignToJobTitle;
    }

    public void setAssignToLoginName(String AssignToLoginName) {
        this.AssignToLoginName = AssignToLoginName;
    }

    public void setAssignToName(String AssignToName) {
        this.AssignToName = AssignToName;
    }

    public void setAssignToPicture(String AssignToPicture) {
        this.AssignToPicture = AssignToPicture;
    }

    public void setAuthorID(Object AuthorID) {
        this.AuthorID = AuthorID;
    }

    public void setCreated(Object Created) {
        this.Created = Created;
    }

    public void setDeptID(String DeptID) {
        this.DeptID = DeptID;
    }

    public void setDocID(Object DocID) {
        this.DocID = DocID;
    }

    public void setDocRelatedID(String DocRelatedID) {
        this.DocRelatedID = DocRelatedID;
    }

    public void setEditorID(Object EditorID) {
        this.EditorID = EditorID;
    }

    public void setFinishedDate(Object FinishedDate) {
        this.FinishedDate = FinishedDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public void setHasChild(boolean HasChild) {
        this.HasChild = HasChild;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsOverDue(boolean IsOverDue) {
        this.IsOverDue = IsOverDue;
    }

    public void setIsRecursive(Object IsRecursive) {
        this.IsRecursive = IsRecursive;
    }

    public void setIsReport(Object IsReport) {
        this.IsReport = IsReport;
    }

    public void setLastResult(String LastResult) {
        this.LastResult = LastResult;
    }

    public void setModified(Object Modified) {
        this.Modified = Modified;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setParentID(Object ParentID) {
        this.ParentID = ParentID;
    }

    public void setPercentFinish(double PercentFinish) {
        this.PercentFinish = PercentFinish;
    }

    public void setRating(Object Rating) {
        this.Rating = Rating;
    }

    public void setRecursiveType(Object RecursiveType) {
        this.RecursiveType = RecursiveType;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setTypeRecyclerView(int TypeRecyclerView) {
        this.TypeRecyclerView = TypeRecyclerView;
    }

    /**
     * Stores the caller's list by reference without copying it, and accepts null.
     */
    public void setFileTrackingDocuments(List<?> FileTrackingDocuments) {
        this.FileTrackingDocuments = FileTrackingDocuments;
    }
}
