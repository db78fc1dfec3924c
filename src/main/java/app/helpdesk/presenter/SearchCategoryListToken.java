/*
 * Gson type token for a list of HDCategoryModel, used by the issue-search category request.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;

import java.util.List;

public class SearchCategoryListToken extends TypeToken<List<HDCategoryModel>> {
    public SearchCategoryListToken(SearchCategoryObserver searchCategoryObserver) {
    }
}
