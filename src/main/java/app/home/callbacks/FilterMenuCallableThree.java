/*
 * Defers a menu query for a TreeMenuLoader owner. When called, it runs the fragment's
 * queryMenuModels with the stored filter model on the calling thread and returns the result.
 */
package app.home.callbacks;

import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.concurrent.Callable;

public final class FilterMenuCallableThree implements Callable {
    public final TreeMenuLoader owner;
    public final TreeFilterMenuIconModel filterModel;

    @Override
    public final Object call() {
        return owner.fragment.queryMenuModels(filterModel);
    }

    public FilterMenuCallableThree(TreeMenuLoader owner, TreeFilterMenuIconModel filterModel) {
        this.owner = owner;
        this.filterModel = filterModel;
    }
}
