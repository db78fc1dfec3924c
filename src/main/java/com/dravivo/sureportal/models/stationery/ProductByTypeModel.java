/*
 * Holds a product with a string code, id, picture and title, an active flag, and three nested
 * OrgChartStationeryModel lookups for product type, region and unit. Each lookup is an id and
 * value pair, unlike ProductStationeryModel, which keeps region and unit as plain strings. Fields
 * are filled through setters, and nothing here is parcelled even though the nested type is
 * Parcelable.
 */
package com.dravivo.sureportal.models.stationery;

public class ProductByTypeModel {
    private String Code;
    private String ID;
    private boolean IsActive;
    private OrgChartStationeryModel ProductType;
    private OrgChartStationeryModel Region;
    private String Picture;
    private String Title;
    private OrgChartStationeryModel Unit;

    public String getCode() {
        return Code;
    }

    public String getID() {
        return ID;
    }

    public String getPicture() {
        return Picture;
    }

    public OrgChartStationeryModel getProductType() {
        return ProductType;
    }

    public OrgChartStationeryModel getRegion() {
        return Region;
    }

    public String getTitle() {
        return Title;
    }

    public OrgChartStationeryModel getUnit() {
        return Unit;
    }

    /**
     * The getter is named isIsActive after the field, and it returns false when the flag was never
     * set.
     */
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

    public void setProductType(OrgChartStationeryModel productType) {
        ProductType = productType;
    }

    public void setRegion(OrgChartStationeryModel region) {
        Region = region;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUnit(OrgChartStationeryModel unit) {
        Unit = unit;
    }

}
