/*
 * Handles the back button of a drill-down tracking list whose state lives on the owner fragment:
 * it pops the previous request off owner.requestStack, restores the header title and avatar from
 * it, makes it the current request and empties the adapter. Then it reloads the top-level list if
 * the stack is now empty, or the child list of the popped request otherwise.
 */
package app.document.history;

import android.view.View;

import app.util.CommonUtils;

import com.dravivo.sureportal.models.document.GetListChildTrackingDocumentRequestModel;
import com.dravivo.sureportal.models.document.GetListTrackingDocumentRequestModel;
import com.dravivo.sureportal.models.eventbus.ScrollMessageEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class TrackingBackClickListener implements View.OnClickListener {
    public final ProcessWorkFragment owner;

    public TrackingBackClickListener(ProcessWorkFragment owner) {
        this.owner= owner;
    }

        @Override
        public void onClick(View v) {
            // restore the previous request from the stack
            GetListTrackingDocumentRequestModel backReq = owner.requestStack.pop();
            // A null name or avatar leaves the current header text or image as it is.
            if (backReq.getName()!=null){
                owner.titleText.setText(backReq.getName());
            }
            if (backReq.getAvatar()!=null) {
                CommonUtils.loadAvatar(backReq.getAvatar(), owner.imgAvatar, owner.contextDagger);
            }
            owner.layoutNull.setVisibility(View.VISIBLE);
            owner.request = backReq;
            owner.adapter.clearItems();
            // An empty stack means the popped request was the top level, so paging restarts at
            // page 1 and a ScrollMessageEvent(true) is posted to EventBus subscribers before the
            // reload.
            if (owner.requestStack.empty()){
                owner.request.setPageIndex(1);
                owner.layoutBack.setVisibility(View.GONE);
                ProcessWorkFragment target = owner;
                Objects.requireNonNull(target);
                ScrollMessageEvent message = new ScrollMessageEvent(true);
                EventBus.getDefault().post(message);
                target.request = backReq;
                target.loadDocuments();
            } else {
                // Document, department, name and avatar come from backReq; view type and status
                // come from owner.request, which was set to backReq above, so all values come from
                // the same request.
                ProcessWorkFragment.loadChildDocuments(owner, new GetListChildTrackingDocumentRequestModel(owner.request.getViewType(),
                        backReq.getDocumentID(),
                        backReq.getDeptID(),
                        owner.request.getStatus(), backReq.getName(), backReq.getAvatar()));
            }
        }
    }
