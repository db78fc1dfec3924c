/*
 * Wraps a list of type entries with a message and an integer status code; each entry pairs a
 * String ID with a name, exposed through plain getters and setters.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class TrackingTypeResponseModel {

    /**
     * Data : [{"ID":"0","Name":"Văn bản giao việc"},{"ID":"1","Name":"Cuộc họp"},{"ID":"2","Name":"Dự án"},{"ID":"3","Name":"Lương"}]
     * Message :
     * Status : 1
     */

    private String Message;
    private int Status;
    /**
     * Stays null until it is set, so callers iterating it must check for null first.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class DataBean {
        /**
         * ID : 0
         * Name : Văn bản giao việc
         */

        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
