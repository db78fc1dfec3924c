/*
 * Describes one attachment as FileAttachmentAdapter shows it: file name, size text, extension, the
 * object it belongs to and a server temp file name, plus an edit flag and raw bytes. The adapter
 * reads the name for both the label and the icon and shows the size text as given. It uses
 * AllowEdit to decide whether delete appears and ServerTempFileName to hide download.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class FileAttachModel extends BaseModel {

  /**
   * AllowEdit and Content carry no annotation, so Gson builds their keys from the field names
   * under its configured naming policy.
   */
  public boolean AllowEdit;
  public byte[] Content;
  @SerializedName("Extension")
  public String Extension;
  @SerializedName("FileName")
  public String FileName;
  /**
   * Kept as text, so the adapter shows it exactly as received, without formatting a byte count.
   */
  @SerializedName("FileSize")
  public String FileSize;
  @SerializedName("ObjectID")
  public String ObjectID;
  @SerializedName("ObjectTypeID")
  public String ObjectTypeID;
  @SerializedName("ServerTempFileName")
  public String ServerTempFileName;

  public String getExtension() {
    return this.Extension;
  }

  public String getFileName() {
    return this.FileName;
  }

  public String getFileSize() {
    return this.FileSize;
  }

  public String getObjectID() {
    return this.ObjectID;
  }

  public String getObjectTypeID() {
    return this.ObjectTypeID;
  }

  public String getServerTempFileName() {
    return this.ServerTempFileName;
  }

  public boolean isAllowEdit() {
    return this.AllowEdit;
  }

  public void setAllowEdit(boolean allowEdit) {
    this.AllowEdit = allowEdit;
  }

  public void setExtension(String extension) {
    this.Extension = extension;
  }

  public void setFileName(String fileName) {
    this.FileName = fileName;
  }

  public void setFileSize(String fileSize) {
    this.FileSize = fileSize;
  }

  public void setObjectID(String objectID) {
    this.ObjectID = objectID;
  }

  public void setObjectTypeID(String objectTypeID) {
    this.ObjectTypeID = objectTypeID;
  }

  public void setServerTempFileName(String serverTempFileName) {
    this.ServerTempFileName = serverTempFileName;
  }
}
