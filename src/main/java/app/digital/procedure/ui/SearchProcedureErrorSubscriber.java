package app.digital.procedure.ui;

import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for procedure search. The user sees no message; only reProcedure.hideLoading() is called.
 */
public final class SearchProcedureErrorSubscriber
  implements Consumer {

  public final SearchProcedureFragment fragment;

  public SearchProcedureErrorSubscriber(SearchProcedureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    error.getMessage();
    fragment.reProcedure.hideLoading();
  }
}
