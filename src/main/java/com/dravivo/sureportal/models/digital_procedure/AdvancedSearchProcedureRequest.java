/*
 * Carries search filters: keyword, keyword filter code, procedure category and type, signer ids,
 * status code, page and from and to dates as strings. All are set by one constructor with no
 * accessors.
 */
package com.dravivo.sureportal.models.digital_procedure;

import java.util.ArrayList;

public class AdvancedSearchProcedureRequest {
    private String Keyword;

    private int KeywordFilter;

    private String ProcedureCategory;

    private String ProcedureType;

    private ArrayList<String> SignerIDs;

    private int Status;

    private int Page;

    private String FromDate;

    private String ToDate;

    /**
     * keywordFilter, status and page are all ints in separate positions, so passing them in
     * swapped order still compiles.
     */
    public AdvancedSearchProcedureRequest(String keyword, int keywordFilter, String procedureCategory, String procedureType, ArrayList<String> signerIDs, int status, int page, String fromDate, String toDate) {
        Keyword = keyword;
        KeywordFilter = keywordFilter;
        ProcedureCategory = procedureCategory;
        ProcedureType = procedureType;
        SignerIDs = signerIDs;
        Status = status;
        Page = page;
        FromDate = fromDate;
        ToDate = toDate;
    }
}
