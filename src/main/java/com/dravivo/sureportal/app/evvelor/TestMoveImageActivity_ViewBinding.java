/*
 * Binds TestMoveImageActivity's page image, panel and signature view to its fields by resource ID.
 * unbind clears them and throws if it is called again after that.
 */
package com.dravivo.sureportal.app.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.view_move.SignatureView;

public class TestMoveImageActivity_ViewBinding implements Unbinder {
  public TestMoveImageActivity target;

  public TestMoveImageActivity_ViewBinding(TestMoveImageActivity target, View source) {
    this.target = target;

    // img_sign must exist and be an ImageView, but it is not stored in the activity.
    Utils.castView(Utils.findRequiredView(source, R.id.img_sign, "field 'imageViewSign'"), R.id.img_sign, "field 'imageViewSign'", ImageView.class);
    target.imageViewPage = Utils.castView(Utils.findRequiredView(source, R.id.img_page, "field 'imageViewPage'"), R.id.img_page, "field 'imageViewPage'", ImageView.class);
    target.layoutPanel = Utils.castView(Utils.findRequiredView(source, R.id.panel, "field 'layoutPanel'"), R.id.panel, "field 'layoutPanel'", RelativeLayout.class);
    target.signatureView = Utils.castView(Utils.findRequiredView(source, R.id.img_view, "field 'signatureView'"), R.id.img_view, "field 'signatureView'", SignatureView.class);
  }

  @Override
  public void unbind() {
    TestMoveImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three stored fields are cleared; no listeners were attached.
    target.imageViewPage = null;
    target.layoutPanel = null;
    target.signatureView = null;
  }
}
