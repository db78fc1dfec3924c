/*
 * Wraps a single DoActionContractModel, which is set by the constructor and can be replaced
 * through the setter.
 */
package com.dravivo.sureportal.models.evvelor;

public class FinishActionRequest {
    private DoActionContractModel doActionContract;

    public FinishActionRequest(DoActionContractModel doActionContract){
        this.doActionContract = doActionContract;
    }

    public DoActionContractModel getDoActionContract() {
        return doActionContract;
    }

    public void setDoActionContract(DoActionContractModel doActionContract) {
        this.doActionContract = doActionContract;
    }
}
