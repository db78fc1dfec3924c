package app.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Settings for trimming text behind a clickable expand label. Instances are made through Builder.
 */
public class ExpandableTextConfig {

    /**
     * Collapsed size: a number of lines in mode 1, a number of characters in mode 2.
     */
    public int collapsedLines;
    /**
     * Trimming mode: 1 cuts at the end of the visible lines, 2 cuts at a character count.
     */
    public int expandMode;
    /**
     * Expand label.
     */
    public String expandText;
    /**
     * Collapse label.
     */
    public String collapseText;
    /**
     * The color of the labels.
     */
    public int expandColor;
    public int collapseColor;

    /**
     * If enabled, trigger an automatic transition each time a change occurs.
     */
    public boolean animateChanges;

    /**
     * Copies the settings of the given {@link Builder}.
     */
    public ExpandableTextConfig(Builder builder,
                                ExpandTextRunnable nothing) {
        // The builder fields cross over here: maxLines (default 100) sets collapsedLines and
        // collapsedLinesCount (default 2) sets expandMode. The defaults therefore trim at 100
        // characters.
        this.collapsedLines = builder.maxLines;
        this.expandMode = builder.collapsedLinesCount;
        this.expandText = builder.expandLabel;
        this.collapseText = builder.collapseLabel;
        this.expandColor = builder.linkColor;
        this.collapseColor = builder.collapseLinkColor;
        this.animateChanges = builder.animateLayout;
    }

    /**
     * Applies the text to the {@link TextView}.
     *
     * @param textView       The {@link TextView} to apply the text to.
     * @param sourceText The {@link CharSequence} to apply.
     */
    public void applyText(TextView textView, CharSequence sourceText) {
        // Any mode other than 2 takes the line-based else branch.
        if (expandMode == 2) {
            // Text no longer than the limit is shown whole, with no label. For example, 80
            // characters against a limit of 100.
            if (sourceText.length() <= collapsedLines) {
                textView.setText(sourceText);
                return;
            }
        } else {
            textView.setLines(collapsedLines);
            textView.setText(sourceText);
        }

        // Trimming is posted so that it runs after layout, when getLayout() can return the line
        // layout it reads.
        textView.post(new ExpandTextRunnable(this, textView, sourceText));
    }

    public static class Builder {
        /**
         * Collapsed size, see {@link ExpandableTextConfig#collapsedLines}.
         */
        public int maxLines = 100;
        /**
         * Trimming mode, see {@link ExpandableTextConfig#expandMode}.
         */
        public int collapsedLinesCount = 2;
        /**
         * Expand label.
         */
        public String expandLabel = "read more";
        /**
         * Collapse label.
         */
        public String collapseLabel = "read less";
        /**
         * The color of the labels.
         */
        public int linkColor = Color.parseColor("#ff00ff");

        public int collapseLinkColor = Color.parseColor("#ff00ff");

        /**
         * If enabled, trigger an automatic transition each time a change occurs.
         */
        public boolean animateLayout = false;

        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExpandableTextConfig build() {
            return new ExpandableTextConfig(this, null);
        }
    }
}
