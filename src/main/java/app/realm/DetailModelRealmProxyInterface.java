/*
 * Pairs a realmGet$ and a realmSet$ accessor for each of twelve fields, listed in mixed order.
 * Rating is an Integer and the other eleven are Strings. One more String accessor, a, has no
 * setter.
 */
package app.realm;

/**
 * Accessors of the stored fields of DetailModel, under the names of its Realm-generated proxy
 * interface (implemented by DetailModel).
 */
public interface DetailModelRealmProxyInterface {
    void realmSet$name(String value);
    String a();
    void realmSet$color(String value);
    String realmGet$model();
    void realmSet$style(String value);
    String realmGet$material();
    String realmGet$origin();
    String realmGet$size();
    String realmGet$brand();
    /**
     * Integer rather than int, so the rating can be held as null.
     */
    Integer realmGet$rating();
    void realmSet$size(String value);
    void realmSet$notes(String value);
    String realmGet$notes();
    void realmSet$material(String value);
    void realmSet$model(String value);
    String realmGet$name();
    void realmSet$origin(String value);
    void realmSet$rating(Integer value);
    void realmSet$title(String value);
    String realmGet$style();
    String realmGet$color();
    String realmGet$weight();
    void realmSet$weight(String value);
    String realmGet$title();
    void realmSet$brand(String value);
}
