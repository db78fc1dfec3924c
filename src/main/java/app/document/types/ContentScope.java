/*
 * Three scopes over title and content, each with a label and an int code from 0 to 2 equal to its
 * ordinal.
 */
package app.document.types;

public enum ContentScope {
    TITLE_CONTENT("Tiêu đề và nội dung",0),
    TITLE("Tiêu đề",1),
    CONTENT("Nội dung",2);

    private String title;
    private int value;

    ContentScope(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
