/*
 * Holds five boolean flags and makes them Parcelable. Each flag is written as one byte, 1 for true
 * and 0 for false. The Parcel constructor reads the five bytes back in the fixed order Save, Send,
 * Approve, Reject, Return. RegistrationStationeryModel nests one of these through writeParcelable
 * and readParcelable.
 */
package com.dravivo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionStationeryModel implements Parcelable {
    private boolean Save;
    private boolean Send;
    private boolean Approve;
    private boolean Reject;
    private boolean Return;
    public PermissionStationeryModel(Parcel in) {
        // Reads must stay in write order. With Save true and the rest false the parcel holds
        // 1,0,0,0,0, and reading Send before Save would make Send true instead.
        this.Save = in.readByte() != 0;
        this.Send = in.readByte() != 0;
        this.Approve = in.readByte() != 0;
        this.Reject = in.readByte() != 0;
        this.Return = in.readByte() != 0;
    }
    public static final Creator<PermissionStationeryModel> CREATOR = new Creator<PermissionStationeryModel>() {
        @Override
        public PermissionStationeryModel createFromParcel(Parcel source) {
            return new PermissionStationeryModel(source);
        }

        @Override
        public PermissionStationeryModel[] newArray(int size) {
            return new PermissionStationeryModel[size];
        }
    };

    public boolean isApprove() {
        return Approve;
    }

    public boolean isReject() {
        return Reject;
    }

    public boolean isReturn() {
        return Return;
    }

    public boolean isSave() {
        return Save;
    }

    public boolean isSend() {
        return Send;
    }

    public void setApprove(boolean approve) {
        Approve = approve;
    }

    public void setReject(boolean reject) {
        Reject = reject;
    }

    public void setReturn(boolean aReturn) {
        Return = aReturn;
    }

    public void setSave(boolean save) {
        Save = save;
    }

    public void setSend(boolean send) {
        Send = send;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag takes one byte, so adding a flag means adding a write here and a read at the
        // matching position in the constructor.
        dest.writeByte((byte) (Save ? 1 : 0));
        dest.writeByte((byte) (Send ? 1 : 0));
        dest.writeByte((byte) (Approve ? 1 : 0));
        dest.writeByte((byte) (Reject ? 1 : 0));
        dest.writeByte((byte) (Return ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
