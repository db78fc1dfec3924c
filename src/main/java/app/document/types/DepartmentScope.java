/*
 * Three department scopes. Each stores the int id of its label from the generated R class,
 * returned by getIdResource, and a string Value. The id must be resolved through Android resources
 * to obtain the label text.
 */
package app.document.types;

import com.dravivo.sureportal.R;

public enum DepartmentScope {

    AuthorDepartment(R.string.text_workflow_registerprocedure_phongbansoantailieu, "AuthorDepartment"),
    AllDepartments(R.string.text_workflow_registerprocedure_tatcaphongban, "Draft"),
    AssignDepartment(R.string.text_workflow_registerprocedure_phongbanchidinh, "AssignDepartment");

    private final int IdResource;
    private final String Value;

    DepartmentScope(int idResource, String value) {
        IdResource = idResource;
        Value = value;
    }

    public int getIdResource() {
        return IdResource;
    }
}
