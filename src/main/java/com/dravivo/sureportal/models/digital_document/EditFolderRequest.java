/*
 * Holds a folder's current name, new name and url, all set once by the constructor and read by no
 * getter.
 */
package com.dravivo.sureportal.models.digital_document;

public class EditFolderRequest {
    private String CurrentName;

    private String NewName;

    private String Url;

    public EditFolderRequest(String currentName, String newName, String url) {
        CurrentName = currentName;
        NewName = newName;
        Url = url;
    }
}
