package app.realm;

/**
 * Accessors of the stored fields of CountedModel, under the names of its Realm-generated proxy
 * interface (implemented by CountedModel).
 */
public interface CountedModelRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$label();
    void realmSet$label(String value);
    int realmGet$count();
    void realmSet$count(int value);
}
