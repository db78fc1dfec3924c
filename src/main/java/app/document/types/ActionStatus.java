/*
 * Nine workflow actions, each pairing a code with a display name, returned by getCode and getName.
 */
package app.document.types;

public enum ActionStatus {
    Create("Create", "Tạo mới"),
    Audit("Audit", "Kiểm tra"),
    Approve("Approve", "Duyệt"),
    Edit("Edit", "Chỉnh sửa"),
    Reject("Reject", "Từ chối"),
    Return("Return", "Trả lại"),
    Assign("Assign", "Giao việc"),
    Transfer("Transfer", "Chuyển duyệt"),
    Delete("Delete", "Xóa");

    /**
     * Every code equals its constant's name(), so valueOf(getCode()) returns the same constant.
     */
    private final String Code;
    private final String Name;

    ActionStatus(String code, String name) {
        Code = code;
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }
}
