/*
 * Holds one task's author, title, summary, status text and status colours, time values, web
 * address, mobile object ID, extension data and attached files. Every field but Files has a getter
 * and a setter; Files has only a getter.
 */
package app.database.records;

import app.model.detail.LabelModel;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A task of the task list (stored class MyTaskModelRealm), with its attached files.
 */
public class ProxyTarget extends RealmObject {
    /**
     * No field is a primary key, so the same task can be stored more than once.
     */
    private String Author;
    private String Title;
    private String Summary;
    private String Status;
    /**
     * The two status colours are strings; nothing in this class parses them.
     */
    private String BackgroundColorStatus;
    private String TextColorStatus;
    /**
     * Time and TimeString are separate strings, so updating one does not change the other.
     */
    private String Time;
    private String WebUrl;
    private String MobileObjectID;
    private String ExtensionData;
    private String TimeString;
    /**
     * RealmList elements must be Realm model types, so LabelModel is one as well; on a task built
     * with new the list stays null, since this class never assigns it.
     */
    private RealmList<LabelModel> Files;

    /**
     * Realm needs this no-argument constructor; every string starts null.
     */
    public ProxyTarget() {
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        this.Author = author;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        this.Summary = summary;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public String getBackgroundColorStatus() {
        return BackgroundColorStatus;
    }

    public void setBackgroundColorStatus(String backgroundColorStatus) {
        this.BackgroundColorStatus = backgroundColorStatus;
    }

    public String getTextColorStatus() {
        return TextColorStatus;
    }

    public void setTextColorStatus(String textColorStatus) {
        this.TextColorStatus = textColorStatus;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        this.Time = time;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setWebUrl(String webUrl) {
        this.WebUrl = webUrl;
    }

    public String getMobileObjectID() {
        return MobileObjectID;
    }

    public void setMobileObjectID(String mobileObjectID) {
        this.MobileObjectID = mobileObjectID;
    }

    public String getExtensionData() {
        return ExtensionData;
    }

    public void setExtensionData(String extensionData) {
        this.ExtensionData = extensionData;
    }

    public String getTimeString() {
        return TimeString;
    }

    public void setTimeString(String timeString) {
        this.TimeString = timeString;
    }

    public RealmList<LabelModel> getFiles() {
        return Files;
    }
}
