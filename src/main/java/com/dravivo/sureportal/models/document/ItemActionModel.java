/*
 * Pairs a code string with a name string; the only constructor sets both, and each can be replaced
 * through its setter.
 */
package com.dravivo.sureportal.models.document;

public class ItemActionModel {
    private String Code;
    private String Name;

    public ItemActionModel(String code, String name) {
        Code = code;
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
