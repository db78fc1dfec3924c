/*
 * Gson fills the fields directly by their capitalized names, which match the keys of the reply.
 * The outer object carries Status, Message and the list. Each DataBean is one tracking, with its
 * period, status, assigner and attached files.
 */
package com.dravivo.sureportal.models.assign;

import com.dravivo.sureportal.models.document.TrackingStatusDocumentModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;

import java.util.List;

/**
 * Decrypted reply of GetListTrackingForUser: the tracking entries of a document assigned to the
 * signed-in user. ProcessActivity shows one per job spinner entry; ReviewAssignActivity lists them
 * as "assign by" parents.
 */
public class ListTrackingForUserReponse {

    private int Status;
    private String Message;
    /**
     * If the reply has no Data key, Gson leaves this null, so callers get null rather than an
     * empty list.
     */
    private List<DataBean> Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String ID;
        private String Name;
        /**
         * FromDate and ToDate stay as the server's text and are not parsed into dates here.
         */
        private String FromDate;
        private String ToDate;
        /**
         * A nested model, filled by Gson from the object under the TrackingStatus key.
         */
        private TrackingStatusDocumentModel TrackingStatus;
        private String AssignByName;
        private String AssignByPicture;
        private String AssignByJobTitle;
        /**
         * Read through isIsReport, because the getter adds "is" to a field name that already
         * starts with Is.
         */
        private boolean IsReport;
        /**
         * A double, so fractional completion values are kept as they are.
         */
        private double PercentFinish;
        /**
         * If the key is missing this is null, so a caller must check it before iterating.
         */
        private List<FileDocumentsModel> FileTrackingDocuments;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getFromDate() {
            return FromDate;
        }

        public String getToDate() {
            return ToDate;
        }

        public TrackingStatusDocumentModel getTrackingStatus() {
            return TrackingStatus;
        }

        public String getAssignByName() {
            return AssignByName;
        }

        public String getAssignByPicture() {
            return AssignByPicture;
        }

        public String getAssignByJobTitle() {
            return AssignByJobTitle;
        }

        public boolean isIsReport() {
            return IsReport;
        }

        public double getPercentFinish() {
            return PercentFinish;
        }

        public List<FileDocumentsModel> getFileTrackingDocuments() {
            return FileTrackingDocuments;
        }
    }
}
