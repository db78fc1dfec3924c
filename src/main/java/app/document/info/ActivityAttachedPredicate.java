/*
 * Tests, on each RxJava tick, whether the activity's documentInfo has been set; the tick value is
 * ignored, so only that field decides the result.
 */
package app.document.info;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.functions.Predicate;

public class ActivityAttachedPredicate implements Predicate<Long> {
    public final InfoDocumentActivity activity;

    public ActivityAttachedPredicate(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Long aLong) throws Exception {
        return activity.documentInfo != null;
    }
}
