/*
 * Highlights every occurrence of a search string in a set of registered TextViews. Views are added
 * with addView and colors with the setters. highlight then asks the matcher for match offsets in
 * each view's text and replaces that text with a new Spannable from buildSpannable, which keeps
 * existing character styles and adds the color spans at each offset. Matching ignores case and
 * runs on text passed through FileNameUtils.normalize. A null or empty query restores each view to
 * plain text.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class TextHighlighter {
    public interface TextMatcher {
       
    }

    public static final TextMatcher defaultMatcher = new DefaultTextMatcher();

    private static class DefaultTextMatcher implements TextMatcher {
        /**
         * Collects overlapping hits because each search starts one past the previous hit: "aaaa"
         * searched for "aa" gives 0, 1 and 2. textToSearch must not be empty; highlight filters
         * that case out before calling.
         */
        public ArrayList<Integer> findMatches(String text, String textToSearch) {
            ArrayList<Integer> positions = new ArrayList<>();
            text = FileNameUtils.normalize(text.toLowerCase());
            textToSearch = FileNameUtils.normalize(textToSearch.toLowerCase());
            int index = text.indexOf(textToSearch, 0);
            while (index != -1) {
                positions.add(index);
                index = text.indexOf(textToSearch, index + 1);
            }
            return positions;
        }
    }

    public ForegroundColorSpan foregroundSpan;
    public BackgroundColorSpan backgroundSpan;
    public ArrayList<TextView> textViews = new ArrayList<>();
    
    public TextHighlighter addView(View view) {
        // Views that are not TextViews, and views already added, are ignored, so each view is
        // updated once per highlight call.
        if ((view instanceof TextView) && !textViews.contains(view)) {
            textViews.add((TextView) view);
        }
        return this;
    }

    /**
     * Returns a plain copy when the text is empty or no color is set; otherwise each match spans
     * textToRemark.length() characters from its offset, so every offset plus that length must fit
     * the text.
     */
    public final Spannable buildSpannable(Spannable text, String textToRemark, ArrayList<Integer> positions) {
        SpannableString spannable = new SpannableString(text.toString());
        if (!text.toString().isEmpty() && (foregroundSpan != null || backgroundSpan != null)) {
            // In order to keep every style in the TextView we have to do this.
            // WARNING: this approach will loose all paragraph styles in the Spannable
            for (int i = 0; i < text.toString().length(); i++) {
                // Styles are copied one character at a time, so a span over characters 2 to 5
                // becomes three one-character spans.
                Object[] currentSpans = text.getSpans(i, i + 1, CharacterStyle.class);
                for (Object span : currentSpans) {
                    // wrap gives a distinct span object for each range; setting the same object
                    // again on a Spannable would move it instead of adding a second range.
                    spannable.setSpan(CharacterStyle.wrap((CharacterStyle) span), i, i + 1, 0 /*no flags*/);
                }
            }

            for (int startPosition : positions) {
                if (foregroundSpan != null) {
                    spannable.setSpan(
                            CharacterStyle.wrap(foregroundSpan),
                            startPosition,
                            startPosition + textToRemark.length(),
                            0 /*no flags*/
                    );
                }
                if (backgroundSpan != null) {
                    spannable.setSpan(
                            CharacterStyle.wrap(backgroundSpan),
                            startPosition,
                            startPosition + textToRemark.length(),
                            0 /*no flags*/
                    );
                }
            }
        }

        return spannable;
    }

    /**
     * Highlights the given text in all added views.
     *
     * @param textToHighlight the text that should be highlighted in the TextView
     */
    public void highlight(String textToHighlight, TextMatcher matcher) {
        // Setting the plain string drops every span, both earlier highlights and any other
        // styling.
        if (textToHighlight == null || textToHighlight.isEmpty()) {
            for (TextView textView : textViews) {
                if (textView == null) continue;
                // reset the previous highlighted text
                textView.setText(textView.getText().toString());
            }
            return;
        }

        for (TextView textView : textViews) {
            if (textView == null) continue;
            // The matcher is cast to DefaultTextMatcher, so only that implementation, such as
            // defaultMatcher, can be passed.
            ArrayList<Integer> positions = ((DefaultTextMatcher) matcher).findMatches(textView.getText().toString(), textToHighlight);
            // Spannable text keeps its character styles through buildSpannable; any other text is
            // wrapped first and so has no styles to keep.
            if (textView.getText() instanceof Spannable) {
                textView.setText(
                        buildSpannable((Spannable) textView.getText(), textToHighlight, positions),
                        TextView.BufferType.SPANNABLE
                );
            } else {
                textView.setText(
                        buildSpannable(new SpannableString(textView.getText().toString()), textToHighlight, positions),
                        TextView.BufferType.SPANNABLE
                );
            }
        }
    }

    /**
     * Adds a BackgroundColorSpan to the highlighted text.
     *
     * @param bgColor the color of the background of the highlighted text.
     */
    public TextHighlighter setBackgroundColor(int bgColor) {

        // Each call replaces the previous span, and the new color shows only at the next highlight
        // call.
        backgroundSpan = new BackgroundColorSpan(bgColor);
        return this;
    }

    /**
     * Adds a ForegroundColorSpan to the highlighted text.
     *
     * @param fgColor the color of the text
     */
    public TextHighlighter setForegroundColor(int fgColor) {
        // Same replacement rule as setBackgroundColor.
        foregroundSpan = new ForegroundColorSpan(fgColor);
        return this;
    }


}
