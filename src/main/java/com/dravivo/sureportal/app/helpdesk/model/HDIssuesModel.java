/*
 * Holds one help-desk issue: its subject, symptom and reason text, its tags, its solutions as a
 * list of HDSolutionModel, and separate counters for solutions, views, votes and stars.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class HDIssuesModel extends BaseModel {
    /**
     * Starts as an empty list, so getHDSolution returns a non-null list until setHDSolution
     * replaces it; the setter keeps the list passed in, not a copy, so later edits to that list
     * show here.
     */
    private List<HDSolutionModel> HDSolution = new ArrayList<>();

    private String Reason;

    private String Subject;

    private String Symptom;

    private String SymptomNoStyle;

    private String Tags;

    /**
     * Stored apart from HDSolution and never computed from its size, so the two can differ;
     * TotalStar is a float while the other counters are ints, and each reads 0 until set.
     */
    private int TotalSolution;

    private float TotalStar;

    private int TotalView;

    private int TotalVote;


    public List<HDSolutionModel> getHDSolution() {
        return HDSolution;
    }

    public String getReason() {
        return Reason;
    }

    public String getSubject() {
        return Subject;
    }

    public String getSymptom() {
        return Symptom;
    }

    public String getSymptomNoStyle() {
        return SymptomNoStyle;
    }

    public String getTags() {
        return Tags;
    }

    public int getTotalSolution() {
        return TotalSolution;
    }

    public float getTotalStar() {
        return TotalStar;
    }

    public int getTotalView() {
        return TotalView;
    }

    public int getTotalVote() {
        return TotalVote;
    }

    public void setHDSolution(List<HDSolutionModel> HDSolution) {
        this.HDSolution = HDSolution;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setSymptom(String symptom) {
        Symptom = symptom;
    }

    public void setSymptomNoStyle(String symptomNoStyle) {
        SymptomNoStyle = symptomNoStyle;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public void setTotalSolution(int totalSolution) {
        TotalSolution = totalSolution;
    }

    public void setTotalStar(float totalStar) {
        TotalStar = totalStar;
    }

    public void setTotalView(int totalView) {
        TotalView = totalView;
    }

    public void setTotalVote(int totalVote) {
        TotalVote = totalVote;
    }
}
