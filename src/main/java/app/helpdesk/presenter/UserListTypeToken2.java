/*
 * A Gson TypeToken subclass whose getType() gives List<UserModel>, used to parse the user list
 * reply.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import java.util.List;

public class UserListTypeToken2 extends TypeToken<List<UserModel>> {
    public UserListTypeToken2(UserListObserver2 userListObserver) {
    }
}
