/*
 * Seven constants, from olSunday as 0 to olSaturday as 6. Each value equals its ordinal, and each
 * stored Name repeats the constant's name.
 */
package app.document.types;

public enum WeekDay {
    olSunday("olSunday", 0),
    olMonday("olMonday", 1),
    olTuesday("olTuesday", 2),
    olWednesday("olWednesday", 3),
    olThursday("olThursday", 4),
    olFriday("olFriday", 5),
    olSaturday("olSaturday", 6);

    private final String Name;
    private final int Value;

    WeekDay(String name, int value) {
        Name = name;
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
