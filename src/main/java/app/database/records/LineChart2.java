package app.database.records;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A point of the home line chart, stored by ID (type code plus index) by ChartSaveTransaction;
 * LineChartHomeFragment reads the points of one Type.
 */
public class LineChart2 extends RealmObject {
    @PrimaryKey
    private String ID;
    private String Label;
    private String Data;
    private String Type;

    public LineChart2() {
    }

    public String getID() {
        return ID;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        this.Label = label;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }
}
