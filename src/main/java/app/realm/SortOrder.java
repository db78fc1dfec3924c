package app.realm;

/**
 * Each order carries a boolean flag: true means ascending and false means descending.
 */
public enum SortOrder {
    ASCENDING(true),      //!< Sort in ascending order.
    DESCENDING(false);    //!< Sort in descending order.

    private final boolean value;

    SortOrder(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
