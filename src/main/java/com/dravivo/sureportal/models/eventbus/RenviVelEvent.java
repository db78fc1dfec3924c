/*
 * Holds a CatelogyName string and a URL string set by the constructor; the URL is kept as plain
 * text, not parsed or checked.
 */
package com.dravivo.sureportal.models.eventbus;

public class RenviVelEvent {
    private String CatelogyName;
    private String Url;

    public RenviVelEvent(String catelogyName, String url) {
        CatelogyName = catelogyName;
        Url = url;
    }

    public String getCatelogyName() {
        return CatelogyName;
    }

    public String getUrl() {
        return Url;
    }
}
