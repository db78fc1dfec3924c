/*
 * Wraps a list of status entries together with a message and an integer status code; each entry
 * has a colour, an integer ID and a name. The accessors only store and return values.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class TrackingStatusModel {

    /**
     * Data : [{"Color":"bg-info","ID":1,"Name":"Đang thực hiện"},{"Color":"bg-pink","ID":3,"Name":"Chậm tiến độ"},{"Color":"bg-success","ID":4,"Name":"Hoàn thành"},{"Color":"bg-danger","ID":6,"Name":"Hủy"}]
     * Message :
     * Status : 1
     */

    private String Message;
    private int Status;
    /**
     * In the sample, the entry IDs are not consecutive (1, 3, 4, 6), so the entry at index 0 has
     * ID 1. Callers must therefore look up an entry by its ID, not by its list position.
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

    /**
     * Static nested, so entries can be created without an outer instance; the structure matches
     * TrackingStatusDocumentModel but the two types are unrelated.
     */
    public static class DataBean {
        /**
         * Color : bg-info
         * ID : 1
         * Name : Đang thực hiện
         */

        private String Color;
        /**
         * Primitive int, so a missing ID reads as 0, which no sample entry uses.
         */
        private int ID;
        private String Name;

        public String getColor() {
            return Color;
        }

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
