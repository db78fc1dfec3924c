/*
 * Gson type token for a list of strings, used to parse link lists.
 */
package app.fennovia.ui;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<java.util.List<? extends java.lang.String>> {
}
