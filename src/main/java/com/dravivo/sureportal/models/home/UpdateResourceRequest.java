/*
 * Wraps an ArrayList of UpdateResourceModel entries as one request. The list is kept by reference,
 * so later changes by the caller show through.
 */
package com.dravivo.sureportal.models.home;

import java.util.ArrayList;

public class UpdateResourceRequest {
    public UpdateResourceRequest(ArrayList<UpdateResourceModel> resources) {
        this.resources = resources;
    }

    private ArrayList<UpdateResourceModel> resources;

    public ArrayList<UpdateResourceModel> getResources() {
        return resources;
    }

    public void setResources(ArrayList<UpdateResourceModel> resources) {
        this.resources = resources;
    }
}
