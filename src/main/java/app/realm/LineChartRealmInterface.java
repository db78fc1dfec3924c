/*
 * Declares a getter for ID plus getter and setter pairs for Label, Data and Type strings.
 */
package app.realm;

public interface LineChartRealmInterface {
    public String getId();
    public String getLabel();
    public void setLabel(String value);
    public String getData();
    public void setData(String value);
    public String getType();
    public void setType(String value);
}
