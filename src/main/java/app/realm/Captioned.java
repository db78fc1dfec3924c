/*
 * Declares a text caption with getter and setter, plus a read-only description.
 */
package app.realm;

public interface Captioned {
  String getDescription();
  void setCaption(String string);
  String getCaption();
}
