/*
 * Holds one issue ID string, null until setIssuesID is called, with no other state or checks.
 */
package com.dravivo.sureportal.app.helpdesk.model;

public class UpdateViewCountModel {
    private String IssuesID;
    public UpdateViewCountModel() { }

    public String getIssuesID() {
        return IssuesID;
    }

    public void setIssuesID(String issuesID) {
        IssuesID = issuesID;
    }
}
