/*
 * Pairs a module title and code with an integer sum. All three are fixed at construction, since
 * the class has getters but no setters.
 */
package com.dravivo.sureportal.models.home;

public class NotificationModule {
    private String Title;
    private String ModuleCode;
    private int sum;

    public NotificationModule(String title, String moduleCode, int sum) {
        Title = title;
        ModuleCode = moduleCode;
        this.sum = sum;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public int getSum() {
        return sum;
    }

    public String getTitle() {
        return Title;
    }
}
