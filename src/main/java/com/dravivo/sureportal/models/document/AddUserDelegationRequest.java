/*
 * Wraps a single UserDelegateRequest; that object is the only state, and the accessors read and
 * replace it.
 */
package com.dravivo.sureportal.models.document;

public class AddUserDelegationRequest {

    private UserDelegateRequest userDelegation;

    public UserDelegateRequest getUserDelegation() {
        return userDelegation;
    }

    public void setUserDelegation(UserDelegateRequest userDelegation) {
        this.userDelegation = userDelegation;
    }

}
