/*
 * Wraps one TranslateTextModel as Data together with a message and an integer status, forming the
 * outer layer around the translation result.
 */
package com.dravivo.sureportal.models.document;

public class TranslateTextResponse {

    /**
     * Data : {"@detectedLanguage":{"confidence":0,"language":"vi","score":1},"translations":[{"text":"Hermit 26% ","to":"en"}],"ErrorMessage":null}
     * Message :
     * Status : 1
     */

    private TranslateTextModel Data;
    /**
     * Message and Status sit beside Data, so a caller can read the status before touching Data,
     * which may be null.
     */
    private String Message;
    private int Status;

    public TranslateTextModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * The field starts with a capital letter while the parameter is lower case, so the unqualified
     * assignment reaches the field without this.
     */
    public void setData(TranslateTextModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
