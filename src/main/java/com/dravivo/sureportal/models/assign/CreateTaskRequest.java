/*
 * Holds the body of a task-creation request as a list of assignment-tracking entries. It also
 * nests a bean for one assignment: who assigns it, its parent, categories, a date range,
 * notification flags, a description, three recipient lists and attached files. All members are
 * plain fields with getters and setters. Nothing is validated, converted or copied, so callers
 * fill the request through setters before passing it on.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

public class CreateTaskRequest {


    /**
     * Null until setLstAssignTracking is called. Its element type is
     * AssignTrackingDocumentRequest.LstAssignTrackingBean, so a list of the nested
     * LstAssignTrackingBean below cannot be assigned here.
     */
    private List<AssignTrackingDocumentRequest.LstAssignTrackingBean> lstAssignTracking;

    public List<AssignTrackingDocumentRequest.LstAssignTrackingBean> getLstAssignTracking() {
        return lstAssignTracking;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request.
     */
    public void setLstAssignTracking(List<AssignTrackingDocumentRequest.LstAssignTrackingBean> lstAssignTracking) {
        this.lstAssignTracking = lstAssignTracking;
    }


    /**
     * One assignment entry; every String and List field starts null and every boolean false. Field
     * names keep their capitalised form, which a serializer that works from field names would use
     * as keys.
     */
    public static class LstAssignTrackingBean {

        private String AssignByLoginName;

        private String ParentID;

        private List<String> Categorizes;

        private boolean IsReport;

        /**
         * FromDate and ToDate are kept as raw strings: no format is parsed or checked here, and
         * nothing ensures FromDate comes before ToDate.
         */
        private String FromDate;

        private String ToDate;

        private boolean IsSendSMS;

        private boolean IsSendMail;

        private String Description;

        /**
         * The three recipient lists are independent, and nothing here stops one entry from
         * appearing in more than one list or twice in the same list.
         */
        private List<String> PrimaryAssignTo;

        private List<String> SupportAssignTo;

        private List<String> ReadOnlyAssignTo;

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
         * These boolean getters are named isIsReport, isIsSendMail and isIsSendSMS, doubling the
         * prefix because the fields themselves begin with Is.
         */
        public boolean isIsReport() {
            return IsReport;
        }

        public boolean isIsSendMail() {
            return IsSendMail;
        }

        public boolean isIsSendSMS() {
            return IsSendSMS;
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

        public void setFromDate(String fromDate) {
            FromDate = fromDate;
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

        public void setParentID(String parentID) {
            ParentID = parentID;
        }

        public void setPrimaryAssignTo(List<String> primaryAssignTo) {
            PrimaryAssignTo = primaryAssignTo;
        }

        public void setReadOnlyAssignTo(List<String> readOnlyAssignTo) {
            ReadOnlyAssignTo = readOnlyAssignTo;
        }

        public void setSupportAssignTo(List<String> supportAssignTo) {
            SupportAssignTo = supportAssignTo;
        }

        public void setToDate(String toDate) {
            ToDate = toDate;
        }
    }


}
