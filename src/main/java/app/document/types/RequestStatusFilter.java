/*
 * Lists the status filter choices, each pairing a display label with a string code from "0" to
 * "4". getName and getDisplayName return the same label, and getValue and getCode return the same
 * code.
 */
package app.document.types;

public enum RequestStatusFilter {

    All("Tất cả trạng thái", "0"),
    Waiting("Chờ xử lý", "1"),
    Arranged("Đã điều phối", "2"),
    Reject("Không phê duyệt", "3"),
    Cancelled("Đã hủy", "4");

    private final String Name;
    private final String Value;

    RequestStatusFilter(String name, String value){
        this.Name = name;
        this.Value = value;
    }

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    /**
     * The value under the name the vehicle report's status spinner reads it by.
     */
    public String getCode() {
        return Value;
    }

    public String getDisplayName() {
        return Name;
    }
}
