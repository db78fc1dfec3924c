/*
 * Holds a current number, a minimum number and a serial string; nothing enforces that
 * CurrentNumber is at least MinNumber, and both are 0 when unset.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetBookNumberModel {
    private int CurrentNumber;
    private int MinNumber;
    private String Serial;

    public int getCurrentNumber() {
        return CurrentNumber;
    }
    public int getMinNumber() {
        return MinNumber;
    }
    public String getSerial() {
        return Serial;
    }
    public void setCurrentNumber(int currentNumber) {
        CurrentNumber = currentNumber;
    }
    public void setMinNumber(int minNumber) {
        MinNumber = minNumber;
    }
    public void setSerial(String serial) {
        Serial = serial;
    }
}
