/*
 * A RecyclerView.ViewHolder that only wraps the given item view and binds nothing.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
