/*
 * Empty marker interface with no methods, implemented by DefaultPickerTag.
 */
package app.picker.listener;

public interface PickerTag {

}
