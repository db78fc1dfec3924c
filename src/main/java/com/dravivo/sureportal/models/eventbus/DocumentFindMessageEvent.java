/*
 * Carries one search text in a public final field, set only at construction.
 */
package com.dravivo.sureportal.models.eventbus;

public class DocumentFindMessageEvent {
    public final String textFindName;

    public DocumentFindMessageEvent(String textFindName) {
        this.textFindName = textFindName;
    }
}
