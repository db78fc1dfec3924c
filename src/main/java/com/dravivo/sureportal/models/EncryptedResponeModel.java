package com.dravivo.sureportal.models;

/**
 * Envelope of the portal replies: d holds the reply JSON as hex AES ciphertext (GetEncryptKey
 * hands the key itself in d).
 */
public class EncryptedResponeModel {
    private String d;

    public String getD() {
        return d;
    }
}
