/*
 * Turns an encrypted page of comments into the conversation fragment's comment list. onNext casts
 * each emission to EncryptedResponeModel, decrypts its d payload with CommonUtils.decryptPayload
 * and parses the JSON into a CommentResponseModel with Gson. A successful response either appends
 * to the fragment's existing adapter or builds a new adapter, depending on the fragment's
 * currentPage. A failed response, or any stream error, detaches the adapter and so empties the
 * list. The observer reads and replaces the fragment's adapter, comments and currentPage fields,
 * so the fragment must set currentPage before the request is made.
 */
package app.conversation.observers;

import app.adapter.CommentAdapter2;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.models.comment.CommentResponseModel;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

public class CommentListObserver implements Observer {

    public final ConversationFragment conversationFragment;

    public CommentListObserver(ConversationFragment baseFragment) {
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
        CommentResponseModel response = gson.fromJson(strR, CommentResponseModel.class);
        // Both the status and a non-null item list are needed; anything else falls to the branch
        // that detaches the adapter.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && response.getData().getItems()!=null) {
            conversationFragment.proRecyclerViewList.setVisibility(View.VISIBLE);
            ArrayList items = response.getData().getItems();
            CommentAdapter2 adapter = conversationFragment.adapter;
            // Appending happens only for a page other than 1 with an adapter already in place;
            // page 1, or no adapter yet, rebuilds the list so that a refresh replaces old rows.
            if (adapter != null && conversationFragment.currentPage != 1) {
                if (items != null) {
                    // start is the size before appending, so the inserted range is exactly the new
                    // tail. Example: 20 rows held and a page of 10 with 3 already present gives
                    // notifyItemRangeInserted(20, 7).
                    int start = adapter.comments.size();
                    for (int i = 0; i < items.size(); i++) {
                        Comment comment = (Comment) items.get(i);
                        // Skip comments the adapter already holds
                        boolean exists = false;
                        // This is a linear scan by ID over everything held, including rows added
                        // earlier in this same loop, so an ID repeated inside one page is also
                        // added only once.
                        for (int j = 0; j < adapter.comments.size(); j++) {
                            if (comment.getID().equals(adapter.comments.get(j).getID())) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            adapter.comments.add((Comment) items.get(i));
                        }
                    }
                    // When every item was already present the count is 0 and the call changes
                    // nothing.
                    adapter.notifyItemRangeInserted(start, adapter.comments.size() - start);
                }
            } else {
                // The items are copied into a new list owned by the fragment, so later appends do
                // not touch the response object.
                conversationFragment.comments = new ArrayList<>(items);
                CommentAdapter2 newAdapter = new CommentAdapter2(conversationFragment.conversationContext, conversationFragment.comments);
                conversationFragment.adapter = newAdapter;
                // The fragment is set as the listener, so row events from the new adapter reach
                // it.
                newAdapter.listener = conversationFragment;
                conversationFragment.proRecyclerViewList.setAdapter(newAdapter);
            }
        } else {
            conversationFragment.proRecyclerViewList.setAdapter(null);
        }
    }


    @Override
    public void onError(Throwable e) {
        // A failed request is shown the same way as a failed status: the list becomes empty.
        conversationFragment.proRecyclerViewList.setAdapter(null);
    }

    @Override
    public void onComplete() {
    }
}
