/*
 * Declares the same methods as DocumentRowAltInterface: read-write string properties for a
 * document row, and a RealmList of CaInfoRealm items with no setter.
 */
package app.realm;

import io.realm.RealmList;
import app.database.records.CaInfoRealm;

public interface DocumentRowInterface {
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
