/*
 * Pairs a list of item IDs with a list of item types in one request object. Nothing here ties the
 * two lists' lengths or positions together, and both are stored by reference, not copied.
 */
package com.dravivo.sureportal.models.home;

import java.util.List;

public class UpdateMultiNotificationsRequest {


    public UpdateMultiNotificationsRequest(List<String> itemIDs, List<String> itemTypes) {
        this.itemIDs = itemIDs;
        this.itemTypes = itemTypes;
    }


    private List<String> itemIDs;
    private List<String> itemTypes;

    public List<String> getItemIDs() {
        return itemIDs;
    }

    public void setItemIDs(List<String> itemIDs) {
        this.itemIDs = itemIDs;
    }

    public List<String> getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(List<String> itemTypes) {
        this.itemTypes = itemTypes;
    }
}
