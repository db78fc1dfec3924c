package app.realm;

import app.resources.data.local.realm.model.entries.ProxyTarget;

/**
 * Contract for selecting a row by index and reading its table name, column count and ProxyTarget
 * list.
 */
public interface ProxyAccessor {

    void setRowIndex(int value);

    String getTableName();

    RealmList<ProxyTarget> getFieldAccessor();

    int getColumnCount();
}
