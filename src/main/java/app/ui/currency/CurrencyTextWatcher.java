package app.ui.currency;

import app.util.CommonUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravivo.sureportal.views.widgets.currency_edittext.CurrencyEditText;

/**
 * Reformats the field on every edit and keeps the CurrencyEditText raw value in step with the
 * visible text.
 */
public class CurrencyTextWatcher implements TextWatcher {
    public CurrencyEditText editText;
    public String previousText;
    public boolean formatting;

    public CurrencyTextWatcher(CurrencyEditText editText) {
        this.editText = editText;
        this.previousText = "";
        this.formatting = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Skip the change caused by our own setText call
        if (!formatting) {
            // Set before the setText calls below, which re-enter this method; that nested call
            // takes the else branch and clears the flag.
            formatting = true;

            String text = editable.toString();

            if (text.length() < 1) {
                previousText = "";
                this.editText.setRawValue(0L);
                this.editText.setText("");
                return;
            }

            String regex = "[^0-9]";

            if (this.editText.allowNegativeValues) {
                regex = "[^0-9/-]";
            }

            // Remove everything except digits, keeping '/' and '-' when negative values are allowed
            text = text.replaceAll(regex, "");

            // If parsing or formatting throws, the field falls back to the last formatted text.
            String formattedNumber = previousText;

            try {
                Long rawValue = null;
                // Update the raw value unless the text is empty or only a minus sign
                if (!text.equals("") && !text.equals("-")) {
                    // Skipping a lone '-' keeps Long.valueOf from throwing while only the sign has
                    // been typed.
                    rawValue = Long.valueOf(text);
                }
                formattedNumber = CommonUtils.formatCurrency(text, this.editText.getLocale(), this.editText.getDefaultLocale(), this.editText.getDecimalDigits());
                if (rawValue != null) {
                    this.editText.setRawValue(rawValue);
                }
            } catch (IllegalArgumentException e) {
                // Fall back to the previous text
            }

            this.editText.setText(formattedNumber);
            previousText = formattedNumber;

            String string = this.editText.getText().toString();

            // The caret goes just after the last digit, ahead of any trailing symbol. A last digit
            // at index 4 puts it at 5, and with no digit it goes to 1.
            int lastValidPosition = 0;

            for (int i = 0; i < string.length(); i++) {
                if (Character.isDigit(string.charAt(i))) {
                    lastValidPosition = i;
                }
            }

            // The length check keeps setSelection in range, so an empty result leaves the caret
            // alone.
            if (string.length() >= lastValidPosition + 1) {
                this.editText.setSelection(lastValidPosition + 1);
            }

        } else {
            formatting = false;
        }
    }
}
