/*
 * Builds the tabbed meeting detail view on the room action screen from a response delivered by an
 * RxJava stream. On a success status it shows the creator's name and passes the meeting data, plus
 * the activity's branch and room names, to the tab fragments in one bundle. It then wires a tab
 * adapter to the view pager and tab strip and hides the loading layout. A failure status or a
 * stream error only shows a localized warning toast.
 */
package app.listener;

import app.adapter.DefaultTabAdapter;
import app.api.codes.ResultCodes;
import app.fennovia.ui.OtherInfoFragment;
import app.fennovia.ui.RegisterRoomSummaryFragment;
import app.fennovia.ui.RoomHistoryFragment;
import app.fennovia.ui.RoomLogisticFragment;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.dravivo.sureportal.models.register_room.DetailMeetingModel;
import com.dravivo.sureportal.models.register_room.DetailMeetingResponse;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DetailMeetingObserver implements Observer<DetailMeetingResponse> {
    private final RegisterRoomActionActivity activity;

    public DetailMeetingObserver(RegisterRoomActionActivity registerRoomActionActivity) {
        this.activity = registerRoomActionActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(DetailMeetingResponse detailMeetingResponse) {
        // A destroyed activity can no longer host fragments or update its views, so a response
        // that arrives late is dropped.
        if (!activity.isDestroyed()) {
            // A null success code also counts as failure. In this branch no tabs are built and the
            // loading layout stays visible.
            if (ResultCodes.STATUS_SUCCESS == null || detailMeetingResponse.getStatusCode() != ResultCodes.STATUS_SUCCESS) {
                Context context = activity.context;
                CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
                return;
            }
            DetailMeetingModel data = detailMeetingResponse.getData();
            TextView txtCreateBy = (TextView) activity.findCachedView(R.id.txt_create_by);
            txtCreateBy.setText(data.getCreatedByFullName());
            // One bundle is shared, so every fragment given arguments below receives the same
            // object and reads the same keys.
            Bundle bundle = new Bundle();
            RegisterRoomSummaryFragment summaryFragment = new RegisterRoomSummaryFragment();
            RoomLogisticFragment logisticFragment = new RoomLogisticFragment();
            RegisterRoomRepeatFragment repeatFragment = new RegisterRoomRepeatFragment();
            RoomHistoryFragment historyFragment = new RoomHistoryFragment();
            OtherInfoFragment otherInfoFragment = new OtherInfoFragment();

            // The parcelable key carries the whole meeting model. The two string keys come from
            // the meeting data the activity already holds, not from this response.
            bundle.putParcelable("DATA_DETAIL_MEETING", data);
            bundle.putString("BRANCH_NAME", activity.meetingData.getMeetingBranchName());
            bundle.putString("ROOM_NAME", activity.meetingData.getMeetingRoomName());
            summaryFragment.setArguments(bundle);
            logisticFragment.setArguments(bundle);
            repeatFragment.setArguments(bundle);
            historyFragment.setArguments(bundle);
            otherInfoFragment.setArguments(bundle);

            // Tabs are added in this order: information, request, other, history. Each fragment is
            // added just before its title, so the fragment list and the title list line up by
            // position.
            DefaultTabAdapter adapter = new DefaultTabAdapter(activity.getSupportFragmentManager());
            String infoTitle = LanguageUtils.getLocalizedString(activity.context, R.string.text_meeting_detail_thongtin);
            adapter.fragmentList.add(summaryFragment);
            adapter.titleList.add(infoTitle);
            String requestTitle = LanguageUtils.getLocalizedString(activity.context, R.string.text_meeting_detail_yeucau);
            adapter.fragmentList.add(logisticFragment);
            adapter.titleList.add(requestTitle);
            String otherTitle = LanguageUtils.getLocalizedString(activity.context, R.string.text_meeting_detail_khac);
            adapter.fragmentList.add(otherInfoFragment);
            adapter.titleList.add(otherTitle);
            String historyTitle = LanguageUtils.getLocalizedString(activity.context, R.string.text_meeting_detail_luocsu);
            adapter.fragmentList.add(historyFragment);
            adapter.titleList.add(historyTitle);
            ((ViewPager) activity.findCachedView(R.id.viewpager)).setAdapter(adapter);
            ((TabLayout) activity.findCachedView(R.id.tabs)).setupWithViewPager((ViewPager) activity.findCachedView(R.id.viewpager));
            // The loading overlay is hidden only after the pager and tabs are set up.
            LinearLayout linearLayout = (LinearLayout) activity.findCachedView(R.id.layout_loading);
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors show the same generic warning as a failure status, and the loading layout
        // is not hidden here.
        Context context = activity.context;
        CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
    }
}
