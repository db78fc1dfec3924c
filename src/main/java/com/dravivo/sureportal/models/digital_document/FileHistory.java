/*
 * Read-only record of one history entry with name, modifier, version, comment, modified text and
 * size. It has getters but no setters, so nothing in this class assigns the fields, and the empty
 * constructor leaves the strings null and Size zero.
 */
package com.dravivo.sureportal.models.digital_document;

public class FileHistory {
    private String Name;

    private String ModifiedBy;

    private String Version;

    private String Comment;

    private String Modified;

    /**
     * An int, so a missing size reads as zero rather than null.
     */
    private int Size;

    public FileHistory() {
    }

    public String getComment() {
        return Comment;
    }

    public String getModified() {
        return Modified;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getName() {
        return Name;
    }

    public int getSize() {
        return Size;
    }

    public String getVersion() {
        return Version;
    }
}
