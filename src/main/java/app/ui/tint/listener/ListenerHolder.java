/*
 * Holds one shared public static instance, null until some code assigns it.
 */
package app.ui.tint.listener;

public class ListenerHolder {
    public static ListenerHolder instance;
}
