package app.realm;

import io.realm.RealmList;

/**
 * Accessors of the stored fields of PairModel, under the names of its Realm-generated proxy
 * interface (implemented by PairModel).
 */
public interface PairModelRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$label();
    void realmSet$label(String value);
    String realmGet$code();
    void realmSet$code(String value);
    String realmGet$value();
    void realmSet$value(String value);
    String realmGet$kind();
    void realmSet$kind(String value);
    String realmGet$unit();
    void realmSet$unit(String value);
    RealmList realmGet$items();
}
