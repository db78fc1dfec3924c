/*
 * Six status filters with a label and an int code. All uses -1, and the rest run from 0 to 4, one
 * less than their ordinal.
 */
package app.document.types;

public enum DocumentStatusFilter {
    All("Tất cả", -1),
    Draft("Đang soạn thảo",0),
    NeedApprove("Cần phê duyệt",1),
    Processing("Đang xử lý",2),
    Approved("Đã ban hành",3),
    Rejected("Từ chối",4);

    private final String methodName;
    private final int value;

    DocumentStatusFilter(String methodName, int value) {
        this.methodName = methodName;
        this.value = value;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getValue() {
        return value;
    }
}
