/*
 * Declares getter and setter pairs for six string fields of a tracked document file;
 * TrackingDocumentFileProxy implements them against native row columns.
 */
package app.realm;

public interface TrackingDocumentFileAccessor {
     void setDeptID(String str);
    String getFileName();
     String getDownloadLink();
     String getDeptID();
     void setDownloadLink(String str);
     String getID();
     void setFileName(String str);
     void setID(String str);
     void setFileExt(String str);
     String getFileExt();
     String getTrackingWorkflowDocumentID();
     void setTrackingWorkflowDocumentID(String str);
}
