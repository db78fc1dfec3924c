/*
 * Holds one text/value pair as two plain string fields, with getters and setters that store
 * whatever they are given, including null.
 */
package com.dravivo.sureportal.models.evvelor;

public class LoadPersonalSignatureModel {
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
