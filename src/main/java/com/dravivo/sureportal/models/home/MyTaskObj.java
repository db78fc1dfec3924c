/*
 * Groups a set of task items for one module code with a position index. Count is stored as given
 * and is neither derived from nor checked against the size of Items.
 */
package com.dravivo.sureportal.models.home;

import java.util.List;

public class MyTaskObj {

    private int Count;
    private List<MyTaskModel> Items;
    private String ModuleCode;

    private int position;

    public int getCount() {
        return Count;
    }

    public List<MyTaskModel> getItems() {
        return Items;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public int getPosition() {
        return position;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setItems(List<MyTaskModel> items) {
        Items = items;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
