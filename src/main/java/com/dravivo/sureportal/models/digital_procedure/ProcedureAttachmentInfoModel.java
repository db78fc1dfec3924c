/*
 * Pairs an attachment name with a digital-sign flag. Both values start from the constructor and
 * can be replaced through the setters.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureAttachmentInfoModel {
    private String Name;
    private boolean IsDigitalSign;

    public ProcedureAttachmentInfoModel(String name, boolean isDigitalSign) {
        Name = name;
        IsDigitalSign = isDigitalSign;
    }

    public String getName() {
        return Name;
    }

    public boolean isDigitalSign() {
        return IsDigitalSign;
    }

    public void setDigitalSign(boolean digitalSign) {
        IsDigitalSign = digitalSign;
    }

    public void setName(String name) {
        Name = name;
    }
}
