/*
 * Holds one process history step: action, summary, creation time, author login, full name, job
 * title and picture, a highlight flag, the document it belongs to, and the user order number and
 * date. Every field but ID and documentId has a getter and a setter; documentId is only written
 * here.
 */
package app.database.records;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A process history entry of a document, stored by ID (ProcessHistoryWriter) and read back by
 * documentId (ProcessHistoryLoader).
 */
public class ProcessHistory extends RealmObject {
    /**
     * ID is the primary key with no setter, so it is fixed when the record is created.
     */
    @PrimaryKey
    private String ID;
    private String Action;
    private String Summary;
    /**
     * Created and UserOrderDate are text, so sorting on them orders by characters, not by time.
     */
    private String Created;
    private String AuthorLoginName;
    private String AuthorFullName;
    /**
     * IsHighLight is read through isIsHighLight and defaults to false.
     */
    private boolean IsHighLight;
    private String AuthorJobTitle;
    private String AuthorPicture;
    /**
     * documentId alone starts with a lowercase letter, and Realm stores the field under that exact
     * name, so lookups by document must spell it this way.
     */
    private String documentId;
    private String UserOrderNo;
    private String UserOrderDate;

    public ProcessHistory() {
    }

    public String getID() {
        return ID;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        this.Action = action;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        this.Summary = summary;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        this.Created = created;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public void setAuthorLoginName(String authorLoginName) {
        this.AuthorLoginName = authorLoginName;
    }

    public String getAuthorFullName() {
        return AuthorFullName;
    }

    public void setAuthorFullName(String authorFullName) {
        this.AuthorFullName = authorFullName;
    }

    public boolean isIsHighLight() {
        return IsHighLight;
    }

    public void setIsHighLight(boolean isHighLight) {
        this.IsHighLight = isHighLight;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public void setAuthorJobTitle(String authorJobTitle) {
        this.AuthorJobTitle = authorJobTitle;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public void setAuthorPicture(String authorPicture) {
        this.AuthorPicture = authorPicture;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getUserOrderNo() {
        return UserOrderNo;
    }

    public void setUserOrderNo(String userOrderNo) {
        this.UserOrderNo = userOrderNo;
    }

    public String getUserOrderDate() {
        return UserOrderDate;
    }

    public void setUserOrderDate(String userOrderDate) {
        this.UserOrderDate = userOrderDate;
    }
}
