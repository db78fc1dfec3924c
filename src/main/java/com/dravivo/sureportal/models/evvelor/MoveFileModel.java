/*
 * Pairs a name with an integer page count. TotalPages stays 0 until set, and no range check is
 * made on it.
 */
package com.dravivo.sureportal.models.evvelor;

public class MoveFileModel {
    private String Name;
    private int TotalPages;

    public String getName() {
        return Name;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
