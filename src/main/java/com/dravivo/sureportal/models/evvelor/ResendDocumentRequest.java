/*
 * Wraps one DocumentContractResendModel as the only field of a request object. The model is
 * supplied at construction and can be replaced through the setter.
 */
package com.dravivo.sureportal.models.evvelor;

public class ResendDocumentRequest {
    private DocumentContractResendModel documentContract;

    public ResendDocumentRequest(DocumentContractResendModel documentContract) {
        this.documentContract = documentContract;
    }

    public DocumentContractResendModel getDocumentContract() {
        return documentContract;
    }

    public void setDocumentContract(DocumentContractResendModel documentContract) {
        this.documentContract = documentContract;
    }
}
