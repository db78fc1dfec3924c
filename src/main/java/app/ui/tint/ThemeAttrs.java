/*
 * Holds one theme attribute id in a public static array.
 */
package app.ui.tint;

public final class ThemeAttrs {
    public static final int[] themeAttrIds = { 2130969350 };
}
