/*
 * Three execution modes, each with an int code from 0 to 2 equal to its ordinal and a display name
 * returned by getName.
 */
package app.document.types;

public enum ExecutionMode {
    Serial(0, "Tuần tự"),
    Parallel(1, "Song song"),
    SimultaneousParallel(2,"Song song đồng thời");

    private final int value;
    private final String name;

    ExecutionMode(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
