/*
 * Fills a meeting registration summary screen from a DetailMeetingModel and the branch and room
 * names passed in the fragment arguments. onViewCreated first loads the date-time range picker
 * from the meeting's start and end times and attaches a DateRangeChangeListener, which recomputes
 * the duration label on each change. It then fills single-item spinners, text fields, the repeat
 * switch, participant chips grouped by type, an attachment child fragment and an optional list of
 * document links. All view access goes through findViewCached, whose per-id map lives until
 * onDestroyView clears it.
 */
package app.fennovia.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.delegation.BaseFragment;
import app.spinner.click.SpinnerItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.AttachmentModel;
import com.dravivo.sureportal.models.register_room.DetailMeetingModel;
import com.dravivo.sureportal.models.register_room.MeetingUserModel;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoosePro;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RegisterRoomSummaryFragment extends BaseFragment {
  /**
   * Child fragment built in onViewCreated and placed in the attachment container.
   */
  public AttachmentFragment attachmentFragment;
  /**
   * Read from the BRANCH_NAME argument and shown as the branch spinner's only item.
   */
  public String branchName;
  /**
   * Read from ROOM_NAME the same way and shown as the room spinner's only item.
   */
  public String roomName;
  public DetailMeetingModel detailMeetingModel;
  /**
   * View id to View map, filled by findViewCached and cleared in onDestroyView.
   */
  public HashMap viewCache;

  public RegisterRoomSummaryFragment() {
    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
  }

  @Override
  public void initViews(View rootView) {
    super.initViews(rootView);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentLayout(R.layout.fragment_register_room_sumary);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing drops references into the destroyed hierarchy, so the next findViewCached call
    // looks views up again under the new root.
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

    Bundle arguments2 = this.getArguments();
    Objects.requireNonNull(arguments2);

    // Bundle.getString with a default gives "" when the key is absent or maps to null, so
    // branchName is never null here.
    String temp = arguments2.getString("BRANCH_NAME", "");
    branchName = temp;

    Bundle arguments3 = this.getArguments();
    Objects.requireNonNull(arguments3);

    temp = arguments3.getString("ROOM_NAME", "");
    this.roomName = temp;

    SPDateTimeRangeChoosePro sp_time = (SPDateTimeRangeChoosePro) findViewCached(R.id.sp_time);
    Objects.requireNonNull(sp_time);
    // Time selection is turned on and clicking off, and the change listener is attached, before
    // the meeting's dates are loaded.
    sp_time.setChooseTime(true);

    sp_time = (SPDateTimeRangeChoosePro) findViewCached(R.id.sp_time);
    Objects.requireNonNull(sp_time);
    sp_time.setIsClick(false);
    sp_time = (SPDateTimeRangeChoosePro) findViewCached(R.id.sp_time);
    Objects.requireNonNull(sp_time);
    sp_time.setOnDateListener(new DateRangeChangeListener(this));
    sp_time = (SPDateTimeRangeChoosePro) findViewCached(R.id.sp_time);
    Objects.requireNonNull(sp_time);
    // Start and end are parsed from the model's time strings by CommonUtils.parseDate.
    sp_time.setDateFrom(CommonUtils.parseDate(detailMeetingModel.getStartTime()));
    sp_time = (SPDateTimeRangeChoosePro) findViewCached(R.id.sp_time);
    Objects.requireNonNull(sp_time);
    sp_time.setDateTo(CommonUtils.parseDate(detailMeetingModel.getEndTime()));
    TextView text = (TextView) findViewCached(R.id.tv_sum_time);
    Objects.requireNonNull(text);
    Context context = this.getContext();
    SPDateTimeRangeChoosePro timeView = (SPDateTimeRangeChoosePro) findViewCached(R.id.sp_time);
    Objects.requireNonNull(timeView);
    Date dateStart = timeView.getDateFrom();
    timeView = (SPDateTimeRangeChoosePro) findViewCached(R.id.sp_time);
    Objects.requireNonNull(timeView);
    // The duration label is written once here, the same way DateRangeChangeListener does on later
    // changes, so it shows the loaded range from the start.
    text.setText(CommonUtils.formatDurationLocalized(context, dateStart, timeView.getDateTo()));

    // Each spinner gets a one-item list holding the shown value with an empty second argument, and
    // all three use the same localized dialog title.
    ArrayList<SpinnerItem> spinner = new ArrayList<>();
    temp = branchName;
    String txt = "";

    spinner.add(new SpinnerItem(temp, txt));
    SPSpinnerView branch_spin = (SPSpinnerView) findViewCached(R.id.sp_branch);
    Objects.requireNonNull(branch_spin);
    String dlg_title = LanguageUtils.getLocalizedString(contextDagger, R.string.text_task_assign_loai);
    // getFragmentManager is null while the fragment isn't attached, which requireNonNull turns
    // into an exception.
    FragmentManager fragmentManager = this.getFragmentManager();
    Objects.requireNonNull(fragmentManager);
    branch_spin.setItems(spinner, dlg_title, fragmentManager);
    spinner = new ArrayList<>();
    spinner.add(new SpinnerItem(this.roomName, ""));
    SPSpinnerView sp_room = (SPSpinnerView) findViewCached(R.id.sp_room);
    Objects.requireNonNull(sp_room);
    dlg_title = LanguageUtils.getLocalizedString(contextDagger, R.string.text_task_assign_loai);
    fragmentManager = this.getFragmentManager();
    Objects.requireNonNull(fragmentManager);
    sp_room.setItems(spinner, dlg_title, fragmentManager);
    spinner = new ArrayList<>();
    String category = detailMeetingModel.getCategory();

    spinner.add(new SpinnerItem(category, ""));
    SPSpinnerView sp_type = (SPSpinnerView) findViewCached(R.id.sp_type);
    Objects.requireNonNull(sp_type);
    dlg_title = LanguageUtils.getLocalizedString(contextDagger, R.string.text_task_assign_loai);
    fragmentManager = this.getFragmentManager();
    Objects.requireNonNull(fragmentManager);
    sp_type.setItems(spinner, dlg_title, fragmentManager);
    EditText editText = (EditText) findViewCached(R.id.edt_name);
    String value = detailMeetingModel.getName();
    editText.setText(value);
    editText = (EditText) findViewCached(R.id.edt_description);
    value = detailMeetingModel.getDescription();
    editText.setText(value);
    Switch repeatSwitch = (Switch) findViewCached(R.id.sw_repeat);
    // The switch is on whenever the model has any repeater value and off only when it is null.
    repeatSwitch.setChecked(detailMeetingModel.getRepeater() != null);

    ArrayList<MeetingUserModel> meetingUsers = detailMeetingModel.getMeetingUsers();
    // A null or empty user list adds no chips.
    if (meetingUsers != null) {
      meetingUsers = detailMeetingModel.getMeetingUsers();
      Objects.requireNonNull(meetingUsers);
      if (meetingUsers.size() > 0) {
        meetingUsers = detailMeetingModel.getMeetingUsers();
        Objects.requireNonNull(meetingUsers);
        Iterator<MeetingUserModel> memberIterator = meetingUsers.iterator();

        while (memberIterator.hasNext()) {
          MeetingUserModel member = memberIterator.next();
          // Chip colour starts as the menu-1 list. Participation true switches it to a
          // colorModuleMenu2 list, false keeps menu-1, and null uses the menu-5 list.
          ColorStateList colorChips = CommonUtils.getModuleMenu1ColorList(getContext());
          if (member.isParticipate() != null) {
            if (member.isParticipate()) {
              Context chipContext = this.getContext();
              // All three state sets map to the same colorModuleMenu2 colour.
              int[][] states = {{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                  {android.R.attr.state_focused, android.R.attr.state_pressed}};
              int[] colors = {chipContext.getResources().getColor(R.color.colorModuleMenu2),
                  chipContext.getResources().getColor(R.color.colorModuleMenu2),
                  chipContext.getResources().getColor(R.color.colorModuleMenu2)};
              colorChips = new ColorStateList(states, colors);
            }
          } else {
            colorChips = CommonUtils.getModuleMenu5ColorList(getContext());
          }

          temp = member.getFullName();
          // A missing name becomes an empty string, which is then passed as the chip's label and
          // both other text arguments.
          if (temp == null) {
            temp = "";
          }

          // Type picks the chip group: 0 host, 1 main attendees, 2 secretary, 3 attendees; null or
          // any other value adds no chip. The checks are separate ifs, but a given type matches at
          // most one.
          Integer memberType = member.getType();
          if (memberType != null && memberType == 0) {
            ChipsInput hostInput = (ChipsInput) findViewCached(R.id.chips_input_host);
            Objects.requireNonNull(hostInput);
            hostInput.addChip(temp, temp, temp, 1, colorChips);
          }

          memberType = member.getType();
          if (memberType != null && memberType == 1) {
            ChipsInput attendMainInput = (ChipsInput) findViewCached(R.id.chips_input_attend_main);
            Objects.requireNonNull(attendMainInput);
            attendMainInput.addChip(temp, temp, temp, 1, colorChips);
          }

          memberType = member.getType();
          if (memberType != null && memberType == 2) {
            ChipsInput secretaryInput = (ChipsInput) findViewCached(R.id.chips_input_secretary);
            Objects.requireNonNull(secretaryInput);
            secretaryInput.addChip(temp, temp, temp, 1, colorChips);
          }

          memberType = member.getType();
          if (memberType != null && memberType == 3) {
            ChipsInput attendInput = (ChipsInput) findViewCached(R.id.chips_input_attend);
            Objects.requireNonNull(attendInput);
            attendInput.addChip(temp, temp, temp, 1, colorChips);
          }
        }
      }
    }

    ArrayList<AttachmentModel> lst_attach = detailMeetingModel.getAttachments();
    // The attachment list must be non-null, though it may be empty; it reaches the child fragment
    // under INTENT_LIST_ATTACHMENT.
    Objects.requireNonNull(lst_attach);
    this.attachmentFragment = new AttachmentFragment();
    Bundle bd = new Bundle();
    bd.putParcelableArrayList("INTENT_LIST_ATTACHMENT", lst_attach);
    attachmentFragment.setArguments(bd);
    // The child fragment manager ties the attachment fragment to this fragment, and replace
    // removes whatever fragment the container already holds.
    fragmentManager = this.getChildFragmentManager();
    Objects.requireNonNull(fragmentManager);
    FragmentTransaction ft = fragmentManager.beginTransaction();
    // Enter and exit both use slide_left_in; pop-enter and pop-exit use slide_left_out.
    ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
    ft.replace(R.id.layout_attachment, attachmentFragment, "");
    ft.commit();

    try {
      Gson gson = new Gson();
      Type listTypeUrl = (new StringListTypeToken()).getType();
      String url = detailMeetingModel.getUrl();
      // The url field is read as a JSON array of strings through StringListTypeToken. A null url
      // makes fromJson return null, and malformed JSON throws; both end in the catch below.
      Object link = gson.fromJson(url, listTypeUrl);

      List links = (List) link;
      // Each link is followed by two line breaks, so two links show as two lines with a blank line
      // between them. The layout is shown only when at least one link exists.
      if (!links.isEmpty()) {
        String linkText = "";
        Iterator linkIterator = links.iterator();

        while (linkIterator.hasNext()) {
          linkText = linkText + (String) linkIterator.next() + "\n\n";
        }

        TextView linkView = (TextView) findViewCached(R.id.txt_link_document);
        linkView.setText(linkText);
        LinearLayout linkLayout = (LinearLayout) findViewCached(R.id.layout_link_documnet);
        linkLayout.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      // the link section is left as it is when the url list can't be read
    }

    LanguageUtils.translateLayout(view, getContext());
  }

  /**
   * Returns the cached view for this id, or finds it under the current root and caches it. With no
   * root view it returns null uncached, and a cached null is looked up again.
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
