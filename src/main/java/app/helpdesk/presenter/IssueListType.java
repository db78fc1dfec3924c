/*
 * A TypeToken subclass whose getType() yields List<HDIssuesModel>, which IssueListObserver uses to
 * parse each page.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;

import java.util.List;

public class IssueListType extends TypeToken<List<HDIssuesModel>> {

    public IssueListType(IssueListObserver issueListObserver) {
    }
}
