/*
 * Carries one stationery line for an outgoing request, with price, VAT, quantity, note, provider
 * and product all held as Strings; UpdateRegistrationRequest keeps a list of these.
 */
package com.dravivo.sureportal.models.stationery;

public class StationeryInfoRequest {

    private String Price;
    private String VAT;
    private String Num;
    private String Note;
    private String Provider;
    private String Product;

    /**
     * All six parameters are Strings, so passing them in the wrong order (expected: price, VAT,
     * num, note, provider, product) still compiles and silently stores values in the wrong fields.
     */
    public StationeryInfoRequest(String price, String VAT, String num, String note, String provider, String product) {
        Price = price;
        this.VAT = VAT;
        Num = num;
        Note = note;
        Provider = provider;
        Product = product;
    }

    public String getNote() {
        return Note;
    }

    public String getNum() {
        return Num;
    }

    public String getPrice() {
        return Price;
    }

    public String getProduct() {
        return Product;
    }

    public String getProvider() {
        return Provider;
    }

    public String getVAT() {
        return VAT;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setNum(String num) {
        Num = num;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public void setProvider(String provider) {
        Provider = provider;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }
}
