/*
 * Handles errors from the procedure detail request by showing the activity's empty-state layout.
 */
package app.belnetec.listeners;

import android.view.View;

import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Listener for subscribing to procedure detail data - error.
 */
public final class ProcedureDetailErrorConsumer implements Consumer {

    public final ProcedureDetailActivity activity;

    public ProcedureDetailErrorConsumer(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object item) {
        ProcedureDetailActivity activity = this.activity;
        // The item is cast to Throwable, which is the type an RxJava error callback receives.
        Throwable throwable = (Throwable) item;
        
        throwable.getMessage();
        activity.lnEmpty.setVisibility(View.VISIBLE);
    }
}
