/*
 * Wraps a list of assign-user filter items; no copy is made, so the caller and every reader share
 * one list object.
 */
package com.dravivo.sureportal.models.eventbus;

import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;

import java.util.ArrayList;

public class ListUsesrEvent {
    private ArrayList<ItemFilterAssignUserModel> list;

    public ListUsesrEvent(ArrayList<ItemFilterAssignUserModel> list) {
        this.list = list;
    }

    public ArrayList<ItemFilterAssignUserModel> getList() {
        return list;
    }
}
