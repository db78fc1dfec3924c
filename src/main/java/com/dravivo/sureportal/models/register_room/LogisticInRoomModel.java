/*
 * Describes a named item with an ID, streaming and note text, and a selection flag. It implements
 * Serializable rather than Parcelable, so it is passed by Java serialization instead of
 * field-by-field parcel code.
 */
package com.dravivo.sureportal.models.register_room;

import java.io.Serializable;

public class LogisticInRoomModel implements Serializable {
    private String ID;
    private String Name;
    private String Streaming;
    private String Note;
    /**
     * Selection state; it stays false until setSelected(true) is called, since the constructor
     * only sets Name.
     */
    private boolean isSelected;

    /**
     * Only Name is set here; ID, Streaming and Note start as null.
     */
    public LogisticInRoomModel(String name) {
        Name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getNote() {
        return Note;
    }

    public String getStreaming() {
        return Streaming;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setStreaming(String streaming) {
        Streaming = streaming;
    }
}
