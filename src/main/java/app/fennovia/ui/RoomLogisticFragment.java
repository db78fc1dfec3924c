/*
 * Shows the logistics of one meeting as chips for devices, other items and video conference
 * entries. A category is requested from the meetings API only when the meeting lists at least one
 * id for it. Each response goes to its own chip observer, which reads the ids back through
 * getDetailMeeting and finds views through findCachedView. The requests run separately on IO
 * threads and report on the main thread, so their chips can appear in any order.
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
import app.util.LanguageUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public final class RoomLogisticFragment extends BaseFragment
{
    /**
     * This is read from the arguments in onViewCreated, and the chip observers read it when their
     * responses arrive.
     */
    public DetailMeetingModel detailMeeting;

    public RoomLogisticFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_room_logistic);
    }


    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put the meeting detail under this key.
        Parcelable detail = getArguments().getParcelable("DATA_DETAIL_MEETING");
        detailMeeting = (DetailMeetingModel) detail;
        // An empty category is skipped because its catalogue could match no ids.
        if (detailMeeting.getDeviceIds() != null && !detailMeeting.getDeviceIds().isEmpty())
        {
            SurePortalApi registerRoom = RetrofitFactory.buildMeetingsRetrofit(contextDagger).create(SurePortalApi.class);
            // These subscriptions are not kept, so a response can arrive late, and each observer
            // checks isVisible first.
            registerRoom.getDevice().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceChipsObserver(this));
        }

        if (detailMeeting.getOtherIds() != null && !detailMeeting.getOtherIds().isEmpty())
        {
            SurePortalApi registerRoom = RetrofitFactory.buildMeetingsRetrofit(contextDagger).create(SurePortalApi.class);
            registerRoom.getOther().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new OtherChipsObserver(this));
        }

        if (detailMeeting.getVideoConferenceIds() != null && !detailMeeting.getVideoConferenceIds().isEmpty())
        {
            SurePortalApi registerRoom = RetrofitFactory.buildMeetingsRetrofit(contextDagger).create(SurePortalApi.class);
            registerRoom.getVideoConference().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoConferenceChipsObserver(this));
        }
        // Translation runs right away, before any chips arrive.
        LanguageUtils.translateLayout(view, getContext());
    }

    public void initViews(View rootView)
    {
        super.initViews(rootView);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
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

    /**
     * The chip observers use this static accessor to read the meeting's id lists.
     */
    public static final DetailMeetingModel getDetailMeeting(RoomLogisticFragment fragment)
    {
        DetailMeetingModel detailMeeting = fragment.detailMeeting;
        return detailMeeting;
    }
}
