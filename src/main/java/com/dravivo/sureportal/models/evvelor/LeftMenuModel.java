/*
 * Forms a menu tree: each node has an id, a name, a highlight flag and a list of child nodes of
 * the same type, so nodes can nest to any depth.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class LeftMenuModel {

    /**
     * Children stays null until set, so a node without children may hold null rather than an empty
     * list.
     */
    private ArrayList<LeftMenuModel> Children;
    private String Id;
    private boolean IsHighLight;
    private String Name;

    public ArrayList<LeftMenuModel> getChildren() {
        return Children;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    /**
     * Reads IsHighLight, which starts false; setHighLight writes it.
     */
    public boolean isHighLight() {
        return IsHighLight;
    }

    public void setChildren(ArrayList<LeftMenuModel> children) {
        Children = children;
    }

    public void setHighLight(boolean highLight) {
        IsHighLight = highLight;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
