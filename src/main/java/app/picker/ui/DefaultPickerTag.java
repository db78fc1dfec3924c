/*
 * Empty implementation of the PickerTag marker interface, adding no members.
 */
package app.picker.ui;

import app.picker.listener.PickerTag;

public class DefaultPickerTag implements PickerTag{

}
