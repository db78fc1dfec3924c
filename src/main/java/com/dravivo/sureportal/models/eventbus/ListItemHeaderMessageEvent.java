/*
 * Wraps a list of action models; the constructor keeps the reference as given, including null, and
 * the getter returns that same reference.
 */
package com.dravivo.sureportal.models.eventbus;

import com.dravivo.sureportal.models.task.ActionModel;

import java.util.ArrayList;

public class ListItemHeaderMessageEvent {
    private ArrayList<ActionModel> listAction;

    public ListItemHeaderMessageEvent(ArrayList<ActionModel> listAction) {
        this.listAction = listAction;
    }

    public ArrayList<ActionModel> getListAction() {
        return listAction;
    }
}
