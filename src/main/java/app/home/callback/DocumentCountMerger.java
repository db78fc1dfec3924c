/*
 * Merges two emitted lists by writing counts into menu items: each tree menu item whose ID equals
 * a count record's id takes that record's count. The menu list is changed in place and returned.
 * The activity passed to the constructor is not kept.
 */
package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.evvelor.CountDocumentsByStatusModel;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class DocumentCountMerger implements BiFunction {

    public DocumentCountMerger(HomeMainActivity activity) {
    }

    @Override
    public Object apply(Object o, Object o2) throws Exception {

        List<TreeFilterMenuIconModel> lstTree = (List<TreeFilterMenuIconModel>) o;
        List<CountDocumentsByStatusModel> lstCount = (List<CountDocumentsByStatusModel>) o2;
        for (TreeFilterMenuIconModel t : lstTree) {
            for (CountDocumentsByStatusModel c : lstCount) {
                // Items with no matching id keep their existing count; if several count records
                // share an id, the last one in the list wins.
                if (t.getID().equals(c.getId())) {
                    t.setCount(c.getCount());
                }
            }
        }

        return lstTree;
    }
}
