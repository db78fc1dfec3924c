package com.dravivo.sureportal.models.assign;

/**
 * Body of SendMail: the document, the mail title and text, and the addresses joined by ";".
 */
public class SendMailRequest {
    private String documentID;
    private String title;
    private String content;
    private String emails;

    public SendMailRequest(String documentID, String title, String content, String emails) {
        this.documentID = documentID;
        this.title = title;
        this.content = content;
        this.emails = emails;
    }
}
