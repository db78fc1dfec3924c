/*
 * Carries a file name and a page for a page image request.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetPageImageRequest {
    private String fileName;
    private String page;

    /**
     * Both values are set here and can be replaced later; page is kept as text, so page 3 is
     * passed as "3".
     */
    public GetPageImageRequest(String fileName, String page) {
        this.fileName = fileName;
        this.page = page;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPage() {
        return page;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
