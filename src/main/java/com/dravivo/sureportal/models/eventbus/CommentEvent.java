/*
 * Holds six strings about a commented item, all set by the constructor and each readable or
 * replaceable on its own through a getter and setter.
 */
package com.dravivo.sureportal.models.eventbus;

public class CommentEvent {
    private String ItemID;

    private String Created;

    private String ModuleCode;

    private String Id1;

    private String Id2;

    private String Id3;

    /**
     * No value is checked, so null or empty strings are stored as given; each argument goes to the
     * field of the same position.
     */
    public CommentEvent(String itemID, String created, String moduleCode, String id1, String id2, String id3) {
        ItemID = itemID;
        Created = created;
        ModuleCode = moduleCode;
        Id1 = id1;
        Id2 = id2;
        Id3 = id3;
    }

    public String getCreated() {
        return Created;
    }

    public String getId1() {
        return Id1;
    }

    public String getId2() {
        return Id2;
    }

    public String getId3() {
        return Id3;
    }

    public String getItemID() {
        return ItemID;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    /**
     * Setters change this instance in place, so any other holder of the same object sees the new
     * value.
     */
    public void setCreated(String created) {
        Created = created;
    }

    public void setId1(String id1) {
        Id1 = id1;
    }

    public void setId2(String id2) {
        Id2 = id2;
    }

    public void setId3(String id3) {
        Id3 = id3;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }
}
