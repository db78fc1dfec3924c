/*
 * Wraps a list of annex models; the getter hands back the very list passed in, so edits through
 * either reference affect the same list.
 */
package com.dravivo.sureportal.models.eventbus;

import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;

import java.util.ArrayList;

public class ListFileAnnexEvent {
    private ArrayList<AnnexGenerateModel> listFileAnnex;

    public ListFileAnnexEvent(ArrayList<AnnexGenerateModel> listFileAnnex) {
        this.listFileAnnex = listFileAnnex;
    }

    public ArrayList<AnnexGenerateModel> getListFileAnnex() {
        return listFileAnnex;
    }
}
