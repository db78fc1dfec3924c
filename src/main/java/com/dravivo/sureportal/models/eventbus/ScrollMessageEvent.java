/*
 * Stores one scroll flag given at construction; no member here changes it afterward.
 */
package com.dravivo.sureportal.models.eventbus;

public class ScrollMessageEvent {
    private boolean isScroll;

    public ScrollMessageEvent(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
