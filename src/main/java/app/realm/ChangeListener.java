/*
 * Callback type that receives a changed cache-key object together with a proxy marker.
 */
package app.realm;

public interface ChangeListener<T extends ProxyCacheKey> { void onChange(T invalidatedObject, ProxyMarker proxyMarker); }
