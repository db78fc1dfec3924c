/*
 * Handles the response to a follow request for one row of the top-document list. It decrypts the
 * payload and parses it with Gson into a status model. Only when the status matches the success
 * code and the data flag is true does it mark the item at the stored position as followed and
 * redraw that row. Subscription, error and completion events do nothing, so a failed call leaves
 * the row unchanged.
 */
package app.home.callbacks;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.StatusRequestModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.fragments.home.TopDocumentHomeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FollowSuccessHandler implements Observer {

    public final int position;

    public final TopDocumentHomeFragment fragment;

    public FollowSuccessHandler(TopDocumentHomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel dataReturnEncrypt = (EncryptedResponeModel) o;
        Gson gson1 = new Gson();
        Context contextDagger = fragment.contextDagger;
        // Field d of the response holds the encrypted JSON, and decryptPayload turns it back into
        // text before Gson maps it.
        StatusRequestModel statusRequestModel = gson1.fromJson(CommonUtils.decryptPayload(dataReturnEncrypt.getD()), StatusRequestModel.class);
        if (statusRequestModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            if (statusRequestModel.isData()) {
                // position is the index captured at construction, and the adapter is read at that
                // index when the response arrives.
                ItemModel item = fragment.adapter.getItem(position);
                item.setFollowed(true);
                fragment.adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
