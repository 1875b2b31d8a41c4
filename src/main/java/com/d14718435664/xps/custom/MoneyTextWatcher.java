/*
 * Keeps an EditText's text a well-formed money amount while typing. onTextChanged cuts decimals
 * past `digits` places, turns a lone "." into "0.", and reduces a leading zero that is not
 * followed by a point to "0". Each time it rewrites the field and moves the cursor. The other two
 * callbacks do nothing.
 */
package com.d14718435664.xps.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * EditText输入金额控制
 */
public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // With digits at 2, "12.345" has 3 decimals (6 - 1 - 2), so it is cut to its first 5
            // characters, giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // This check sees s after the cuts above, so "0." built from a lone point passes because
        // its second character is the point.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
