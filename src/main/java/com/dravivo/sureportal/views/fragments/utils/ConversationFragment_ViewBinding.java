/*
 * Binds the comment list, input box and send button of the conversation layout to a
 * ConversationFragment. A click on the send button shows a toast for empty input, or else sends
 * the text as a comment. The send view is held here so unbind can remove its listener. unbind
 * clears the fragment's two view fields and may run only once.
 */
package com.dravivo.sureportal.views.fragments.utils;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

public class ConversationFragment_ViewBinding implements Unbinder {
  public ConversationFragment target;

  public View layoutSendView;

  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    View view;
    target.proRecyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'proRecyclerViewList'"), R.id.rcv_list, "field 'proRecyclerViewList'", ProRecyclerView.class);
    target.editTextInput = Utils.castView(Utils.findRequiredView(source, R.id.edt_input, "field 'editTextInput'"), R.id.edt_input, "field 'editTextInput'", EditText.class);
    // The send layout must exist as a RelativeLayout, but only this binding keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.layout_action_send, "field 'layoutSend' and method 'onClick'");
    Utils.castView(view, R.id.layout_action_send, "field 'layoutSend'", RelativeLayout.class);
    layoutSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Empty input shows a toast; otherwise the send action runs
        if (clickedView.getId() == R.id.layout_action_send) {
          if (UiHelper.isTextEmpty(target.editTextInput)) {
            CommonUtils.showToastIfNotEmpty(target.conversationContext, target.getString(R.string.toast_input_content_empty));
          } else {
            // A text comment is inserted as a new row 0 with no file, so createCommentRequest
            // sends the typed content.
            target.sendComment(target.editTextInput.getText().toString(), null, 0, true);
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proRecyclerViewList = null;
    target.editTextInput = null;

    // Detaching the listener drops its reference to the fragment.
    layoutSendView.setOnClickListener(null);
    layoutSendView = null;
  }
}
