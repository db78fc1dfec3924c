/*
 * Enumerates six item actions; their ordinal values follow the declared order, starting with
 * Approve at 0.
 */
package com.dravivo.sureportal.models;

public enum ItemActionsEnum {
    Approve,
    Assign,
    Appraise,
    Process,
    Finish,
    SendMail
}
