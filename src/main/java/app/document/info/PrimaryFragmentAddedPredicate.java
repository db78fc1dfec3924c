/*
 * Filters a stream of Long items, passing one only while the activity's recipientListFragment
 * reports isAdded() as true.
 */
package app.document.info;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.functions.Predicate;

public class PrimaryFragmentAddedPredicate implements Predicate {

    public final InfoDocumentActivity activity;

    public PrimaryFragmentAddedPredicate(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Object o) throws Exception {
        Long index = (Long) o;
        return activity.recipientListFragment.isAdded();
    }
}
