/*
 * Pairs a selected-or-not flag with a module code; both are set once in the constructor and only
 * read afterward through getters.
 */
package com.dravivo.sureportal.models.eventbus;

public class DashboardSelectedEvent {

    private boolean isSelected;

    private String moduleCode;

    public DashboardSelectedEvent(boolean isSelected, String moduleCode) {
        this.isSelected = isSelected;
        this.moduleCode = moduleCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
