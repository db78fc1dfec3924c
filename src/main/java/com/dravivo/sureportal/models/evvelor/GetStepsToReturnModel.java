/*
 * Holds a Text and a Value string, each kept as given and null until set.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetStepsToReturnModel {

    private String Text;
    private String Value;

    public String getText() {
        return Text;
    }

    public String getValue() {
        return Value;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setValue(String value) {
        Value = value;
    }
}
