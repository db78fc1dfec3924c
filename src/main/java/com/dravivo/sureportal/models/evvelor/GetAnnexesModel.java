/*
 * Describes one annex entry: its attachment id, names, history id, revision, sort order, price and
 * two flags, each with a plain getter and setter and no checks between them.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetAnnexesModel {
    private String AttachmentId;
    private boolean AttachmentIsSignCa;
    private String AttachmentName;
    private String AttachmentUniqueName;
    private String HistoryId;
    private boolean IsSigner;
    private String Name;
    /**
     * Price is a long, so values past the int range fit; the code attaches no unit or scale to it.
     */
    private long Price;
    private int Revision;
    /**
     * SortOrder is only stored; nothing here orders by it, so any sorting on it is done by the
     * caller.
     */
    private int SortOrder;

    public String getAttachmentId() {
        return AttachmentId;
    }
    public String getAttachmentName() {
        return AttachmentName;
    }
    public String getAttachmentUniqueName() {
        return AttachmentUniqueName;
    }
    public String getHistoryId() {
        return HistoryId;
    }
    public String getName() {
        return Name;
    }
    public long getPrice() {
        return Price;
    }
    public int getRevision() {
        return Revision;
    }
    public int getSortOrder() {
        return SortOrder;
    }
    /**
     * Getter keeps the doubled prefix, so name-based property lookup reports a property called
     * attachmentIsSignCa.
     */
    public boolean isAttachmentIsSignCa() {
        return AttachmentIsSignCa;
    }
    /**
     * Accessors are isSigner and setSigner, so name-based property lookup sees a property named
     * signer, not IsSigner.
     */
    public boolean isSigner() {
        return IsSigner;
    }
    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }
    public void setAttachmentIsSignCa(boolean attachmentIsSignCa) {
        AttachmentIsSignCa = attachmentIsSignCa;
    }
    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }
    public void setAttachmentUniqueName(String attachmentUniqueName) {
        AttachmentUniqueName = attachmentUniqueName;
    }
    public void setHistoryId(String historyId) {
        HistoryId = historyId;
    }
    public void setName(String name) {
        Name = name;
    }
    public void setPrice(long price) {
        Price = price;
    }
    public void setRevision(int revision) {
        Revision = revision;
    }
    public void setSigner(boolean signer) {
        IsSigner = signer;
    }
    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
