/*
 * Drag callback for the signature test fragment, reached through its holder. It receives an action
 * code and the new rectangle of the dragged item. The only change it makes to the fragment comes
 * with action 1 when selectedPage is -1 or less: it turns scrolling of the fragment's scroll view
 * back on.
 */
package app.workflow.callbacks;

import android.graphics.Rect;

import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment.SignatureTestFragmentHolder;

import java.util.Objects;

import ui.drag.DragManager;

public class SignatureTestPositionCallback implements DragManager.DragCallback {
    public final SignatureTestFragmentHolder holder;

    public SignatureTestPositionCallback(SignatureTestFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPositionChanged(int action, Rect rectNewPosition) {
        // Only codes 0 and 1 are handled, and any other code does nothing.
        switch (action) {
            case 0:
                int signType = SignatureTestRegisterBusinessWorkflowFragment.signType;
                Objects.requireNonNull(holder.fragment);
                holder.fragment.numberPicker.getValue();
                holder.fragment.fileSpinnerModels.get(holder.fragment.spinnerFileSignature.getSelectedItemPosition()).getCode();
                break;
            case 1:
                if (holder.fragment.selectedPage > -1) {
                    Math.round(holder.fragment.pageImageResponse.getData().getWidth() * rectNewPosition.left / holder.fragment.imageViewPage.getWidth());
                    Math.round(holder.fragment.pageImageResponse.getData().getHeight() * rectNewPosition.top / holder.fragment.imageViewPage.getHeight());
                    Objects.requireNonNull(holder.fragment);
                    int page = holder.fragment.selectedPage;
                } else {
                    // With selectedPage at -1 or below, action 1 makes the scroll view scrollable
                    // again.
                    holder.fragment.scrollView.setEnableScrolling(true);
                }
                break;
            default:
                break;
        }
    }
}
