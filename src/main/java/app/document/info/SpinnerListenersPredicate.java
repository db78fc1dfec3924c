/*
 * Serves as the takeUntil test for TrackingStatusObserver's polling. It turns true once
 * documentInfo is set, which ends the stream after that tick.
 */
package app.document.info;

import io.reactivex.functions.Predicate;

public class SpinnerListenersPredicate implements Predicate<Long> {

    public final TrackingStatusObserver parent;

    public SpinnerListenersPredicate(TrackingStatusObserver parent) {
        this.parent = parent;
    }

    @Override
    public boolean test(Long aLong) throws Exception {
        return parent.activity.documentInfo != null;
    }
}
