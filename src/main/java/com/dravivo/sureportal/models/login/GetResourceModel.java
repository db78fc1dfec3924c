package com.dravivo.sureportal.models.login;

/**
 * One translated text: Key is the resource or view id name, Value the text.
 */
public class GetResourceModel {
    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}
