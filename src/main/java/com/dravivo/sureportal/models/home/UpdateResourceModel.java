/*
 * Describes one text resource to update: a key, a culture, the new value and a client value, all
 * strings. The constructor sets all four at once, and setters change them one at a time, with no
 * checks on null or format.
 */
package com.dravivo.sureportal.models.home;

public class UpdateResourceModel {

    private String Key;
    private String Culture;
    private String Value;
    private String Client;

    public UpdateResourceModel(String key, String culture, String value, String client) {
        Key = key;
        Culture = culture;
        Value = value;
        Client = client;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getCulture() {
        return Culture;
    }

    public void setCulture(String Culture) {
        this.Culture = Culture;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String Client) {
        this.Client = Client;
    }
}
