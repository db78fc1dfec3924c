/*
 * Immutable carrier for a single message string, fixed once in the constructor.
 */
package com.dravivo.sureportal.models;

public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
