package app.model.detail;

import io.realm.RealmObject;
import app.realm.DetailModelRealmProxyInterface;

/**
 * Realm entity whose accessors map one-to-one onto public fields. Setters store values unchanged,
 * including null.
 */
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
    public String weight;
    public String brand;
    public String notes;
    /**
     * title and name are separate fields.
     */
    public String title;

    @Override
    public void realmSet$name(String a) {
        this.name = a;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public void realmSet$color(String b) {
        this.color = b;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public void realmSet$style(String f) {
        this.style = f;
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
    public void realmSet$size(String j) {
        this.size = j;
    }

    @Override
    public void realmSet$notes(String k) {
        this.notes = k;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$material(String n) {
        this.material = n;
    }

    @Override
    public void realmSet$model(String o) {
        this.model = o;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$origin(String s) {
        this.origin = s;
    }

    @Override
    public void realmSet$rating(Integer t) {
        this.rating = t;
    }

    @Override
    public void realmSet$title(String o) {
        this.title = o;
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
    public void realmSet$weight(String w) {
        this.weight = w;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$brand(String y) {
        this.brand = y;
    }
}
