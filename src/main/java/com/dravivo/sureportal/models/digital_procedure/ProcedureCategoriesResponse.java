/*
 * Holds a response status, a message and a list of categories, each a nested DataBean with an ID
 * and a name. Every field has both a getter and a setter.
 */
package com.dravivo.sureportal.models.digital_procedure;

import java.util.List;

public class ProcedureCategoriesResponse{
    private String Message;
    private int Status;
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

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Declared static, so DataBean instances can be created without an enclosing
     * ProcedureCategoriesResponse.
     */
    public  static class DataBean{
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

        public void setName(String name) {
            Name = name;
        }
    }
}
