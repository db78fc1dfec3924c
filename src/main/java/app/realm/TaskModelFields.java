/*
 * Lists the accessors of a task record: eleven string properties, each with a getter and a setter,
 * and a list of LabelModel entries that has only a getter. TaskModelRealmProxy implements it,
 * which lets callers reach every column through one interface while the proxy decides how each
 * read and write reaches the stored row.
 */
package app.realm;

import io.realm.RealmList;
import app.model.detail.LabelModel;

public interface TaskModelFields {
    String getAuthor();
    void setAuthor(String value);
    String getTitle();
    void setTitle(String value);
    String getSummary();
    void setSummary(String value);
    String getStatus();
    void setStatus(String value);
    String getBackgroundColorStatus();
    void setBackgroundColorStatus(String value);
    String getTextColorStatus();
    void setTextColorStatus(String value);
    String getTime();
    void setTime(String value);
    String getWebUrl();
    void setWebUrl(String value);
    String getMobileObjectID();
    void setMobileObjectID(String value);
    String getExtensionData();
    void setExtensionData(String value);
    String getTimeString();
    void setTimeString(String value);
    RealmList<LabelModel> getFiles();

}
