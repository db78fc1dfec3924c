/*
 * Applies one page of comments from the server to the comment screen. If more were loading, the
 * loading footer is closed first. On a success status with items, page 1 or a missing adapter
 * replaces the list with a new adapter. Later pages are merged in by ID and announced as one
 * inserted range. A null response, another status or null items leave the list as it was.
 */
package app.comment.handler;

import app.api.codes.ResultCodes;
import app.adapter.CommentAdapter;

import com.dravivo.sureportal.app.comment.CommentActivity;
import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.models.comment.CommentResponseModel;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.functions.Consumer;

public final class CommentListConsumer implements Consumer<CommentResponseModel> {
	public final CommentActivity activity;

	@Override
	public final void accept(CommentResponseModel commentResponseModel) {
		CommentActivity commentActivity = activity;
		// The footer is closed before the status check, so a failed page still stops the loading
		// indicator.
		if (commentActivity.isLoadingMore) {
			commentActivity.rvComment.hideLoading();
			commentActivity.rvComment.onDataLoaded();
		}
		if (commentResponseModel != null && commentResponseModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
			if (commentResponseModel.getData().getItems() != null) {
				if (commentActivity.commentAdapter == null || commentActivity.currentPage == 1) {
					// Copying the items into a new list with a new adapter throws away everything
					// shown before, as a first page requires.
					commentActivity.comments = new ArrayList<>(commentResponseModel.getData().getItems());
					commentActivity.commentAdapter = new CommentAdapter(commentActivity.context, commentActivity.comments, commentActivity);
					commentActivity.rvComment.setAdapter(commentActivity.commentAdapter);
					commentActivity.commentAdapter.notifyDataSetChanged();
				} else {
					// The start is the adapter's size before merging, so the notice below covers
					// only rows added in this call.
					int start = commentActivity.commentAdapter.comments.size();
					commentActivity.comments.addAll(commentResponseModel.getData().getItems());
					CommentAdapter commentAdapter = commentActivity.commentAdapter;
					ArrayList<Comment> arrayList = commentActivity.comments;
					if (arrayList != null) {
						// add only the comments the adapter does not hold yet
						for (int i = 0; i < arrayList.size(); i++) {
							Comment comment = arrayList.get(i);
							boolean found = false;
							Iterator iterator = commentAdapter.comments.iterator();
							while (true) {
								// Once the flag is true it stays true, and the scan always runs to
								// the end of the adapter's list.
								boolean foundSoFar = found;
								if (!iterator.hasNext()) {
									break;
								} else if (((Comment) iterator.next()).getID().equals(comment.getID())) {
									found = true;
								} else {
									found = foundSoFar;
								}
							}
							if (!found) {
								commentAdapter.comments.add(arrayList.get(i));
							}
						}
						ArrayList<Comment> arrayList2 = commentAdapter.comments;
						// For example, if the adapter held 20 comments and holds 27 after the
						// merge, rows are announced from 20 with a count of 7.
						commentAdapter.notifyItemRangeInserted(start, arrayList2.size() - start);
					}
				}
			}
			if (commentResponseModel.getData().getItems() != null) {
				commentResponseModel.getData().getItems().size();
			}
		}
	}

	public CommentListConsumer(CommentActivity activity) {
		this.activity = activity;
	}
}
