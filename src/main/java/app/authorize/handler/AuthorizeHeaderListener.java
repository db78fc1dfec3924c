/*
 * Builds a delegation request from the add screen's state when the first right header button is
 * pressed, and sends it to the portal API. Screen type 1 creates a delegation, and type 2 updates
 * the one loaded into the screen. Either path runs only if validateInput passes. It then shows the
 * progress dialog and sends the call on the io scheduler. The reply is handled on the main thread
 * by the matching observer, which hides the dialog. Any other screen type does nothing.
 */
package app.authorize.handler;

import app.util.CommonUtils;

import com.dravivo.sureportal.app.common.AddAuthorizeActivity;
import com.dravivo.sureportal.models.document.AddUserDelegationRequest;
import com.dravivo.sureportal.models.document.CCUserModel;
import com.dravivo.sureportal.models.document.UserDelegateRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

public class AuthorizeHeaderListener implements SPHeader.SPHeaderListener {
	public final AddAuthorizeActivity activity;

	@Override
	public void onRightTwoClick() {
	}

	@Override
	public void onImageLeftClick() {
		activity.finish();
	}

	@Override
	public void onRightOneClick() {
		AddAuthorizeActivity addAuthorizeActivity = activity;
		int i = 0;
		// Validation runs before anything is built, so a form that fails it sends no request.
		if (addAuthorizeActivity.screenType == 1 && AddAuthorizeActivity.validateInput(addAuthorizeActivity)) {
			addAuthorizeActivity = activity;
			addAuthorizeActivity.showProgressDialog();
			UserDelegateRequest userDelegateRequest = new UserDelegateRequest();
			userDelegateRequest.setFromUserLoginName(addAuthorizeActivity.currentUser.getLoginName());
			// This step needs at least one selected authorize chip, because only the first chip's
			// code is sent as the delegate.
			userDelegateRequest.setToUserLoginName(addAuthorizeActivity.authorizeChips.getSelectedChipList1().get(0).getCode());
			// Dates are sent in the pattern year-month-dayThour:minute:second with no zone. A date
			// set by the pickers is local midnight, so its time part is 00:00:00.
			userDelegateRequest.setFromDate(CommonUtils.formatDate(addAuthorizeActivity.fromDate, "yyyy-MM-dd'T'HH:mm:ss"));
			userDelegateRequest.setToDate(CommonUtils.formatDate(addAuthorizeActivity.toDate, "yyyy-MM-dd'T'HH:mm:ss"));
			// Create mode sends this fixed ID, while the update branch below sends the ID of the
			// loaded delegation.
			userDelegateRequest.setID("00000000-0000-0000-0000-000000000000");
			ArrayList<CCUserModel> arrayList = new ArrayList<>();
			// Each selected related chip becomes a CC user through its code. With none selected,
			// an empty list is still sent.
			if (addAuthorizeActivity.relatedChips.getSelectedChipList1().size() > 0) {
				for (int j = 0; j < addAuthorizeActivity.relatedChips.getSelectedChipList1().size(); j++) {
					arrayList.add(new CCUserModel(addAuthorizeActivity.relatedChips.getSelectedChipList1().get(j).getCode()));
				}
			}
			userDelegateRequest.setCCUser(arrayList);
			AddUserDelegationRequest addUserDelegationRequest = new AddUserDelegationRequest();
			addUserDelegationRequest.setUserDelegation(userDelegateRequest);
			// A Retrofit client is built on each press. Delivery on the main thread lets the
			// observer touch the activity and finish it.
			RetrofitFactory.buildPortalRetrofit(addAuthorizeActivity).create(SurePortalApi.class).addUserDelegation(addUserDelegationRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AddAuthorizeObserver(addAuthorizeActivity));
		}
		// This is not an else, so the type is compared again. One value cannot equal both 1 and 2,
		// so at most one request goes out per press.
		addAuthorizeActivity = activity;
		if (addAuthorizeActivity.screenType == 2 && AddAuthorizeActivity.validateInput(addAuthorizeActivity)) {
			addAuthorizeActivity = activity;
			addAuthorizeActivity.showProgressDialog();
			UserDelegateRequest userDelegateRequest = new UserDelegateRequest();
			userDelegateRequest.setFromUserLoginName(addAuthorizeActivity.currentUser.getLoginName());
			userDelegateRequest.setToUserLoginName(addAuthorizeActivity.authorizeChips.getSelectedChipList1().get(0).getCode());
			userDelegateRequest.setFromDate(CommonUtils.formatDate(addAuthorizeActivity.fromDate, "yyyy-MM-dd'T'HH:mm:ss"));
			userDelegateRequest.setToDate(CommonUtils.formatDate(addAuthorizeActivity.toDate, "yyyy-MM-dd'T'HH:mm:ss"));
			// Update mode names the delegation being edited by its existing ID.
			userDelegateRequest.setID(addAuthorizeActivity.authority.getID());
			ArrayList<CCUserModel> arrayList = new ArrayList<>();
			if (addAuthorizeActivity.relatedChips.getSelectedChipList1().size() > 0) {
				for (i = 0; i < addAuthorizeActivity.relatedChips.getSelectedChipList1().size(); i++) {
					arrayList.add(new CCUserModel(addAuthorizeActivity.relatedChips.getSelectedChipList1().get(i).getCode()));
				}
			}
			userDelegateRequest.setCCUser(arrayList);
			AddUserDelegationRequest addUserDelegationRequest = new AddUserDelegationRequest();
			addUserDelegationRequest.setUserDelegation(userDelegateRequest);
			// The pipeline is the same as in create mode, but it calls the update endpoint and
			// replies go to UpdateAuthorizeObserver.
			RetrofitFactory.buildPortalRetrofit(addAuthorizeActivity).create(SurePortalApi.class).updateUserDelegation(addUserDelegationRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UpdateAuthorizeObserver(addAuthorizeActivity));
		}
	}

	@Override
	public void onRightThreeClick() {
	}

	public AuthorizeHeaderListener(AddAuthorizeActivity activity) {
		this.activity = activity;
	}
}
