package app.callback;

/**
 * Actions on a procedure row. Every callback takes the row's position and returns nothing.
 */
public interface IndexCallback {
    void onApprove(int position);
    void onAssign(int position);
    void onTransfer(int position);
    void onDelete(int position);
    void onEdit(int position);
    void onOpenAttachment(int position);
    void onCreateNew(int position);
    void onOpenDetail(int position);
}
