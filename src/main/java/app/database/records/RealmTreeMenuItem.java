/*
 * Holds one tree menu entry as a Realm object keyed by ID. It carries display fields (name, code,
 * icon link, order, show type), flags for counting, selection and highlight, a parent ID that
 * places it under another entry, and a Realm list of child entries. The accessors only read or
 * write these fields; no method here derives one field from another.
 */
package app.database.records;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A tree menu entry from getTreeFilter, stored by ID with its children (TreeFilterMenuSaver).
 * HomeMainActivity and ModuleMenuHomeNewFragment read the entries of one parent (IdParent).
 */
public class RealmTreeMenuItem extends RealmObject {
    /**
     * Realm primary key, so only one stored entry can have a given ID; this class gives no setter
     * for it.
     */
    @PrimaryKey
    private String ID;
    private String Name;
    /**
     * Written by both setCount and setTotal, so whichever of the two runs last decides the count
     * that is read back.
     */
    private int Count;
    private String Code;
    private String IconLink;
    /**
     * Read by both getIsCount and isCount, which return the same value; this class has no setter
     * for it.
     */
    private boolean IsCount;
    private int NoOrder;
    private String TypeShow;
    private boolean IsSelected;
    /**
     * A plain string ID, not a link: entries with the same value here are the children of one
     * parent.
     */
    private String IdParent;
    private boolean IsHighLight;
    /**
     * Child entries as a Realm list; getChildrens returns this field itself and setChildren
     * (singular name) replaces it whole.
     */
    private RealmList<ChildMenuEntity> Childrens;

    public RealmTreeMenuItem() {
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    /**
     * The left navigation count (DigitalSignatureCountSubscriber) arrives as Total; it is the Count
     * the menu shows.
     */
    public void setTotal(int total) {
        // Overwrites any value an earlier setCount stored, since both write the same field.
        this.Count = total;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getIconLink() {
        return IconLink;
    }

    public void setIconLink(String iconLink) {
        this.IconLink = iconLink;
    }

    public boolean getIsCount() {
        return IsCount;
    }

    public boolean isCount() {
        return IsCount;
    }

    public int getNoOrder() {
        return NoOrder;
    }

    public void setNoOrder(int noOrder) {
        this.NoOrder = noOrder;
    }

    public String getTypeShow() {
        return TypeShow;
    }

    public void setTypeShow(String typeShow) {
        this.TypeShow = typeShow;
    }

    public boolean getSelected() {
        return IsSelected;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean isSelected) {
        this.IsSelected = isSelected;
    }

    public String getIdParent() {
        return IdParent;
    }

    public void setIdParent(String idParent) {
        this.IdParent = idParent;
    }

    public boolean getHighLight() {
        return IsHighLight;
    }

    public boolean isHighLight() {
        return IsHighLight;
    }

    public void setHighLight(boolean isHighLight) {
        this.IsHighLight = isHighLight;
    }

    public RealmList<ChildMenuEntity> getChildrens() {
        return Childrens;
    }

    public void setChildren(RealmList<ChildMenuEntity> childrens) {
        this.Childrens = childrens;
    }
}
