/*
 * Holds a VAT string, a price string and a nested ProviderStationeryModel, each with a plain
 * getter and setter. Amounts stay strings, so any parsing or arithmetic happens outside this
 * class.
 */
package com.dravivo.sureportal.models.stationery;

public class PriceByProductModel {
    private String VAT;
    private String PriceProvider;
    private ProviderStationeryModel Provider;

    public String getPriceProvider() {
        return PriceProvider;
    }

    public ProviderStationeryModel getProvider() {
        return Provider;
    }

    public String getVAT() {
        return VAT;
    }

    public void setPriceProvider(String priceProvider) {
        PriceProvider = priceProvider;
    }

    public void setProvider(ProviderStationeryModel provider) {
        Provider = provider;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }

}
