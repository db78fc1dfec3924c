/*
 * The three ways a picker value change is reported: increment, decrement, manual.
 */
package app.picker.mode;

public enum PickerMode {INCREMENT,DECREMENT,MANUAL
}
