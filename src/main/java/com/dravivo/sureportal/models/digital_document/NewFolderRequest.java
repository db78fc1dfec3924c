/*
 * Carries a folder name and a url, both fixed at construction and read by no accessor.
 */
package com.dravivo.sureportal.models.digital_document;

public class NewFolderRequest {
    private String Name;

    private String Url;

    public NewFolderRequest(String name, String url) {
        Name = name;
        Url = url;
    }
}
