/*
 * Holds a provider's title and string id; PriceByProductModel and PriceListStationeryModel each
 * nest one of these.
 */
package com.dravivo.sureportal.models.stationery;

public class ProviderStationeryModel {
    private String Title;
    private String ProviderID;

    public String getProviderID() {
        return ProviderID;
    }

    public String getTitle() {
        return Title;
    }

    public void setProviderID(String providerID) {
        ProviderID = providerID;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
