/*
 * Error consumer for loading a procedure's history. It casts the argument to Throwable and does
 * nothing else, so no message, adapter or empty-view change follows.
 */
package app.digital.procedure.ui;

import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureHistoryFragment;

import io.reactivex.functions.Consumer;

public final class ProcedureHistoryErrorSubscriber
  implements Consumer {

  public final ProcedureHistoryFragment fragment;

  public ProcedureHistoryErrorSubscriber(ProcedureHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    // The error is ignored
    Throwable error = (Throwable) o;
  }
}
