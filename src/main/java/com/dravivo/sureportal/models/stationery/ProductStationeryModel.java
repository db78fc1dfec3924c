/*
 * Holds a product with a string code, id, picture, region, title and unit, an active flag, and a
 * list of PriceListStationeryModel rows. Region and unit are plain strings here, not the lookup
 * pairs that ProductByTypeModel uses. The price list is stored and returned by reference and stays
 * null if never set, so callers check it before iterating.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class ProductStationeryModel {
    private String Code;
    private String ID;
    private boolean IsActive;
    private String Picture;
    private List<PriceListStationeryModel> PriceList;
    private String Region;
    private String Title;
    private String Unit;

    public String getCode() {
        return Code;
    }

    public String getID() {
        return ID;
    }

    public String getPicture() {
        return Picture;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this product's list.
     */
    public List<PriceListStationeryModel> getPriceList() {
        return PriceList;
    }

    public String getRegion() {
        return Region;
    }

    public String getTitle() {
        return Title;
    }

    public String getUnit() {
        return Unit;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setPriceList(List<PriceListStationeryModel> priceList) {
        PriceList = priceList;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

}
