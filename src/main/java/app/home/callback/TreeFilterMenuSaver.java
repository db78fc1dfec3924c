/*
 * Realm transaction that writes a list of tree filter menu models into RealmTreeMenuItem records.
 * Each record is looked up by its ID field and created through UiHelper when missing. Name, count,
 * code, icon, order, display type, selection, parent id and highlight are all overwritten from the
 * model. When the model has children, their list is rebuilt from new ChildMenuEntity objects.
 * Because this runs as a Realm transaction, an exception partway through cancels all the writes.
 */
package app.home.callback;

import app.database.records.ChildMenuEntity;
import app.database.records.RealmTreeMenuItem;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Objects;

public final class TreeFilterMenuSaver implements Realm.Transaction {
    public final HomeMainActivity activity;
    public final List menuItems;

    public TreeFilterMenuSaver(HomeMainActivity activity, List menuItems) {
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
            RealmTreeMenuItem menuItem = (RealmTreeMenuItem) UiHelper.queryAndFetch(realm, realm, RealmTreeMenuItem.class, "ID", model.getID());


            if (menuItem == null) {

                menuItem = UiHelper.queryWithClass(realm, RealmTreeMenuItem.class, model.getID(), true);
            }

            menuItem.setName(model.getName());
            menuItem.setCount(model.getCount());
            menuItem.setCode(model.getCode());
            menuItem.setIconLink(model.getIconLink());
            menuItem.setNoOrder(model.getNoOrder());
            menuItem.setTypeShow(model.getTypeShow());
            menuItem.setSelected(model.isSelected());
            menuItem.setIdParent(model.getIdParent());
            menuItem.setHighLight(model.isHighLight());
            // A null children list leaves the stored children as they were, while an empty one
            // replaces them with an empty list.
            if (model.getChildrens() != null) {
                RealmList<ChildMenuEntity> childMenu = new RealmList<>();
                for (TreeFilterMenuIconModel m: model.getChildrens()) {
                    // Each save makes new child objects; the previous ones are only detached from
                    // this item's list, not deleted here.
                    ChildMenuEntity e= new ChildMenuEntity(
                            m.getID(),
                            m.getName(),
                            m.getCount(),
                            m.getCode(),
                            m.getIconLink(),
                            m.isIsCount(),
                            m.getNoOrder(),
                            m.getTypeShow(),
                            m.isSelected(),
                            m.isHighLight(),
                            m.getIdParent()
                    );
                    // The object returned by realm.copyToRealm is what goes into the list, not the
                    // unmanaged e.
                    childMenu.add(realm.copyToRealm(e));
                }
                menuItem.setChildren(childMenu);
            }
        }
    }
}
