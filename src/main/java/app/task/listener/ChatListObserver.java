/*
 * Passes a fetched chat history to DetailProjectActivity.updateChatList when the reply reports
 * success and holds at least one message.
 */
package app.task.listener;

import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.models.chat.GetListChatResponse;

import app.api.codes.ResultCodes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ChatListObserver implements Observer<GetListChatResponse> {
    public final DetailProjectActivity activity;

    public ChatListObserver(final DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(final GetListChatResponse t) {
        // Replies that arrive after the activity is destroyed are ignored.
        if (!activity.isDestroyed()) {
            // The success constant is tested for null before the comparison; a null or empty data
            // list leaves the shown chat as it was.
            if (ResultCodes.STATUS_SUCCESS != null
                    && t.getStatusCode() == ResultCodes.STATUS_SUCCESS
                    && t.getData() != null
                    && t.getData().size() > 0) {
                DetailProjectActivity.updateChatList(activity, t.getData());
            }
        }
    }

    @Override
    public void onError(final Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
