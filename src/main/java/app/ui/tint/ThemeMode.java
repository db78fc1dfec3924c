/*
 * Two theme modes, LIGHT and DARK, with ordinals 0 and 1.
 */
package app.ui.tint;

public enum ThemeMode {
    LIGHT, DARK;
}
