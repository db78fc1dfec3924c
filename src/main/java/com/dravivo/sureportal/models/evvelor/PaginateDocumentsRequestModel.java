/*
 * Bundles a document filter with skip and take integers into one request object. The constructor
 * fills all three, and the setters can replace them afterward.
 */
package com.dravivo.sureportal.models.evvelor;

public class PaginateDocumentsRequestModel {

    private DocumentFilterModel documentFilter;
    /**
     * Skip and take are stored exactly as given, with no check for negative or zero values and no
     * check of one against the other.
     */
    private int skip;
    private int take;

    public PaginateDocumentsRequestModel(DocumentFilterModel documentFilter, int skip, int take) {
        this.documentFilter = documentFilter;
        this.skip = skip;
        this.take = take;
    }

    public DocumentFilterModel getDocumentFilter() {
        return documentFilter;
    }

    public int getSkip() {
        return skip;
    }

    public int getTake() {
        return take;
    }

    public void setDocumentFilter(DocumentFilterModel documentFilter) {
        this.documentFilter = documentFilter;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setTake(int take) {
        this.take = take;
    }
}
