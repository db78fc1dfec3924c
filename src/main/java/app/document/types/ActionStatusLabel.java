/*
 * Gives the same nine actions as ActionStatus, in the same order, an upper-case label and an int
 * value from 0 to 8. Each value equals the constant's ordinal(), so reordering the constants
 * breaks that match.
 */
package app.document.types;

public enum ActionStatusLabel {
    Create(0, "TẠO MỚI"),
    Audit(1, "KIỂM TRA"),
    Approve(2, "DUYỆT"),
    Edit(3, "CHỈNH SỬA"),
    Reject(4, "TỪ CHỐI"),
    Return(5, "TRẢ LẠI"),
    Assign( 6, "GIAO VIỆC"),
    Transfer( 7, "CHUYỂN DUYỆT"),
    Delete( 8, "XÓA");

    private final int value;
    private final String method;

    private ActionStatusLabel(int value, String method){
        this.value = value;
        this.method = method;
    }

    public String getMethod(){
        return this.method;
    }

    public int getValue(){
        return this.value;
    }
}
