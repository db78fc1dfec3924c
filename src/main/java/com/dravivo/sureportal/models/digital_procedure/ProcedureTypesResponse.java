/*
 * Holds an int status, a String message and a list of ID and name pairs, with a getter and setter
 * for each. Unlike the response models above, it is not Parcelable and its Message is a String
 * rather than an Object.
 */
package com.dravivo.sureportal.models.digital_procedure;

import java.util.List;

public class ProcedureTypesResponse {
    private int Status;
    private String Message;
    private List<DataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Static, so each ID and name entry can be created on its own without an enclosing
     * ProcedureTypesResponse instance.
     */
    public static class DataBean {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
