/*
 * Fourteen document state filters. Each pairs the R string id of its label, from getIdResource,
 * with the value string from getValue. Every value except All's repeats the constant's own name.
 */
package app.document.types;

import com.dravivo.sureportal.R;

public enum DocumentStateFilter {
    /**
     * All is the only constant with a null value, so any code calling getValue() must handle null
     * before comparing or sending it.
     */
    All(R.string.text_workflow_listbs_tatca, null),
    Draft(R.string.text_workflow_listbs_bannhap, "Draft"),
    WaitingProcessing(R.string.text_workflow_listbs_chotoiky, "WaitingProcessing"),
    Processing(R.string.text_workflow_listbs_dangxuly, "Processing"),
    Promulgated(R.string.text_workflow_listbs_daky, "Promulgated"),
    Returned(R.string.text_workflow_listbs_bitralai, "Returned"),
    Rejected(R.string.text_workflow_listbs_bituchoi,"Rejected"),
    Deleted(R.string.text_workflow_listbs_daxoa, "Deleted"),
    TaskNeedHandle(R.string.text_workflow_listbs_congvieccanxuly, "TaskNeedHandle"),
    WaitingPublish(R.string.text_workflow_listbs_chobanhanh, "WaitingPublish"),
    Delegated(R.string.text_workflow_listbs_dauyquyen, "Delegated"),
    DelegatedBy(R.string.text_workflow_listbs_duocuyquyen, "DelegatedBy"),
    Published(R.string.text_workflow_listbs_dabanhanh, "Published"),
    PublishAuto(R.string.text_workflow_listbs_banhanhtudong, "PublishAuto");

    /**
     * An int from the generated R class; resolve it through Android resources to get the label.
     */
    private final int IdResource;
    private final String Value;

    DocumentStateFilter(int idResource, String value) {
        IdResource = idResource;
        Value = value;
    }

    public int getIdResource() {
        return IdResource;
    }

    public String getValue() {
        return Value;
    }
}
