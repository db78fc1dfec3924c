/*
 * Declares getter and setter pairs for three string values: Name, DownloadUrl and Ext.
 */
package app.realm;

public interface EventFilesRealmInterface {
    public String getName();
    public void setName(String value);
    public String getDownloadUrl();
    public void setDownloadUrl(String value);
    public String getExt();
    public void setExt(String value);
}
