package app.realm;

/**
 * Accessors of the stored fields of NumberedModel, under the names of its Realm-generated proxy
 * interface (implemented by NumberedModel).
 */
public interface NumberedModelRealmProxyInterface {
    int realmGet$number();
    void realmSet$number(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$label();
    void realmSet$label(String value);
}
