package com.dravivo.sureportal.models.login;

/**
 * Body of GetResource: the language culture, the client ("Android") and the language version.
 */
public class GetResourceRequest {
    private String culture;
    private String client;
    private String version;

    public GetResourceRequest(String culture, String client, String version) {
        this.culture = culture;
        this.client = client;
        this.version = version;
    }
}
