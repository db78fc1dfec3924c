/*
 * Lists the trip kinds, each with a fixed int code from 0 to 2.
 */
package app.document.types;

public enum TripType {

    Internal(0),
    Taxi(1),
    External(2);

    private final int Code;

    TripType(int code) {
        this.Code = code;
    }

    public int getCode() {
        return Code;
    }
}
