package com.dravivo.sureportal.models.login;

/**
 * One language offered by the server. FlagImageFileName is a path under the server.
 */
public class GetAllLanguagesModel {
    private String Name;
    private String LanguageCulture;
    private String Version;
    private String FlagImageFileName;

    public String getName() {
        return Name;
    }

    public String getLanguageCulture() {
        return LanguageCulture;
    }

    public String getVersion() {
        return Version;
    }

    public String getFlagImageFileName() {
        return FlagImageFileName;
    }
}
