/*
 * A TypeToken subclass whose getType() lets Gson parse a JSON array into a List<HDIssuesModel>.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;

import java.util.List;

public class PagedIssueListType extends TypeToken<List<HDIssuesModel>> {
    public PagedIssueListType(SuggestQuestionObserver suggestQuestionObserver) {
    }
}
