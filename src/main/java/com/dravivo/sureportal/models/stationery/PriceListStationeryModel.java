/*
 * Holds one price-list row: a string id, price, product id, VAT, STT and title, plus a nested
 * ProviderStationeryModel. Values such as Price and VAT are kept as strings, so callers convert
 * them and handle null or non-numeric text themselves. ProductStationeryModel holds a list of
 * these rows as its PriceList, and each row carries its own provider.
 */
package com.dravivo.sureportal.models.stationery;

public class PriceListStationeryModel {
    private String ID;
    private String Price;
    private String ProductID;
    private ProviderStationeryModel Provider;
    private String VAT;
    private String STT;
    private String Title;

    public String getID() {
        return ID;
    }

    public String getPrice() {
        return Price;
    }

    public String getProductID() {
        return ProductID;
    }

    public ProviderStationeryModel getProvider() {
        return Provider;
    }

    public String getSTT() {
        return STT;
    }

    public String getTitle() {
        return Title;
    }

    public String getVAT() {
        return VAT;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProvider(ProviderStationeryModel provider) {
        Provider = provider;
    }

    public void setSTT(String STT) {
        this.STT = STT;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }

}
