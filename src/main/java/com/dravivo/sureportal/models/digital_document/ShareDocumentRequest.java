/*
 * Carries a url, permission string, list of shared-user strings and message, set at construction.
 * The list reference is stored as passed, so the caller's later changes to it show through.
 */
package com.dravivo.sureportal.models.digital_document;

import java.util.ArrayList;

public class ShareDocumentRequest {
    private String Url;

    private String Permission;

    private ArrayList<String> SharedUsers;

    private String Message;

    public ShareDocumentRequest(String url, String permission, ArrayList<String> sharedUsers, String message) {
        Url = url;
        Permission = permission;
        SharedUsers = sharedUsers;
        Message = message;
    }
}
