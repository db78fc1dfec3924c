/*
 * Binds task objects to rows of the MyTaskModelRealm table. Each getter checks the realm and reads
 * one column of the proxy's row. Each setter either writes that column directly or, while the
 * object is still under construction, writes through the table only when default values are
 * accepted. Column positions come from TaskModelColumnInfo, which resolves them by name against
 * the schema; a static block builds the matching schema description and field-name list.
 * initialize must run before any accessor, because it fills proxyState and columnInfo from the
 * current object context. copyOrUpdate and insert move other objects into a realm, recurse into
 * the Files list through EventFilesRealmProxy, and use a cache so that each source object is
 * handled once per pass.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.model.detail.LabelModel;
import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.database.records.ProxyTarget;
import app.ui.helpers.UiHelper;

/**
 * Realm proxy for {@link ProxyTarget}, backed by the MyTaskModelRealm table.
 */
public class TaskModelRealmProxy extends ProxyTarget implements RealmObjectProxy, TaskModelFields {

    /**
     * Column positions for this table, taken from the object context in initialize. Every accessor
     * reads its column index from here, so this must be set before any getter or setter runs.
     */
    public TaskModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags that every accessor relies on. It is
     * null until initialize assigns it.
     */
    public ProxyState<ProxyTarget> proxyState;
    /**
     * Caches the wrapper for the Files column. It is created on the first getFiles call and
     * returned unchanged on later calls.
     */
    public RealmList<LabelModel> filesList;

    public TaskModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initialize() {
        // Binds the proxy to the realm, row and column info of the current object context.
        if (proxyState != null) {
            // Already bound: a second call leaves the existing realm, row and column info
            // untouched.
            return;
        }
        // Reads the object context prepared before this call. Its columnInfo must be a
        // TaskModelColumnInfo, or the cast below throws ClassCastException.
        final BaseRealm.BaseRealmContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskModelColumnInfo) context.columnInfo;
        ProxyState<ProxyTarget> newProxyState = new ProxyState<ProxyTarget>(this);
        proxyState = newProxyState;
        newProxyState.realm = context.realm;
        newProxyState.row = context.row;
        // This flag decides whether setters called during construction write to the row at all
        // (see setAuthor). excludeFields is copied over but not read anywhere in this class.
        newProxyState.acceptDefaultValue = context.acceptDefaultValue;
        newProxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getAuthor() {
        proxyState.realm.checkIfValid();
        // Reads through the row bound in initialize, using the column index resolved by name for
        // this realm's schema, so the lookup does not depend on column order.
        return proxyState.row.getString(columnInfo.authorIndex);
    }

    @Override
    public void setAuthor(String value) {
        // There are two write paths. During construction, the value is written through the row's
        // table at the row's index, but only when the context accepts default values; otherwise
        // the call has no effect. After construction, the realm is checked and the value is
        // written through the row. On both paths null takes its own call, so the column is set to
        // null rather than to a string.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                // Example: setAuthor(null) during construction, with defaults accepted, takes this
                // branch. With acceptDefaultValue false nothing is written, and the row keeps the
                // value it was created with.
                if (value == null) {
                    row.getTable().p(columnInfo.authorIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.authorIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // The validity check comes before the null test, so an invalid realm is reported
            // before the row is touched, whatever the value.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.authorIndex);
            } else {
                proxyState.row.setString(columnInfo.authorIndex, value);
            }
        }
    }

    @Override
    public String getTitle() {
        // Same read pattern as getAuthor: a realm check, then one column of the bound row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // Same two-path write as setAuthor, applied to the Title column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.titleIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.titleIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.titleIndex);
            } else {
                proxyState.row.setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String getSummary() {
        // Reads the Summary column of the bound row after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.summaryIndex);
    }

    @Override
    public void setSummary(String value) {
        // Same two-path write as setAuthor, applied to the Summary column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.summaryIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.summaryIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.summaryIndex);
            } else {
                proxyState.row.setString(columnInfo.summaryIndex, value);
            }
        }
    }

    @Override
    public String getStatus() {
        // Reads the Status column of the bound row after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(String value) {
        // Same two-path write as setAuthor, applied to the Status column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.statusIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.statusIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.statusIndex);
            } else {
                proxyState.row.setString(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    public String getBackgroundColorStatus() {
        // Reads the BackgroundColorStatus column after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.backgroundColorStatusIndex);
    }

    @Override
    public void setBackgroundColorStatus(String value) {
        // Same two-path write as setAuthor, applied to the BackgroundColorStatus column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.backgroundColorStatusIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.backgroundColorStatusIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.backgroundColorStatusIndex);
            } else {
                proxyState.row.setString(columnInfo.backgroundColorStatusIndex, value);
            }
        }
    }

    @Override
    public String getTextColorStatus() {
        // Reads the TextColorStatus column after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.textColorStatusIndex);
    }

    @Override
    public void setTextColorStatus(String value) {
        // Same two-path write as setAuthor, applied to the TextColorStatus column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.textColorStatusIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.textColorStatusIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.textColorStatusIndex);
            } else {
                proxyState.row.setString(columnInfo.textColorStatusIndex, value);
            }
        }
    }

    @Override
    public String getTime() {
        // Reads the Time column as a string after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.timeIndex);
    }

    @Override
    public void setTime(String value) {
        // Same two-path write as setAuthor, applied to the Time column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.timeIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.timeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.timeIndex);
            } else {
                proxyState.row.setString(columnInfo.timeIndex, value);
            }
        }
    }

    @Override
    public String getWebUrl() {
        // Reads the WebUrl column after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.webUrlIndex);
    }

    @Override
    public void setWebUrl(String value) {
        // Same two-path write as setAuthor, applied to the WebUrl column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.webUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.webUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.webUrlIndex);
            } else {
                proxyState.row.setString(columnInfo.webUrlIndex, value);
            }
        }
    }

    @Override
    public String getMobileObjectID() {
        // Reads the MobileObjectID column after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.mobileObjectIDIndex);
    }

    @Override
    public void setMobileObjectID(String value) {
        // Same two-path write as setAuthor, applied to the MobileObjectID column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.mobileObjectIDIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.mobileObjectIDIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.mobileObjectIDIndex);
            } else {
                proxyState.row.setString(columnInfo.mobileObjectIDIndex, value);
            }
        }
    }

    @Override
    public String getExtensionData() {
        // Reads the ExtensionData column after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.extensionDataIndex);
    }

    @Override
    public void setExtensionData(String value) {
        // Same two-path write as setAuthor, applied to the ExtensionData column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.extensionDataIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.extensionDataIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.extensionDataIndex);
            } else {
                proxyState.row.setString(columnInfo.extensionDataIndex, value);
            }
        }
    }

    @Override
    public String getTimeString() {
        // Reads the TimeString column after the realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.timeStringIndex);
    }

    @Override
    public void setTimeString(String value) {
        // Same two-path write as setAuthor, applied to the TimeString column.
        if (proxyState.constructing) {
            // Propagate normal attributes
            if (proxyState.acceptDefaultValue) {
                ProxyRow row = proxyState.row;
                if (value == null) {
                    row.getTable().p(columnInfo.timeStringIndex, row.getIndex(), true);
                } else {
                    row.getTable().q(columnInfo.timeStringIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.timeStringIndex);
            } else {
                proxyState.row.setString(columnInfo.timeStringIndex, value);
            }
        }
    }

    @Override
    public RealmList<LabelModel> getFiles() {
        // Unlike the string getters, this one caches its result in filesList, so repeated calls
        // return the same RealmList instance. The realm is still checked on every call, including
        // calls that hit the cache.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (filesList != null) {
            return filesList;
        } else {
            // The model list is looked up only on the first call, and the wrapper ties it to this
            // proxy's realm.
            OsList osList = proxyState.row.getModelList(columnInfo.filesIndex);
            filesList = new RealmList<LabelModel>(LabelModel.class, osList, proxyState.realm);
            return filesList;
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Exposes the binding so the static helpers below can compare realm paths and threads and
        // read the row indices of other proxies.
        return proxyState;
    }

    /**
     * Maps each field to its column index in the MyTaskModelRealm table. The twelve indices are
     * resolved by column name, so they follow the stored schema rather than the order in which the
     * fields are declared here.
     */
    public static final class TaskModelColumnInfo extends ColumnInfo {
        public long authorIndex;
        public long titleIndex;
        public long summaryIndex;
        public long statusIndex;
        public long backgroundColorStatusIndex;
        public long textColorStatusIndex;
        public long timeIndex;
        public long webUrlIndex;
        public long mobileObjectIDIndex;
        public long extensionDataIndex;
        public long timeStringIndex;
        public long filesIndex;

        public TaskModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument equals the number of addColumnDetails calls below (12); a new column
            // means changing both.
            super(12);
            // Each column is looked up by its stored name, which is capitalised differently from
            // the Java field. For example, authorIndex is resolved from "Author".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MyTaskModelRealm");
            this.authorIndex = addColumnDetails("Author", objectSchemaInfo);
            this.titleIndex = addColumnDetails("Title", objectSchemaInfo);
            this.summaryIndex = addColumnDetails("Summary", objectSchemaInfo);
            this.statusIndex = addColumnDetails("Status", objectSchemaInfo);
            this.backgroundColorStatusIndex = addColumnDetails("BackgroundColorStatus", objectSchemaInfo);
            this.textColorStatusIndex = addColumnDetails("TextColorStatus", objectSchemaInfo);
            this.timeIndex = addColumnDetails("Time", objectSchemaInfo);
            this.webUrlIndex = addColumnDetails("WebUrl", objectSchemaInfo);
            this.mobileObjectIDIndex = addColumnDetails("MobileObjectID", objectSchemaInfo);
            this.extensionDataIndex = addColumnDetails("ExtensionData", objectSchemaInfo);
            this.timeStringIndex = addColumnDetails("TimeString", objectSchemaInfo);
            this.filesIndex = addColumnDetails("Files", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final TaskModelColumnInfo srcInfo = (TaskModelColumnInfo) src;
            final TaskModelColumnInfo dstInfo = (TaskModelColumnInfo) dst;
            dstInfo.authorIndex = srcInfo.authorIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.summaryIndex = srcInfo.summaryIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.backgroundColorStatusIndex = srcInfo.backgroundColorStatusIndex;
            dstInfo.textColorStatusIndex = srcInfo.textColorStatusIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.webUrlIndex = srcInfo.webUrlIndex;
            dstInfo.mobileObjectIDIndex = srcInfo.mobileObjectIDIndex;
            dstInfo.extensionDataIndex = srcInfo.extensionDataIndex;
            dstInfo.timeStringIndex = srcInfo.timeStringIndex;
            dstInfo.filesIndex = srcInfo.filesIndex;
        }
    }

    /**
     * Schema description and field-name list for MyTaskModelRealm, built once when the class is
     * loaded.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    public static final List<String> FIELD_NAMES;

    static {
        // The table name and the count of 12 must agree with the eleven string properties and the
        // one list property declared below, and with the names TaskModelColumnInfo looks up.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("MyTaskModelRealm", 12, 0);
        builder.b("Author", RealmFieldType.STRING, false, false, false);
        builder.b("Title", RealmFieldType.STRING, false, false, false);
        builder.b("Summary", RealmFieldType.STRING, false, false, false);
        builder.b("Status", RealmFieldType.STRING, false, false, false);
        builder.b("BackgroundColorStatus", RealmFieldType.STRING, false, false, false);
        builder.b("TextColorStatus", RealmFieldType.STRING, false, false, false);
        builder.b("Time", RealmFieldType.STRING, false, false, false);
        builder.b("WebUrl", RealmFieldType.STRING, false, false, false);
        builder.b("MobileObjectID", RealmFieldType.STRING, false, false, false);
        builder.b("ExtensionData", RealmFieldType.STRING, false, false, false);
        builder.b("TimeString", RealmFieldType.STRING, false, false, false);
        // Files is the only list property. It points at EventFilesRealm, the same table whose
        // proxy copies and inserts the LabelModel items in copyOrUpdate and insert.
        builder.a("Files", RealmFieldType.LIST, "EventFilesRealm");
        SCHEMA_INFO = builder.c();
        // Field names are added in the same order as the builder calls above. The list is wrapped
        // as unmodifiable, so callers cannot change FIELD_NAMES.
        ArrayList<String> fieldNames = new ArrayList<>(12);
        fieldNames.add("Author");
        fieldNames.add("Title");
        fieldNames.add("Summary");
        fieldNames.add("Status");
        // These names, and those on the next line, continue the schema order from the fifth
        // property through Files.
        UiHelper.addStrings(fieldNames, "BackgroundColorStatus", "TextColorStatus", "Time", "WebUrl");
        UiHelper.addStrings(fieldNames, "MobileObjectID", "ExtensionData", "TimeString", "Files");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    @Override
    public String toString() {
        // An invalid object is reported as text before any getter runs, so the description never
        // tries to read the row of an invalid object.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form MyTaskModelRealm =
        // proxy[{Author:a},{Title:null},...,{Files:RealmList<EventFilesRealm>[n]}], and a null
        // column appears as the text null.
        StringBuilder stringBuilder = new StringBuilder("MyTaskModelRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("Author:");
        // A non-null value costs two getter calls, one for the test and one for the append, and
        // each call checks the realm again.
        stringBuilder.append(getAuthor() != null ? getAuthor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Summary:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("BackgroundColorStatus:");
        stringBuilder.append(getBackgroundColorStatus() != null ? getBackgroundColorStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("TextColorStatus:");
        stringBuilder.append(getTextColorStatus() != null ? getTextColorStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Time:");
        stringBuilder.append(getTime() != null ? getTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("WebUrl:");
        stringBuilder.append(getWebUrl() != null ? getWebUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("MobileObjectID:");
        stringBuilder.append(getMobileObjectID() != null ? getMobileObjectID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ExtensionData:");
        stringBuilder.append(getExtensionData() != null ? getExtensionData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("TimeString:");
        stringBuilder.append(getTimeString() != null ? getTimeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Files:");
        // Only the size of the list is printed, not its items. With three attached files this part
        // reads RealmList<EventFilesRealm>[3].
        stringBuilder.append("RealmList<EventFilesRealm>[").append(getFiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is made of realm path, table name and row index, matching equals below. Two
        // distinct proxy instances for the same row therefore hash alike.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its two halves. For example, index 5
        // gives 5, and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a subclass instance or a plain ProxyTarget is never
        // equal to a proxy.
        if (TaskModelRealmProxy.class != o.getClass()) return false;

        TaskModelRealmProxy aTaskModel = (TaskModelRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aTaskModel.proxyState.realm.configuration.path;
        // The path comparison tolerates null: two null paths count as equal, and exactly one null
        // path counts as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().i();
        String otherTableName = aTaskModel.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and same table but a different row means a different object.
        if (proxyState.row.getIndex() != aTaskModel.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns a managed version of object in realm. An object already managed by a realm with the
     * same path comes back unchanged. A managed object from a realm with a different threadId is
     * rejected. Any other object gets a new row filled field by field. The update flag is only
     * forwarded to EventFilesRealmProxy.copy.
     */
    public static ProxyTarget copyOrUpdate(Realm realm, ProxyTarget object, boolean update, Map<ProxyCacheKey, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.getProxyState().realm;
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it belongs to the same realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so no copy is made
                // and no cache entry is added.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this pass. A hit returns
        // that copy, so an object referenced twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProxyTarget) cachedRealmObject;
        }

        ProxyTarget realmObject = null;
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            realmObject = (ProxyTarget) cachedCopy;
        } else {
            // Creates the new managed row. Its fields are then set through the proxy's setters,
            // which follow the write rules described at setAuthor.
            realmObject = realm.createObjectInternal(ProxyTarget.class, false, Collections.emptyList());
            // The copy is registered before any field is copied, so the same source object met
            // again while copying Files resolves to this copy instead of starting another one.
            cache.put(object, (RealmObjectProxy) realmObject);

            ProxyTarget realmObjectSource = object;
            ProxyTarget proxy = realmObject;
            // Values are read from the source's getters in schema order, so a managed source is
            // read through its own checked accessors.
            proxy.setAuthor(realmObjectSource.getAuthor());
            proxy.setTitle(realmObjectSource.getTitle());
            proxy.setSummary(realmObjectSource.getSummary());
            proxy.setStatus(realmObjectSource.getStatus());
            proxy.setBackgroundColorStatus(realmObjectSource.getBackgroundColorStatus());
            proxy.setTextColorStatus(realmObjectSource.getTextColorStatus());
            proxy.setTime(realmObjectSource.getTime());
            proxy.setWebUrl(realmObjectSource.getWebUrl());
            proxy.setMobileObjectID(realmObjectSource.getMobileObjectID());
            proxy.setExtensionData(realmObjectSource.getExtensionData());
            proxy.setTimeString(realmObjectSource.getTimeString());

            // A null source list leaves the new object's list as it was created. Otherwise the
            // target list is cleared and refilled in source order, so duplicate items stay
            // duplicated.
            RealmList<LabelModel> filesList = realmObjectSource.getFiles();
            if (filesList != null) {
                RealmList<LabelModel> filesRealmList = proxy.getFiles();
                filesRealmList.clear();
                for (int i = 0; i < filesList.size(); i++) {
                    LabelModel filesItem = filesList.get(i);
                    // Items already copied in this pass are reused. Others are copied by
                    // EventFilesRealmProxy, which receives the same cache and update flag.
                    LabelModel cachefiles = (LabelModel) cache.get(filesItem);
                    if (cachefiles != null) {
                        filesRealmList.add(cachefiles);
                    } else {
                        filesRealmList.add(EventFilesRealmProxy.copy(realm, filesItem, update, cache));
                    }
                }
            }

        }
        return realmObject;
    }

    /**
     * Writes object into realm as a new row through native table calls, without building a proxy,
     * and returns the row index. An object already managed by a realm with the same path returns
     * its existing index, and nothing is written.
     */
    public static long insert(Realm realm, ProxyTarget object, Map<ProxyCacheKey, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).getProxyState().realm != null
                && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(ProxyTarget.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        // Called before columnIndices is read. The column info returned for ProxyTarget must be a
        // TaskModelColumnInfo, or the cast throws ClassCastException.
        schema.checkIndices();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) schema.columnIndices.getColumnInfo(ProxyTarget.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached as soon as its row exists, so the same source object met again in
        // this pass reuses rowIndex instead of creating another row.
        cache.put(object, rowIndex);
        // Each string column gets an explicit write: null values get a null write and others get
        // the string, so every column of the new row is set.
        String realmGet$Author = object.getAuthor();
        if (realmGet$Author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorIndex, rowIndex, realmGet$Author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorIndex, rowIndex, false);
        }
        String realmGet$Title = object.getTitle();
        if (realmGet$Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$Title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$Summary = object.getSummary();
        if (realmGet$Summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$Summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex, false);
        }
        String realmGet$Status = object.getStatus();
        if (realmGet$Status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$Status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$BackgroundColorStatus = object.getBackgroundColorStatus();
        if (realmGet$BackgroundColorStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorStatusIndex, rowIndex, realmGet$BackgroundColorStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorStatusIndex, rowIndex, false);
        }
        String realmGet$TextColorStatus = object.getTextColorStatus();
        if (realmGet$TextColorStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColorStatusIndex, rowIndex, realmGet$TextColorStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColorStatusIndex, rowIndex, false);
        }
        String realmGet$Time = object.getTime();
        if (realmGet$Time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$Time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String realmGet$WebUrl = object.getWebUrl();
        if (realmGet$WebUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$WebUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webUrlIndex, rowIndex, false);
        }
        String realmGet$MobileObjectID = object.getMobileObjectID();
        if (realmGet$MobileObjectID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileObjectIDIndex, rowIndex, realmGet$MobileObjectID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileObjectIDIndex, rowIndex, false);
        }
        String realmGet$ExtensionData = object.getExtensionData();
        if (realmGet$ExtensionData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extensionDataIndex, rowIndex, realmGet$ExtensionData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extensionDataIndex, rowIndex, false);
        }
        String realmGet$TimeString = object.getTimeString();
        if (realmGet$TimeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStringIndex, rowIndex, realmGet$TimeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStringIndex, rowIndex, false);
        }

        // The Files list is filled in one of two ways. When the source list is non-null and its
        // size equals filesOsList.c(), items are written position by position. Otherwise the row's
        // list is emptied and the items are appended in order.
        OsList filesOsList = new OsList(table.k(rowIndex), columnInfo.filesIndex);
        RealmList<LabelModel> filesList = object.getFiles();
        if (filesList != null && filesList.size() == filesOsList.c()) {
            int objectCount = filesList.size();
            for (int i = 0; i < objectCount; ) {
                LabelModel filesItem = filesList.get(i);
                // Each item is inserted at most once per pass. A cached row index is reused;
                // otherwise EventFilesRealmProxy.insert creates the row and records it in the same
                // cache.
                Long cacheItemIndexfiles = cache.get(filesItem);
                if (cacheItemIndexfiles == null) {
                    cacheItemIndexfiles = EventFilesRealmProxy.insert(realm, filesItem, cache);
                }
                // Writes the row at i and yields the next index
                i = UiHelper.setRowAndNext(cacheItemIndexfiles, filesOsList, i, i, 1);
            }
        } else {
            // The list is cleared before appending, so a null source list leaves the Files column
            // empty.
            OsList.nativeRemoveAll(filesOsList.b);
            if (filesList != null) {
                for (LabelModel filesItem : filesList) {
                    Long cacheItemIndexfiles = cache.get(filesItem);
                    if (cacheItemIndexfiles == null) {
                        cacheItemIndexfiles = EventFilesRealmProxy.insert(realm, filesItem, cache);
                    }
                    OsList.nativeAddRow(filesOsList.b, cacheItemIndexfiles);
                }
            }
        }
        // This is the same index stored in the cache for object, so later references in this pass
        // resolve to this row.
        return rowIndex;
    }

}
