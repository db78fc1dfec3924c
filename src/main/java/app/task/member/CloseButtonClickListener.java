/*
 * Closes the member list dialog when its close icon is tapped; the fragment is fixed at
 * construction and reused for every click.
 */
package app.task.member;

import android.view.View;

/**
 * Handles the close icon by calling dismiss().
 */
public final class CloseButtonClickListener implements View.OnClickListener {
    public final MemberListDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public CloseButtonClickListener(MemberListDialogFragment fragment) {
        this.fragment = fragment;
    }

}
