/*
 * Binds the eight annotated views of an SPHeader: the constructor finds each one by id under
 * source and stores it in the matching public field, casting the image, the texts and the header
 * layout to their declared types while the two divider lines stay plain View. A missing id makes
 * findRequiredView fail with the quoted field name in its message. unbind nulls all eight fields
 * and clears target, so a second unbind throws IllegalStateException instead of clearing again.
 */
package com.dravivo.sureportal.views.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class SPHeader_ViewBinding implements Unbinder {
  public SPHeader target;

  public SPHeader_ViewBinding(SPHeader target, View source) {
    this.target = target;

    target.mImageLeft = Utils.castView(Utils.findRequiredView(source, R.id.image_left, "field 'mImageLeft'"), R.id.image_left, "field 'mImageLeft'", ImageView.class);
    target.mTextName = Utils.castView(Utils.findRequiredView(source, R.id.name_title, "field 'mTextName'"), R.id.name_title, "field 'mTextName'", TextView.class);
    target.mTextViewRightOne = Utils.castView(Utils.findRequiredView(source, R.id.text_right_one, "field 'mTextViewRightOne'"), R.id.text_right_one, "field 'mTextViewRightOne'", TextView.class);
    target.mTextViewRightTwo = Utils.castView(Utils.findRequiredView(source, R.id.text_right_two, "field 'mTextViewRightTwo'"), R.id.text_right_two, "field 'mTextViewRightTwo'", TextView.class);
    target.mTextViewRightThree = Utils.castView(Utils.findRequiredView(source, R.id.text_right_three, "field 'mTextViewRightThree'"), R.id.text_right_three, "field 'mTextViewRightThree'", TextView.class);
    target.mLayoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_header, "field 'mLayoutMain'"), R.id.layout_header, "field 'mLayoutMain'", RelativeLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    SPHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageLeft = null;
    target.mTextName = null;
    target.mTextViewRightOne = null;
    target.mTextViewRightTwo = null;
    target.mTextViewRightThree = null;
    target.mLayoutMain = null;
    target.line1 = null;
    target.line2 = null;
  }
}
