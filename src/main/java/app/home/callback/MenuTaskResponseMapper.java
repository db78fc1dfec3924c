/*
 * Decrypts and parses a menu-task response string, caches the whole parsed response in Hawk under
 * LIST_MENU_TASK, and emits its menu items as one new list. The cache is rewritten every time this
 * mapping runs, before the list is built.
 */
package app.home.callback;

import android.content.Context;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.task.GetMenuTaskResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MenuTaskResponseMapper implements Function {
    public final HomeMainActivity activity;


    public MenuTaskResponseMapper(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        String response = (String) o;
        Gson gson = new Gson();
        Context context = activity.context;

        GetMenuTaskResponse model = gson.fromJson(CommonUtils.decryptPayload(response), GetMenuTaskResponse.class);
        Hawk.put("LIST_MENU_TASK", model);
        List<TreeFilterMenuIconModel> listItem = new ArrayList<>();
        // The items are the same objects as in the parsed response; only the list holding them is
        // new.
        for (TreeFilterMenuIconModel m : model.getData()) {
            listItem.add(m);
        }

        // The list is passed as a single argument, so it is emitted once as one item.
        return Observable.fromArray(listItem);
    }
}
