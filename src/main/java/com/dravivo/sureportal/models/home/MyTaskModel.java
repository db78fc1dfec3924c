/*
 * Carries one task item with its display data: the text fields shared with MyTask plus an author,
 * status colours, a preformatted time text and a list of attached files. Values come from the
 * all-argument constructor or individual setters. The getters return the stored references as they
 * are, so the Files list handed in is the same list callers read back and can change.
 * MyTaskParseModel copies most of these values when it builds a row.
 */
package com.dravivo.sureportal.models.home;

import java.util.ArrayList;

public class MyTaskModel {

    private String Title;
    private String Summary;
    private String Status;
    private String Time;
    private String WebUrl;
    private String MobileObjectID;
    private String ExtensionData;


    private String Author;

    private String BackgroundColorStatus;
    private String TextColorStatus;
    private String TimeString;
    /**
     * Attached files. This may be null, since nothing here creates a list when the constructor
     * receives none.
     */
    private ArrayList<Files> Files;

    /**
     * Parameter order differs from field order: author comes first, and the two status colours sit
     * between status and time. A call that passes arguments in field order would put colours into
     * the wrong slots without a compile error, because every parameter but the list is a String.
     */
    public MyTaskModel(String author, String title, String summary, String status, String backgroundColorStatus, String textColorStatus, String time, String webUrl, String mobileObjectID, String extensionData, String timeString, ArrayList<Files> files) {
        Author = author;
        Title = title;
        Summary = summary;
        Status = status;
        BackgroundColorStatus = backgroundColorStatus;
        TextColorStatus = textColorStatus;
        Time = time;
        WebUrl = webUrl;
        MobileObjectID = mobileObjectID;
        ExtensionData = extensionData;
        TimeString = timeString;
        Files = files;
    }

    public String getAuthor() {
        return Author;
    }

    public String getBackgroundColorStatus() {
        return BackgroundColorStatus;
    }

    public String getExtensionData() {
        return ExtensionData;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this model and in any
     * MyTaskParseModel that took the same list.
     */
    public ArrayList<Files> getFiles() {
        return Files;
    }

    public String getMobileObjectID() {
        return MobileObjectID;
    }

    public String getStatus() {
        return Status;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTextColorStatus() {
        return TextColorStatus;
    }

    public String getTime() {
        return Time;
    }

    public String getTimeString() {
        return TimeString;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setBackgroundColorStatus(String backgroundColorStatus) {
        BackgroundColorStatus = backgroundColorStatus;
    }

    public void setExtensionData(String extensionData) {
        ExtensionData = extensionData;
    }

    public void setFiles(ArrayList<Files> files) {
        Files = files;
    }

    public void setMobileObjectID(String mobileObjectID) {
        MobileObjectID = mobileObjectID;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTextColorStatus(String textColorStatus) {
        TextColorStatus = textColorStatus;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTimeString(String timeString) {
        TimeString = timeString;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }

    /**
     * One attachment, made of a display name, a download address and extension text. The
     * constructor sets all three, and setters can change them.
     */
    public static class Files{


        private String Name;
        private String DownloadUrl;
        private String Ext;

        public Files(String name, String downloadUrl, String ext) {
            Name = name;
            DownloadUrl = downloadUrl;
            Ext = ext;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public String getExt() {
            return Ext;
        }

        public String getName() {
            return Name;
        }

        public void setDownloadUrl(String downloadUrl) {
            DownloadUrl = downloadUrl;
        }

        public void setExt(String ext) {
            Ext = ext;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
