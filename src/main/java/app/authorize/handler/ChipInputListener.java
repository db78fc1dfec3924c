/*
 * Turns the authorize field's suggestion list off while a chip is selected and back on when none
 * is. This is checked on every text change. Chip add and remove events are ignored.
 */
package app.authorize.handler;

import com.lacviet.spchipinput.model.ChipItem;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.app.common.AddAuthorizeActivity;

public class ChipInputListener implements ChipsInput.ChipsListener {
	public final AddAuthorizeActivity activity;

	@Override
	public void onTextChanged(CharSequence charSequence) {
		// The count is read at each keystroke, so typing beside a selected chip offers no matches.
		if (activity.authorizeChips.getSelectedChipList1().size() > 0) {
			activity.authorizeChips.setShowListFilter(false);
		} else {
			activity.authorizeChips.setShowListFilter(true);
		}
	}

	@Override
	public void onChipAdded(ChipItem chipItem, int i) {
	}

	@Override
	public void onChipRemoved(ChipItem chipItem, int i) {
	}

	public ChipInputListener(AddAuthorizeActivity activity) {
		this.activity = activity;
	}
}
