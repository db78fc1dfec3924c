/*
 * Plain holder for a header entry's title, url and enabled flag.
 */
package app.header.adv;

public class HeaderAdvItem {
    public String title;
    public String url;
    public boolean enabled;

    /**
     * The enabled flag stays false when this constructor is used.
     */
    public HeaderAdvItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public HeaderAdvItem(String title, String url, boolean enabled) {
        this.title = title;
        this.url = url;
        this.enabled = enabled;
    }
}
