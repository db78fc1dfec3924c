/*
 * Receives a text field's new value together with the result of its validation.
 */
package app.ui.textfield;

public interface TextChangeListener {

    void onTextValueChanged(String text, boolean isValid);
}
