/*
 * Pairs an integer count with a list of annex models; the two are set separately, so nothing keeps
 * the count equal to the list's size.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetAnnexesByHistoryModel {
    private int Count;
    private ArrayList<GetAnnexesModel> Result;

    public int getCount() {
        return Count;
    }
    public ArrayList<GetAnnexesModel> getResult() {
        return Result;
    }
    public void setCount(int count) {
        Count = count;
    }
    public void setResult(ArrayList<GetAnnexesModel> result) {
        Result = result;
    }
}
