/*
 * Shows one meeting's details. loadData reads the meeting id and a parsed meeting model from the
 * launching intent, requests the full detail from the meetings server, and hands the reply to
 * DetailMeetingObserver on the main thread. Views are found through a per-activity cache keyed by
 * id.
 */
package com.dravivo.sureportal.app.register_room;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.listener.ActionHeaderListener;
import app.listener.DetailMeetingObserver;
import app.util.LanguageUtils;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.MeetingParseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterRoomActionActivity extends BaseAuthorizeActivity {
    public String meetingId;
    public MeetingParseModel meetingData;
    /**
     * Created on first lookup; maps a view id to the view found for it.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_meeting;
    }

    @Override
    public void setupViews() {
        ((TextView)this._$_findCachedViewById(R.id.text_meeting_detail_taoboi)).setText(LanguageUtils.getLocalizedString(this.context, R.string.text_meeting_detail_taoboi));
    }

    @Override
    public void loadData() {
        this.meetingId = this.getIntent().getStringExtra("MEETING_ID");
        Parcelable parcelableExtra = this.getIntent().getParcelableExtra("DATA_MEETING");
        // Kotlin's checkNotNull throws when DATA_MEETING is absent, so no request is sent without
        // it.
        Intrinsics.checkNotNull(parcelableExtra);
        this.meetingData = (MeetingParseModel)parcelableExtra;
        RetrofitFactory.buildMeetingsRetrofit(this.context).create(SurePortalApi.class).getDetailMeeting(this.meetingId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DetailMeetingObserver(this));
        SpHeaderAdv spHeader = (SpHeaderAdv)this._$_findCachedViewById(R.id.spHeader);
        spHeader.setOnSpHeaderListener(new ActionHeaderListener(this));
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A null result is stored too, but get then returns null again, so an id not in the layout
        // is looked up anew on every call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * The name DetailMeetingObserver looks views up by.
     */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }
}
