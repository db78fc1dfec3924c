/*
 * Gson type token for a list of UserModel, used to parse the owner spinner's users.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import java.util.List;

public class UserListToken extends TypeToken<List<UserModel>> {
    public UserListToken(UserListObserver userListObserver) {
    }
}
