/*
 * Builds the JSON body of one processing report. The screen fills a ProcessTrackingBean through
 * its setters and wraps it in this request, so every field is nested under processTracking. Gson
 * writes the bean's fields under their capitalized names. Under Gson's default settings, strings
 * and lists that are never set are left out of the JSON, while ints and booleans that are never
 * set still go out as 0 and false.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

/**
 * Body of ProcessTrackingDocument: the processing report of one tracking, under processTracking.
 */
public class ProcessTrackingDocumentRequest {

    private ProcessTrackingBean processTracking;

    public ProcessTrackingDocumentRequest(ProcessTrackingBean processTracking) {
        this.processTracking = processTracking;
    }

    /**
     * Status is "1" processing, "2" report, "3" extension, "4" complete or "5" return; dates are
     * "yyyy-MM-dd HH:mm".
     */
    public static class ProcessTrackingBean {

        private String TrackingID;
        private String DocumentID;
        private String Description;
        private String FromDate;
        private String ToDate;
        /**
         * A String rather than a number, so the caller chooses how the percentage is formatted.
         */
        private String PercentFinish;
        /**
         * Unlike the scalar fields, a null list is left out entirely rather than sent as empty.
         */
        private List<FileTrackingWorkflowDocumentModel> Files;
        /**
         * Sent as false unless setNotice is called.
         */
        private boolean Notice;
        private String Status;
        private String NewDueDate;
        /**
         * Accomplishment and Achievement are ints, so a report that never sets them still sends 0
         * for both.
         */
        private int Accomplishment;
        private int Achievement;
        private String Problem;
        private String Solution;
        private String ReasonExtend;

        public void setTrackingID(String TrackingID) {
            this.TrackingID = TrackingID;
        }

        public void setDocumentID(String DocumentID) {
            this.DocumentID = DocumentID;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setFromDate(String FromDate) {
            this.FromDate = FromDate;
        }

        public void setToDate(String ToDate) {
            this.ToDate = ToDate;
        }

        public void setPercentFinish(String PercentFinish) {
            this.PercentFinish = PercentFinish;
        }

        public void setFiles(List<FileTrackingWorkflowDocumentModel> Files) {
            this.Files = Files;
        }

        public void setNotice(boolean Notice) {
            this.Notice = Notice;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setNewDueDate(String NewDueDate) {
            this.NewDueDate = NewDueDate;
        }

        public void setAccomplishment(int Accomplishment) {
            this.Accomplishment = Accomplishment;
        }

        public void setAchievement(int Achievement) {
            this.Achievement = Achievement;
        }

        public void setProblem(String Problem) {
            this.Problem = Problem;
        }

        public void setSolution(String Solution) {
            this.Solution = Solution;
        }

        public void setReasonExtend(String ReasonExtend) {
            this.ReasonExtend = ReasonExtend;
        }
    }
}
