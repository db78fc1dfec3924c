/*
 * Declares a single accessor through which an implementing type supplies a name for display.
 */
package app.realm;

public interface Describable {
    String getDisplayName();
}
