/*
 * Describes where a signing mark sits on one page of an attachment: the attachment and page, the
 * X/Y position and size, the signer, an integer operation, and flags for whether the spot takes a
 * signature, a stamp or info. Besides these capitalized fields it keeps three lowercase ones: an
 * Android Rect, a page image link and a list of GetSignAreasModel entries.
 */
package com.dravivo.sureportal.models.evvelor;

import android.graphics.Rect;

import java.util.ArrayList;

public class ProcedureAttachmentSigningPositionModel {
    private String AttachmentID;
    private String AttachmentName;
    private int Height;
    private int Width;
    private int CoordinateX;
    private int CoordinateY;
    /**
     * Operation is a plain int whose values are not interpreted in this class; it stays 0 unless
     * setOperation is called.
     */
    private int Operation;
    private String SignerName;
    private String SignerID;
    private int PageNumber;
    private boolean HasSignature;
    private boolean HasStamp;
    private boolean HasInfo;

    /**
     * linkImagePage, rectArea and listInfoSignature are set by neither constructor, so they stay
     * null until their setters run.
     */
    private String linkImagePage;
    /**
     * The setter keeps the Rect reference it is given, and Rect is mutable, so later changes made
     * to that object are seen through getRectArea.
     */
    private Rect rectArea;
    private ArrayList<GetSignAreasModel> listInfoSignature;

    /**
     * Leaves every field at its default: null for strings and references, 0 for ints and false for
     * flags.
     */
    public ProcedureAttachmentSigningPositionModel() {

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

    /**
     * Takes the spot's identity, position, flags and signer id, and stores the hasInformation
     * argument in HasInfo, which isHasInfo reads back. Height, Width, Operation, AttachmentName
     * and SignerName keep their defaults of 0 or null.
     */
    public ProcedureAttachmentSigningPositionModel(String attachmentId, int pageNumber, int coordinateX, int coordinateY, boolean hasSignature, boolean hasStamp, boolean hasInformation, String signerId) {
        AttachmentID = attachmentId;
        PageNumber = pageNumber;
        CoordinateX = coordinateX;
        CoordinateY = coordinateY;
        HasSignature = hasSignature;
        HasStamp = hasStamp;
        HasInfo = hasInformation;
        SignerID = signerId;
    }
}
