package app.digital.procedure.ui;

import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;

import q.b.z.f;

/**
 * Error consumer for the procedure list. Any error removes the list's adapter, leaving it blank.
 */
public final class BelneTecClearSubscriber
  implements f {

  public final BelneTecMainFragment fragment;

  public BelneTecClearSubscriber(BelneTecMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Object o) {
    Throwable error = (Throwable) o;
    fragment.reProcedure.setAdapter(null);
  }
}
