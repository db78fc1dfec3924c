/*
 * Describes one step of a stationery workflow: ID, Title, the Assign, Time and SortrOder strings,
 * and an action type given as a lookup id and value pair. WorkflowStationeryModel holds a list of
 * these steps.
 */
package com.dravivo.sureportal.models.stationery;

public class StepsWorlflowStationeryModel  {

    private String ID;
    private String Title;
    private ActionTypeBean ActionType;
    private String Assign;
    private String Time;
    /**
     * SortrOder is a String, so any ordering on it without parsing is lexical; for example, "10"
     * sorts before "2".
     */
    private String SortrOder;

    public ActionTypeBean getActionType() {
        return ActionType;
    }

    public String getAssign() {
        return Assign;
    }

    public String getID() {
        return ID;
    }

    public String getSortrOder() {
        return SortrOder;
    }

    public String getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    public void setActionType(ActionTypeBean ActionType) {
        this.ActionType = ActionType;
    }

    public void setAssign(String Assign) {
        this.Assign = Assign;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSortrOder(String SortrOder) {
        this.SortrOder = SortrOder;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * Pairs a numeric LookupId with its LookupValue text; LookupId is 0 and LookupValue null until
     * set.
     */
    public static class ActionTypeBean {

        private int LookupId;
        private String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(String LookupValue) {
            this.LookupValue = LookupValue;
        }
    }
}
