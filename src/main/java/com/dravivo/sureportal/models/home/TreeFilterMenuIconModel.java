/*
 * Describes one node of a filter menu tree, with a label, code, icon link, counter, sort order,
 * display type and selection and highlight flags. A node can link to others in two ways: by a
 * parent ID string or by holding a list of child nodes. Each of the two filled constructors sets
 * only one of these links. All accessors read or write single fields with no checks, and the child
 * list is stored by reference.
 */
package com.dravivo.sureportal.models.home;

import java.util.List;

public class TreeFilterMenuIconModel {

    private String ID;
    private String Name;
    private String IdParent;
    private int Count;
    private String Code;
    private String IconLink;
    private boolean IsCount;
    private int NoOrder;
    private String TypeShow;
    private boolean IsSelected;
    private boolean IsHighLight;
    /**
     * Child nodes of the same type, so the tree can nest to any depth; null unless set by the
     * second constructor or setChildrens.
     */
    private List<TreeFilterMenuIconModel> Childrens;

    /**
     * Flat form: sets IdParent and IsHighLight but leaves Childrens null, for nodes that point to
     * their parent by ID.
     */
    public TreeFilterMenuIconModel(String ID, String name, int count, String code, String iconLink, boolean isCount, int noOrder, String typeShow, boolean isSelected, boolean isHighLight, String idParent) {
        this.ID = ID;
        Name = name;
        Count = count;
        Code = code;
        IconLink = iconLink;
        IsCount = isCount;
        NoOrder = noOrder;
        TypeShow = typeShow;
        IsSelected = isSelected;
        IsHighLight = isHighLight;
        IdParent = idParent;
    }

    /**
     * Nested form: sets Childrens but leaves IdParent null and IsHighLight false. The list is
     * kept, not copied, so later changes to it show up in this node.
     */
    public TreeFilterMenuIconModel(String ID, String name, int count, String code, String iconLink, boolean isCount, int noOrder, String typeShow, boolean isSelected, List<TreeFilterMenuIconModel> childrens) {
        this.ID = ID;
        Name = name;
        Count = count;
        Code = code;
        IconLink = iconLink;
        IsCount = isCount;
        NoOrder = noOrder;
        TypeShow = typeShow;
        IsSelected = isSelected;
        Childrens = childrens;
    }

    /**
     * All fields keep their defaults (null, 0, false) until setters fill them.
     */
    public TreeFilterMenuIconModel() {
    }

    public String getIdParent() {
        return IdParent;
    }

    public void setIdParent(String idParent) {
        IdParent = idParent;
    }

    public boolean isHighLight() {
        return IsHighLight;
    }

    public void setHighLight(boolean highLight) {
        IsHighLight = highLight;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getIconLink() {
        return IconLink;
    }

    public void setIconLink(String IconLink) {
        this.IconLink = IconLink;
    }

    public boolean isIsCount() {
        return IsCount;
    }

    public void setIsCount(boolean IsCount) {
        this.IsCount = IsCount;
    }

    public int getNoOrder() {
        return NoOrder;
    }

    public void setNoOrder(int NoOrder) {
        this.NoOrder = NoOrder;
    }

    public String getTypeShow() {
        return TypeShow;
    }

    public void setTypeShow(String TypeShow) {
        this.TypeShow = TypeShow;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean Selected) {
        IsSelected = Selected;
    }

    public List<TreeFilterMenuIconModel> getChildrens() {
        return Childrens;
    }

    public void setChildrens(List<TreeFilterMenuIconModel> Childrens) {
        this.Childrens = Childrens;
    }

}
