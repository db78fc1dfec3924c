/*
 * Shows the change history of one meeting, which is passed in the arguments. onViewCreated
 * requests the history by the meeting's id on an IO thread and delivers it on the main thread to
 * RoomHistoryObserver, which fills the list through findCachedView. The subscription is kept in
 * historyRequest so onDestroyView can cancel it and clear the view cache.
 */
package app.fennovia.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.DetailMeetingModel;
import com.dravivo.sureportal.network.SurePortalApi;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class RoomHistoryFragment extends BaseFragment
{
    public DetailMeetingModel detailMeeting;

    /**
     * This is set through doOnSubscribe because subscribing with an Observer returns nothing to
     * keep.
     */
    private Disposable historyRequest;

    public RoomHistoryFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_room_history);
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put the meeting detail under this key.
        Parcelable detail = getArguments().getParcelable("DATA_DETAIL_MEETING");
        detailMeeting = (DetailMeetingModel) detail;
        // A new API instance is built each time the view is created.
        SurePortalApi registerRoom = RetrofitFactory.buildMeetingsRetrofit(contextDagger).create(SurePortalApi.class);
        String id = detailMeeting.getId();
        // Delivery happens on the main thread because the observer touches views.
        registerRoom.getHistoryMeeting(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(Disposable disposable)
                    {
                        historyRequest = disposable;
                    }
                })
                .subscribe(new RoomHistoryObserver(this));
    }

    public void initViews(View rootView)
    {
        super.initViews(rootView);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Disposing stops a late response from reaching the observer after the view is gone.
        if (historyRequest != null) historyRequest.dispose();
        if (viewCache != null) viewCache.clear();
    }


    // Looks up a view by id once and keeps it until the view is destroyed.
    public View findCachedView(int viewResId)
    {
        // The map is created on first use. Before the view exists, or after it is gone, lookups
        // return null and cache nothing.
        if(viewCache == null)
            viewCache = new HashMap();

        View layout = (View)viewCache.get(viewResId);
        if(null == layout)
        {
            View view = getView();
            if(null == view)
                return null;

            layout = view.findViewById(viewResId);
            // An id that is missing from the layout stores null, so the next call looks it up
            // again.
            viewCache.put(viewResId, layout);
        }

        return layout;
    }

    public HashMap viewCache;
}
