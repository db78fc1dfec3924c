/*
 * Carries the id of one menu in a public final field.
 */
package com.dravivo.sureportal.models.eventbus;

public class ReloadChildMenuEvent {
    public final String menuId;

    public ReloadChildMenuEvent(String menuId) {
        this.menuId = menuId;
    }
}
