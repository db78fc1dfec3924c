/*
 * Carries one menu id in a public final field fixed at construction.
 */
package com.dravivo.sureportal.models.eventbus;

public class CountTotalMenuChildMessageEvent {
    public final String idMenu;

    public CountTotalMenuChildMessageEvent(String idMenu) {
        this.idMenu = idMenu;
    }
}
