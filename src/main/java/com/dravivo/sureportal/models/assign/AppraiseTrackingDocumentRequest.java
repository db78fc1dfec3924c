/*
 * Request body that wraps a single appraisal record in an appraiseTracking field. The nested bean
 * carries numeric accomplishment, achievement, rating and status values, along with a description,
 * document and tracking ids, and a new due date held as a string. It also holds a list of attached
 * file models. Every bean field is filled through setters after the bean is created.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

public class AppraiseTrackingDocumentRequest {

    private AppraiseTrackingBean appraiseTracking;

    /**
     * Keeps the bean reference as passed, so later changes made through the bean's setters show up
     * in this request.
     */
    public AppraiseTrackingDocumentRequest(AppraiseTrackingBean appraiseTracking) {
        this.appraiseTracking = appraiseTracking;
    }

    public AppraiseTrackingBean getAppraiseTracking() {
        return appraiseTracking;
    }

    public void setAppraiseTracking(AppraiseTrackingBean appraiseTracking) {
        this.appraiseTracking = appraiseTracking;
    }

    /**
     * Ints default to 0 and Description, ids, NewDueDate and Files default to null when not set.
     * No range or format checks are applied, so each value, including the date string, is sent in
     * whatever form the caller supplies.
     */
    public static class AppraiseTrackingBean {

        private int Accomplishment;
        private int Achievement;
        private String Description;
        private String DocumentID;
        private List<FileTrackingWorkflowDocumentModel> Files;
        private String NewDueDate;
        private int Rating;
        private int Status;
        private String TrackingID;

        public int getAccomplishment() {
            return Accomplishment;
        }

        public void setAccomplishment(int Accomplishment) {
            this.Accomplishment = Accomplishment;
        }

        public int getAchievement() {
            return Achievement;
        }

        public void setAchievement(int Achievement) {
            this.Achievement = Achievement;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getDocumentID() {
            return DocumentID;
        }

        public void setDocumentID(String DocumentID) {
            this.DocumentID = DocumentID;
        }

        public List<FileTrackingWorkflowDocumentModel> getFiles() {
            return Files;
        }

        public void setFiles(List<FileTrackingWorkflowDocumentModel> Files) {
            this.Files = Files;
        }

        public String getNewDueDate() {
            return NewDueDate;
        }

        public void setNewDueDate(String NewDueDate) {
            this.NewDueDate = NewDueDate;
        }

        public int getRating() {
            return Rating;
        }

        public void setRating(int Rating) {
            this.Rating = Rating;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getTrackingID() {
            return TrackingID;
        }

        public void setTrackingID(String TrackingID) {
            this.TrackingID = TrackingID;
        }
    }
}
