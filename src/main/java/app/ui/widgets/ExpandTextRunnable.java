package app.ui.widgets;

import android.animation.LayoutTransition;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Replaces the text with a prefix, then "...", then the clickable expand label.
 */
public class ExpandTextRunnable implements Runnable {

        public final ExpandableTextConfig config;
        public final TextView textView;
        public final CharSequence sourceText;

        public ExpandTextRunnable(ExpandableTextConfig builder,
                                   TextView textView,
                                   CharSequence sourceText) {
            this.config = builder;
            this.textView = textView;
            this.sourceText = sourceText;

        }

        @Override
        public void run() {
            // In mode 2 this is a character count. A value of 100 keeps the first 100 characters.
            int endIndex = config.collapsedLines;

            // In mode 1 the end index is counted from the visible lines
            if (config.expandMode == 1) {
                // If there is no need to ellipsize text (text shorter than max lines) - set text and return (don't expand or collapse)
                if (textView.getLayout().getLineCount() <= config.collapsedLines) {
                    textView.setText(sourceText);
                    return;
                }

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();

                // Counts the characters in the first collapsedLines lines. It then leaves room for
                // the label: label length + 4 + rightMargin/6.
                endIndex = sourceText.toString().substring(textView.getLayout().getLineStart(0), textView.getLayout().getLineEnd(config.collapsedLines - 1)).length();
                // For example, 120 - (9 + 4 + 12/6) = 105. The result must lie between 0 and the
                // text length, or subSequence throws.
                endIndex = endIndex - (config.expandText.length() + 4 + params.rightMargin / 6);
            }

            // Build Expand text
            endIndex = Math.max(0, Math.min(endIndex, sourceText.length()));
            SpannableString spannableString = SpannableString.valueOf(new SpannableStringBuilder(sourceText.subSequence(0, endIndex)).append("...").append(config.expandText));
            // Only the label itself carries the span, so taps on the rest of the text do nothing.
            spannableString.setSpan(new ReadMoreSpan(this), spannableString.length() - config.expandText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // If animates text - change text every time - animate layout so it looks like text was changed nicely.
            if (config.animateChanges) {
                // The parent must be a ViewGroup.
                LayoutTransition layoutTransition = new LayoutTransition();
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
                ((ViewGroup) textView.getParent()).setLayoutTransition(layoutTransition);
            }

            // Set Text!
            textView.setText(spannableString);
            // Without LinkMovementMethod a ClickableSpan receives no taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
