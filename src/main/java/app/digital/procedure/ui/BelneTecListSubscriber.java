/*
 * Consumer for one page of BelneTec procedures. Later pages are appended to the existing adapter.
 * Page 1, or a missing adapter, builds a fresh ProcedureAdapter over a copy of the list and
 * attaches it to reProcedure.
 */
package app.digital.procedure.ui;

import app.adapter.ProcedureAdapter;

import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class BelneTecListSubscriber
  implements Consumer {

  public final BelneTecMainFragment fragment;

  public BelneTecListSubscriber(BelneTecMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    ArrayList list = (ArrayList) o;
    // Example: page 3 with an adapter appends the items. Page 1 always replaces the adapter, even
    // when one exists. Page 2 with no adapter also replaces it.
    if (fragment.procedureAdapter != null && fragment.page != 1) {
      fragment.procedureAdapter.appendProcedures(list);
    } else {
      fragment.procedures = new ArrayList(list);
      fragment.procedureAdapter = new ProcedureAdapter(fragment.getContext(), fragment.procedures, fragment, fragment.getActivity());
      fragment.reProcedure.setAdapter(fragment.procedureAdapter);
    }
  }
}
