/*
 * Subclassing TypeToken keeps the List<UserModel> type at runtime so Gson can parse user arrays.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import java.util.List;

public class UserListTypeToken extends TypeToken<List<UserModel>> {
    public UserListTypeToken(UserListSubscriber subscriber) {}
}
