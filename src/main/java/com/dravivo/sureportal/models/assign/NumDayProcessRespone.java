package com.dravivo.sureportal.models.assign;

/**
 * Decrypted reply of GetNumDayProcess: the length of a date range in days, hours and minutes.
 */
public class NumDayProcessRespone {

    private int Status;
    private String Message;
    private DataBean Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int Day;
        private int Hour;
        private int Minute;

        public int getDay() {
            return Day;
        }

        public int getHour() {
            return Hour;
        }

        public int getMinute() {
            return Minute;
        }
    }
}
