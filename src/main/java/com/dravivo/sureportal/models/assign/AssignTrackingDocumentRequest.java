/*
 * Request for assigning tracking on one or more documents, made of a list of document ids and a
 * list of assignment beans. Each bean holds a description, from and to dates as strings, and
 * boolean options for finish on assign, SMS, mail, report, reliance and notice. It also holds the
 * assigner's login name, an importance model, a parent id, category ids, primary, support and
 * read-only recipient lists, and attached file models. No constructor sets anything, so callers
 * fill both lists and each bean through setters.
 */
package com.dravivo.sureportal.models.assign;

import com.dravivo.sureportal.models.document.ImportantDocumentModel;

import java.util.ArrayList;
import java.util.List;

public class AssignTrackingDocumentRequest {

    /**
     * Declared as ArrayList rather than List, so its getter and setter require an ArrayList.
     */
    private ArrayList<String> lstDocId;
    private List<LstAssignTrackingBean> lstAssignTracking;

    /**
     * Returns the whole list of document ids held in lstDocId rather than a single id, and
     * setDocumentID likewise replaces the whole list.
     */
    public ArrayList<String> getDocumentID() {
        return lstDocId;
    }

    public List<LstAssignTrackingBean> getLstAssignTracking() {
        return lstAssignTracking;
    }

    public void setDocumentID(ArrayList<String> lstDocId) {
        this.lstDocId = lstDocId;
    }

    public void setLstAssignTracking(List<LstAssignTrackingBean> lstAssignTracking) {
        this.lstAssignTracking = lstAssignTracking;
    }

    /**
     * All list and object fields default to null and all booleans to false until set. The bean
     * keeps whatever list instances the caller passes instead of copying them, so later edits to
     * those lists change this request.
     */
    public static class LstAssignTrackingBean {

        private String Description;
        private String FromDate;
        private boolean IsFinishOnAssign;
        private boolean IsSendSMS;
        private boolean IsSendMail;
        private boolean IsReport;
        private String ToDate;
        private boolean IsRelyDoc;
        private boolean IsNotice;
        private String AssignByLoginName;
        private ImportantDocumentModel Important;
        private String ParentID;
        private List<String> Categorizes;
        /**
         * The three recipient lists are independent, and nothing here checks whether an id appears
         * in more than one of them.
         */
        private List<String> SupportAssignTo;
        private List<String> ReadOnlyAssignTo;
        private List<String> PrimaryAssignTo;
        private List<FileTrackingWorkflowDocumentModel> Files;

        public String getAssignByLoginName() {
            return AssignByLoginName;
        }

        public List<String> getCategorizes() {
            return Categorizes;
        }

        public String getDescription() {
            return Description;
        }

        public List<FileTrackingWorkflowDocumentModel> getFiles() {
            return Files;
        }

        public String getFromDate() {
            return FromDate;
        }

        public ImportantDocumentModel getImportant() {
            return Important;
        }

        public String getParentID() {
            return ParentID;
        }

        public List<String> getPrimaryAssignTo() {
            return PrimaryAssignTo;
        }

        public List<String> getReadOnlyAssignTo() {
            return ReadOnlyAssignTo;
        }

        public List<String> getSupportAssignTo() {
            return SupportAssignTo;
        }

        public String getToDate() {
            return ToDate;
        }

        /**
         * Accessor names vary: isFinishOnAssign, isNotice and isRelyDoc drop the Is prefix, while
         * isIsReport, isIsSendMail and isIsSendSMS keep it. The setters follow the same split.
         */
        public boolean isFinishOnAssign() {
            return IsFinishOnAssign;
        }

        public boolean isIsReport() {
            return IsReport;
        }

        public boolean isIsSendMail() {
            return IsSendMail;
        }

        public boolean isIsSendSMS() {
            return IsSendSMS;
        }

        public boolean isNotice() {
            return IsNotice;
        }

        public boolean isRelyDoc() {
            return IsRelyDoc;
        }

        public void setAssignByLoginName(String assignByLoginName) {
            AssignByLoginName = assignByLoginName;
        }

        public void setCategorizes(List<String> categorizes) {
            Categorizes = categorizes;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setFiles(List<FileTrackingWorkflowDocumentModel> files) {
            Files = files;
        }

        public void setFinishOnAssign(boolean finishOnAssign) {
            IsFinishOnAssign = finishOnAssign;
        }

        public void setFromDate(String fromDate) {
            FromDate = fromDate;
        }

        public void setImportant(ImportantDocumentModel important) {
            Important = important;
        }

        public void setIsReport(boolean isReport) {
            IsReport = isReport;
        }

        public void setIsSendMail(boolean isSendMail) {
            IsSendMail = isSendMail;
        }

        public void setIsSendSMS(boolean isSendSMS) {
            IsSendSMS = isSendSMS;
        }

        public void setNotice(boolean notice) {
            IsNotice = notice;
        }

        public void setParentID(String parentID) {
            ParentID = parentID;
        }

        public void setPrimaryAssignTo(List<String> primaryAssignTo) {
            PrimaryAssignTo = primaryAssignTo;
        }

        public void setReadOnlyAssignTo(List<String> readOnlyAssignTo) {
            ReadOnlyAssignTo = readOnlyAssignTo;
        }

        public void setRelyDoc(boolean relyDoc) {
            IsRelyDoc = relyDoc;
        }

        public void setSupportAssignTo(List<String> supportAssignTo) {
            SupportAssignTo = supportAssignTo;
        }

        public void setToDate(String toDate) {
            ToDate = toDate;
        }
    }
}
