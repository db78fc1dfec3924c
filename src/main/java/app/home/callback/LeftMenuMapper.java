/*
 * Builds a flat left-menu list for one parent menu item from an encrypted menu response. The
 * string is decrypted and parsed. On a success status the list starts with a copy of the parent,
 * followed by each returned entry, each entry directly followed by its children. Every generated
 * row takes its count, icon, order, display type, selection state and count flag from the parent,
 * and carries the parent's ID as its last constructor argument. Any other status yields an empty
 * list.
 */
package app.home.callback;

import android.content.Context;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.evvelor.LeftMenuModel;
import com.dravivo.sureportal.models.evvelor.LeftMenuResponseModel;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuMapper implements Function {
    public final HomeMainActivity activity;
    public final TreeFilterMenuIconModel parentMenuItem;

    public LeftMenuMapper(HomeMainActivity activity, TreeFilterMenuIconModel parentMenuItem) {
        this.activity = activity;
        this.parentMenuItem = parentMenuItem;
    }

    @Override
    public Object apply(Object o) throws Exception {
        String response = (String) o;
        Gson gson = new Gson();
        Context context = activity.context;
        LeftMenuResponseModel model = gson.fromJson(CommonUtils.decryptPayload(response), LeftMenuResponseModel.class);
        List<TreeFilterMenuIconModel> listItem = new ArrayList<>();
        if (model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // The copy passes the parent's own ID in both the first and the last position, and
            // keeps the parent's code in the fourth.
            TreeFilterMenuIconModel parentMenu = new TreeFilterMenuIconModel(
                    parentMenuItem.getID(),
                    parentMenuItem.getName(),
                    parentMenuItem.getCount(),
                    parentMenuItem.getCode(),
                    parentMenuItem.getIconLink(),
                    parentMenuItem.isIsCount(),
                    parentMenuItem.getNoOrder(),
                    parentMenuItem.getTypeShow(),
                    parentMenuItem.isSelected(),
                    parentMenuItem.isHighLight(),
                    parentMenuItem.getID()
            );
            listItem.add(parentMenu);
            for (LeftMenuModel m : model.getData()) {

                // For a returned entry, the fourth argument, which held the code in the parent
                // copy, takes the entry's id instead; the highlight flag comes from the entry.
                TreeFilterMenuIconModel menuItem = new TreeFilterMenuIconModel(
                        m.getId(),
                        m.getName(),
                        parentMenuItem.getCount(),
                        m.getId(),
                        parentMenuItem.getIconLink(),
                        parentMenuItem.isIsCount(),
                        parentMenuItem.getNoOrder(),
                        parentMenuItem.getTypeShow(),
                        parentMenuItem.isSelected(),
                        m.isHighLight(),
                        parentMenuItem.getID()
                );
                listItem.add(menuItem);
                // Null and empty children lists both add nothing.
                if (m.getChildren() != null) {
                    if (m.getChildren().size() > 0)
                        for (LeftMenuModel c : m.getChildren()) {
                            // A child's fourth argument is its entry's id, not its own. For
                            // example, entry A with children B and C gives rows parent, A, B, C,
                            // with B and C both carrying A's id there.
                            listItem.add(
                                    new TreeFilterMenuIconModel(
                                            c.getId(),
                                            c.getName(),
                                            parentMenuItem.getCount(),
                                            m.getId(),
                                            parentMenuItem.getIconLink(),
                                            parentMenuItem.isIsCount(),
                                            parentMenuItem.getNoOrder(),
                                            parentMenuItem.getTypeShow(),
                                            parentMenuItem.isSelected(),
                                            c.isHighLight(),
                                            parentMenuItem.getID()
                                    ));
                        }

                }

            }
        }
        // fromArray receives one List, so the Observable emits the whole list as a single item.
        return Observable.fromArray(listItem);
    }
}
