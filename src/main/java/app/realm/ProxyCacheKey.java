/*
 * Marker type with no members, used as the key type of the proxy copy and insert caches.
 */
package app.realm;

public interface ProxyCacheKey {
}
