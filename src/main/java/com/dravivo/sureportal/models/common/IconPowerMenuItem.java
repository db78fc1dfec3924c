package com.dravivo.sureportal.models.common;

/**
 * One row of the language power menus: the flag image URL, the label shown, the language code
 * and its resource version (code2).
 */
public class IconPowerMenuItem {

    private String icon;
    private String title;
    private String code;
    private String code2;

    public IconPowerMenuItem(String icon, String title, String code, String code2) {
        this.icon = icon;
        this.title = title;
        this.code = code;
        this.code2 = code2;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getCode2() {
        return code2;
    }
}
