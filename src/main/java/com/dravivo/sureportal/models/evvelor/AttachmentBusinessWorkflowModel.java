/*
 * Holds one attachment entry of a document: its sort order, id, names, page count, sign areas and
 * a boolean flag. DocumentContractModel and DocumentContractResendModel both keep lists of this
 * type.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class AttachmentBusinessWorkflowModel {
    public int AnnexSortOrder;
    /**
     * AttachmentId is the only private field; every other field is public, so callers can set them
     * directly without going through the setters.
     */
    private String AttachmentId;
    public String Name;
    public String NameOnServer;
    public String UniqueName;
    /**
     * totalPage is the only field whose name starts with a lower-case letter.
     */
    public int totalPage;
    public ArrayList<SignAreasModel> SignAreas;
    public boolean IsSignCa;

    public int getAnnexSortOrder() {
        return AnnexSortOrder;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public String getName() {
        return Name;
    }

    public String getNameOnServer() {
        return NameOnServer;
    }

    public ArrayList<SignAreasModel> getSignAreas() {
        return SignAreas;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getUniqueName() {
        return UniqueName;
    }

    /**
     * The accessor pair for IsSignCa is named isSignCa and setSignCa, not isIsSignCa as in
     * AttachmentBSModel.
     */
    public boolean isSignCa() {
        return IsSignCa;
    }

    public void setAnnexSortOrder(int value) {
        this.AnnexSortOrder = value;
    }

    public void setAttachmentId(String value) {
        this.AttachmentId = value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public void setNameOnServer(String value) {
        this.NameOnServer = value;
    }

    public void setSignAreas(ArrayList<SignAreasModel> value) {
        this.SignAreas = value;
    }

    public void setSignCa(boolean value) {
        this.IsSignCa = value;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUniqueName(String value) {
        this.UniqueName = value;
    }
}
