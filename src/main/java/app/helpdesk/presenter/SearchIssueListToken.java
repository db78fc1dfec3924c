/*
 * Gson type token for a list of HDIssuesModel, used to parse pages of issue search results.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;

import java.util.List;

public class SearchIssueListToken extends TypeToken<List<HDIssuesModel>> {
    public SearchIssueListToken(SearchIssueObserver searchIssueObserver) {
    }
}
