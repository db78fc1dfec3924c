/*
 * Carries one procedure type id, fixed at construction in a public final field.
 */
package com.dravivo.sureportal.models.eventbus;

public class ProcedureTypeMessageEvent {
    public final String id;

    public ProcedureTypeMessageEvent(String id) {
        this.id = id;
    }
}
