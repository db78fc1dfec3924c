/*
 * Describes one attached file by ID, name, extension, owning document ID, preview and download
 * link, and may carry its signature records.
 */
package app.database.records;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A file of a stored DocumentItemRecord, with its signature records.
 */
public class FileDocumentRecord extends RealmObject {
    /**
     * No primary key is set, so one file can be stored twice; DocID is a plain string, not a link.
     */
    private String ID;
    private String Name;
    private String Ext;
    private String DocID;
    private String PreviewImg;
    private String DownloadLink;
    private RealmList<CaInfoRealm> CaInfos;

    public FileDocumentRecord() {
    }

    /**
     * This six-argument form leaves CaInfos null, so callers of getCaInfos must allow for null on
     * objects built this way.
     */
    public FileDocumentRecord(String id, String name, String ext, String docID, String previewImg, String downloadLink) {
        this.ID = id;
        this.Name = name;
        this.Ext = ext;
        this.DocID = docID;
        this.PreviewImg = previewImg;
        this.DownloadLink = downloadLink;
    }

    /**
     * The six leading arguments are all Strings, so swapped ones still compile; the caInfos list
     * is kept by reference.
     */
    public FileDocumentRecord(String id, String name, String ext, String docID, String previewImg, String downloadLink, RealmList<CaInfoRealm> caInfos) {
        this.ID = id;
        this.Name = name;
        this.Ext = ext;
        this.DocID = docID;
        this.PreviewImg = previewImg;
        this.DownloadLink = downloadLink;
        this.CaInfos = caInfos;
    }

    public String getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getExt() {
        return Ext;
    }

    public String getDocId() {
        return DocID;
    }

    public String getPreviewImg() {
        return PreviewImg;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public RealmList<CaInfoRealm> getCaInfos() {
        return CaInfos;
    }
}
