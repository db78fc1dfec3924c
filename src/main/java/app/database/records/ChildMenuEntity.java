/*
 * Carries one child menu entry's label, count, code, icon link, order and display flags; the class
 * offers no setters, so values go in through the eleven-argument constructor.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * A child entry of a RealmTreeMenuItem (stored in its Childrens list).
 */
public class ChildMenuEntity extends RealmObject {
    /**
     * ID has no primary key annotation, so two children may share an ID; IdParent is a plain
     * string, not a Realm link.
     */
    private String ID;
    private String Name;
    private int Count;
    private String Code;
    private String IconLink;
    private boolean IsCount;
    private int NoOrder;
    private String TypeShow;
    private boolean IsSelected;
    private boolean IsHighLight;
    private String IdParent;

    public ChildMenuEntity() {
    }

    /**
     * The arguments follow field order, and the three trailing booleans sit next to each other, so
     * a swap among them still compiles.
     */
    public ChildMenuEntity(String id, String name, int count, String code, String iconLink, boolean isCount, int noOrder, String typeShow, boolean isSelected, boolean isHighLight, String idParent) {
        this.ID = id;
        this.Name = name;
        this.Count = count;
        this.Code = code;
        this.IconLink = iconLink;
        this.IsCount = isCount;
        this.NoOrder = noOrder;
        this.TypeShow = typeShow;
        this.IsSelected = isSelected;
        this.IsHighLight = isHighLight;
        this.IdParent = idParent;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getCount() {
        return Count;
    }

    public String getCode() {
        return Code;
    }

    public String getIconLink() {
        return IconLink;
    }

    /**
     * getIsCount and isCount return the same field, as do the selected and highlight pairs below.
     */
    public boolean getIsCount() {
        return IsCount;
    }

    public boolean isCount() {
        return IsCount;
    }

    public int getNoOrder() {
        return NoOrder;
    }

    public String getTypeShow() {
        return TypeShow;
    }

    public boolean getSelected() {
        return IsSelected;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public boolean getHighLight() {
        return IsHighLight;
    }

    public boolean isHighLight() {
        return IsHighLight;
    }

    public String getIdParent() {
        return IdParent;
    }
}
