/*
 * Declares reading and writing of a single String value, the assign-to picture.
 */
package app.realm;

public interface TextFieldAccess {
    String getAssignToPicture();
    void setAssignToPicture(String value);
}
