/*
 * Three display choices, with ordinals 0 to 2 in declaration order.
 */
package app.ui.tint;

public enum DisplayPolicy {
    ALWAYS, ADAPTIVE, NEVER;
}
