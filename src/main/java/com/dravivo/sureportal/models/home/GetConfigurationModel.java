package com.dravivo.sureportal.models.home;

/**
 * One key/value setting of GetConfiguration (kept in Hawk under LIST_CONFIGURATION).
 */
public class GetConfigurationModel {

    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }
}
