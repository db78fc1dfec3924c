/*
 * Plain holder for one dashboard count entry: color, data, name and title text plus an int ID,
 * filled and read only through getters and setters.
 */
package com.dravivo.sureportal.models.home;

public class ChartCountDashBoardModel {
    private String Color;
    private String Data;
    /**
     * A primitive int, so it reads 0 until set, never null.
     */
    private int ID;
    private String Name;
    private String Title;

    public String getColor() {
        return Color;
    }

    public String getData() {
        return Data;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getTitle() {
        return Title;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
