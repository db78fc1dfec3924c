/*
 * Consumer for procedure history. A non-empty list gets a new ProcedureHistoryAdapter on
 * rvProcedureHistory, and an empty list only makes emptyLayout visible.
 */
package app.digital.procedure.ui;

import app.adapter.ProcedureHistoryAdapter;

import android.view.View;

import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureHistoryFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class ProcedureHistorySubscriber
  implements Consumer {

  public final ProcedureHistoryFragment fragment;

  public ProcedureHistorySubscriber(ProcedureHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    ArrayList list = (ArrayList) o;
    if (list.size() != 0) {
      fragment.historyAdapter = new ProcedureHistoryAdapter(fragment.contextDagger, list);
      fragment.rvProcedureHistory.setAdapter(fragment.historyAdapter);
      fragment.historyAdapter.notifyDataSetChanged();
    } else {
      // An empty list leaves any adapter already on the RecyclerView in place. emptyLayout is only
      // ever shown here, never hidden.
      fragment.emptyLayout.setVisibility(View.VISIBLE);
    }
  }
}
