/*
 * Holds the details of one signature: the issuer name, a comment, a date kept as text, the signer
 * name, a visibility flag and a list of VertificationsModel entries. Each value passes through its
 * getter and setter unchanged, with no parsing of the date text.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class GetSignatureInformationsModel {

    private String IssuedByName;
    private String SignedComment;
    private String SignedDate;
    private String SignerName;
    /**
     * IsVisible starts false; it is read through isIsVisible and written through setIsVisible.
     */
    private boolean IsVisible;
    /**
     * Declared as the List interface, so any List implementation can be set; it stays null until
     * setVertifications is called, and the getter returns that same list.
     */
    private List<VertificationsModel> Vertifications;

    public String getIssuedByName() {
        return IssuedByName;
    }

    public String getSignedComment() {
        return SignedComment;
    }

    public String getSignedDate() {
        return SignedDate;
    }

    public String getSignerName() {
        return SignerName;
    }

    public List<VertificationsModel> getVertifications() {
        return Vertifications;
    }

    public boolean isIsVisible() {
        return IsVisible;
    }

    public void setIsVisible(boolean isVisible) {
        IsVisible = isVisible;
    }

    public void setIssuedByName(String issuedByName) {
        IssuedByName = issuedByName;
    }

    public void setSignedComment(String signedComment) {
        SignedComment = signedComment;
    }

    public void setSignedDate(String signedDate) {
        SignedDate = signedDate;
    }

    public void setSignerName(String signerName) {
        SignerName = signerName;
    }

    public void setVertifications(List<VertificationsModel> vertifications) {
        Vertifications = vertifications;
    }
}
