/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.dravivo.sureportal.models.eventbus;

public class MessageEvent {
}
