/*
 * Holds one configuration record: creation and modification values, a code with its send status,
 * send time, lifetime and type, a PIN, a user identifier and a log list, each reached through a
 * plain getter and setter with no checks or conversions.
 */
package com.dravivo.sureportal.models.smart_otp;

import java.util.List;

public class GetConfigModel {

    private String Created;
    /**
     * Modified, ModifiedBy, OtpExpired, OtpSendTime and UserChangeOtpType are typed Object, so any
     * value can be stored and a caller must test the runtime type with instanceof before casting.
     */
    private Object Modified;
    private Object ModifiedBy;
    private String OtpCode;
    private Object OtpExpired;
    /**
     * The int fields read 0 when never set, so a 0 here cannot be told apart from a missing value.
     */
    private int OtpSendStatus;
    private Object OtpSendTime;
    private int OtpTimeLife;
    private int OtpType;
    /**
     * Keeping the PIN as a String preserves leading zeros: "0123" stays four characters, while as
     * an int it would become 123.
     */
    private String Pin;
    private Object UserChangeOtpType;
    private String UserId;
    /**
     * The wildcard element type means elements read from Log are usable only as Object, and the
     * setter stores the caller's list reference itself.
     */
    private List<?> Log;

    public String getCreated() {
        return Created;
    }

    public Object getModified() {
        return Modified;
    }

    public Object getModifiedBy() {
        return ModifiedBy;
    }

    public String getOtpCode() {
        return OtpCode;
    }

    public Object getOtpExpired() {
        return OtpExpired;
    }

    public int getOtpSendStatus() {
        return OtpSendStatus;
    }

    public Object getOtpSendTime() {
        return OtpSendTime;
    }

    public int getOtpTimeLife() {
        return OtpTimeLife;
    }

    public int getOtpType() {
        return OtpType;
    }

    public String getPin() {
        return Pin;
    }

    public Object getUserChangeOtpType() {
        return UserChangeOtpType;
    }

    public String getUserId() {
        return UserId;
    }

    public List<?> getLog() {
        return Log;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public void setModified(Object Modified) {
        this.Modified = Modified;
    }

    public void setModifiedBy(Object ModifiedBy) {
        this.ModifiedBy = ModifiedBy;
    }

    public void setOtpCode(String OtpCode) {
        this.OtpCode = OtpCode;
    }

    public void setOtpExpired(Object OtpExpired) {
        this.OtpExpired = OtpExpired;
    }

    public void setOtpSendStatus(int OtpSendStatus) {
        this.OtpSendStatus = OtpSendStatus;
    }

    public void setOtpSendTime(Object OtpSendTime) {
        this.OtpSendTime = OtpSendTime;
    }

    public void setOtpTimeLife(int OtpTimeLife) {
        this.OtpTimeLife = OtpTimeLife;
    }

    public void setOtpType(int OtpType) {
        this.OtpType = OtpType;
    }

    public void setPin(String Pin) {
        this.Pin = Pin;
    }

    public void setUserChangeOtpType(Object UserChangeOtpType) {
        this.UserChangeOtpType = UserChangeOtpType;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public void setLog(List<?> Log) {
        this.Log = Log;
    }
}
