/*
 * Holds one solution text with the IssuesID it belongs to and an int Vote that reads 0 until set;
 * HDIssuesModel keeps a list of these in HDSolution.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

public class HDSolutionModel extends BaseModel {
    private String IssuesID;

    private String Solution;

    private int Vote;


    public String getIssuesID() {
        return IssuesID;
    }

    public String getSolution() {
        return Solution;
    }

    public int getVote() {
        return Vote;
    }

    public void setIssuesID(String issuesID) {
        IssuesID = issuesID;
    }

    public void setSolution(String solution) {
        Solution = solution;
    }

    public void setVote(int vote) {
        Vote = vote;
    }



}
