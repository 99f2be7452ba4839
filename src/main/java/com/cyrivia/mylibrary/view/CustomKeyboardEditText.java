/*
 * EditText for identity numbers. The key listener accepts only digits and X in either case, the
 * AllCaps filter turns x into X, and the length filter stops input at 18 characters.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 身份证号输入框：只接受数字和 X（小写自动转大写），最多 18 位
 */
public class CustomKeyboardEditText extends EditText {
    private static final String ID_CARD_CHARS = "0123456789Xx";
    private static final int ID_CARD_LENGTH = 18;

    public CustomKeyboardEditText(Context context) {
        this(context, null);
    }

    public CustomKeyboardEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomKeyboardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The lowercase x is allowed here so that the AllCaps filter can convert it.
        setKeyListener(DigitsKeyListener.getInstance(ID_CARD_CHARS));
        // A text keyboard in capitals, so the final X can be typed too.
        setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // Filters run in array order: case is converted first, then text beyond 18 characters is
        // cut.
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(ID_CARD_LENGTH)});
    }
}
