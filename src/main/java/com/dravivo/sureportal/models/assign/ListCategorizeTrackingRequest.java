package com.dravivo.sureportal.models.assign;

/**
 * Body of GetListCategorizeTracking; the screens send an empty keyword.
 */
public class ListCategorizeTrackingRequest {
    private String keyword;

    public ListCategorizeTrackingRequest(String keyword) {
        this.keyword = keyword;
    }
}
