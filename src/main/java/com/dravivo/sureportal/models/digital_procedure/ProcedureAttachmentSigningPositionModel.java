/*
 * Holds the mutable state of one signing area on an attachment page. It stores attachment ID and
 * name, page number, X/Y coordinate, width and height, an operation code, signature, stamp and
 * info flags, the signer, a Rect, a page image link and a list of GetSignAreasModel entries.
 * Unlike ProcedureAttachmentSigningPosition it is not Parcelable and every field has a setter, so
 * it can be filled step by step. Nothing here checks that the coordinates, size and rect agree
 * with each other.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.graphics.Rect;

import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;

import java.util.ArrayList;

/**
 * quan ly viec hien thi doi tuong khi ve o ky so
 */
public class ProcedureAttachmentSigningPositionModel {

    private String AttachmentID;
    private String AttachmentName;
    private int PageNumber;
    private int CoordinateX;
    private int CoordinateY;
    /**
     * An int with no meaning assigned in this class. It is 0 until setOperation is called.
     */
    private int Operation;
    private boolean HasSignature;
    private boolean HasStamp;
    private boolean HasInfo;
    private String SignerID;
    private String SignerName;
    /**
     * Stored independently of CoordinateX, CoordinateY, Width and Height. Setting one does not
     * update the others, so callers must keep them consistent themselves.
     */
    private Rect rectArea;
    private int Width;
    private int Height;
    /**
     * link page
     */
    private String linkImagePage;
    /**
     * Null until setListInfoSignature is called. The setter stores the caller's list reference as
     * is.
     */
    private ArrayList<GetSignAreasModel> listInfoSignature;

    /**
     * Leaves every field at its default, so the object is built up through setters.
     */
    public ProcedureAttachmentSigningPositionModel() {
    }

    /**
     * Fills the placement fields only. AttachmentName, SignerName, Operation, rectArea, Width,
     * Height, linkImagePage and listInfoSignature keep their defaults of null or 0 until their
     * setters run.
     */
    public ProcedureAttachmentSigningPositionModel(String attachmentID, int pageNumber, int coordinateX, int coordinateY, boolean hasSignature, boolean hasStamp, boolean hasInfo, String signerID) {
        AttachmentID = attachmentID;
        PageNumber = pageNumber;
        CoordinateX = coordinateX;
        CoordinateY = coordinateY;
        HasSignature = hasSignature;
        HasStamp = hasStamp;
        HasInfo = hasInfo;
        SignerID = signerID;
    }

    public String getAttachmentID() {
        return AttachmentID;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public int getCoordinateX() {
        return CoordinateX;
    }

    public int getCoordinateY() {
        return CoordinateY;
    }

    public int getHeight() {
        return Height;
    }

    public String getLinkImagePage() {
        return linkImagePage;
    }

    public ArrayList<GetSignAreasModel> getListInfoSignature() {
        return listInfoSignature;
    }

    public int getOperation() {
        return Operation;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public Rect getRectArea() {
        return rectArea;
    }

    public String getSignerID() {
        return SignerID;
    }

    public String getSignerName() {
        return SignerName;
    }

    public int getWidth() {
        return Width;
    }

    public boolean isHasInfo() {
        return HasInfo;
    }

    public boolean isHasSignature() {
        return HasSignature;
    }

    public boolean isHasStamp() {
        return HasStamp;
    }

    public void setAttachmentID(String attachmentID) {
        AttachmentID = attachmentID;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }

    public void setCoordinateX(int coordinateX) {
        CoordinateX = coordinateX;
    }

    public void setCoordinateY(int coordinateY) {
        CoordinateY = coordinateY;
    }

    public void setHasInfo(boolean hasInfo) {
        HasInfo = hasInfo;
    }

    public void setHasSignature(boolean hasSignature) {
        HasSignature = hasSignature;
    }

    public void setHasStamp(boolean hasStamp) {
        HasStamp = hasStamp;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setLinkImagePage(String linkImagePage) {
        this.linkImagePage = linkImagePage;
    }

    public void setListInfoSignature(ArrayList<GetSignAreasModel> listInfoSignature) {
        this.listInfoSignature = listInfoSignature;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setRectArea(Rect rectArea) {
        this.rectArea = rectArea;
    }

    public void setSignerID(String signerID) {
        SignerID = signerID;
    }

    public void setSignerName(String signerName) {
        SignerName = signerName;
    }

    public void setWidth(int width) {
        Width = width;
    }
}
