/*
 * Clickable expand label attached by ExpandTextRunnable to trimmed text. Clicking it shows the
 * full source text followed by the collapse label, which carries a ReadLessSpan that trims it
 * again. Config, TextView and source text all come from the runnable that created the span.
 */
package app.ui.widgets;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ReadMoreSpan extends ClickableSpan {
    public final ExpandTextRunnable runnable;

    public ReadMoreSpan(ExpandTextRunnable runnable) {
        super();
        // Keeps the creating runnable rather than copies, so the click reads its current config,
        // view and text.
        this.runnable = runnable;
    }

    @Override
    public void onClick(View widget) {
        // Create Collapse text and add span
        ExpandableTextConfig config = ReadMoreSpan.this.runnable.config;
        TextView textView = ReadMoreSpan.this.runnable.textView;
        CharSequence sourceText = ReadMoreSpan.this.runnable.sourceText;
        // Make sure TextView's max line is Int.Max
        textView.setMaxLines(Integer.MAX_VALUE);

        // Add Collapse text
        SpannableString spannableString = SpannableString.valueOf(new SpannableStringBuilder(sourceText).append(config.collapseText));
        // The span covers only the trailing label; e.g. 120 source characters plus a 9-character
        // "read less" gives a span from 120 to 129.
        spannableString.setSpan(new ReadLessSpan(config, textView, sourceText), spannableString.length() - config.collapseText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Update textview
        textView.setText(spannableString);
        // LinkMovementMethod is required for taps to reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        ds.setUnderlineText(false);
        // The expand label takes expandColor, while ReadLessSpan uses collapseColor for the other
        // label.
        ds.setColor(runnable.config.expandColor);
    }
    }
