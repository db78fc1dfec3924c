/*
 * Receives a project's chat list for DetailProjectActivity. On a success code with a non-empty
 * list, the data goes to DetailProjectActivity.updateChatList. An error, a non-success code, or an
 * empty or null list shows a warning instead.
 */
package app.task.listener;

import android.content.Context;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.models.chat.GetListChatResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;

public final class ProjectChatObserver implements Observer<GetListChatResponse>
{
    public final DetailProjectActivity activity;

    public ProjectChatObserver(DetailProjectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onError(Throwable e)
    {
        // Unlike onNext, this path does not check isDestroyed before showing the warning.
        Context context = this.activity.context;
        CommonUtils.showWarning(context, LanguageUtils
                .getString(context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onNext(GetListChatResponse response)
    {
        if(!this.activity.isDestroyed())
        {
            int statusCode = response.getStatusCode();
            Integer successCode = ResultCodes.STATUS_SUCCESS;
            // An empty chat list counts as a failure, so the user sees a warning and the current
            // list is left unchanged.
            if(successCode == null || statusCode != successCode.intValue()
                    || response.getData() == null || response.getData().size() <= 0)
            {
                Context context = this.activity.context;
                CommonUtils.showWarning(context, LanguageUtils
                        .getString(context, R.string.text_common_warning_xayraloi));
            }
            else
            {
                // updateChatList is a static method on the activity that takes the activity and
                // the new list.
                DetailProjectActivity.updateChatList(this.activity, response.getData());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d)
    {
    }
}
