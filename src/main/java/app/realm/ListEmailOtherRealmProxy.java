/*
 * Maps a Realm object named ListEmailOtherRealm, whose only column is the string email, onto the
 * CoreModel type. The static block builds the expected schema through native property calls along
 * with the column-name list, and ListEmailOtherColumnInfo caches the column's position.
 * initProxyState takes realm, row and column info from the thread's BaseRealm context before
 * getDisplayName can read the email cell. equals and hashCode depend on Realm path, table and row
 * index, not on the email text.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.core.CoreModel;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.ui.helpers.UiHelper;

public class ListEmailOtherRealmProxy extends CoreModel
        implements RealmObjectProxy, ListEmailOtherRealmProxyInterface {

    public static final OsObjectSchemaInfo expectedObjectSchema;
    public static final List<String> FIELD_NAMES;
    static {
        // One persisted property and an empty second array are handed to nativeAddProperties.
        long[] properties = new long[1];
        long[] noProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("email",
                Property.a(RealmFieldType.STRING, false), true, true);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ListEmailOtherRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, properties, noProperties);
        expectedObjectSchema = info;
        List<String> fieldNames = new ArrayList<>(1);
        fieldNames.add("email");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public ListEmailOtherColumnInfo columnInfo;
    public ProxyState<CoreModel> proxyState;

    /**
     * Holds the single column position; super(1) receives that count, and the name email must
     * match the one given to nativeCreatePersistedProperty.
     */
    public static final class ListEmailOtherColumnInfo extends ColumnInfo {
        public long emailIndex;

        public ListEmailOtherColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            this.emailIndex = addColumnDetails("email", schemaInfo.a("ListEmailOtherRealm"));
        }

        /**
         * Only emailIndex exists to copy; both arguments must be ListEmailOtherColumnInfo or the
         * casts throw.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ListEmailOtherColumnInfo src = (ListEmailOtherColumnInfo) rawSrc;
            ((ListEmailOtherColumnInfo) rawDst).emailIndex = src.emailIndex;
        }
    }

    /**
     * proxyState must already be set when this body runs, since it is dereferenced without a null
     * check.
     */
    public ListEmailOtherRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * One-time binding: returns at once if already bound, else copies realm, row, column info and
     * flags from the thread-local context.
     */
    @SuppressWarnings("cast")
    @Override
    public void initProxyState() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        this.columnInfo = (ListEmailOtherColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<CoreModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns the email column, as there is no separate display-name column; checkIfValid runs
     * before the read.
     */
    @SuppressWarnings("cast")
    @Override
    public String getDisplayName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.emailIndex);
    }


    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Built only from Realm path, table value and row index, so changing the email never changes
     * the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)  return true;
        if (o == null || ListEmailOtherRealmProxy.class != o.getClass())  return false;

        ListEmailOtherRealmProxy aListEmailOtherRealm = (ListEmailOtherRealmProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aListEmailOtherRealm.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().i();
        String otherTableName = aListEmailOtherRealm.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aListEmailOtherRealm.proxyState.row.getIndex();
    }

    /**
     * Returns the fixed text Invalid object for an invalid object and prints a null email as the
     * text null.
     */
    @Override
    public String toString() {
        if (!RealmObjectHelper.isValid(this)) return "Invalid object";
        return UiHelper.appendThree(UiHelper.newBuilderWith("ListEmailOtherRealm = proxy[", "{email:"),
                getDisplayName() != null ? getDisplayName() : "null", "}", "]");
    }
}
