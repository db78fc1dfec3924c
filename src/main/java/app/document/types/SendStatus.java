/*
 * Three send states whose int codes, 0 to 2 and read through getValue, equal their ordinals.
 */
package app.document.types;

public enum SendStatus {
    SENDING("SENDING", 0),
    SENDED("SENDED", 1),
    ERROR("ERROR", 2);

    private final String name;
    private final int value;

    SendStatus(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
