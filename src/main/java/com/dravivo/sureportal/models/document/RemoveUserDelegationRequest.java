/*
 * Carries a single delegation ID as a request object; the constructor stores it as given, without
 * checking for null or empty text.
 */
package com.dravivo.sureportal.models.document;

public class RemoveUserDelegationRequest {
    private String delegationId;

    public RemoveUserDelegationRequest(String delegationId){
        this.delegationId = delegationId;
    }
    public String getDelegationId() {
        return delegationId;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }
}
