/*
 * Carries a file name, paging info and list name for a search, all fixed at construction with no
 * accessors.
 */
package com.dravivo.sureportal.models.digital_document;

public class SearchRenviVelRequest {
    private String FileName;

    private String PagingInfo;

    private String ListName;

    public SearchRenviVelRequest(String fileName, String pagingInfo, String listName) {
        FileName = fileName;
        PagingInfo = pagingInfo;
        ListName = listName;
    }
}
