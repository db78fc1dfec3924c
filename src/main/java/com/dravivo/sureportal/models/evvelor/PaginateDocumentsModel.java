/*
 * Holds one page of ResultBSModel items with an integer Count. Nothing here computes Count or
 * checks it against the size of Result.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class PaginateDocumentsModel {
    private int Count;
    private ArrayList<ResultBSModel> Result;

    public int getCount() {
        return Count;
    }

    public ArrayList<ResultBSModel> getResult() {
        return Result;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setResult(ArrayList<ResultBSModel> result) {
        Result = result;
    }
}
