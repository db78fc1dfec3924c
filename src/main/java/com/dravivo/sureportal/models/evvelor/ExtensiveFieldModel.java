package com.dravivo.sureportal.models.evvelor;

/**
 * One extra field of a document, read from the JSON string ExtensiveFields: a name and its value.
 */
public class ExtensiveFieldModel {
    private String Name;
    private String Value;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
