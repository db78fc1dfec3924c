/*
 * Error consumer for the BelneTec procedure list: on any throwable it clears the visible list by
 * setting reProcedure's adapter to null and changes no other fragment state.
 */
package app.digital.procedure.ui;

import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;

import io.reactivex.functions.Consumer;

public final class BelneTecClearSubscriber
  implements Consumer {

  public final BelneTecMainFragment fragment;

  public BelneTecClearSubscriber(BelneTecMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    fragment.reProcedure.setAdapter(null);
  }
}
