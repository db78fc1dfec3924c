/*
 * Realm entity with eleven nullable String columns and a boxed Integer rating, each read and
 * written through a realmGet$/realmSet$ pair from DetailModelRealmProxyInterface. On this class
 * each accessor touches only its own field, with no checks or defaults, so null and empty strings
 * are stored as given and a new instance starts with every column null.
 */
package app.model.detail;

import io.realm.RealmObject;
import app.realm.DetailModelRealmProxyInterface;

public class DetailModel extends RealmObject implements DetailModelRealmProxyInterface {
    public String name;
    /**
     * rating is a boxed Integer, so it can stay null when absent. realmGet$rating() may return
     * null, and callers that unbox it must check first.
     */
    public Integer rating;
    public String model;
    public String style;
    public String origin;
    public String material;
    public String size;
    public String color;
    /**
     * weight is a String, so no numeric format or unit is enforced; whatever text is set comes
     * back unchanged from realmGet$weight.
     */
    public String weight;
    public String brand;
    public String notes;
    /**
     * title and name are separate fields.
     */
    public String title;

    /**
     * Sets only name; title keeps whatever it held before.
     */
    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    /**
     * Always returns null and reads no field.
     */
    @Override
    public String a() {
        return null;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public void realmSet$style(String value) {
        this.style = value;
    }

    @Override
    public String realmGet$material() {
        return material;
    }

    @Override
    public String realmGet$origin() {
        return origin;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public Integer realmGet$rating() {
        return rating;
    }

    @Override
    public void realmSet$size(String value) {
        this.size = value;
    }

    @Override
    public void realmSet$notes(String value) {
        this.notes = value;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$material(String value) {
        this.material = value;
    }

    @Override
    public void realmSet$model(String value) {
        this.model = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$origin(String value) {
        this.origin = value;
    }

    /**
     * Passing null clears the rating, while a boxed 0 is stored as 0, so an absent rating and a
     * zero rating stay distinct, unlike the primitive int columns of the record models.
     */
    @Override
    public void realmSet$rating(Integer value) {
        this.rating = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$style() {
        return style;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(String value) {
        this.weight = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$brand(String value) {
        this.brand = value;
    }
}
