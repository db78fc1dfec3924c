/*
 * Puts a newly posted comment at the top of the conversation list. onNext decrypts the d payload
 * of the EncryptedResponeModel, parses it into a GetCommentResponse, and on success with data
 * inserts that comment at index 0 of the fragment's adapter and scrolls to it. Errors are ignored.
 * The fragment's adapter must already exist (CommentListObserver builds it), because it is used
 * without a null check.
 */
package app.conversation.observers;

import app.adapter.CommentAdapter2;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.models.comment.GetCommentResponse;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

public class NewCommentObserver implements Observer {

    public final ConversationFragment conversationFragment;

    public NewCommentObserver(ConversationFragment baseFragment) {
        this.conversationFragment = baseFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel mData = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        String strR = mData.getD();
        strR = CommonUtils.decryptPayload(strR);
        GetCommentResponse getCommentResponse = gson.fromJson(strR, GetCommentResponse.class);
        if (getCommentResponse.getStatus() == ResultCodes.STATUS_SUCCESS && getCommentResponse.getData() != null) {
            CommentAdapter2 adapter = conversationFragment.adapter;
            Comment data = getCommentResponse.getData();
            //Add new item
            adapter.comments.add(0, data);
            // Only the first row is reported as inserted, so the rows already shown shift down
            // without being rebound.
            adapter.notifyItemInserted(0);
            // Scrolling to position 0 brings the new comment into view when the list was scrolled
            // down.
            conversationFragment.proRecyclerViewList.getRecyclerView().scrollToPosition(0);
        }
    }


    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
