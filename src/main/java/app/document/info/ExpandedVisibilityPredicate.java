/*
 * Tests, on each RxJava tick, whether the activity's expandableRelativeLayout is VISIBLE;
 * INVISIBLE and GONE both give false, and the tick value plays no part.
 */
package app.document.info;

import android.view.View;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.functions.Predicate;

public class ExpandedVisibilityPredicate implements Predicate<Long> {
    public final InfoDocumentActivity activity;

    public ExpandedVisibilityPredicate(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Long aLong) throws Exception {
        return activity.expandableRelativeLayout.getVisibility() == View.VISIBLE;
    }
}
