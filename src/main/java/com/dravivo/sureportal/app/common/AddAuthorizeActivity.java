/*
 * Screen for creating or editing an authorization: the user picks a person to authorize, related
 * people and a date range. setupViews finds the views and sets the title from the TYPE_SCREEN
 * extra. loadData then fills the user's own profile, the default or passed-in dates and chips, and
 * the list of users the chips can suggest. The user list comes from preferences if present, or
 * else from a request whose result is stored before the lists are filled. validateInput and the
 * date picker listeners are the hooks the header and picker handlers use to read and update this
 * state.
 */
package com.dravivo.sureportal.app.common;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.helpers.UiHelper;
import app.authorize.handler.AuthorizeHeaderListener;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.ChipInputListener;
import app.authorize.handler.EndDatePickerListener;
import app.authorize.handler.StartDatePickerListener;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.dialog.DatePickerDialogFragment;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.document.AuthorityModel;
import com.dravivo.sureportal.models.document.CCUserModel;
import com.dravivo.sureportal.models.home.AllUserInfoModel;
import com.dravivo.sureportal.models.home.ListAllUserInfoRespone;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observer;

public class AddAuthorizeActivity extends BaseAuthorizeActivity implements View.OnClickListener {

	public SPHeader header;
	public ImageView avatar;
	public TextView nameText;
	public TextView jobText;
	public ImageView startDateButton;
	public ImageView endDateButton;
	public EditText startDateEdit;
	public EditText endDateEdit;
	public List<ItemFilterAssignUserModel> userList;
	/**
	 * 1 means create; any other value gives the update title. loadData uses this value, so
	 * setupViews has to run first.
	 */
	public int screenType;
	public Date fromDate;
	public Date toDate;
	public LoginResponseModel.DataBean currentUser;
	public ChipsInput authorizeChips;
	public ChipsInput relatedChips;
	public AuthorityModel authority;

	public static final int DEFAULT_INDEX = 0;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_add_authorize;
	}

	
	@Override
	public void setupViews() {
		header = (SPHeader) findViewById(R.id.spHeader);
		avatar = (ImageView) findViewById(R.id.img_avatar);
		nameText = (TextView) findViewById(R.id.txt_name);
		jobText = (TextView) findViewById(R.id.txt_job);
		header.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_home_authority_xong));
		startDateButton = (ImageView) findViewById(R.id.img_choose_date_start);
		endDateButton = (ImageView) findViewById(R.id.img_choose_date_end);
		startDateEdit = (EditText) findViewById(R.id.edt_date_start);
		endDateEdit = (EditText) findViewById(R.id.edt_date_end);
		authorizeChips = (ChipsInput) findViewById(R.id.chips_input_authorize);
		relatedChips = (ChipsInput) findViewById(R.id.chips_input_people_relate);
		// A missing extra counts as 1, the create screen.
		screenType = getIntent().getIntExtra("TYPE_SCREEN", 1);
		if (screenType == 1) {
			header.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_home_authority_taouyquyen));
		} else {
			header.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_home_authority_capnhatuyquyen));
		}
		
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this, getWindow().getDecorView());
	}


	@Override
	public void loadData() {
		LanguageUtils.translateLayout(getWindow().getDecorView(), context);
		// The list is replaced before loadUsers appends to it, so items from an earlier load do
		// not remain.
		userList = new ArrayList<>();
		loadUsers();
		if (screenType == 1) {
			fromDate = new Date();
			// Default end date is one day after the start date
			toDate = new Date(fromDate.getTime() + 86400000L);
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			SimpleDateFormat apiDate = new SimpleDateFormat("yyyy-MM-dd");
			startDateEdit.setText(dateFormat.format(fromDate));
			endDateEdit.setText(dateFormat.format(toDate));
			apiDate.format(fromDate);
			apiDate.format(toDate);
		}


		// The stored user info must be non-null; its name, job title and picture fill the header
		// card.
		currentUser = PrefsHelper.getUserInfo();
		if (currentUser.getPicture() != null) {
			CommonUtils.loadAvatarTask(currentUser.getPicture(), avatar, this);
		}

		nameText.setText(currentUser.getFullName());
		jobText.setText(currentUser.getJobTitle());
		header.setOnSpHeaderListener(new AuthorizeHeaderListener(this));

		ChipsInput input = authorizeChips;
		ChipInputListener chipInputListener = new ChipInputListener(this);
		// The listener is both added to the chip input's listener list and set as its main
		// listener.
		input.chipsListenerList.add(chipInputListener);
		input.chipsListener = chipInputListener;


		startDateButton.setOnClickListener(this);
		endDateButton.setOnClickListener(this);

		// When an authority is passed in, its dates and chips replace the create defaults set
		// above, whatever the screen type.
		authority = getIntent().getParcelableExtra("DATA_USER_DELEGATE");
		if (authority != null) {
			fromDate = CommonUtils.parseDate(authority.getFromDate());
			toDate = CommonUtils.parseDate(authority.getToDate());
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			SimpleDateFormat apiDate = new SimpleDateFormat("yyyy-MM-dd");
			startDateEdit.setText(dateFormat.format(fromDate));
			endDateEdit.setText(dateFormat.format(toDate));
			apiDate.format(fromDate);
			apiDate.format(toDate);
			// Existing chips use type 3, while suggestions built in addUsersToList use type 1.
			authorizeChips.addChip(authority.getToUserDisplayName(), authority.getToUserJobTitle(),
			                        authority.getToUserLoginName(), 3,
			                        CommonUtils.getReadOnlyTaskColorList(context));

			// CC users are optional; a null or empty list adds no related chips.
			if (authority.getCCUser() != null && authority.getCCUser().size() > 0) {
				for (CCUserModel item : authority.getCCUser()) {
					relatedChips.addChip(item.getFullName(), item.getEmail(), item.getLoginName(), 3,
					                        CommonUtils.getReadOnlyTaskColorList(context));
				}
			}

		}
	}

	
	/**
	 * Appends one suggestion per user that has a job title; users with a null job title are
	 * skipped. It does not clear the list, so calling it twice gives duplicates.
	 */
	public final void addUsersToList(List<AllUserInfoModel> allAllUserInfoModel) {
		for (int i = 0; i < allAllUserInfoModel.size(); i++) {
			if (allAllUserInfoModel.get(i).getJobTitle() != null) {
				ItemFilterAssignUserModel user = new ItemFilterAssignUserModel(allAllUserInfoModel.get(i).getFullName(),
				                                                                      allAllUserInfoModel.get(i).getEmail(),
				                                                                      allAllUserInfoModel.get(i).getLoginName(),
				                                                                      1,
				                                                                      CommonUtils.getReadOnlyTaskColorList(context));


				userList.add(user);
			}
		}
	}

	
	/**
	 * Uses the user list from preferences when there is one. Otherwise it fetches, stores the
	 * decrypted response, and fills the chip lists once the request completes.
	 */
	public final void loadUsers() {
		ListAllUserInfoRespone listAllUserInfoRespone = PrefsHelper.getAllUserList();
		if (listAllUserInfoRespone == null) {
			SurePortalRequests.fetchAllUserInfo(this).subscribe(new Observer() {
				@Override
				public void onSubscribe(io.reactivex.disposables.Disposable d) {

				}


				@Override
				public void onNext(Object encryptedResponeModel) {
					// Each emitted item is taken to be an encrypted response; it is decrypted and
					// parsed into the user list model before being stored under LIST_ALL_USER.
					ListAllUserInfoRespone listAllUserRep = (ListAllUserInfoRespone) UiHelper
							                                                                        .decryptAndParse((EncryptedResponeModel) encryptedResponeModel, new Gson(), ListAllUserInfoRespone.class);
					Hawk.put("LIST_ALL_USER", listAllUserRep);
				}


				@Override
				public void onError(Throwable e) {
					// The request is observed on an io thread, so the toast is posted to the main thread.
					runOnUiThread(() -> CommonUtils.showToastIfNotEmpty(context,
							LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi)));
				}


				@Override
				public void onComplete() {
					// The list is read back through PrefsHelper rather than taken from onNext; if
					// that gives null, the chips get no suggestions.
					ListAllUserInfoRespone listAllUserInfo = PrefsHelper.getAllUserList();
					if (listAllUserInfo == null) {
						return;
					} else {
						addUsersToList(listAllUserInfo.getData());
						authorizeChips.setFilterableList(userList);
						relatedChips.setFilterableList(userList);
					}
				}
			});
		} else {
			addUsersToList(listAllUserInfoRespone.getData());
			authorizeChips.setFilterableList(userList);
			relatedChips.setFilterableList(userList);
		}
	}


	/**
	 * Checks run in order and stop at the first failure, which shows one toast: no person chosen,
	 * then a bad start date, then a bad end date. True means all three passed.
	 */
	public static boolean validateInput(AddAuthorizeActivity activity) {
		if (activity.authorizeChips.getSelectedChipList1().size() == 0) {
			CommonUtils.showToastIfNotEmpty(activity.context,
			                                       LanguageUtils.getLocalizedString(activity.context, R.string.text_home_authority_chuachonnguoiuyquyen));
			return false;
		}

		// The text is checked with isValidDate before the empty check, so empty text must not make
		// isValidDate throw.
		if (!CommonUtils.isValidDate(activity.startDateEdit.getText().toString())
		    || UiHelper.isTextEmpty(activity.startDateEdit)) {
			CommonUtils.showToastIfNotEmpty(activity.context,
			                                       LanguageUtils.getLocalizedString(activity.context, R.string.text_home_authority_tungaysaidinhdang));
			return false;
		}

		if (!CommonUtils.isValidDate(activity.endDateEdit.getText().toString())
		    || UiHelper.isTextEmpty(activity.endDateEdit)) {
			CommonUtils.showToastIfNotEmpty(activity.context,
			                                       LanguageUtils.getLocalizedString(activity.context, R.string.text_home_authority_denngaysaidinhdang));
			return false;
		}
		return true;
	}


	@Override
		public void onClick(View v) {
			// Each icon opens a date picker set to the current start or end date. The matching
			// listener receives the date the user picks.
			switch (v.getId()) {
				case R.id.img_choose_date_start:
                    DatePickerDialogFragment
                            .newInstance(fromDate,
                                    new StartDatePickerListener(AddAuthorizeActivity.this))
                            .show(getSupportFragmentManager(), "TAG");
                    break;
                case R.id.img_choose_date_end:
                    DatePickerDialogFragment
                            .newInstance(toDate,
                                    new EndDatePickerListener(AddAuthorizeActivity.this))
                            .show(getSupportFragmentManager(), "TAG");
                    break;
				default:
					break;
			}
		}


}
