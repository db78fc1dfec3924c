/*
 * Describes one file in a list, holding its extension, name, id and link. The constructor sets all
 * four values, and the setters let each be replaced afterward.
 */
package com.dravivo.sureportal.models.common;

public class SPListFileModel {

    private String ext;
    private String fileName;
    private String ID;
    private String link;

    /**
     * The parameter order is ext, fileName, ID, link, with all four as Strings. Swapping two
     * arguments compiles but stores values in the wrong fields.
     */
    public SPListFileModel(String ext, String fileName, String ID, String link) {
        this.ext = ext;
        this.fileName = fileName;
        this.ID = ID;
        this.link = link;
    }

    public String getExt() {
        return ext;
    }

    public String getFileName() {
        return fileName;
    }

    public String getID() {
        return ID;
    }

    public String getLink() {
        return link;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
