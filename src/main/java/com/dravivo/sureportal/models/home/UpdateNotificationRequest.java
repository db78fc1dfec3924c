package com.dravivo.sureportal.models.home;

/**
 * Body of UpdateNotification: the item and its type.
 */
public class UpdateNotificationRequest {
    private String itemID;
    private String itemType;

    public UpdateNotificationRequest(String itemID, String itemType) {
        this.itemID = itemID;
        this.itemType = itemType;
    }
}
