/*
 * Declares a read-write Code and Name string pair for an item action.
 */
package app.realm;

public interface TrackingDocumentItemActionInterface {
    void setName(String str);
    String getName();
    String getCode();
    void setCode(String str);
}
