/*
 * Clickable collapse label shown after expanded text; clicking it re-runs
 * ExpandableTextConfig.applyText with the original text to trim the TextView again. It is drawn in
 * collapseColor with no underline.
 */
package app.ui.widgets;

import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ReadLessSpan extends ClickableSpan {

    public final ExpandableTextConfig config;
    public final TextView textView;
    public final CharSequence sourceText;

    /**
     * Holds what applyText needs to rebuild the collapsed form: the shared config, the target view
     * and the untrimmed text.
     */
    public ReadLessSpan(ExpandableTextConfig config, TextView textView, CharSequence sourceText)
    {
        super();
        this.config = config;
        this.textView = textView;
        this.sourceText = sourceText;
    }


    @Override
    public void onClick(View widget) {
        // Collapse the text again
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Runs as a later message on the looper of the thread that created the Handler,
                // here the clicking thread, so the text is swapped after the click dispatch
                // returns.
                config.applyText(textView, sourceText);
            }
        });

    }


    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // Overrides the link styling set by the superclass call just above.
        ds.setUnderlineText(false);
        ds.setColor(config.collapseColor);
    }
}
