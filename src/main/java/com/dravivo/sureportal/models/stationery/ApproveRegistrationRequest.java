/*
 * Bundles an approval as a numeric record ID, a comment, a form link and a list of product
 * entries, all given at once to the constructor and each replaceable afterwards through its
 * setter.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class ApproveRegistrationRequest {

    private int ID;
    private String WFComment;
    private String WFLinkForm;
    /**
     * The constructor and setProducts store the caller's list reference itself, so later changes
     * to that list show through getProducts.
     */
    private List<ProductStationeryApproveModel> Products;

    public ApproveRegistrationRequest(int ID, String WFComment, String WFLinkForm, List<ProductStationeryApproveModel> Products) {
        this.ID = ID;
        this.WFComment = WFComment;
        this.WFLinkForm = WFLinkForm;
        this.Products = Products;
    }

    public int getID() {
        return ID;
    }

    public String getWFComment() {
        return WFComment;
    }

    public String getWFLinkForm() {
        return WFLinkForm;
    }

    public List<ProductStationeryApproveModel> getProducts() {
        return Products;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setWFComment(String WFComment) {
        this.WFComment = WFComment;
    }

    public void setWFLinkForm(String WFLinkForm) {
        this.WFLinkForm = WFLinkForm;
    }

    public void setProducts(List<ProductStationeryApproveModel> Products) {
        this.Products = Products;
    }
}
