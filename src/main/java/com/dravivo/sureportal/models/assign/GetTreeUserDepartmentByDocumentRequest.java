/*
 * Carries a document ID and an editing department ID as a request. The constructor sets both, and
 * setters may replace them.
 */
package com.dravivo.sureportal.models.assign;

public class GetTreeUserDepartmentByDocumentRequest {

    private String docId;

    private String editDeptId;

    public GetTreeUserDepartmentByDocumentRequest(String docId, String editDeptId) {
        this.docId = docId;
        this.editDeptId = editDeptId;
    }

    public String getDocId() {
        return docId;
    }

    public String getEditDeptId() {
        return editDeptId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setEditDeptId(String editDeptId) {
        this.editDeptId = editDeptId;
    }
}
