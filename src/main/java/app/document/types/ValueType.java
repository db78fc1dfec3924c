/*
 * Two value types with int codes 0 and 1, equal to their ordinals.
 */
package app.document.types;

public enum ValueType {
    Normal(0),
    Digital(1);

    private final int value;

    ValueType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
