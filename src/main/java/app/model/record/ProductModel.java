package app.model.record;

import io.realm.RealmObject;
import app.realm.ProductModelRealmProxyInterface;

/**
 * Realm entity for one product. Each field has a getter and setter, and setters store values
 * unchanged, including null.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ProductModel extends RealmObject implements ProductModelRealmProxyInterface {
    @SuppressWarnings("unused")
    public String category;
    public String title;
    public String subtitle;
    public String barcode;
    public String brand;
    public String color;
    public String size;
    public String image;
    public String thumbnail;
    public String description;
    // price is a double, so sums carry binary rounding. For example, 0.1 + 0.2 reads back as
    // 0.30000000000000004.
    public double price;
    // quantity and stock are separate ints, both 0 until set. i() and y() handle quantity, while
    // f() and r() handle stock.
    public int quantity;
    public String note;
    public int stock;
    public String tag;
    public String summary;
    // visible is false by default, so a product built with the empty constructor reads as not
    // visible until k0(true) runs.
    public boolean visible;

    // Realm needs this empty constructor to create instances.
    public ProductModel() {
    }

    @SuppressWarnings("SameParameterValue")
    public ProductModel(String category, String title, String subtitle, String barcode, String brand, String color, String size, String image, String thumbnail, String description, String summary, double price, int quantity, String note, int stock, boolean visible, String tag) {
        d(category);
        c(title);
        B(subtitle);
        u(barcode);
        t(brand);
        a0(color);
        m1(size);
        c0(image);
        P(thumbnail);
        z0(description);
        s(summary);
        n1(price);
        y(quantity);
        j0(note);
        r(stock);
        k0(visible);
        R0(tag);
    }

    // a() and d() work on title, while category uses f0() and z0(). Accessor names do not follow
    // field order.
    @Override
    public String a() {
        return title;
    }

    @Override
    public void d(String value) {
        this.title = value;
    }

    @Override
    public String b() {
        return subtitle;
    }

    @Override
    public void c(String value) {
        subtitle = value;
    }

    @Override
    public String O() {
        return barcode;
    }

    @Override
    public void B(String value) {
        barcode = value;
    }

    @Override
    public String p() {
        return brand;
    }

    @Override
    public void u(String value) {
        brand = value;
    }

    @Override
    public String m() {
        return color;
    }

    @Override
    public void t(String value) {
        color = value;
    }

    @Override
    public String l1() {
        return size;
    }

    @Override
    public void a0(String j) {
        size = j;
    }

    @Override
    public String P0() {
        return image;
    }

    @Override
    public void m1(String l) {
        image = l;
    }

    @Override
    public String q1() {
        return thumbnail;
    }

    @Override
    public void c0(String b) {
        thumbnail = b;
    }

    @Override
    public String M() {
        return description;
    }

    @Override
    public void P(String s) {
        this.description = s;
    }

    @Override
    public String f0() {
        return category;
    }

    @Override
    public void z0(String s) {
        this.category = s;
    }

    @Override
    public String k() {
        return summary;
    }

    @Override
    public void s(String f) {
        this.summary = f;
    }

    @Override
    public double K0() {
        return price;
    }

    @Override
    public void n1(double y) {
        this.price = y;
    }

    @Override
    public int i() {
        return quantity;
    }

    @Override
    public void y(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String A0() {
        return note;
    }

    @Override
    public void j0(String note) {
        this.note = note;
    }

    @Override
    public int f() {
        return stock;
    }

    @Override
    public void r(int stock) {
        this.stock = stock;
    }

    @Override
    public boolean g1() {
        return visible;
    }

    @Override
    public void k0(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String H0() {
        return tag;
    }

    @Override
    public void R0(String tag) {
        this.tag = tag;
    }

    // Read by InfoDocumentActivity. The constructor's setters fill them with the tracking columns in
    // this order: ID, Name, DeptID, FromDate, ToDate, AssignBy Name/LoginName/Picture, AssignTo
    // Name/LoginName/Picture, PercentFinish, Type, LastResult, Status, HasChild, DocRelatedID.
    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBrand() {
        return brand;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getSummary() {
        return summary;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getNote() {
        return note;
    }

    public int getStock() {
        return stock;
    }

    public boolean getVisible() {
        return visible;
    }

    public String getTag() {
        return tag;
    }
}
