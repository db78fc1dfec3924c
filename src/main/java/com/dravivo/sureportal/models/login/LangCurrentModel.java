package com.dravivo.sureportal.models.login;

/**
 * The chosen language, kept in Hawk as LANG_CURRENT: its culture code and resource version.
 */
public class LangCurrentModel {
    private String langCode;
    private String version;

    public LangCurrentModel(String langCode, String version) {
        this.langCode = langCode;
        this.version = version;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getVersion() {
        return version;
    }
}
