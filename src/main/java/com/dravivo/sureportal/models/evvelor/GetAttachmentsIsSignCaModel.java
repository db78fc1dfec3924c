/*
 * A text and value pair of strings, each with its own getter and setter and null until assigned.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetAttachmentsIsSignCaModel {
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
