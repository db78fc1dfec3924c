/*
 * Keeps the new-folder OK button in step with the name field. After each edit, non-empty text sets
 * canCreate to true with the style9 background and colorWhite1 text. Empty text sets it to false
 * with style10 and colorWhite2.
 */
package app.renvivel.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelNewFolderFragment;

public class NewFolderTextWatcher implements TextWatcher {
    public final RenviVelNewFolderFragment fragment;

    public NewFolderTextWatcher(RenviVelNewFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty treats only null or zero-length text as empty, so a name made only of
        // spaces still enables creation.
        if (!TextUtils.isEmpty(s)) {
            fragment.canCreate = true;
            fragment.tvOk.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.round_4_corner_button_style9));
            fragment.tvOk.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorWhite1));
        } else {
            fragment.canCreate = false;
            fragment.tvOk.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.round_4_corner_button_style10));
            fragment.tvOk.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorWhite2));
        }
    }
}
