/*
 * Keeps one slice's name, value, colour and title as strings under an int key.
 */
package app.database.records;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A slice of the home pie chart, stored by its int ID by ChartModelSaver; PieChartHomeFragment
 * reads them all.
 */
public class PieChart2 extends RealmObject {
    /**
     * An int primary key defaults to 0, so slices saved without setting ID would share key 0,
     * which the primary key forbids.
     */
    @PrimaryKey
    private int ID;
    private String Name;
    /**
     * Data and Color are text; nothing in this class parses them.
     */
    private String Data;
    private String Color;
    private String Title;

    public PieChart2() {
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        this.Color = color;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
