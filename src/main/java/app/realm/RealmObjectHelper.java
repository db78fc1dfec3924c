/*
 * Offers a static validity check for cache-key objects: a proxy is valid only while bound to a
 * non-null, valid row, and any other object counts as valid.
 */
package app.realm;

import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;

abstract public class RealmObjectHelper implements ProxyCacheKey {
  @SuppressWarnings("RawUseOfParameterizedType")
  public static <E extends ProxyCacheKey> boolean isValid(E o) {
    if (o instanceof RealmObjectProxy) {
      Row row = ((RealmObjectProxy)o).realmGet$proxyState().row;
      return row != null && row.isValid();
    }
    return true;
  }
}
