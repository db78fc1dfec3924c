package com.dravivo.sureportal.models.assign;

/**
 * Body of GetListTrackingForUser: the document whose trackings of the current user are listed.
 */
public class ListTrackingForUserRequest {
    private String documentID;

    public ListTrackingForUserRequest(String documentID) {
        this.documentID = documentID;
    }
}
