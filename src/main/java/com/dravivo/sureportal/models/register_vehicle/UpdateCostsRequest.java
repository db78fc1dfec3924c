/*
 * Wraps a list of UpdateCostModel entries in a lowercase data field, unlike the capitalized Data
 * of the response classes.
 */
package com.dravivo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class UpdateCostsRequest {
    public ArrayList<UpdateCostModel> getData() {
        return data;
    }

    public void setData(ArrayList<UpdateCostModel> data) {
        this.data = data;
    }

    private ArrayList<UpdateCostModel> data;
}
