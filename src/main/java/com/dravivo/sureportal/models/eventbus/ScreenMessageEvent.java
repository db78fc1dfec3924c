/*
 * Carries one screen number as a public final int, with no range check.
 */
package com.dravivo.sureportal.models.eventbus;

public class ScreenMessageEvent {
    public final int numScreen;

    public ScreenMessageEvent(int numScreen) {
        this.numScreen = numScreen;
    }
}
