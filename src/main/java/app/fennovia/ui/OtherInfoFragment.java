/*
 * Fills the meeting's other-info screen. onCreate picks the layout. onViewCreated then takes the
 * DetailMeetingModel parcel from the arguments and copies its range, attendee count and extended
 * fields into edit texts. Each view is fetched through findViewCached, which keeps lookups by id
 * until onDestroyView clears the map. The arguments, the parcel, the user list and the extended
 * fields must all be present, or requireNonNull throws.
 */
package app.fennovia.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import app.delegation.BaseFragment;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.DetailMeetingModel;
import com.dravivo.sureportal.models.register_room.ExtendFieldsModel;
import com.dravivo.sureportal.models.register_room.MeetingUserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class OtherInfoFragment extends BaseFragment {
  /**
   * Maps view id to the View found under the current root. findViewCached creates it on first use,
   * and onDestroyView empties it so a recreated view isn't served stale references.
   */
  public HashMap viewCache;
  public DetailMeetingModel detailMeetingModel;

  @Override
  public void initViews(View rootView) {
    super.initViews(rootView);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentLayout(R.layout.fragment_register_room_other);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle arguments = this.getArguments();
    Objects.requireNonNull(arguments);
    Parcelable parcelable = arguments.getParcelable("DATA_DETAIL_MEETING");
    Objects.requireNonNull(parcelable);
    detailMeetingModel = (DetailMeetingModel) parcelable;

    // Range 0, 1 and 2 each pick a localized label; null or any other value leaves the field
    // empty.
    String range = "";
    if (detailMeetingModel.getRange() != null) {
      Integer it = detailMeetingModel.getRange();
      if (it != null && it == 0) {
        range = LanguageUtils.getLocalizedString(
          getContext(),
          R.string.text_meeting_detail_noibo
        );
      } else if (it != null && it == 1) {
        range = LanguageUtils.getLocalizedString(
          getContext(),
          R.string.text_meeting_detail_benngoai
        );
      } else if (it != null && it == 2) {
        range = LanguageUtils.getLocalizedString(
          getContext(),
          R.string.text_meeting_detail_tapdoan
        );
      }
    }

    ((EditText) findViewCached(R.id.edt_range)).setText(range);

    EditText editText = (EditText) findViewCached(R.id.edt_user_attend);
    ArrayList<MeetingUserModel> meetingUsers = detailMeetingModel.getMeetingUsers();
    Objects.requireNonNull(meetingUsers);
    // Shows how many entries the meeting user list has, so three users display as "3".
    editText.setText(String.valueOf(meetingUsers.size()));

    // Each following field reads getExtendFields again and requires it non-null before copying one
    // value into its edit text.
    editText = (EditText) findViewCached(R.id.edt_total_room);
    ExtendFieldsModel extendFields = detailMeetingModel.getExtendFields();
    Objects.requireNonNull(extendFields);
    editText.setText(extendFields.getCountRoom());

    editText = (EditText) findViewCached(R.id.edt_source_money);
    extendFields = detailMeetingModel.getExtendFields();
    Objects.requireNonNull(extendFields);
    editText.setText(extendFields.getFinancial());

    editText = (EditText) findViewCached(R.id.edt_money_digital);
    extendFields = detailMeetingModel.getExtendFields();
    Objects.requireNonNull(extendFields);
    editText.setText(extendFields.getFinancialNumber());

    editText = (EditText) findViewCached(R.id.edt_guest_international);
    extendFields = detailMeetingModel.getExtendFields();
    Objects.requireNonNull(extendFields);
    editText.setText(extendFields.getNumberInternationalGuests());

    editText = (EditText) findViewCached(R.id.edt_nation);
    extendFields = detailMeetingModel.getExtendFields();
    Objects.requireNonNull(extendFields);
    editText.setText(extendFields.getLocaleName());

    LanguageUtils.translateLayout(view, getContext());
  }

  /**
   * Returns the view with this id under the fragment's root and caches it by id. With no root view
   * it returns null and caches nothing. A null findViewById result is stored, but a stored null
   * counts as a miss, so the next call looks it up again.
   */
  public View findViewCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      View rootView = this.getView();
      if (rootView == null) {
        return null;
      }

      view = rootView.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
