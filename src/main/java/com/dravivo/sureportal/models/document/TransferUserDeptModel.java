/*
 * Pairs a user ID with a department ID, set together in the constructor and changed one at a time
 * through setters.
 */
package com.dravivo.sureportal.models.document;

public class TransferUserDeptModel {
    /**
     * UserID : 155cedba-7ade-4b92-8a1b-fcadbefd05ed
     * DeptID :
     */

    private String UserID;
    private String DeptID;

    /**
     * The parameters differ from the fields only in case, so the unqualified assignments reach the
     * fields without needing this.
     */
    public TransferUserDeptModel(String userID, String deptID) {
        UserID = userID;
        DeptID = deptID;
    }

    public String getDeptID() {
        return DeptID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
