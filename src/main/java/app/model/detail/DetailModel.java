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
     * rating is a boxed Integer, so it can stay null when absent. i() may return null, and callers
     * that unbox it must check first.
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
     * title and name are separate fields. title is written by o() and read by w(). name is written
     * by A2() and read by P3(). weight uses W2() and W1().
     */
    public String title;

    @Override
    public void A2(String a) {
        this.name = a;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public void b3(String b) {
        this.color = b;
    }

    @Override
    public String B4() {
        return model;
    }

    @Override
    public void f2(String f) {
        this.style = f;
    }

    @Override
    public String F3() {
        return material;
    }

    @Override
    public String g4() {
        return origin;
    }

    @Override
    public String h() {
        return size;
    }

    @Override
    public String L4() {
        return brand;
    }

    @Override
    public Integer i() {
        return rating;
    }

    @Override
    public void j(String j) {
        this.size = j;
    }

    @Override
    public void k3(String k) {
        this.notes = k;
    }

    @Override
    public String l4() {
        return notes;
    }

    @Override
    public void N4(String n) {
        this.material = n;
    }

    @Override
    public void O3(String o) {
        this.model = o;
    }

    @Override
    public String P3() {
        return name;
    }

    @Override
    public void S4(String s) {
        this.origin = s;
    }

    @Override
    public void T3(Integer t) {
        this.rating = t;
    }

    @Override
    public void o(String o) {
        this.title = o;
    }

    @Override
    public String s4() {
        return style;
    }

    @Override
    public String u4() {
        return color;
    }

    @Override
    public String W1() {
        return weight;
    }

    @Override
    public void W2(String w) {
        this.weight = w;
    }

    @Override
    public String w() {
        return title;
    }

    @Override
    public void y1(String y) {
        this.brand = y;
    }
}
