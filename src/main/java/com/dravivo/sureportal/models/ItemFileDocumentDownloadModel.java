/*
 * Holds a download link, a name and an extension for one file. The constructor sets all three, and
 * plain getters and setters expose each one.
 */
package com.dravivo.sureportal.models;

public class ItemFileDocumentDownloadModel {

    private String DownloadLink;
    private String Name;
    private String Ext;

    /**
     * No null or format check is done on any argument; each value is stored exactly as given.
     */
    public ItemFileDocumentDownloadModel(String downloadLink, String name, String ext) {
        DownloadLink = downloadLink;
        Name = name;
        Ext = ext;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public void setDownloadLink(String DownloadLink) {
        this.DownloadLink = DownloadLink;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
