package com.dravivo.sureportal.models.login;

import java.util.List;

/**
 * Decrypted reply of GetAllLanguages, kept in Hawk as LIST_LANG.
 */
public class GetAllLanguagesResponse {
    private int Status;
    private String Message;
    private List<GetAllLanguagesModel> Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public List<GetAllLanguagesModel> getData() {
        return Data;
    }
}
