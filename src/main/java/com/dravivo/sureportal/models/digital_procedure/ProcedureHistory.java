/*
 * Records one history entry of a procedure and makes it Parcelable. The entry holds an action
 * code, a comment, an occurrence string, the linked workflow task, a version, the procedure and
 * user IDs, and the performer's ID, name and avatar. The Parcel constructor reads the eleven
 * values in exactly the order writeToParcel writes them: ID, Comment, Action, Occurred,
 * WorkflowTaskID, Version, ProcedureID, UserID, PerformerID, PerformerName, PerformerAvatar.
 * Adding or moving a field means changing both methods the same way, or every later value is read
 * from the wrong position.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureHistory implements Parcelable {
    private String ID;
    private String Comment;
    /**
     * Action is a numeric code whose meanings are not defined in this class; callers interpret it.
     */
    private int Action;
    /**
     * Occurred is kept as a raw string rather than a date type, so any parsing, formatting or
     * ordering by time is left to the caller.
     */
    private String Occurred;
    private String WorkflowTaskID;
    private int Version;
    private String ProcedureID;
    private String UserID;
    private String PerformerID;
    private String PerformerName;
    private String PerformerAvatar;

    public ProcedureHistory(Parcel in) {
        ID = in.readString();
        Comment = in.readString();
        // This readInt must line up with the writeInt at the same position in writeToParcel.
        // Reading a string into an int slot, or the other way round, misaligns every field after
        // it.
        Action = in.readInt();
        Occurred = in.readString();
        WorkflowTaskID = in.readString();
        Version = in.readInt();
        ProcedureID = in.readString();
        UserID = in.readString();
        PerformerID = in.readString();
        PerformerName = in.readString();
        PerformerAvatar = in.readString();
    }

    /**
     * Android looks up this CREATOR to rebuild history entries, including inside lists read with
     * createTypedArrayList(ProcedureHistory.CREATOR).
     */
    public static final Creator<ProcedureHistory> CREATOR = new Creator<ProcedureHistory>() {
        @Override
        public ProcedureHistory createFromParcel(Parcel in) {
            return new ProcedureHistory(in);
        }

        @Override
        public ProcedureHistory[] newArray(int size) {
            return new ProcedureHistory[size];
        }
    };

    public int getAction() {
        return Action;
    }

    public String getComment() {
        return Comment;
    }

    public String getID() {
        return ID;
    }

    public String getOccurred() {
        return Occurred;
    }

    public String getPerformerAvatar() {
        return PerformerAvatar;
    }

    public String getPerformerID() {
        return PerformerID;
    }

    public String getPerformerName() {
        return PerformerName;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    public String getUserID() {
        return UserID;
    }

    public int getVersion() {
        return Version;
    }

    public String getWorkflowTaskID() {
        return WorkflowTaskID;
    }

    public void setAction(int action) {
        Action = action;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOccurred(String occurred) {
        Occurred = occurred;
    }

    public void setPerformerAvatar(String performerAvatar) {
        PerformerAvatar = performerAvatar;
    }

    public void setPerformerID(String performerID) {
        PerformerID = performerID;
    }

    public void setPerformerName(String performerName) {
        PerformerName = performerName;
    }

    public void setProcedureID(String procedureID) {
        ProcedureID = procedureID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public void setWorkflowTaskID(String workflowTaskID) {
        WorkflowTaskID = workflowTaskID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and ints in the same interleaved order the constructor reads them: two
     * strings, an int, two strings, an int, then five strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Comment);
        dest.writeInt(Action);
        dest.writeString(Occurred);
        dest.writeString(WorkflowTaskID);
        dest.writeInt(Version);
        dest.writeString(ProcedureID);
        dest.writeString(UserID);
        dest.writeString(PerformerID);
        dest.writeString(PerformerName);
        dest.writeString(PerformerAvatar);
    }
}
