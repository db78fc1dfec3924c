package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * RecyclerView adapter that keeps a set of selected rows. Selecting the first row makes selection
 * active and clearing the last one ends it. Subclasses draw a row's selected look in
 * applySelection(View, boolean); bindSelection applies it when a row is bound.
 */
public abstract class ClickableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum SelectionMode {
        SELECT,
        DESELECT
    }

    /**
     * The screen that owns the list.
     */
    public interface Listener {
    }

    /**
     * When true, a plain click on a row toggles it (ItemClickListener).
     */
    public boolean selectionMode = false;
    /**
     * True while at least one row is selected.
     */
    public boolean selectionActive = false;
    public Listener fragmentHolder;
    public final TreeSet<Integer> selectedPositions = new TreeSet<>();

    public abstract void applySelection(View view, boolean selected);

    public void bindSelection(View itemView, int position) {
        applySelection(itemView, selectedPositions.contains(position));
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    /**
     * Selects an unselected row and unselects a selected one. A position outside the list does
     * nothing.
     */
    public void toggleSelection(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (!selectedPositions.remove(position)) {
            selectedPositions.add(position);
        }
        selectionActive = !selectedPositions.isEmpty();
        notifyItemChanged(position);
    }

    /**
     * SELECT selects every row, DESELECT clears the selection and ends it.
     */
    public void applySelection(SelectionMode mode) {
        selectedPositions.clear();
        if (mode == SelectionMode.SELECT) {
            for (int i = 0; i < getItemCount(); i++) {
                selectedPositions.add(i);
            }
        }
        selectionActive = !selectedPositions.isEmpty();
        notifyDataSetChanged();
    }

    /**
     * The selected positions in ascending order.
     */
    public List<Integer> getSelectedPositions() {
        return new ArrayList<>(selectedPositions);
    }
}
