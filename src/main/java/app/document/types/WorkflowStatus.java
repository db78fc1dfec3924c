/*
 * Lists the workflow stages in order, each with a label and an int value from 1 to 5. Only the int
 * value is exposed, through getValue.
 */
package app.document.types;

public enum WorkflowStatus {

    Wait("Chờ xử lý", 1),
    Approved("Đã phê duyệt", 2),
    Arranger("Đã điều phối", 3),
    Started("Đã xuất phát", 4),
    Ended("Đã kết thúc", 5);

    private final String Name;
    private final int Value;

    WorkflowStatus(String name, int value){
        this.Name = name;
        this.Value = value;
    }
    public int getValue(){
        return Value;
    }
}
