/*
 * Three sequencing modes. Each holds the R string id of its label, returned by getIdResource, and
 * a string Value equal to the constant's name.
 */
package app.document.types;

import com.dravivo.sureportal.R;

public enum SequenceMode {
    Sequential(R.string.text_workflow_registerprocedure_tuantu, "Sequential"),
    Parallel(R.string.text_workflow_registerprocedure_songsong, "Parallel"),
    ParallelConsensus(R.string.text_workflow_registerprocedure_songsongdongthuan,"ParallelConsensus");

    private final int IdResource;
    private final String Value;

    SequenceMode(int idResource, String value) {
        IdResource = idResource;
        Value = value;
    }

    public int getIdResource() {
        return IdResource;
    }
}
