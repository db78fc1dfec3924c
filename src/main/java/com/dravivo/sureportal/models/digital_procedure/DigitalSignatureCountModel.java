/*
 * Mutable entry pairing a code with an int total and a show flag. When unset, Total reads zero and
 * IsShow reads false, and the flag's getter is named isIsShow.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class DigitalSignatureCountModel {
    private String Code;

    private int Total;

    private boolean IsShow;

    public String getCode() {
        return Code;
    }

    public int getTotal() {
        return Total;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
