/*
 * Wraps a single integer read from the "Code" key; unlike the code in CatalogueModel it is a
 * number, and a missing key reads as 0.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class ItemActionModel {
    @SerializedName("Code")
    private int Code;

    public int getCode() {
        return this.Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }
}
