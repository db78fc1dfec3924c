package com.dravivo.sureportal.models.login;

import java.util.List;

/**
 * Decrypted reply of GetResource: the texts of one language.
 */
public class GetResourceResponse {
    private int Status;
    private String Message;
    private List<GetResourceModel> Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public List<GetResourceModel> getData() {
        return Data;
    }
}
