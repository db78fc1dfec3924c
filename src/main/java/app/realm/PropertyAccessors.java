/*
 * Declares getter and setter pairs for a text string and a name string.
 */
package app.realm;

public interface PropertyAccessors {
    public String getText();
    public void setText(String value);
    public String getName();
    public void setName(String value);
}
