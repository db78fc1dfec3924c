/*
 * Reads every stored MenuEntity from the default Realm and copies its fields into a new
 * TreeFilterMenuIconModel. The result is a plain list that can still be read after the Realm is
 * closed. It is a Callable, so it can run on a worker thread, and its list has the element type
 * ModuleMenuConsumer casts to.
 */
package app.home.callbacks;

import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.views.fragments.home.ModuleMenuHomeNewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.database.records.MenuEntity;
import io.realm.Realm;
import io.realm.RealmResults;

public final class MenuModuleQueryCallable implements Callable {
    public final ModuleMenuHomeNewFragment fragment;

    public MenuModuleQueryCallable(ModuleMenuHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        Objects.requireNonNull(fragment);
        // getDefaultInstance gives an instance tied to the calling thread, so it is opened and
        // closed within this one call.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<MenuEntity> menus = realm.where(MenuEntity.class).findAll();
        List<TreeFilterMenuIconModel> allmenu = new ArrayList<>();
        // An empty table skips the loop and an empty list is returned.
        if (menus.size() > 0) {
            for (int i = 0; i < menus.size(); i++) {
                // Only the fields set below are copied; others, such as children or the highlight
                // flag, stay as a new model leaves them.
                TreeFilterMenuIconModel item = new TreeFilterMenuIconModel();
                MenuEntity menu = menus.get(i);
                item.setID(menu.getID());
                item.setName(menu.getName());
                item.setCount(menu.getCount());
                item.setCode(menu.getCode());
                item.setIconLink(menu.getIconLink());
                item.setIsCount(menu.getIsCount());
                item.setNoOrder(menu.getNoOrder());
                item.setTypeShow(menu.getTypeShow());
                item.setSelected(menu.getSelected());
                allmenu.add(item);
            }
        }
        // Closing here is why the values were copied out into plain models first.
        realm.close();
        return allmenu;
    }
}
