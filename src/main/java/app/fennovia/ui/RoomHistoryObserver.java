/*
 * Puts the meeting history response into the history list of RoomHistoryFragment. Only a
 * successful, non-empty response while the fragment is visible binds a vertical layout manager and
 * a new adapter over the returned data. Anything else, including an error, leaves the list
 * untouched.
 */
package app.fennovia.ui;

import app.adapter.RoomHistoryAdapter;
import app.api.codes.ResultCodes;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.HistoryResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class RoomHistoryObserver implements Observer
{
    public final RoomHistoryFragment fragment;

    public RoomHistoryObserver(RoomHistoryFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSubscribe(Disposable d)
    {
    }

    public void onNext(Object t)
    {
        HistoryResponse model = (HistoryResponse) t;
        if(fragment.isVisible() && ResultCodes.STATUS_SUCCESS != null && model.getStatusCode() == ResultCodes.STATUS_SUCCESS)
        {
            if(model.getData() != null && !model.getData().isEmpty())
            {
                LinearLayoutManager lnLayoutManager;
                RecyclerView.Adapter adapter;
                lnLayoutManager = new LinearLayoutManager(fragment.getContext());
                RecyclerView rvRoom = (RecyclerView) fragment.findCachedView(R.id.rv_room_history);
                rvRoom.setLayoutManager(lnLayoutManager);
                adapter = new RoomHistoryAdapter(fragment.getContext(), model.getData());
                // This returns the same cached view as the earlier lookup.
                RecyclerView rvRoom2 = (RecyclerView) fragment.findCachedView(R.id.rv_room_history);
                rvRoom2.setAdapter(adapter);
            }
        }
    }

    public void onError(Throwable e)
    {
    }

    public void onComplete()
    {
    }
}
