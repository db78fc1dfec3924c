/*
 * Bundles a parent menu node, its child nodes and a module code in public mutable fields, which
 * receivers read directly and may reassign.
 */
package com.dravivo.sureportal.models.eventbus;

import com.dravivo.sureportal.models.home.TreeMenuItem;

import java.util.List;

public class ModuleMenuHomeEvent {
    public TreeMenuItem treeMenuItem; // node cha
    public List<TreeMenuItem> list; // list cac node con
    public String moduleCode;

    public ModuleMenuHomeEvent(TreeMenuItem treeMenuItem, List<TreeMenuItem> list, String moduleCode) {
        this.treeMenuItem = treeMenuItem;
        this.list = list;
        this.moduleCode = moduleCode;
    }
}
