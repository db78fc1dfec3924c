/*
 * Declares a row-index setter, plus lookups for the table name, a field list and the column count.
 */
package app.realm;

import io.realm.RealmList;
import app.database.records.ProxyTarget;

public interface ProxyAccessor {

    void setRowIndex(int value);

    String getTableName();

    RealmList<ProxyTarget> getFieldAccessor();

    int getColumnCount();
}
