/*
 * Consumer for procedure search results, with paging driven by fragment.page. Later pages append
 * to the adapter, and page 1 replaces it. An empty result either just hides the loading state on a
 * later page or shows lnEmpty on the first. After any branch, a set dataLoaded flag also calls
 * hideLoading and onDataLoaded on reProcedure.
 */
package app.digital.procedure.ui;

import app.adapter.ProcedureAdapter;

import android.view.View;

import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class SearchProcedureSubscriber
  implements Consumer {

  public final SearchProcedureFragment fragment;

  public SearchProcedureSubscriber(SearchProcedureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    ArrayList list = (ArrayList) o;
    // A null list is treated the same as an empty one rather than throwing.
    if (list != null && list.size() > 0) {
      fragment.lnEmpty.setVisibility(View.GONE);
      // Example: page 2 with 10 results and an adapter appends them. Page 1 with 10 results builds
      // a new adapter over a fresh copy, and lnEmpty is hidden in both cases.
      if (fragment.adapter != null && fragment.page != 1) {
        fragment.adapter.appendProcedures(list);
      } else {
        fragment.reProcedure.hideLoading();
        fragment.procedures = new ArrayList();
        fragment.procedures.addAll(list);
        fragment.adapter = new ProcedureAdapter(fragment.contextDagger, fragment.procedures, fragment, fragment.getActivity());
        fragment.reProcedure.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
      }
    } else if (fragment.adapter != null && fragment.page != 1) {
      // An empty later page ends pagination; already loaded procedures stay shown.
      fragment.reProcedure.hideLoading();
    } else {
      // An empty first result leaves procedures non-null and empty, and shows lnEmpty.
      if (fragment.procedures != null) {
        fragment.procedures.clear();
      } else {
        fragment.procedures = new ArrayList();
      }
      fragment.lnEmpty.setVisibility(View.VISIBLE);
      fragment.reProcedure.hideLoading();
    }

    // This check runs after every branch, including both empty ones.
    if (fragment.dataLoaded) {
      fragment.reProcedure.hideLoading();
      fragment.reProcedure.onDataLoaded();
    }
  }
}
