/*
 * Holds a list-style reply of tracking items: a text message, an integer status and a list of
 * DataBean rows, each row nesting one TrackingStatusBean and a list of FileTrackingDocumentsBean
 * file entries. Every method reads or writes exactly one field, so nothing here validates, parses
 * or derives a value; the content comes entirely from whatever fills these objects. Fields that
 * are never set keep Java defaults: null for strings, lists and objects, 0 for numbers, false for
 * primitive booleans. Callers walk the data from the top down, from getData to a row, then to that
 * row's status and files.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

/**
 * The envelope keeps Status and Message beside Data. Data stays null when it is never set, so
 * callers need to check it before they iterate.
 */
public class ListAppraiseTrackingDocumentRespone {

    /**
     * The fields carry no annotations and begin with capitals, so any mapper that binds by field
     * name depends on these exact spellings. Renaming one would leave it at its default.
     */
    private String Message;
    private int Status;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * One tracked item. The parties to the assignment are kept as two parallel groups, AssignBy
     * and AssignTo, each with an id, job title, login name, display name and picture. Every one is
     * a separate string, and no link between them is enforced.
     */
    public static class DataBean {

        private int Accomplishment;
        private int Achievement;
        private String AssignBy;
        private String AssignByJobTitle;
        private String AssignByLoginName;
        private String AssignByName;
        private String AssignByPicture;
        private String AssignTo;
        private String AssignToJobTitle;
        private String AssignToLoginName;
        private String AssignToName;
        private String AssignToPicture;
        private String AuthorID;
        /**
         * Typed as Object, like Conclusion, IsRecursive, ItemActions, Rating, RecentChilds and
         * RecursiveType. Whatever is stored in these fields has no compile-time type, so readers
         * must test with instanceof before casting, and null is always possible.
         */
        private Object Childs;
        private Object Conclusion;
        /**
         * Created, FinishedDate, FromDate, Modified and ToDate are raw strings. Nothing here
         * parses or compares them, so any date format or ordering rule is left to the caller.
         */
        private String Created;
        private String DeptID;
        private String DocID;
        private String DocRelatedID;
        private String EditorID;
        private String FinishedDate;
        private String FromDate;
        /**
         * HasChild is its own primitive flag and is not derived from Childs or RecentChilds. A row
         * can report true while Childs is null, so check both.
         */
        private boolean HasChild;
        /**
         * ID and the other identifier fields (DocID, DocRelatedID, ParentID, AuthorID, EditorID,
         * DeptID) are opaque strings. Nothing here checks their format or whether ParentID matches
         * another row's ID.
         */
        private String ID;
        private boolean IsNotice;
        private boolean IsOverDue;
        private Object IsRecursive;
        private boolean IsRelyDoc;
        private boolean IsReport;
        private Object ItemActions;
        private String LastResult;
        private String Modified;
        private String Name;
        private String ParentID;
        /**
         * A double with no range check, and nothing here ties it to Accomplishment, Achievement or
         * Status. A value such as 150 or -1 is stored exactly as given.
         */
        private double PercentFinish;
        private String Problem;
        private Object Rating;
        private Object RecentChilds;
        private Object RecursiveType;
        private String Solution;
        /**
         * Row-level status: an int that is separate from the envelope's Status and from the
         * TrackingStatus object. An unset value reads as 0.
         */
        private int Status;
        private String ToDate;
        /**
         * TotalItems and TotalPages are repeated on every row rather than held once on the
         * envelope. They are plain ints, and nothing checks that TotalPages agrees with
         * TotalItems.
         */
        private int TotalItems;
        private int TotalPages;
        /**
         * Null when absent, in which case a chained call such as getTrackingStatus().getName()
         * throws a NullPointerException, so guard the nested bean first.
         */
        private TrackingStatusBean TrackingStatus;
        private int Type;
        /**
         * May be null or an empty list, and the two cases are distinct; nothing here turns null
         * into empty.
         */
        private List<FileTrackingDocumentsBean> FileTrackingDocuments;

        public int getAccomplishment() {
            return Accomplishment;
        }

        public int getAchievement() {
            return Achievement;
        }

        public String getAssignBy() {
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

        public String getAssignTo() {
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

        public String getAuthorID() {
            return AuthorID;
        }

        public Object getChilds() {
            return Childs;
        }

        public Object getConclusion() {
            return Conclusion;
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

        public String getEditorID() {
            return EditorID;
        }

        public String getFinishedDate() {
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

        /**
         * Getters for primitive booleans add the "is" prefix to names that already start with Is,
         * giving isIsNotice, isIsOverDue, isIsRelyDoc and isIsReport. Under JavaBeans naming these
         * expose properties called isNotice, isOverDue and so on.
         */
        public boolean isIsNotice() {
            return IsNotice;
        }

        public boolean isIsOverDue() {
            return IsOverDue;
        }

        public Object getIsRecursive() {
            return IsRecursive;
        }

        public boolean isIsRelyDoc() {
            return IsRelyDoc;
        }

        public boolean isIsReport() {
            return IsReport;
        }

        public Object getItemActions() {
            return ItemActions;
        }

        public String getLastResult() {
            return LastResult;
        }

        public String getModified() {
            return Modified;
        }

        public String getName() {
            return Name;
        }

        public String getParentID() {
            return ParentID;
        }

        /**
         * Returns the stored double unchanged, with no rounding or scaling to a percentage.
         */
        public double getPercentFinish() {
            return PercentFinish;
        }

        public String getProblem() {
            return Problem;
        }

        public Object getRating() {
            return Rating;
        }

        public Object getRecentChilds() {
            return RecentChilds;
        }

        public Object getRecursiveType() {
            return RecursiveType;
        }

        public String getSolution() {
            return Solution;
        }

        public int getStatus() {
            return Status;
        }

        public String getToDate() {
            return ToDate;
        }

        public int getTotalItems() {
            return TotalItems;
        }

        public int getTotalPages() {
            return TotalPages;
        }

        public TrackingStatusBean getTrackingStatus() {
            return TrackingStatus;
        }

        public int getType() {
            return Type;
        }

        /**
         * Setter parameters share the capitalized field names, so the "this." qualifier is
         * required. Without it the parameter would be assigned to itself and the field would stay
         * unchanged.
         */
        public void setAccomplishment(int Accomplishment) {
            this.Accomplishment = Accomplishment;
        }

        public void setAchievement(int Achievement) {
            this.Achievement = Achievement;
        }

        public void setAssignBy(String AssignBy) {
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

        public void setAssignTo(String AssignTo) {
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

        public void setAuthorID(String AuthorID) {
            this.AuthorID = AuthorID;
        }

        public void setChilds(Object Childs) {
            this.Childs = Childs;
        }

        public void setConclusion(Object Conclusion) {
            this.Conclusion = Conclusion;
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

        public void setEditorID(String EditorID) {
            this.EditorID = EditorID;
        }

        public void setFinishedDate(String FinishedDate) {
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

        public void setIsNotice(boolean IsNotice) {
            this.IsNotice = IsNotice;
        }

        public void setIsOverDue(boolean IsOverDue) {
            this.IsOverDue = IsOverDue;
        }

        public void setIsRecursive(Object IsRecursive) {
            this.IsRecursive = IsRecursive;
        }

        public void setIsRelyDoc(boolean IsRelyDoc) {
            this.IsRelyDoc = IsRelyDoc;
        }

        public void setIsReport(boolean IsReport) {
            this.IsReport = IsReport;
        }

        public void setItemActions(Object ItemActions) {
            this.ItemActions = ItemActions;
        }

        public void setLastResult(String LastResult) {
            this.LastResult = LastResult;
        }

        public void setModified(String Modified) {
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

        public void setProblem(String Problem) {
            this.Problem = Problem;
        }

        public void setRating(Object Rating) {
            this.Rating = Rating;
        }

        public void setRecentChilds(Object RecentChilds) {
            this.RecentChilds = RecentChilds;
        }

        public void setRecursiveType(Object RecursiveType) {
            this.RecursiveType = RecursiveType;
        }

        public void setSolution(String Solution) {
            this.Solution = Solution;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setToDate(String ToDate) {
            this.ToDate = ToDate;
        }

        public void setTotalItems(int TotalItems) {
            this.TotalItems = TotalItems;
        }

        public void setTotalPages(int TotalPages) {
            this.TotalPages = TotalPages;
        }

        public void setTrackingStatus(TrackingStatusBean TrackingStatus) {
            this.TrackingStatus = TrackingStatus;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public List<FileTrackingDocumentsBean> getFileTrackingDocuments() {
            return FileTrackingDocuments;
        }

        /**
         * Keeps the caller's list reference, so adding to or removing from that list afterwards
         * changes what this row reports.
         */
        public void setFileTrackingDocuments(List<FileTrackingDocumentsBean> fileTrackingDocuments) {
            FileTrackingDocuments = fileTrackingDocuments;
        }

        /**
         * Status label for a row: an int ID, a display Name and a Color string. Color is kept as
         * text and is never turned into a color value here.
         */
        public static class TrackingStatusBean {

            private String Color;
            /**
             * Unlike the row's string ID, this ID is an int, so an unset one reads as 0 rather
             * than null.
             */
            private int ID;
            private String Name;

            public String getColor() {
                return Color;
            }

            public int getID() {
                return ID;
            }

            public String getName() {
                return Name;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
        /**
         * One file attached to a row. Ext and FileExt are two independent strings that nothing
         * here keeps in step, and DownloadLink is stored as given, with no URL built or checked.
         */
        public static class FileTrackingDocumentsBean {

            private String DeptID;
            private String DownloadLink;
            private String Ext;
            private String FileExt;
            private String FileName;
            private String ID;
            /**
             * A boxed Boolean, unlike the row's primitive flags, so it can be null. Unboxing the
             * result of getAssignBy into a boolean throws a NullPointerException when the value
             * was never set.
             */
            private Boolean IsAssignBy;
            private String TrackingWorkflowDocumentID;

            /**
             * The accessor names drop the Is prefix of the field, so JavaBeans sees a property
             * named assignBy while the field is named IsAssignBy. Binding by field name and
             * binding by accessor name therefore use different keys.
             */
            public Boolean getAssignBy() {
                return IsAssignBy;
            }

            public void setAssignBy(Boolean assignBy) {
                IsAssignBy = assignBy;
            }

            public String getDeptID() {
                return DeptID;
            }

            public void setDeptID(String deptID) {
                DeptID = deptID;
            }

            public String getDownloadLink() {
                return DownloadLink;
            }

            public void setDownloadLink(String downloadLink) {
                DownloadLink = downloadLink;
            }

            public String getExt() {
                return Ext;
            }

            public void setExt(String ext) {
                Ext = ext;
            }

            public String getFileExt() {
                return FileExt;
            }

            public void setFileExt(String fileExt) {
                FileExt = fileExt;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String fileName) {
                FileName = fileName;
            }

            public String getID() {
                return ID;
            }

            /**
             * Only this setter needs "this." because its parameter has the field's exact name; the
             * other setters in this class lowercase their parameters instead.
             */
            public void setID(String ID) {
                this.ID = ID;
            }

            public String getTrackingWorkflowDocumentID() {
                return TrackingWorkflowDocumentID;
            }

            public void setTrackingWorkflowDocumentID(String trackingWorkflowDocumentID) {
                TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
            }
        }

    }
}
