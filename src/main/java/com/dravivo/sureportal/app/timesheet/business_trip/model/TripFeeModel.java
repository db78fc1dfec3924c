/*
 * One fee line of a trip, mapped to JSON through Gson keys equal to the field names, with links to
 * its fee category and currency.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TripFeeModel extends BaseModel implements Cloneable {
    @SerializedName("AllowEdit")
    private boolean AllowEdit;

    @SerializedName("Amount")
    private double Amount;

    @SerializedName("AmountText")
    private String AmountText;

    @SerializedName("CurrencyTypeID")
    private String CurrencyTypeID;

    @SerializedName("Description")
    private String Description;

    @SerializedName("FeeCategoryID")
    private String FeeCategoryID;

    @SerializedName("Index")
    private int Index;

    @SerializedName("Note")
    private String Note;

    @SerializedName("Quantity")
    private int Quantity;

    @SerializedName("TotalAmountText")
    private String TotalAmountText;

    @SerializedName("TripID")
    private String TripID;

    /**
     * TSFeeCategory and TSTripCurrency have no SerializedName, so Gson matches them under its
     * naming policy. They hold whole catalogue objects next to the FeeCategoryID and
     * CurrencyTypeID keys.
     */
    private FeeCategoryModel TSFeeCategory;

    private TripCurrencyModel TSTripCurrency;
}
