/*
 * Carries one public final show flag, set once when the instance is built.
 */
package com.dravivo.sureportal.models.eventbus;

public class ShowCreateWorkMessageEvent {
    public final boolean isShow;

    public ShowCreateWorkMessageEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
