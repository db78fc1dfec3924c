/*
 * Carries a text body, a text-type tag and a target culture code for a translation call, all set
 * through the constructor.
 */
package com.dravivo.sureportal.models.document;

public class TranslateTextRequest {
    /**
     * body : ẩn ở 26%
     * textType : text
     * toCulture : en
     */

    private String body;
    private String textType;
    private String toCulture;

    /**
     * All three parameters are Strings, so passing them out of order, such as the culture code as
     * the body, compiles and goes undetected.
     */
    public TranslateTextRequest(String body, String textType, String toCulture) {
        this.body = body;
        this.textType = textType;
        this.toCulture = toCulture;
    }

    public String getBody() {
        return body;
    }

    public String getTextType() {
        return textType;
    }

    public String getToCulture() {
        return toCulture;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public void setToCulture(String toCulture) {
        this.toCulture = toCulture;
    }
}
