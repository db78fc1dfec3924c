package com.dravivo.sureportal.models.document;

/**
 * One translated text of a translation result, with its target language.
 */
public class TranslationsModel {

    private String text;
    private String to;

    public String getText() {
        return text;
    }

    public String getTo() {
        return to;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
