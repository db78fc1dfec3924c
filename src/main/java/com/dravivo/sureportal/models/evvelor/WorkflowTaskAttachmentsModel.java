/*
 * Holds one workflow task attachment as three strings: a Name, a Path and a UniqueName, each null
 * until its setter runs.
 */
package com.dravivo.sureportal.models.evvelor;

public class WorkflowTaskAttachmentsModel {
    private String Name;

    private String Path;

    private String UniqueName;

    public String getName() {
        return Name;
    }

    public String getPath() {
        return Path;
    }

    public String getUniqueName() {
        return UniqueName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setUniqueName(String uniqueName) {
        UniqueName = uniqueName;
    }
}
