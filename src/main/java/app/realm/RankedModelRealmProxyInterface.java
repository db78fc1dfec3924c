package app.realm;

/**
 * Accessors of the stored fields of RankedModel, under the names of its Realm-generated proxy
 * interface (implemented by RankedModel).
 */
public interface RankedModelRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$label();
    void realmSet$label(String value);
    int realmGet$rank();
    void realmSet$rank(int value);
}
