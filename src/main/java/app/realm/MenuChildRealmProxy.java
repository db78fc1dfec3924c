/*
 * Maps ChildMenuEntity objects onto rows of the table stored as "MenuChildRealm", whose eleven
 * properties are declared once in schemaInfo and located at runtime through MenuChildColumnInfo.
 * An instance is a live view of one row: realm$injectObjectContext binds the column info and a
 * ProxyState carrying realm and row, after which each getter checks the realm and reads the row
 * and each setter writes it. Setters called while the proxy is still constructing write the column
 * default instead, and only when defaults are accepted. The static copyOrUpdate and insert bring
 * unmanaged objects into a realm, sharing work through a cache map keyed by the source object.
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.database.records.ChildMenuEntity;
import app.ui.helpers.UiHelper;

/**
 * Realm proxy for the "MenuChildRealm" table.
 */
@SuppressWarnings("all")
public class MenuChildRealmProxy extends ChildMenuEntity
    implements RealmObjectProxy, MenuChildAccessors {

    /**
     * Resolves the eleven properties of "MenuChildRealm" against a live schema and keeps, for each
     * property, the value addColumnDetails returns. Accessors and insert pass these values as the
     * column argument on every row access, so they decide which column each getter and setter
     * touches.
     */
    public static final class MenuChildColumnInfo extends ColumnInfo {

    public long idIndex;
    public long nameIndex;
    public long countIndex;
    public long codeIndex;
    public long iconLinkIndex;
    public long isCountIndex;
    public long noOrderIndex;
    public long typeShowIndex;
    public long isSelectedIndex;
    public long isHighLightIndex;
    public long idParentIndex;

    public MenuChildColumnInfo(OsSchemaInfo schemaInfo) {
      // Keep the 11 in step with the eleven addColumnDetails calls below and with the builder in
      // createExpectedObjectSchemaInfo; a new column needs all three changed together.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuChildRealm");
      // Names use the stored capitalisation, such as "ID" and "IconLink", and each must match a
      // name declared in createExpectedObjectSchemaInfo.
      idIndex = addColumnDetails("ID", objectSchemaInfo);
      nameIndex = addColumnDetails("Name", objectSchemaInfo);
      countIndex = addColumnDetails("Count", objectSchemaInfo);
      codeIndex = addColumnDetails("Code", objectSchemaInfo);
      iconLinkIndex = addColumnDetails("IconLink", objectSchemaInfo);
      isCountIndex = addColumnDetails("IsCount", objectSchemaInfo);
      noOrderIndex = addColumnDetails("NoOrder", objectSchemaInfo);
      typeShowIndex = addColumnDetails("TypeShow", objectSchemaInfo);
      isSelectedIndex = addColumnDetails("IsSelected", objectSchemaInfo);
      isHighLightIndex = addColumnDetails("IsHighLight", objectSchemaInfo);
      idParentIndex = addColumnDetails("IdParent", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final MenuChildColumnInfo srcInfo = (MenuChildColumnInfo) src;
      final MenuChildColumnInfo dstInfo = (MenuChildColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.countIndex = srcInfo.countIndex;
      dstInfo.codeIndex = srcInfo.codeIndex;
      dstInfo.iconLinkIndex = srcInfo.iconLinkIndex;
      dstInfo.isCountIndex = srcInfo.isCountIndex;
      dstInfo.noOrderIndex = srcInfo.noOrderIndex;
      dstInfo.typeShowIndex = srcInfo.typeShowIndex;
      dstInfo.isSelectedIndex = srcInfo.isSelectedIndex;
      dstInfo.isHighLightIndex = srcInfo.isHighLightIndex;
      dstInfo.idParentIndex = srcInfo.idParentIndex;
    }
  }

  /**
   * Built once when the class loads; it is the table layout this proxy expects, and its property
   * names must agree with those resolved by MenuChildColumnInfo.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from BaseRealm.contexts; every accessor reads its indices, so
   * it must be bound before any getter or setter runs.
   */
  public MenuChildColumnInfo columnInfo;
  /**
   * Carries the realm, row, construction flag and default-value flag shared by all accessors; it
   * is also what realmGet$proxyState hands to other code.
   */
  public ProxyState<ChildMenuEntity> proxyState;

  public static final List<String> fieldNames;
  static {
    List<String> data = new ArrayList<String>(11);
    data.add("ID");
    data.add("Name");
    data.add("Count");
    data.add("Code");
    UiHelper.addAll(data, "IconLink", "IsCount", "NoOrder", "TypeShow");
    data.add("IsSelected");
    data.add("IsHighLight");
    data.add("IdParent");
    // The wrapper is read-only and the backing list is not kept elsewhere, so the shared field
    // cannot be changed after class loading.
    fieldNames = Collections.unmodifiableList(data);
  }

  public MenuChildRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed ChildMenuEntity for object. A proxy already in a realm with the same path
   * and thread comes back as is, while one from another thread raises IllegalArgumentException.
   * Otherwise a copy already recorded in cache for object is reused, or a new object is created,
   * registered in cache and filled from all eleven getters of object.
   */
  public static ChildMenuEntity copyOrUpdate(Realm realm, ChildMenuEntity object, boolean update, Map<ProxyCacheKey, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      // A proxy whose realm is null is treated like an unmanaged object and copied.
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        // The thread check runs before the path check, so an object from another thread is
        // rejected even when its realm has the same path.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same path means object already lives in this realm, so no copy is made; a managed object
        // from a different path falls through to the cache lookup and copy below.
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    BaseRealm.BaseRealmContext objectContext = BaseRealm.contexts.get();
    // cache maps source objects to their copies, so a source reached twice through one caller's
    // map resolves to a single copy.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ChildMenuEntity) cachedProxy;
    } else {
      RealmObjectProxy realmObject = cache.get(object);
      if (realmObject != null) {
        return (ChildMenuEntity) realmObject;
      } else {
        ChildMenuEntity realmObjectCopy = realm.createObjectInternal(ChildMenuEntity.class, false, Collections.emptyList());
        // The copy is put into cache before its fields are set, so the entry exists as soon as the
        // object does.
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        // Each value goes through the copy's own setters, which write its row; ID is copied like
        // any other column, with no uniqueness check.
        realmObjectCopy.setId(object.getId());
        realmObjectCopy.setName(object.getName());
        realmObjectCopy.setCount(object.getCount());
        realmObjectCopy.setCode(object.getCode());
        realmObjectCopy.setIconLink(object.getIconLink());
        realmObjectCopy.setIsCount(object.isCount());
        realmObjectCopy.setNoOrder(object.getNoOrder());
        realmObjectCopy.setTypeShow(object.getTypeShow());
        realmObjectCopy.setIsSelected(object.isSelected());
        realmObjectCopy.setHighLight(object.isHighLight());
        realmObjectCopy.setIdParent(object.getIdParent());
        return realmObjectCopy;
      }
    }
  }

  /**
   * Writes object into a new row of the realm's ChildMenuEntity table through Table's native
   * setters and returns that row's index. An object already managed by a realm with the same path
   * is not written; its current row index is returned instead. The new index is put in cache under
   * object before any column is set.
   */
  public static long insert(Realm realm, ChildMenuEntity object, Map<ProxyCacheKey, Long> cache) {
    // A managed object from a realm with a different path fails this test and is written to a
    // fresh row like an unmanaged one.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
      return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(ChildMenuEntity.class);
    long tableNativePtr = table.nativePtr;
    final RealmProxyMediator columnInfo = realm.schema;
        columnInfo.checkIndices();
    // The cast requires the schema's column info for ChildMenuEntity to be a MenuChildColumnInfo;
    // its indices form the column argument of every native call below.
    MenuChildColumnInfo columnInfo2 = (MenuChildColumnInfo) columnInfo.columnInfoMap.getColumnInfo(ChildMenuEntity.class);
    // createRow returns the new row's index, which is the row argument of each native setter, the
    // value stored in cache and the return value.
    long primaryKeyValue = OsObject.createRow(table);
    cache.put(object, primaryKeyValue);
    String realmGet$idField = object.getId();
    // String columns are nullable in the schema, so a null getter result is written explicitly
    // with nativeSetNull; the same branch repeats for Name, Code, IconLink, TypeShow and IdParent.
    if (realmGet$idField != null) {
      Table.nativeSetString(tableNativePtr, columnInfo2.idIndex, primaryKeyValue, realmGet$idField, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo2.idIndex, primaryKeyValue, false);
    }
    String realmGet$nameField = object.getName();
    if (realmGet$nameField != null) {
      Table.nativeSetString(tableNativePtr, columnInfo2.nameIndex, primaryKeyValue, realmGet$nameField, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo2.nameIndex, primaryKeyValue, false);
    }
    // Integer and boolean columns have no null branch: Count and NoOrder are widened from int to
    // long, and booleans are written as they are.
    Table.nativeSetLong(tableNativePtr, columnInfo2.countIndex, primaryKeyValue, object.getCount(), false);
    String realmGet$codeField = object.getCode();
    if (realmGet$codeField != null) {
      Table.nativeSetString(tableNativePtr, columnInfo2.codeIndex, primaryKeyValue, realmGet$codeField, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo2.codeIndex, primaryKeyValue, false);
    }
    String realmGet$verField = object.getIconLink();
    if (realmGet$verField != null) {
      Table.nativeSetString(tableNativePtr, columnInfo2.iconLinkIndex, primaryKeyValue, realmGet$verField, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo2.iconLinkIndex, primaryKeyValue, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo2.isCountIndex, primaryKeyValue, object.isCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo2.noOrderIndex, primaryKeyValue, object.getNoOrder(), false);
    String realmGet$typeShowField = object.getTypeShow();
    if (realmGet$typeShowField != null) {
      Table.nativeSetString(tableNativePtr, columnInfo2.typeShowIndex, primaryKeyValue, realmGet$typeShowField, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo2.typeShowIndex, primaryKeyValue, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo2.isSelectedIndex, primaryKeyValue, object.isSelected(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo2.isHighLightIndex, primaryKeyValue, object.isHighLight(), false);
    String realmGet$verParentField = object.getIdParent();
    if (realmGet$verParentField != null) {
      Table.nativeSetString(tableNativePtr, columnInfo2.idParentIndex, primaryKeyValue, realmGet$verParentField, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo2.idParentIndex, primaryKeyValue, false);
    }
    return primaryKeyValue;
  }

  /**
   * Each getter checks the realm first and then reads the bound row at the column index from
   * columnInfo, so it returns the stored value at call time rather than a field of this object.
   */
  @Override
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // During construction a rejected default makes the call a no-op, so the column keeps whatever
    // the row already holds.
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.idIndex, row.getIndex(), value,true);
      }
      return;
    }

    // Outside construction the realm is checked first, as in every getter, and only then is the
    // bound row written.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.idIndex);
      return;
    }
    proxyState.row.setString(columnInfo.idIndex, value);
  }

  @Override
  public String getName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void setName(String value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value,true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.nameIndex, value);
  }

  /**
   * The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297 (2^32
   * + 1) would read back as 1.
   */
  @Override
  public int getCount() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.countIndex);
  }

  /**
   * The int is widened to long for storage, so any value set here reads back unchanged through
   * getCount.
   */
  @Override
  public void setCount(int value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      // Primitive setters have no null case, so the constructing branch writes the value straight
      // into the table as the default.
      row.getTable().setLong(columnInfo.countIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.countIndex, value);
  }

  @Override
  public String getCode() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.codeIndex);
  }

  @Override
  public void setCode(String value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value,true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.codeIndex);
      return;
    }
    proxyState.row.setString(columnInfo.codeIndex, value);
  }

  @Override
  public String getIconLink() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.iconLinkIndex);
  }

  @Override
  public void setIconLink(String value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.iconLinkIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.iconLinkIndex, row.getIndex(), value,true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.iconLinkIndex);
      return;
    }
    proxyState.row.setString(columnInfo.iconLinkIndex, value);
  }

  @Override
  public boolean isCount() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isCountIndex);
  }

  @Override
  public void setIsCount(boolean value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.isCountIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isCountIndex, value);
  }

  @Override
  public int getNoOrder() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.noOrderIndex);
  }

  @Override
  public void setNoOrder(int value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.noOrderIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.noOrderIndex, value);
  }

  @Override
  public String getTypeShow() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.typeShowIndex);
  }

  @Override
  public void setTypeShow(String value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.typeShowIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.typeShowIndex, row.getIndex(), value,true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.typeShowIndex);
      return;
    }
    proxyState.row.setString(columnInfo.typeShowIndex, value);
  }

  @Override
  public boolean isSelected() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isSelectedIndex);
  }

  @Override
  public void setIsSelected(boolean value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.isSelectedIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isSelectedIndex, value);
  }

  @Override
  public boolean isHighLight() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isHighLightIndex);
  }

  @Override
  public void setHighLight(boolean value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.isHighLightIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isHighLightIndex, value);
  }

  @Override
  public String getIdParent() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idParentIndex);
  }

  @Override
  public void setIdParent(String value) {
    if (proxyState.constructing) {
      // While constructing, the value is only stored as the column default.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.idParentIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.idParentIndex, row.getIndex(), value,true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.idParentIndex);
      return;
    }
    proxyState.row.setString(columnInfo.idParentIndex, value);
  }

  /**
   * Exposes the state that copyOrUpdate, insert and RealmObjectHelper.isValid inspect to find an
   * object's realm and row.
   */
  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Declares "MenuChildRealm" with room for 11 persisted and 0 computed properties. In each call
   * the three booleans are primary key, indexed and required, so no column is a key or indexed,
   * the five integer and boolean columns are required, and the six string columns accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MenuChildRealm", 11,0);
    builder.addPersistedProperty("ID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("Count", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("Code", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("IconLink", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("IsCount", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("NoOrder", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("TypeShow", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("IsSelected", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("IsHighLight", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("IdParent", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Binds this proxy to the realm, row, column info and default-value settings held by
   * BaseRealm.contexts; the early return keeps the first binding if called again. Accessors depend
   * on this having run before they are used.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) { return; }
    final BaseRealm.BaseRealmContext context = BaseRealm.contexts.get();
    columnInfo = (MenuChildColumnInfo) context.columnInfo;
    proxyState = new ProxyState< ChildMenuEntity>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Equality needs the exact class MenuChildRealmProxy, the same realm path and table name, and
   * the same row index. Field values are never compared, so two rows holding identical data are
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o != null) {
      Class clazz = o.getClass();
      if (MenuChildRealmProxy.class == clazz) {
        MenuChildRealmProxy other = (MenuChildRealmProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        // Null-tolerant comparison: two null paths count as equal, one null and one non-null do
        // not; the table name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
      }
    }
    return false;
  }

  /**
   * Combines the same three parts that equals compares, starting from 17 and multiplying by 31 per
   * part, so equal proxies get equal hashes.
   */
  @Override
  public int hashCode() {
    ProxyState<ChildMenuEntity> proxyState = this.proxyState;
    String realmPath = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = this.proxyState.row.getIndex();
    int result = 17;
    result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR of its high and low halves: index 5 gives 5, and
    // index 4294967296 (2^32) gives 1 because the high half 1 is XORed into a value whose low half
    // is 0.
    result = 31 * result + (int) (rowIndex >>> 32 ^ rowIndex);
    return result;
  }

  /**
   * Returns "Invalid object" for a proxy whose row is missing or no longer valid, so no getter
   * runs on a dead row. Otherwise it reads all eleven fields, substituting the text "null" for
   * null strings, and passes the pieces through the UiHelper builders.
   */
  @Override
  public String toString() {
    if (!RealmObjectHelper.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = UiHelper.newBuilder("MenuChildRealm = proxy[", "{ID:");
    // Each nullable getter runs twice, once for the null test and once for the value, so each such
    // field is read from the row twice.
    UiHelper.appendAll(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{Name:");
    UiHelper.appendAll(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{Count:");
    stringBuilder.append(getCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Code:");
    UiHelper.appendAll(stringBuilder, getCode() != null ? getCode() : "null", "}", ",", "{IconLink:");
    UiHelper.appendAll(stringBuilder, getIconLink() != null ? getIconLink() : "null", "}", ",", "{IsCount:");
    stringBuilder.append(isCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{NoOrder:");
    stringBuilder.append(getNoOrder());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{TypeShow:");
    UiHelper.appendAll(stringBuilder, getTypeShow() != null ? getTypeShow() : "null", "}", ",", "{IsSelected:");
    return UiHelper.appendToString(stringBuilder.append(isSelected()).append("}").append(",").append("{IsHighLight:").append(isHighLight()).append("}")
        .append(",").append("{IdParent:"), getIdParent() != null ? getIdParent() : "null", "}", "]");
  }

}
