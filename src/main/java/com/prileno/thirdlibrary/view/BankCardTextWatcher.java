package com.prileno.thirdlibrary.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four while it is typed or set: "6222020200112233445"
 * becomes "6222 0202 0011 2233 445". The watcher attaches itself to the EditText it is made for.
 * Formatting already formatted text changes nothing, so a second watcher on the same field does
 * no harm.
 */
public class BankCardTextWatcher implements TextWatcher {

    /**
     * 19 digits plus the 4 spaces between their groups.
     */
    private static final int DEFAULT_MAX_LENGTH = 23;

    private EditText editText;

    /**
     * @param maxLength 含空格在内的最大长度
     */
    public BankCardTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public static void bind(EditText editText) {
        new BankCardTextWatcher(editText, DEFAULT_MAX_LENGTH);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String digits = text.replaceAll("\\s", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        if (formatted.toString().equals(text)) {
            return;
        }

        // The cursor stays behind the same digit it was behind before the spaces moved.
        int selection = editText.getSelectionEnd();
        if (selection < 0 || selection > text.length()) {
            selection = text.length();
        }
        int digitsBefore = text.substring(0, selection).replaceAll("\\s", "").length();

        // Replacing the text calls this watcher again, which then finds nothing to change.
        s.replace(0, s.length(), formatted.toString());

        int position = digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0);
        editText.setSelection(Math.min(position, s.length()));
    }
}
