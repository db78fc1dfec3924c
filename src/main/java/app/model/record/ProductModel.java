/*
 * Realm entity with thirteen String columns, a double price, two int counts and a boolean visible,
 * each read and written through a realmGet$/realmSet$ pair from ProductModelRealmProxyInterface.
 * The seventeen-argument constructor takes them in an order unlike the field declarations and
 * writes each through its realmSet$ accessor. The plain get methods at the end return the same
 * fields. The empty constructor leaves every String null, price and both ints 0 and visible false.
 */
package app.model.record;

import io.realm.RealmObject;
import app.realm.ProductModelRealmProxyInterface;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ProductModel extends RealmObject implements ProductModelRealmProxyInterface {
    // category is still filled by the constructor's tenth argument and returned by getCategory()
    // and realmGet$category().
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
    // price is a double that is written and returned unchanged, with no rounding or range check.
    // The twelfth constructor argument, PercentFinish in the tracking column order, lands here.
    public double price;
    // quantity and stock are separate ints, both 0 until set.
    public int quantity;
    public String note;
    public int stock;
    public String tag;
    public String summary;
    // visible is false by default, so a product built with the empty constructor reads as not
    // visible until realmSet$visible(true) runs.
    public boolean visible;

    public ProductModel() {
    }

    @SuppressWarnings("SameParameterValue")
    public ProductModel(String title, String subtitle, String barcode, String brand, String color, String size, String image, String thumbnail, String description, String category, String summary, double price, int quantity, String note, int stock, boolean visible, String tag) {
        realmSet$title(title);
        realmSet$subtitle(subtitle);
        realmSet$barcode(barcode);
        realmSet$brand(brand);
        realmSet$color(color);
        realmSet$size(size);
        realmSet$image(image);
        realmSet$thumbnail(thumbnail);
        realmSet$description(description);
        realmSet$category(category);
        realmSet$summary(summary);
        // An int argument widens to double here, so 50 is stored as 50.0.
        realmSet$price(price);
        realmSet$quantity(quantity);
        realmSet$note(note);
        realmSet$stock(stock);
        // This line writes whatever boolean is passed, so false stays false and only true changes
        // what realmGet$visible() returns.
        realmSet$visible(visible);
        realmSet$tag(tag);
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$subtitle(String value) {
        subtitle = value;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public void realmSet$barcode(String value) {
        barcode = value;
    }

    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public void realmSet$brand(String value) {
        brand = value;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(String value) {
        color = value;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(String value) {
        size = value;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String value) {
        image = value;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public void realmSet$thumbnail(String value) {
        thumbnail = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public void realmSet$summary(String value) {
        this.summary = value;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    // The parameter shares the field's name, so this. is required; without it the assignment would
    // write the parameter to itself and quantity would stay 0. The same holds for note, stock,
    // visible and tag below.
    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public int realmGet$stock() {
        return stock;
    }

    @Override
    public void realmSet$stock(int stock) {
        this.stock = stock;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String tag) {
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

    // Named getVisible rather than isVisible; it returns the same boolean as realmGet$visible().
    public boolean getVisible() {
        return visible;
    }

    // tag holds the constructor's last argument, DocRelatedID in the tracking column order.
    public String getTag() {
        return tag;
    }
}
