/*
 * Header callbacks for the delegation list screen. The left image closes the screen, and the first
 * right button opens the add screen in create mode. The other two buttons do nothing.
 */
package app.authorize.handler;

import android.content.Intent;

import com.dravivo.sureportal.app.common.AddAuthorizeActivity;
import com.dravivo.sureportal.app.common.AuthorityActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class AuthorityHeaderListener implements SPHeader.SPHeaderListener {
	public final AuthorityActivity activity;

	@Override
	public void onRightTwoClick() {
	}

	@Override
	public void onImageLeftClick() {
		activity.finish();
	}

	@Override
	public void onRightOneClick() {
		Intent intent = new Intent(activity, AddAuthorizeActivity.class);
		intent.putExtra("TYPE_SCREEN", 1);
		// Request code 998 comes back with the add screen's result, so the list screen can match
		// that result to this launch.
		activity.startActivityForResult(intent, 998);
	}

	@Override
	public void onRightThreeClick() {
	}

	public AuthorityHeaderListener(AuthorityActivity activity) {
		this.activity = activity;
	}
}
