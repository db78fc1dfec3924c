/*
 * Binds the ButterKnife-annotated view fields of a subclass to the row view when the holder is
 * constructed.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ButterKnifeViewHolder extends RecyclerView.ViewHolder {

    public ButterKnifeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
