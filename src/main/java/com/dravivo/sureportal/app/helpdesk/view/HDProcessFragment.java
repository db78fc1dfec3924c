/*
 * Shows a process history list: onCreateView inflates ts_fragment_process, binds rv_history
 * through ButterKnife and gives it a vertical linear layout, and onDestroyView releases the
 * binding.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.helpdesk.adapter.ProcessHistoryAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;

public class HDProcessFragment extends Fragment {

    @BindView(R.id.rv_history)
    public RecyclerView rv_history;

    public ProcessHistoryAdapter historyAdapter;

    private Unbinder unbinder;

    public HDProcessFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ts_fragment_process, container, false);
        // Must run before the next lines use rv_history, since that field stays null until the
        // binding fills it.
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_history.setLayoutManager(layoutManager);
        // The list's size may change with its content, and with nested scrolling off it does not
        // dispatch nested scroll events to a scrolling parent.
        rv_history.setHasFixedSize(false);
        rv_history.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if the view was never created or was already released. Clearing it
        // after unbind keeps a second call from reaching unbind, which throws once bindings are
        // cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
