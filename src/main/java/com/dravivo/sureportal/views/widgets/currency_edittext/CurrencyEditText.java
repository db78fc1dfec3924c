package com.dravivo.sureportal.views.widgets.currency_edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.currency.CurrencyTextWatcher;
import app.util.CommonUtils;

import java.util.Locale;

/**
 * Money field: what is typed is shown in the locale's currency format, and the digits are kept as
 * a whole number in rawValue. CurrencyTextWatcher does the formatting on every edit.
 */
public class CurrencyEditText extends AppCompatEditText {

    public long rawValue;
    public boolean allowNegativeValues;
    public Locale locale = Locale.getDefault();
    public Locale defaultLocale = Locale.US;
    /**
     * Null takes the currency's own number of decimal digits.
     */
    public Integer decimalDigits;
    public CurrencyTextWatcher textWatcher;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        textWatcher = new CurrencyTextWatcher(this);
        addTextChangedListener(textWatcher);
    }

    public long getRawValue() {
        return rawValue;
    }

    public void setRawValue(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Shows the amount formatted; the watcher sets rawValue from the digits.
     */
    public void setValue(long value) {
        setText(CommonUtils.formatCurrency(String.valueOf(value), locale, defaultLocale, decimalDigits));
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        refresh();
    }

    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    public void setDefaultLocale(Locale defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    public Integer getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        refresh();
    }

    /**
     * Formats the current amount again with the new settings.
     */
    public void refresh() {
        if (getText() != null && getText().length() > 0) {
            setValue(rawValue);
        }
    }
}
