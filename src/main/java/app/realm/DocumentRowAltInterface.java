/*
 * Declares the contract for a document row record held in Realm: read-write string properties for
 * its text and identifying fields, and a getter-only RealmList of CaInfoRealm items.
 */
package app.realm;

import io.realm.RealmList;
import app.database.records.CaInfoRealm;

public interface DocumentRowAltInterface {
    void setHeader(String str);
    String getHeader();
    String getFooter();
    String getSubtitle();
    RealmList<CaInfoRealm> getItems();
    void setSubtitle(String str);
    void setFooter(String str);
    void setStatus(String str);
    String getKey();
    String getLabel();
    void setLabel(String str);
    void setKey(String str);
    String getStatus();
}
