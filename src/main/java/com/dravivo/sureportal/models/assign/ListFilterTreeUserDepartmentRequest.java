/*
 * Carries the three query values for a filter tree lookup (department id, mode and keyword), set
 * together through the constructor and changeable afterwards through setters.
 */
package com.dravivo.sureportal.models.assign;

public class ListFilterTreeUserDepartmentRequest {

    private String deptID;
    private String mode;
    private String keyword;

    /**
     * Stores the arguments as given, with no null or empty checks; the keyWord parameter goes into
     * the field keyword.
     */
    public ListFilterTreeUserDepartmentRequest(String deptID, String mode, String keyWord){
        this.deptID = deptID;
        this.mode = mode;
        this.keyword = keyWord;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMode() {
        return mode;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setKeyword(String keyWord) {
        this.keyword = keyWord;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
