/*
 * Round trip through a Parcel: writeToParcel writes Action as an int, ActionValue as a string and
 * each flag as one byte. The Parcel constructor reads them back in the same order, so any change
 * to one side must be mirrored on the other. Gson works on the fields directly, so the JSON keys
 * are Action, ActionValue, IsAffix and IsSignCa whatever the getters and setters are named.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One action the current user may take on a document: its code (0 receive, 1 check, 2 approve,
 * ...), its label, whether it stamps and whether it signs with a digital certificate. Parcelable
 * because ResultBSModel carries its list of actions between screens.
 */
public class ActionBusinessWorkflowModel implements Parcelable {
    private int Action;
    private String ActionValue;
    private boolean IsAffix;
    private boolean IsSignCa;

    /**
     * No-argument constructor, used by Gson and by code that builds an action through the setters.
     */
    public ActionBusinessWorkflowModel() {
    }

    public ActionBusinessWorkflowModel(Parcel in) {
        Action = in.readInt();
        ActionValue = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0, so each flag comes
        // back exactly as it was.
        IsAffix = in.readByte() != 0;
        IsSignCa = in.readByte() != 0;
    }

    public static final Creator<ActionBusinessWorkflowModel> CREATOR = new Creator<ActionBusinessWorkflowModel>() {
        @Override
        public ActionBusinessWorkflowModel createFromParcel(Parcel in) {
            return new ActionBusinessWorkflowModel(in);
        }

        @Override
        public ActionBusinessWorkflowModel[] newArray(int size) {
            return new ActionBusinessWorkflowModel[size];
        }
    };

    public int getAction() {
        return Action;
    }

    public void setAction(int action) {
        Action = action;
    }

    public String getActionValue() {
        return ActionValue;
    }

    public void setActionValue(String actionValue) {
        ActionValue = actionValue;
    }

    public boolean isAffix() {
        return IsAffix;
    }

    /**
     * setAffix and isAffix drop the Is prefix, while isIsSignCa keeps it; only these method names
     * differ, and the JSON keys stay the same.
     */
    public void setAffix(boolean affix) {
        IsAffix = affix;
    }

    public boolean isIsSignCa() {
        return IsSignCa;
    }

    public void setIsSignCa(boolean isSignCa) {
        IsSignCa = isSignCa;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Action);
        parcel.writeString(ActionValue);
        parcel.writeByte((byte) (IsAffix ? 1 : 0));
        parcel.writeByte((byte) (IsSignCa ? 1 : 0));
    }
}
