/*
 * Lists getter and setter pairs for a menu child record: text fields, an integer count and order
 * number, and boolean flags. MenuChildRealmProxy implements it and backs each pair with one column
 * of its stored row.
 */
package app.realm;

public interface MenuChildAccessors {
  String getTypeShow();
  void setTypeShow(String string);
  void setName(String string);
  String getName();
  void setId(String string);
  String getId();
  void setCount(int count);
  int getCount();
  void setCode(String string);
  String getCode();
  void setIconLink(String string);
  String getIconLink();
  void setIsCount(boolean bool);
  boolean isCount();
  void setNoOrder(int noOrder);
  int getNoOrder();
  boolean isSelected();
  void setIsSelected(boolean bool);
  boolean isHighLight();
  void setHighLight(boolean bool);
  String getIdParent();
  void setIdParent(String string);
}
