package com.dravivo.sureportal.models.home;

/**
 * Body of GetListHomeCountByModule: the module code.
 */
public class GetListHomeCountByModuleRequest {
    private String code;

    public GetListHomeCountByModuleRequest(String code) {
        this.code = code;
    }
}
