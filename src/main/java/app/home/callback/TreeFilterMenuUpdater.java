/*
 * Realm transaction that writes a list of tree filter menu models into MenuEntity records. Each
 * record is found by its ID field and created through UiHelper when absent. Its name, count, code,
 * icon link, order, display type and selection are then overwritten. Unlike the tree item saver,
 * it stores no parent id, highlight flag or children.
 */
package app.home.callback;

import app.database.records.MenuEntity;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;

public final class TreeFilterMenuUpdater implements Realm.Transaction {
    public final HomeMainActivity activity;
    public final List menuItems;

    public TreeFilterMenuUpdater(HomeMainActivity activity, List menuItems) {
        this.activity = activity;
        this.menuItems = menuItems;
    }

    @Override
    public final void execute(Realm realm) {
        HomeMainActivity activity = this.activity;
        List menuItems = this.menuItems;
        Objects.requireNonNull(activity);
        for (int i = 0; i < menuItems.size(); i++) {
            // Each element must be a TreeFilterMenuIconModel, or the cast fails.
            TreeFilterMenuIconModel model = (TreeFilterMenuIconModel) menuItems.get(i);
            MenuEntity menuItem = (MenuEntity) UiHelper.queryAndFetch(realm, realm, MenuEntity.class, "ID", model.getID());


            if (menuItem == null) {

                menuItem = UiHelper.queryWithClass(realm, MenuEntity.class, model.getID(), true);
            }

            menuItem.setName(model.getName());
            menuItem.setCount(model.getCount());
            menuItem.setCode(model.getCode());
            menuItem.setIconLink(model.getIconLink());
            menuItem.setNoOrder(model.getNoOrder());
            menuItem.setTypeShow(model.getTypeShow());
            menuItem.setSelected(model.isSelected());
        }
    }
}
