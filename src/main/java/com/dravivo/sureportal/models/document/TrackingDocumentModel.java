/*
 * Holds one tracking node together with its nested children, its files, its available actions and
 * a short list of recent children. Field names mirror the keys in the sample above, and each
 * accessor reads or writes one field with no validation or derived logic. Childs holds more of the
 * same type, so a response can form a tree of any depth, but nothing here keeps Childs, HasChild,
 * RecentChilds and level consistent with each other. The status object is attached through a
 * method named after its type, and no setTrackingStatus exists.
 */
package com.dravivo.sureportal.models.document;

import com.dravivo.sureportal.models.assign.FileDocumentTrackingsModel;

import java.util.List;

public class TrackingDocumentModel {

    /**
     * AssignBy : null
     * AssignByJobTitle : null
     * AssignByLoginName :
     * AssignByName :
     * AssignByPicture :
     * AssignTo : null
     * AssignToJobTitle :
     * AssignToLoginName :
     * AssignToName :
     * AssignToPicture :
     * AuthorID : null
     * Childs : null
     * Created : 2018-02-26T09:32:58.5
     * DeptID : 314cd01d-2d19-4a04-8548-b48f1e92ecff"
     * DocID : 4d3c8f91-b508-460d-b76a-2bb28019abf8
     * DocRelatedID : 29746a6d-4081-4e7c-ac41-ea577dc86024
     * EditorID : null
     * FileTrackingDocuments : []
     * FinishedDate : null
     * FromDate : 2018-02-12T02:54:23
     * HasChild : false
     * ID : 7ac79145-f20b-4078-9aa9-eb00151ba675
     * IsOverDue : true
     * IsRecursive : null
     * IsReport : null
     * ItemActions : [{"ActionName":"Đã biết","IconFont":"fi fi-checkbox"}]
     * LastResult :
     * Level : 0
     * Modified : 2018-02-26T09:32:58.5
     * Name : test27.2"
     * ParentID :
     * PercentFinish : 0.0
     * Rating : null
     * RecentChilds : [{"ChildCount":0,"ID":"e9afbfbf-5916-4163-8802-bae82b04eed6","Name":""}]
     * RecursiveType : null
     * Status : 0
     * ToDate : 2018-02-26T01:53:01
     * TotalPages : null
     * TrackingStatus : null
     * Type : 1
     */

    private Object AssignBy;
    private String AssignByJobTitle;
    private String AssignByLoginName;
    private String AssignByName;
    private String AssignByPicture;
    private Object AssignTo;
    private String AssignToJobTitle;
    private String AssignToLoginName;
    private String AssignToName;
    private String AssignToPicture;
    private Object AuthorID;
    /**
     * Holds children of this same type, which makes the model recursive. A caller walking the tree
     * must handle a null list at any level, since no default list is created.
     */
    private List<TrackingDocumentModel> Childs;
    private String Created;
    private String DeptID;
    private String DocID;
    private String DocRelatedID;
    private Object EditorID;
    /**
     * Unlike the child model's wildcard list, this list is typed, so each entry can be read as a
     * FileDocumentTrackingsModel without a cast.
     */
    private List<FileDocumentTrackingsModel> FileTrackingDocuments;
    private Object FinishedDate;
    private String FromDate;
    /**
     * A separate flag from Childs: setting either one does not change the other, so a node can
     * report HasChild as true while Childs is null.
     */
    private boolean HasChild;
    private String ID;
    private boolean IsOverDue;
    private Object IsRecursive;
    private Object IsReport;
    private String LastResult;
    /**
     * Unlike the other fields, this one starts with a lower-case letter, so binding by name needs
     * the key spelled exactly as level. The constant 0 default means an unset level reads as the
     * top level.
     */
    private int level;
    private Object Modified;
    private String Name;
    /**
     * Typed String here but Object in the child model, so moving values between the two models
     * needs a cast or a conversion.
     */
    private String ParentID;
    private double PercentFinish;
    private Object Rating;
    private Object RecursiveType;
    private int Status;
    private String ToDate;
    /**
     * Boxed Integer, so it can be null and null is distinct from 0; assigning it to an int when it
     * is null throws NullPointerException.
     */
    private Integer TotalPages;
    private int Type;
    /**
     * Assigned only through the method named after its type below, or by a mapper writing the
     * field directly.
     */
    private TrackingStatusDocumentModel TrackingStatus;
    /**
     * The getter and setter below pass this list by reference, and it stays null until assigned.
     */
    private List<ItemActionModel> ItemActions;
    /**
     * A lightweight list of child summaries kept apart from Childs. The setter stores it as given
     * and does not reconcile it with Childs or HasChild.
     */
    private List<RecentChildsModel> RecentChilds;

    /**
     * A void method, not a constructor, despite its name. It is the only code path that assigns
     * TrackingStatus, and it keeps the caller's reference rather than a copy.
     */
    public void TrackingStatusDocumentModel(TrackingStatusDocumentModel trackingStatusModel) {
        this.TrackingStatus = trackingStatusModel;
    }

    public Object getAssignBy() {
        return AssignBy;
    }

    public String getAssignByJobTitle() {
        return AssignByJobTitle;
    }

    public String getAssignByLoginName() {
        return AssignByLoginName;
    }

    public String getAssignByName() {
        return AssignByName;
    }

    public String getAssignByPicture() {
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

    /**
     * Returns the stored list reference, so changes made through it change this node's tree
     * directly; the result may be null.
     */
    public List<TrackingDocumentModel> getChilds() {
        return Childs;
    }

    public String getCreated() {
        return Created;
    }

    public String getDeptID() {
        return DeptID;
    }

    public String getDocID() {
        return DocID;
    }

    public String getDocRelatedID() {
        return DocRelatedID;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public List<FileDocumentTrackingsModel> getFileTrackingDocuments() {
        return FileTrackingDocuments;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public String getFromDate() {
        return FromDate;
    }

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

    public int getLevel() {
        return level;
    }

    public Object getModified() {
        return Modified;
    }

    public String getName() {
        return Name;
    }

    public String getParentID() {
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

    /**
     * Callers that unbox this with int pages = getTotalPages() throw when the field is null, so
     * they must test for null first.
     */
    public Integer getTotalPages() {
        return TotalPages;
    }

    public int getType() {
        return Type;
    }

    public List<ItemActionModel> getItemActions() {
        return ItemActions;
    }

    public List<RecentChildsModel> getRecentChilds() {
        return RecentChilds;
    }

    public TrackingStatusDocumentModel getTrackingStatus() {
        return TrackingStatus;
    }

    public void setAssignBy(Object AssignBy) {
        this.AssignBy = AssignBy;
    }

    public void setAssignByJobTitle(String AssignByJobTitle) {
        this.AssignByJobTitle = AssignByJobTitle;
    }

    public void setAssignByLoginName(String AssignByLoginName) {
        this.AssignByLoginName = AssignByLoginName;
    }

    public void setAssignByName(String AssignByName) {
        this.AssignByName = AssignByName;
    }

    public void setAssignByPicture(String AssignByPicture) {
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

    /**
     * Replaces the child list reference only: HasChild, level and RecentChilds keep their old
     * values, and the children's own level fields are not adjusted.
     */
    public void setChilds(List<TrackingDocumentModel> Childs) {
        this.Childs = Childs;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public void setDeptID(String DeptID) {
        this.DeptID = DeptID;
    }

    public void setDocID(String DocID) {
        this.DocID = DocID;
    }

    public void setDocRelatedID(String DocRelatedID) {
        this.DocRelatedID = DocRelatedID;
    }

    public void setEditorID(Object EditorID) {
        this.EditorID = EditorID;
    }

    public void setFileTrackingDocuments(List<FileDocumentTrackingsModel> FileTrackingDocuments) {
        this.FileTrackingDocuments = FileTrackingDocuments;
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

    public void setItemActions(List<ItemActionModel> ItemActions) {
        this.ItemActions = ItemActions;
    }

    public void setLastResult(String LastResult) {
        this.LastResult = LastResult;
    }

    /**
     * Nothing in this class computes level from depth in Childs, so whoever builds or flattens the
     * tree must set it for each node.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setModified(Object Modified) {
        this.Modified = Modified;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public void setPercentFinish(double PercentFinish) {
        this.PercentFinish = PercentFinish;
    }

    public void setRating(Object Rating) {
        this.Rating = Rating;
    }

    public void setRecentChilds(List<RecentChildsModel> RecentChilds) {
        this.RecentChilds = RecentChilds;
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

    public void setTotalPages(Integer TotalPages) {
        this.TotalPages = TotalPages;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

}
