// Stand-in for the chips-input widget of the app maker's private library (com.lacviet.spchipinput,
// not published), written from this project's calls: a text field that shows the picked items as
// chips, suggests items from a filterable list while typing, and tells its listeners when a chip
// is added or removed.
package com.lacviet.spchipinput;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.lacviet.spchipinput.model.ChipItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChipsInput extends LinearLayout {

    /**
     * newSize is the number of selected chips after the change.
     */
    public interface ChipsListener {
        void onChipAdded(ChipItem chip, int newSize);

        void onChipRemoved(ChipItem chip, int newSize);

        void onTextChanged(CharSequence text);
    }

    /**
     * Holds the text field the user types in.
     */
    public static class ChipsAdapter {
        public EditText editText;
    }

    /**
     * A chip made from addChip; its id is its code.
     */
    public static class SimpleChip implements ChipItem {
        public final String label;
        public final String info;
        public final String code;
        public int typeAction;
        public ColorStateList background;

        public SimpleChip(String label, String info, String code, int typeAction, ColorStateList background) {
            this.label = label;
            this.info = info;
            this.code = code;
            this.typeAction = typeAction;
            this.background = background;
        }

        @Override
        public Object getId() {
            return code;
        }

        @Override
        public Uri getAvatarUri() {
            return null;
        }

        @Override
        public Drawable getAvatarDrawable() {
            return null;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public String getInfo() {
            return info;
        }

        @Override
        public void setBackground(ColorStateList background) {
            this.background = background;
        }

        @Override
        public ColorStateList getBackground() {
            return background;
        }

        @Override
        public void setTypeAction(int typeAction) {
            this.typeAction = typeAction;
        }

        @Override
        public int getTypeAction() {
            return typeAction;
        }

        @Override
        public String getCode() {
            return code;
        }
    }

    public List<ChipsListener> chipsListenerList = new ArrayList<>();
    /**
     * The listener registered last.
     */
    public ChipsListener chipsListener;
    public List<ChipItem> selectedChips = new ArrayList<>();
    public List<? extends ChipItem> filterableList = new ArrayList<>();
    /**
     * A tap on a chip shows its info under the field.
     */
    public boolean chipDetailEnabled = true;
    /**
     * Typed text shows the matching items of the filterable list.
     */
    public boolean filterEnabled = true;
    public boolean showListFilter = true;
    public boolean chipDeletable = true;
    public boolean loadFromDialog;
    public int maxHeight = Integer.MAX_VALUE;
    public FlexboxLayout chipsLayout;
    public ChipsAdapter chipsAdapter = new ChipsAdapter();
    public LinearLayout filterListLayout;
    public TextView detailView;

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chipsLayout = new FlexboxLayout(context);
        chipsLayout.setFlexWrap(FlexWrap.WRAP);
        addView(chipsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        EditText editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        chipsAdapter.editText = editText;
        chipsLayout.addView(editText, new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        detailView = new TextView(context);
        detailView.setVisibility(GONE);
        addView(detailView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        filterListLayout = new LinearLayout(context);
        filterListLayout.setOrientation(VERTICAL);
        filterListLayout.setVisibility(GONE);
        addView(filterListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (ChipsListener listener : new ArrayList<>(chipsListenerList)) {
                    listener.onTextChanged(s);
                }
                updateFilterList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void addChipsListener(ChipsListener listener) {
        chipsListenerList.add(listener);
        chipsListener = listener;
    }

    /** Same as addChipsListener (AssignActionActivity). */
    public void setListener(ChipsListener listener) {
        addChipsListener(listener);
    }

    /** A chip for an assignee: label, info, user id as code, action type 1-3 and its colours. */
    public void addForAction(String label, String info, String code, int typeAction, ColorStateList background) {
        addChip(label, info, code, typeAction, background);
    }

    /** A chip that shows only the text, with no code or action type. */
    public void add(String label) {
        addChip(new SimpleChip(label, label, null, 0, null));
    }

    /** Removes the chips whose code is the given one (a user id). */
    public void remove(String code) {
        removeChipByCode(code);
    }

    public ChipsAdapter getmChipsAdapter() {
        return chipsAdapter;
    }

    public void setChipDeletable(boolean chipDeletable) {
        this.chipDeletable = chipDeletable;
    }

    public void setLoadFromDialog(boolean loadFromDialog) {
        this.loadFromDialog = loadFromDialog;
    }

    public void setShowListFilter(boolean showListFilter) {
        this.showListFilter = showListFilter;
        if (!showListFilter) {
            filterListLayout.setVisibility(GONE);
        }
    }

    /**
     * Items suggested while typing; picking one adds it as a chip.
     */
    public void setFilterableList(List<? extends ChipItem> filterableList) {
        this.filterableList = filterableList != null ? filterableList : new ArrayList<ChipItem>();
        updateFilterList(chipsAdapter.editText.getText().toString());
    }

    public List<ChipItem> getSelectedChipList1() {
        return selectedChips;
    }

    public void addChip(String label, String info, String code, int typeAction, ColorStateList background) {
        addChip(new SimpleChip(label, info, code, typeAction, background));
    }

    /**
     * Adds the item as a chip unless a chip with its code is already there.
     */
    public void addChip(ChipItem chip) {
        for (ChipItem selected : selectedChips) {
            if (selected.getCode() != null && selected.getCode().equals(chip.getCode())) {
                return;
            }
        }
        selectedChips.add(chip);
        chipsLayout.addView(createChipView(chip), chipsLayout.getChildCount() - 1);
        for (ChipsListener listener : new ArrayList<>(chipsListenerList)) {
            listener.onChipAdded(chip, selectedChips.size());
        }
    }

    public void removeChipById(Object id) {
        for (ChipItem chip : new ArrayList<>(selectedChips)) {
            if (chip.getId() != null && chip.getId().equals(id)) {
                removeChip(chip);
            }
        }
    }

    public void removeChipByCode(String code) {
        for (ChipItem chip : new ArrayList<>(selectedChips)) {
            if (chip.getCode() != null && chip.getCode().equals(code)) {
                removeChip(chip);
            }
        }
    }

    public void removeChipByLabel(String label) {
        for (ChipItem chip : new ArrayList<>(selectedChips)) {
            if (chip.getLabel() != null && chip.getLabel().equals(label)) {
                removeChip(chip);
            }
        }
    }

    public void removeChip(ChipItem chip) {
        int index = selectedChips.indexOf(chip);
        if (index < 0) {
            return;
        }
        selectedChips.remove(index);
        chipsLayout.removeViewAt(index);
        detailView.setVisibility(GONE);
        for (ChipsListener listener : new ArrayList<>(chipsListenerList)) {
            listener.onChipRemoved(chip, selectedChips.size());
        }
    }

    /**
     * A chip shows its label; a tap shows its info (when enabled), a long tap removes it (when
     * deletable).
     */
    public View createChipView(final ChipItem chip) {
        TextView view = new TextView(getContext());
        view.setText(chip.getLabel());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        if (chip.getBackground() != null) {
            view.setBackgroundTintList(chip.getBackground());
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chipDetailEnabled) {
                    detailView.setText(chip.getInfo());
                    detailView.setVisibility(detailView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                }
            }
        });
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (chipDeletable) {
                    removeChip(chip);
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    /**
     * Lists the filterable items whose label contains the typed text (ignoring case) and are not
     * picked yet.
     */
    public void updateFilterList(String text) {
        filterListLayout.removeAllViews();
        if (!filterEnabled || !showListFilter || text.trim().isEmpty()) {
            filterListLayout.setVisibility(GONE);
            return;
        }
        String query = text.trim().toLowerCase(Locale.ROOT);
        for (final ChipItem item : filterableList) {
            if (item.getLabel() == null || !item.getLabel().toLowerCase(Locale.ROOT).contains(query)
                    || selectedChips.contains(item)) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getInfo() != null && !item.getInfo().isEmpty()
                    ? item.getLabel() + " - " + item.getInfo() : item.getLabel());
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    chipsAdapter.editText.setText("");
                    addChip(item);
                }
            });
            filterListLayout.addView(row);
        }
        filterListLayout.setVisibility(filterListLayout.getChildCount() > 0 ? VISIBLE : GONE);
    }
}
