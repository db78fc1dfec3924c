/*
 * Sixteen kinds of procedure step. Each pairs the R string id of its label, returned by
 * getIdResource, with a string Value equal to the constant's name. values() returns them in
 * declaration order, so any list built from it shows the steps in this order.
 */
package app.document.types;

import com.dravivo.sureportal.R;

public enum ProcedureStepAction {

    Receive(R.string.text_workflow_registerprocedure_tiepnhan, "Receive"),
    Approve(R.string.text_workflow_registerprocedure_duyet, "Approve"),
    Check(R.string.text_workflow_registerprocedure_kiemtra, "Check"),
    Consider(R.string.text_workflow_registerprocedure_xemxet, "Consider"),
    Handle(R.string.text_workflow_registerprocedure_phancong, "Handle"),
    Viza(R.string.text_workflow_registerprocedure_kyviza, "Viza"),
    Sign(R.string.text_workflow_registerprocedure_kynhay, "Sign"),
    Transfer(R.string.text_workflow_registerprocedure_banhanh, "Transfer"),
    Confirm(R.string.text_workflow_registerprocedure_xacnhanbancung, "Confirm"),
    Publish(R.string.text_workflow_registerprocedure_banhanh, "Publish"),
    Affix(R.string.text_workflow_registerprocedure_dongdau, "Affix"),
    Note(R.string.text_workflow_registerprocedure_ghichu, "Note"),
    TransferPublish(R.string.text_workflow_registerprocedure_chuyenbanhanh, "TransferPublish"),
    ReceiverOrder(R.string.text_workflow_registerprocedure_tiepnhandonhang, "ReceiverOrder"),
    PublishAuto(R.string.text_workflow_registerprocedure_banhanhtudong, "PublishAuto"),
    FinishAssign(R.string.text_workflow_registerprocedure_ketthucgiaoviec, "FinishAssign");

    /**
     * The id comes from the generated R class. It is only a handle: the text is looked up with a
     * Context, for example through LanguageUtils.getLocalizedString(context, id) as the info
     * observers do.
     */
    private final int IdResource;
    /**
     * Value holds the constant's name as a string.
     */
    private final String Value;

    ProcedureStepAction(int idResource, String value) {
        IdResource = idResource;
        Value = value;
    }

    public int getIdResource() {
        return IdResource;
    }
}
