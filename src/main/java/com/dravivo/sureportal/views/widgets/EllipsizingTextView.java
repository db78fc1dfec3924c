/*
 * Text view that truncates its own text to the maximum line count at word boundaries and appends
 * an ellipsis, instead of relying on TextView's built-in ellipsizing. onTextChanged keeps the
 * untruncated text and flags work. onDraw measures with a StaticLayout at the view's content width
 * and replaces the shown text, and registered listeners hear when the truncated state flips. An
 * optional highlight string is marked after each truncation pass.
 */
package com.dravivo.sureportal.views.widgets;

import app.util.TextHighlighter;
import app.ui.helpers.UiHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class EllipsizingTextView extends AppCompatTextView {
    public final List<EllipsizeListener> ellipsizeListeners = new ArrayList<>();
    public boolean ellipsized;
    public String originalText;
    public boolean settingText, needsEllipsize;
    public int maxLinesLimit = -1;
    public float lineSpacingMultiplier = 1.0f, lineSpacingExtra = 0.0f;
    public String highlightText = "";

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run after the super constructor, so restore what it applied from attributes.
        int superMaxLines = super.getMaxLines();
        // A super value of Integer.MAX_VALUE is stored as -1, which onDraw treats as no line
        // limit.
        maxLinesLimit = superMaxLines == Integer.MAX_VALUE ? -1 : superMaxLines;
        lineSpacingMultiplier = getLineSpacingMultiplier();
        lineSpacingExtra = getLineSpacingExtra();
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        /* we will apply the ellipsize on our own, so ignore truncate action */
    }

    public final Layout buildLayout(String sourceText) {
        // Measures with the same paint, content width and line spacing as the view, so it is only
        // meaningful once the view has been laid out with a width.
        return new StaticLayout(sourceText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (needsEllipsize) {
            /* we do not use ellipsization on the textview, we only use getMaxLines to retrieve the maximum number of lines run time */
            super.setEllipsize(null);
            int actualMaxLines = getMaxLines();

            boolean isEllipsized = false;
            String newText = originalText;

            if (actualMaxLines != -1) {
                Layout intermediateLayout = buildLayout(newText);

                // create a new truncated text, first truncate the text to the maximum number of lines limit, must trim it before running more truncation logic
                if (intermediateLayout.getLineCount() > actualMaxLines) {
                    isEllipsized = true;
                    // Cuts at the end of the last allowed line, then drops the last word until the
                    // text plus "..." fits. For example, with two lines allowed, a word that
                    // pushes the ellipsis onto a third line is removed. Text with no remaining
                    // space stops the loop and keeps whatever still overflows.
                    String limitedText = newText.substring(0, intermediateLayout.getLineEnd(actualMaxLines - 1)).trim();
                    while (buildLayout(limitedText + "...").getLineCount() > actualMaxLines) {
                        int lastSpace = limitedText.lastIndexOf(' ');
                        if (lastSpace == -1) {
                            break;
                        }
                        limitedText = limitedText.substring(0, lastSpace);
                    }
                    newText = UiHelper.concatStrings(limitedText, "...");
                }
            }
            if (!newText.equals(getText())) {
                // settingText stops onTextChanged from taking the truncated text as the new
                // original and requesting another pass; finally resets it even if setText throws.
                settingText = true;
                try {
                    setText(newText);
                } finally {
                    settingText = false;
                }
            }
            // notify the listeners when the ellipsized state changes
            needsEllipsize = false;
            if (isEllipsized != ellipsized) {
                ellipsized = isEllipsized;
                for (EllipsizeListener listener : ellipsizeListeners) {
                    listener.onEllipsizeChanged(isEllipsized);
                }
            }
            // The highlight runs only during a truncation pass, so calling setTextHightLight alone
            // takes effect on the next text or maxLines change.
            if (highlightText.length() > 0) {
                TextHighlighter textHighlighter = new TextHighlighter();
                textHighlighter.setBackgroundColor(Color.parseColor("#FFFF00"));
                textHighlighter.setForegroundColor(Color.RED);
                textHighlighter.addView(this);
                textHighlighter.highlight(highlightText, TextHighlighter.defaultMatcher);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (!settingText) {
            // Only changes made outside onDraw's own setText replace the stored full text.
            originalText = text.toString();
            needsEllipsize = true;
        }
    }

    @Override
    public int getMaxLines() {
        return maxLinesLimit;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Recorded so that buildLayout measures with the same spacing the view displays.
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        // Recorded for getMaxLines, which onDraw uses, and flagged so the next draw truncates
        // again.
        maxLinesLimit = maxLines;
        needsEllipsize = true;
    }

    public void setTextHightLight(String text) {
        highlightText = text;
    }

    public interface EllipsizeListener {
        void onEllipsizeChanged(boolean ellipsized);
    }
}
