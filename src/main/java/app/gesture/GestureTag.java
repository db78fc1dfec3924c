/*
 * Empty marker type that ScaleDragGestureHandler stores, then casts, as its listener.
 */
package app.gesture;

public interface GestureTag {}
