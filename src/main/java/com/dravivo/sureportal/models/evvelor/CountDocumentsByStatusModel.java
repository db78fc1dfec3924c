/*
 * Holds one count with an id and a status string; CountDocumentsByStatusResponse keeps a list of
 * these.
 */
package com.dravivo.sureportal.models.evvelor;

public class CountDocumentsByStatusModel {
    private int Count;
    private String Id;
    private String Status;

    public int getCount() {
        return Count;
    }

    public String getId() {
        return Id;
    }

    public String getStatus() {
        return Status;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
