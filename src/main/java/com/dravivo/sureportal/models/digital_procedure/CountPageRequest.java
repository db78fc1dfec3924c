/*
 * Carries one name, given at construction, and lets a caller read or replace it through its getter
 * and setter.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class CountPageRequest {
    private String Name;

    public CountPageRequest(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
