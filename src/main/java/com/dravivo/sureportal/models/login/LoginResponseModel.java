/*
 * Read-only holder for the login reply: status and message at the top, and a nested DataBean with
 * the user's profile. There are getters but no setters, so values must be filled from outside the
 * class. Any field never filled keeps its Java default: null, or 0 for Status.
 */
package com.dravivo.sureportal.models.login;

import java.util.List;

/**
 * Decrypted reply of LoginAccount. Status 1 is success; Data, the signed-in user, is kept in Hawk
 * as INFORMATION_USER.
 */
public class LoginResponseModel {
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

    /**
     * Profile of the signed-in user. Every field is a String or a list of Strings and may be null
     * when absent.
     */
    public static class DataBean {
        private String ID;
        private String LoginName;
        private String FullName;
        private String Email;
        private String Mobile;
        private String Picture;
        private String JobTitle;
        private String Address;
        /**
         * These are two separate lists. Nothing here checks that they have the same length, or
         * that index i of one matches index i of the other.
         */
        private List<String> DeptDbIds;
        private List<String> DeptDbNames;

        public String getID() {
            return ID;
        }

        public String getLoginName() {
            return LoginName;
        }

        public String getFullName() {
            return FullName;
        }

        public String getEmail() {
            return Email;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getPicture() {
            return Picture;
        }

        public String getJobTitle() {
            return JobTitle;
        }

        public String getAddress() {
            return Address;
        }

        public List<String> getDeptDbIds() {
            return DeptDbIds;
        }

        public List<String> getDeptDbNames() {
            return DeptDbNames;
        }
    }
}
