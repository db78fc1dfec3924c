/*
 * Connects SendMailActivity's three @BindView fields to views under the source view. That source
 * is the decor view that SendMailActivity.onCreate passes to ButterKnife.bind, and unbind clears
 * the three fields again. One more view is only checked for presence and type.
 */
package com.dravivo.sureportal.app.assign;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class SendMailActivity_ViewBinding implements Unbinder {
  public SendMailActivity target;

  /**
   * A missing id or a wrong view type throws IllegalStateException, and fields assigned before the
   * failing step stay set.
   */
  public SendMailActivity_ViewBinding(SendMailActivity target, View source) {
    this.target = target;

    // Looked up and checked only; the activity keeps no reference to this view.
    TextView textDocumentSendemailGuiden = Utils.castView(Utils.findRequiredView(source, R.id.text_document_sendemail_guiden, "field 'textDocumentSendemailGuiden'"), R.id.text_document_sendemail_guiden, "field 'textDocumentSendemailGuiden'", TextView.class);
    target.editTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_document_sendemail_tieude, "field 'editTextTitle'"), R.id.text_document_sendemail_tieude, "field 'editTextTitle'", EditText.class);
    target.editTextContent = Utils.castView(Utils.findRequiredView(source, R.id.text_document_sendemail_noidung, "field 'editTextContent'"), R.id.text_document_sendemail_noidung, "field 'editTextContent'", EditText.class);
    target.textViewChoosePeople = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_chon, "field 'textViewChoosePeople'"), R.id.text_document_assigndocument_chon, "field 'textViewChoosePeople'", TextView.class);
  }

  @Override
  public void unbind() {
    SendMailActivity target = this.target;
    // A second unbind throws here. After the first, the three fields are null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextTitle = null;
    target.editTextContent = null;
    target.textViewChoosePeople = null;
  }
}
