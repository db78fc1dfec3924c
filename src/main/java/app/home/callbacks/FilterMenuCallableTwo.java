/*
 * Defers a menu query for a MenuTreeLoaderCallback owner. When called, it passes the stored filter
 * model to the fragment's queryMenuModels on the calling thread and returns the result.
 */
package app.home.callbacks;

import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.concurrent.Callable;

public final class FilterMenuCallableTwo implements Callable {
    public final MenuTreeLoaderCallback owner;
    public final TreeFilterMenuIconModel filterModel;

    @Override
    public final Object call() {
        return owner.fragment.queryMenuModels(filterModel);
    }

    public FilterMenuCallableTwo(MenuTreeLoaderCallback owner, TreeFilterMenuIconModel filterModel) {
        this.owner = owner;
        this.filterModel = filterModel;
    }
}
