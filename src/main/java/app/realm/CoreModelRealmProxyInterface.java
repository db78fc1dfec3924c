package app.realm;

/**
 * Accessors of the stored fields of CoreModel, under the short names of its Realm-generated proxy
 * interface (implemented by CoreModel).
 */
public interface CoreModelRealmProxyInterface {
    String d2();
}
