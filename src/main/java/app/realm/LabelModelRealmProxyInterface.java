package app.realm;

/**
 * Accessors of the stored fields of LabelModel, under the names of its Realm-generated proxy
 * interface (implemented by LabelModel).
 */
public interface LabelModelRealmProxyInterface {
    void realmSet$third(String value);
    String realmGet$third();
    String realmGet$second();
    String realmGet$first();
    void realmSet$first(String value);
    void realmSet$second(String value);
}
