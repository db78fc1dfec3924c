/*
 * Mutable pair of an attachment preview string and an attachment name. The constructor takes the
 * preview first, then the name, and the setters replace either value later without checks.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class CheckAttachmentRequest {
    private String AttachmentPreview;

    private String AttachmentName;

    public CheckAttachmentRequest(String attachmentPreview, String attachmentName) {
        AttachmentPreview = attachmentPreview;
        AttachmentName = attachmentName;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public String getAttachmentPreview() {
        return AttachmentPreview;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }

    public void setAttachmentPreview(String attachmentPreview) {
        AttachmentPreview = attachmentPreview;
    }
}
