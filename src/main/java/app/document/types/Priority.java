/*
 * Four priority levels with int values from 0 to 3 that equal their ordinals. Each is paired with
 * the R string id of its label, returned by getIdResource.
 */
package app.document.types;

import com.dravivo.sureportal.R;

public enum Priority {
    Normal(R.string.text_workflow_listbs_binhthuong, 0),
    Urgent(R.string.text_workflow_listbs_khan, 1),
    HighUrgent(R.string.text_workflow_listbs_thuongkhan, 2),
    Express(R.string.text_workflow_listbs_hoatoc, 3);

    private final int IdResource;
    private final int Value;

    Priority(int idResource, int value) {
        IdResource = idResource;
        Value = value;
    }

    public int getIdResource() {
        return IdResource;
    }

    public int getValue() {
        return Value;
    }
}
