/*
 * Keeps one module menu entry's name, count, code, icon link, display order, display type and
 * selection state.
 */
package app.database.records;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A home module menu entry from getTreeFilter, stored by ID (TreeFilterMenuUpdater); HomeMainActivity
 * and MenuModuleQueryCallable read the whole list.
 */
public class MenuEntity extends RealmObject {
    /**
     * ID is the primary key with no setter, so an entry's key is fixed once the record is created
     * and is unique in the table.
     */
    @PrimaryKey
    private String ID;
    private String Name;
    private int Count;
    private String Code;
    private String IconLink;
    /**
     * IsCount has only a getter here, so no code in this class changes it from its stored value.
     */
    private boolean IsCount;
    private int NoOrder;
    private String TypeShow;
    private boolean IsSelected;

    public MenuEntity() {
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

    /**
     * setSelected writes the stored flag; on a managed record it must run inside a Realm write
     * transaction.
     */
    public void setSelected(boolean isSelected) {
        this.IsSelected = isSelected;
    }
}
