/*
 * Forwards a click on one row to the adapter's OnItemSelectedListener, together with the item and
 * position captured when this click listener was built. The adapter's listener is read at click
 * time, so it must be set before any tap, or checkNotNull throws.
 */
package app.dialog.spinner;

import android.view.View;

import app.spinner.click.SpinnerItem;

public final class SpinnerItemClickListener implements View.OnClickListener {

    public final SpinnerAdapter adapter;
    public final SpinnerItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        SpinnerAdapter.OnItemSelectedListener onItemSelectedListener = adapter.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNull(onItemSelectedListener);
        onItemSelectedListener.onItemSelected(item, position);
    }

    public SpinnerItemClickListener(SpinnerAdapter adapter, SpinnerItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
