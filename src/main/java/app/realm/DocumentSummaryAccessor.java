/*
 * Declares get and set accessors for a summary's title, description and integer count.
 */
package app.realm;

public interface DocumentSummaryAccessor {
    void setTitle(String title);

    void setCount(int count);

    int getCount();

    String getTitle();

    void setDescription(String description);

    String getDescription();
}
