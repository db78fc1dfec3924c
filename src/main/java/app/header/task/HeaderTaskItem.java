/*
 * Mutable title and url pair with no constructor, so both start null.
 */
package app.header.task;

public final class HeaderTaskItem {
    public String title;
    public String url;
}
