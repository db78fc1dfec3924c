/*
 * Handles errors from the statistics screen's RxJava stream. It treats the value as a Throwable
 * and only hides the progress dialog and the loading layout, leaving the charts as they were.
 */
package app.listener;

import android.view.View;

import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;

import io.reactivex.functions.Consumer;

public final class StatisticalErrorConsumer implements Consumer<Object> {
    private final RegisterRoomStatisticalActivity activity;

    public StatisticalErrorConsumer(RegisterRoomStatisticalActivity registerRoomStatisticalActivity) {
        this.activity = registerRoomStatisticalActivity;
    }

    @Override
    public final void accept(Object obj) {
        int unused = RegisterRoomStatisticalActivity.initialIndex;
        Throwable th = (Throwable) obj;
        activity.hideProgressDialog();
        activity.lnLoading.setVisibility(View.GONE);
    }
}
