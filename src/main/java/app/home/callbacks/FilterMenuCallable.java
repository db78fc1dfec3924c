/*
 * Defers a menu query. When called, it runs queryMenuModels on the owner's fragment with the
 * stored filter model and returns the result, so the query runs on whichever thread invokes call.
 */
package app.home.callbacks;

import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.concurrent.Callable;

public final class FilterMenuCallable implements Callable {
    public final MenuTreeCallback owner;
    public final TreeFilterMenuIconModel filterModel;

    @Override
    public final Object call() {
        return owner.fragment.queryMenuModels(filterModel);
    }

    public FilterMenuCallable(MenuTreeCallback owner, TreeFilterMenuIconModel filterModel) {
        this.owner = owner;
        this.filterModel = filterModel;
    }
}
