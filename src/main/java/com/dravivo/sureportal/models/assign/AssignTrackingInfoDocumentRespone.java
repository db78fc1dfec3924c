/*
 * Reply listing assignment records: a Message, an int Status and a list of DataBean entries. Each
 * entry carries the assigner's full name, id, job title and login name, a description, and from
 * and to dates as strings. It also has report, mail and SMS flags, a parent id, categorize models,
 * three recipient id lists and file models. Unlike the assign request bean, entries add assigner
 * details and use CategorizeTrackingModel and FileTrackingModel. They also lack the finish,
 * reliance, notice and importance fields.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

public class AssignTrackingInfoDocumentRespone {

    private String Message;
    private int Status;
    /**
     * Defaults to null rather than an empty list when never set, so callers must check for null
     * before iterating.
     */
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
     * Accessors here drop the Is prefix, as in isReport and setReport, unlike the request bean's
     * isIsReport and setIsReport. Code moving values between the two beans cannot rely on matching
     * method names.
     */
    public static class DataBean {

        private String AssignByFullName;
        private String AssignById;
        private String AssignByJobTitle;
        private String AssignByLoginName;
        private String Description;
        private String FromDate;
        private boolean IsReport;
        private boolean IsSendMail;
        private boolean IsSendSMS;
        private String ParentID;
        private String ToDate;
        /**
         * Holds CategorizeTrackingModel objects, whereas the request bean's Categorizes is a list
         * of plain strings, so values need converting between the two.
         */
        private List<CategorizeTrackingModel> Categorizes;
        private List<String> PrimaryAssignTo;
        private List<String> ReadOnlyAssignTo;
        private List<String> SupportAssignTo;
        private List<FileTrackingModel> Files;

        public String getAssignByFullName() {
            return AssignByFullName;
        }

        public String getAssignById() {
            return AssignById;
        }

        public String getAssignByJobTitle() {
            return AssignByJobTitle;
        }

        public String getAssignByLoginName() {
            return AssignByLoginName;
        }

        public List<CategorizeTrackingModel> getCategorizes() {
            return Categorizes;
        }

        public String getDescription() {
            return Description;
        }

        public List<FileTrackingModel> getFiles() {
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

        public boolean isReport() {
            return IsReport;
        }

        public boolean isSendMail() {
            return IsSendMail;
        }

        public boolean isSendSMS() {
            return IsSendSMS;
        }

        public void setAssignByFullName(String assignByFullName) {
            AssignByFullName = assignByFullName;
        }

        public void setAssignById(String assignById) {
            AssignById = assignById;
        }

        public void setAssignByJobTitle(String assignByJobTitle) {
            AssignByJobTitle = assignByJobTitle;
        }

        public void setAssignByLoginName(String assignByLoginName) {
            AssignByLoginName = assignByLoginName;
        }

        public void setCategorizes(List<CategorizeTrackingModel> categorizes) {
            Categorizes = categorizes;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setFiles(List<FileTrackingModel> files) {
            Files = files;
        }

        public void setFromDate(String fromDate) {
            FromDate = fromDate;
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

        public void setReport(boolean report) {
            IsReport = report;
        }

        public void setSendMail(boolean sendMail) {
            IsSendMail = sendMail;
        }

        public void setSendSMS(boolean sendSMS) {
            IsSendSMS = sendSMS;
        }

        public void setSupportAssignTo(List<String> supportAssignTo) {
            SupportAssignTo = supportAssignTo;
        }

        public void setToDate(String toDate) {
            ToDate = toDate;
        }
    }
}
