/*
 * Declares one getter and one matching setter for each of seventeen ProductModel fields. The
 * realmGet$/realmSet$ names follow Realm's generated-proxy pattern, so code can read or write a
 * field without knowing whether the object is managed. Most fields are Strings; the numeric and
 * flag fields are typed as the next comments note.
 */
package app.realm;

/**
 * Accessors of the stored fields of ProductModel, under the names of its Realm-generated proxy
 * interface (implemented by ProductModel).
 */
public interface ProductModelRealmProxyInterface {
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$subtitle();
    void realmSet$subtitle(String value);
    String realmGet$barcode();
    void realmSet$barcode(String value);
    String realmGet$brand();
    void realmSet$brand(String value);
    String realmGet$color();
    void realmSet$color(String value);
    String realmGet$size();
    void realmSet$size(String value);
    String realmGet$image();
    void realmSet$image(String value);
    String realmGet$thumbnail();
    void realmSet$thumbnail(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$category();
    void realmSet$category(String value);
    String realmGet$summary();
    void realmSet$summary(String value);
    /**
     * Price is a double, so it carries binary floating-point rounding and is not an exact decimal
     * amount.
     */
    double realmGet$price();
    void realmSet$price(double value);
    /**
     * Quantity and stock are plain ints, and no range check is declared here.
     */
    int realmGet$quantity();
    void realmSet$quantity(int value);
    String realmGet$note();
    void realmSet$note(String value);
    int realmGet$stock();
    void realmSet$stock(int value);
    /**
     * Visible is a primitive boolean, so it can never be null.
     */
    boolean realmGet$visible();
    void realmSet$visible(boolean value);
    String realmGet$tag();
    void realmSet$tag(String value);
}
