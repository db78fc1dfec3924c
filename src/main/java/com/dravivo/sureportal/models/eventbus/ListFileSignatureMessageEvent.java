/*
 * Carries a list of workflow document file models in a public, non-final field, so receivers may
 * read or even replace it directly.
 */
package com.dravivo.sureportal.models.eventbus;

import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;

import java.util.ArrayList;

public class ListFileSignatureMessageEvent {
    public ArrayList<FileTrackingWorkflowDocumentModel> listFile;

    public ListFileSignatureMessageEvent(ArrayList<FileTrackingWorkflowDocumentModel> listFile) {
        this.listFile = listFile;
    }
}
