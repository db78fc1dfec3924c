package app.realm;

/**
 * Accessors of the stored fields of DescribedModel, under the names of its Realm-generated proxy
 * interface (implemented by DescribedModel).
 */
public interface DescribedModelRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$code();
    void realmSet$code(String value);
    int realmGet$level();
    void realmSet$level(int value);
    String realmGet$note();
    void realmSet$note(String value);
}
