package com.dravivo.sureportal.views.widgets.pro_recyclerview;

/**
 * Told when the user taps the empty or error view of a ProRecyclerView to load the list again.
 */
public interface ListLoadListener {
    void onRetry();
}
