package app.document.types;

/**
 * File extensions as the server reports them: lower case, with the leading dot.
 */
public enum DocumentExtension {
    PDF(".pdf"),
    DOC(".doc"),
    DOCX(".docx"),
    XLS(".xls"),
    XLSX(".xlsx"),
    PPT(".ppt"),
    PPTX(".pptx"),
    TXT(".txt"),
    PNG(".png");

    private final String extension;

    DocumentExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}
