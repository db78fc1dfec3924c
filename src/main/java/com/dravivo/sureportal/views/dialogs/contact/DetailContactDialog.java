/*
 * Shows one user's contact card in a centered dialog, built from the AllUserInfoModel passed under
 * the USER_INFO argument. onCreateView looks up its views by id and fills in name, email and
 * avatar. It reveals the job title, address, user code, home phone icon and department rows only
 * when their values are present, and attaches call, mail, Skype, home phone and close listeners
 * that each receive this fragment. The ButterKnife binding is made last, after all views are
 * wired; onDestroyView releases it and onStart sizes the window.
 */
package com.dravivo.sureportal.views.dialogs.contact;

import app.contact.CallClickListener;
import app.contact.ContactDismissListener;
import app.contact.EmailClickListener;
import app.contact.HomePhoneClickListener;
import app.contact.SkypeClickListener;
import app.delegation.ContextInjectedFragment;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.AllUserInfoModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;

public class DetailContactDialog extends ContextInjectedFragment {

    public ImageView avatarImage;
    public ImageView closeImage;
    public ImageView callImage;
    public ImageView mailImage;
    public ImageView skypeImage;
    public ImageView homePhoneImage;
    public TextView nameText;
    public TextView emailText;
    public LinearLayout jobTitleLayout;
    public LinearLayout addressLayout;
    public LinearLayout userCodeLayout;
    public TextView jobTitleText;
    public TextView addressText;
    public TextView userCodeText;
    public TextView departmentText;
    public Unbinder unbinder;
    /**
     * Filled in onCreateView from the USER_INFO parcelable and null until then.
     */
    public AllUserInfoModel userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature must run before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_detail_contact, null);

        LoginResponseModel.DataBean responseModel = PrefsHelper.getUserInfo();
        if (responseModel != null) {
            responseModel.getEmail();
        }
        // getArguments() must be non-null and hold USER_INFO, because every later step
        // dereferences userInfo with no null check.
        userInfo = getArguments().getParcelable("USER_INFO");
        nameText = (TextView) view.findViewById(R.id.txt_name);
        emailText = (TextView) view.findViewById(R.id.txt_email);
        avatarImage = (ImageView) view.findViewById(R.id.img_avatar);
        closeImage = (ImageView) view.findViewById(R.id.img_close);
        callImage = (ImageView) view.findViewById(R.id.img_call);
        mailImage = (ImageView) view.findViewById(R.id.img_mail);
        skypeImage = (ImageView) view.findViewById(R.id.img_skype);
        homePhoneImage = (ImageView) view.findViewById(R.id.img_home_phone);
        jobTitleLayout = (LinearLayout) view.findViewById(R.id.layout_job_title);
        LinearLayout genderLayout = (LinearLayout) view.findViewById(R.id.layout_gender);
        addressLayout = (LinearLayout) view.findViewById(R.id.layout_address);
        LinearLayout birthdayLayout = (LinearLayout) view.findViewById(R.id.layout_birthday);
        userCodeLayout = (LinearLayout) view.findViewById(R.id.layout_usercode);
        jobTitleText = (TextView) view.findViewById(R.id.txt_job_title);
        TextView genderText = (TextView) view.findViewById(R.id.txt_gender);
        addressText = (TextView) view.findViewById(R.id.txt_address);
        TextView birthdayText = (TextView) view.findViewById(R.id.txt_birthday);
        userCodeText = (TextView) view.findViewById(R.id.txt_usercode);
        departmentText = (TextView) view.findViewById(R.id.txt_department);
        // Runs before the user's values are filled in, so the steps below set the final texts.
        LanguageUtils.translateLayout(view, context);
        CommonUtils.loadAvatar(userInfo.getPicture(), avatarImage, context);
        nameText.setText(userInfo.getFullName());
        emailText.setText(userInfo.getEmail());
        // Each optional row is switched to VISIBLE only when its string is non-null and non-empty;
        // nothing here hides a row, so a row the layout starts hidden stays hidden for an empty
        // value.
        if (userInfo.getJobTitle() != null && !userInfo.getJobTitle().isEmpty()) {
            jobTitleLayout.setVisibility(View.VISIBLE);
            jobTitleText.setText(userInfo.getJobTitle());
        }
        if (userInfo.getAddress() != null && !userInfo.getAddress().isEmpty()) {
            addressLayout.setVisibility(View.VISIBLE);
            addressText.setText(userInfo.getAddress());
        }
        if (userInfo.getUserCode() != null && !userInfo.getUserCode().isEmpty()) {
            userCodeLayout.setVisibility(View.VISIBLE);
            userCodeText.setText(userInfo.getUserCode());
        }
        // Only the icon's visibility depends on the home phone; the number itself is not put into
        // any text view.
        if (userInfo.getHomePhone() != null && !userInfo.getHomePhone().isEmpty()) {
            homePhoneImage.setVisibility(View.VISIBLE);
        }
        if (userInfo.getDepartmentNames() != null && userInfo.getDepartmentNames().size() > 0) {
            departmentText.setVisibility(View.VISIBLE);
            // Joins the names with line breaks and no trailing break: Sales, HR and IT become
            // three lines, and a single name is shown as is.
            String departments = "";
            for (int i = 0; i < userInfo.getDepartmentNames().size(); i++) {
                if (i == (userInfo.getDepartmentNames().size() - 1)) {
                    departments = departments.concat(userInfo.getDepartmentNames().get(i));
                } else {
                    departments = departments.concat(userInfo.getDepartmentNames().get(i)).concat("\n");
                }
            }
            departmentText.setText(departments);
        }
        // Each listener is given the fragment, not a view, so it can reach userInfo and the views
        // through the public fields.
        closeImage.setOnClickListener(new ContactDismissListener(this));
        skypeImage.setOnClickListener(new SkypeClickListener(this));
        mailImage.setOnClickListener(new EmailClickListener(this));
        callImage.setOnClickListener(new CallClickListener(this));
        homePhoneImage.setOnClickListener(new HomePhoneClickListener(this));

        // ButterKnife binding runs after the manual lookups and requires the gender, address and
        // birthday text ids in this layout, or it throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding; a second call would throw.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses 90% of the screen width, truncated: 1080 px gives 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
