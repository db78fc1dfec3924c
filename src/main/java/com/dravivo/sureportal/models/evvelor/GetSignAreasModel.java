/*
 * Describes one area on a document page: its attachment, its position, size, font size and style,
 * page number, flags for information, signature and stamp, and ids for the area, its parent, its
 * signature and its signer. A second group of fields, named in lower camel case, holds more data
 * alongside: a list of further areas of the same type, the page's width and height, a page image
 * link, an Android Rect and an image flag. Getters and setters only pass values through, and
 * nothing keeps the two groups in step.
 */
package com.dravivo.sureportal.models.evvelor;

import android.graphics.Rect;

import java.util.ArrayList;

public class GetSignAreasModel {
    private String AttachmentId;
    private String AttachmentName;
    /**
     * CoordinateX and CoordinateY are plain ints with no unit or origin fixed in this class, and
     * they stay 0 until set.
     */
    private int CoordinateX;
    private int CoordinateY;
    private int FontSize;
    private int FontStyle;
    private boolean HasInformation;
    private boolean HasSignature;
    private boolean HasStamp;
    private int Height;
    private String Id;
    private String Note;
    private int Operation;
    private int Page;
    /**
     * ParentId is only stored as text; this class does not link it to another instance or to
     * listInfo.
     */
    private String ParentId;
    private String SignatureId;
    private String SignerId;
    private String SignerName;
    private int Width;
    private int WorkflowStepOrder;

    /**
     * listInfo starts as an empty list rather than null, so getListInfo can be iterated right
     * after construction; setListInfo replaces the list, and passing null there gives up that
     * guarantee.
     */
    private ArrayList<GetSignAreasModel> listInfo = new ArrayList<>();
    /**
     * widthPage and heightPage are separate from Width and Height, so setting one pair leaves the
     * other unchanged.
     */
    private int widthPage;
    private int heightPage;
    private String linkImagePage;
    /**
     * rect stays null until setRect is called, so a reader has to check it before use.
     */
    private Rect rect;
    /**
     * isHaveImage starts true, while the other booleans here start false; only setHaveImage(false)
     * clears it.
     */
    private boolean isHaveImage = true;

    public String getAttachmentId() {
        return AttachmentId;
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

    public int getFontSize() {
        return FontSize;
    }

    public int getFontStyle() {
        return FontStyle;
    }

    public int getHeight() {
        return Height;
    }

    public int getHeightPage() {
        return heightPage;
    }

    public String getId() {
        return Id;
    }

    public String getLinkImagePage() {
        return linkImagePage;
    }

    /**
     * Returns the stored list itself, so any area added through the result becomes part of this
     * model.
     */
    public ArrayList<GetSignAreasModel> getListInfo() {
        return listInfo;
    }

    public String getNote() {
        return Note;
    }

    public int getOperation() {
        return Operation;
    }

    public int getPage() {
        return Page;
    }

    public String getParentId() {
        return ParentId;
    }

    public Rect getRect() {
        return rect;
    }

    public String getSignatureId() {
        return SignatureId;
    }

    public String getSignerId() {
        return SignerId;
    }

    public String getSignerName() {
        return SignerName;
    }

    public int getWidth() {
        return Width;
    }

    public int getWidthPage() {
        return widthPage;
    }

    public int getWorkflowStepOrder() {
        return WorkflowStepOrder;
    }

    public boolean isHasInformation() {
        return HasInformation;
    }

    public boolean isHasSignature() {
        return HasSignature;
    }

    public boolean isHasStamp() {
        return HasStamp;
    }

    /**
     * Reads the isHaveImage field; its matching setter is setHaveImage, not setIsHaveImage.
     */
    public boolean isHaveImage() {
        return isHaveImage;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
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

    public void setFontSize(int fontSize) {
        FontSize = fontSize;
    }

    public void setFontStyle(int fontStyle) {
        FontStyle = fontStyle;
    }

    public void setHasInformation(boolean hasInformation) {
        HasInformation = hasInformation;
    }

    public void setHasSignature(boolean hasSignature) {
        HasSignature = hasSignature;
    }

    public void setHasStamp(boolean hasStamp) {
        HasStamp = hasStamp;
    }

    public void setHaveImage(boolean haveImage) {
        isHaveImage = haveImage;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setHeightPage(int heightPage) {
        this.heightPage = heightPage;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLinkImagePage(String linkImagePage) {
        this.linkImagePage = linkImagePage;
    }

    public void setListInfo(ArrayList<GetSignAreasModel> listInfo) {
        this.listInfo = listInfo;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    /**
     * Stores the given Rect reference, so later changes to that mutable Rect also show through
     * getRect.
     */
    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setSignatureId(String signatureId) {
        SignatureId = signatureId;
    }

    public void setSignerId(String signerId) {
        SignerId = signerId;
    }

    public void setSignerName(String signerName) {
        SignerName = signerName;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public void setWidthPage(int widthPage) {
        this.widthPage = widthPage;
    }

    public void setWorkflowStepOrder(int workflowStepOrder) {
        WorkflowStepOrder = workflowStepOrder;
    }
}
