package app.realm;

/**
 * Accessors of the stored fields of CodedModel, under the names of its Realm-generated proxy
 * interface (implemented by CodedModel).
 */
public interface CodedModelRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$label();
    void realmSet$label(String value);
    int realmGet$code();
    void realmSet$code(int value);
}
