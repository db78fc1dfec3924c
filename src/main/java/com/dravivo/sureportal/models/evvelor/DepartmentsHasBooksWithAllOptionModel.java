/*
 * Describes one node with an id, a name, a parent id and children, so the nodes can form a tree.
 */
package com.dravivo.sureportal.models.evvelor;

public class DepartmentsHasBooksWithAllOptionModel {
    /**
     * Children is typed as Object, so its actual shape has to be checked at runtime before it is
     * used.
     */
    private Object Children;

    private String Id;

    private String Name;

    /**
     * ParentId points to another node's Id, which links the nodes into a hierarchy.
     */
    private String ParentId;

    public Object getChildren() {
        return Children;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setChildren(Object Children) {
        this.Children = Children;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }
}
