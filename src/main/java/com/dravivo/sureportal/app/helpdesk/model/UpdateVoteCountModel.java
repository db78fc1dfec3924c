/*
 * Pairs an issue ID with a float rating; the ID starts null and the rating 0.0f, and neither
 * setter checks its value or range.
 */
package com.dravivo.sureportal.app.helpdesk.model;

public class UpdateVoteCountModel {
    private String IssuesID;
    private float Rating;

    public UpdateVoteCountModel() {

    }

    public String getIssuesID() {
        return IssuesID;
    }

    public float getRating() {
        return Rating;
    }

    public void setIssuesID(String issuesID) {
        IssuesID = issuesID;
    }

    public void setRating(float rating) {
        Rating = rating;
    }
}
