/*
 * Carries one notification total as a public final int; negative values are not rejected.
 */
package com.dravivo.sureportal.models.eventbus;

public class ReloadNotificationsMessageEvent {
    public final int totalNotification;

    public ReloadNotificationsMessageEvent(int totalNotification) {
        this.totalNotification = totalNotification;
    }
}
