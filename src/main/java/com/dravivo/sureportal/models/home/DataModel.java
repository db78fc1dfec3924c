/*
 * Groups a named list of ItemModel entries with a PageModel behind getters and setters. The setter
 * stores the caller's list itself and does not copy it.
 */
package com.dravivo.sureportal.models.home;

import java.util.List;

public class DataModel {
    private List<ItemModel> Items;
    private String Name;
    private PageModel Page;

    public List<ItemModel> getItems() {
        return Items;
    }

    public String getName() {
        return Name;
    }

    public PageModel getPage() {
        return Page;
    }

    public void setItems(List<ItemModel> items) {
        Items = items;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPage(PageModel page) {
        Page = page;
    }
}
