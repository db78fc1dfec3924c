/*
 * Describes one stationery entry: ID, title, code, an active flag and the list of
 * ProductStationeryModel items under it. StationeryResponse returns a list of these.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class StationeryModel {

    private String ID;
    private String Title;
    private String Code;
    private boolean IsActive;
    private List<ProductStationeryModel> Products;

    public String getID() {
        return ID;
    }

    public String getCode() {
        return Code;
    }

    /**
     * Returns the stored list reference itself, which is null until setProducts is called.
     */
    public List<ProductStationeryModel> getProducts() {
        return Products;
    }

    public String getTitle() {
        return Title;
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

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public void setProducts(List<ProductStationeryModel> Products) {
        this.Products = Products;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
