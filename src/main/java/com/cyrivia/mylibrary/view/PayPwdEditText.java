/*
 * Code or PIN input drawn as a row of boxes. initStyle must be called before use: it clears the
 * layout, adds a transparent numeric EditText that fills the view, and stacks a row of pwdlength
 * text cells with dividers on top of it. A text watcher copies each typed character into its cell
 * and calls the finish listener when the length reaches pwdlength. Tapping the row focuses the
 * hidden EditText and shows the soft keyboard through setFocus.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 分格显示的验证码/密码输入框：一个透明的输入框在下面接收输入，上面按位数分格显示已输入的字符
 */
public class PayPwdEditText extends RelativeLayout {
    /**
     * Null until initStyle runs, so setFocus, getPwdText and clearText each check it first.
     */
    private EditText editText;
    private TextView[] textViews;
    /**
     * Both the maximum input length and the length that fires the finish listener.
     */
    private int pwdLength;
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        super(context);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化样式
     *
     * @param bgdrawable    格子外框背景
     * @param pwdlength     位数
     * @param splilinewidth 分隔线宽度(dp)
     * @param splilinecolor 分隔线颜色
     * @param pwdcolor      文字颜色
     * @param pwdsize       文字大小(sp)
     */
    public void initStyle(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdsize) {
        this.pwdLength = pwdlength;
        // Clearing first means a second initStyle call rebuilds the views instead of adding
        // another set on top.
        removeAllViews();

        editText = new EditText(getContext());
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text with no cursor and no long click keeps the real field invisible and
        // keeps its selection menu from appearing.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input stops at pwdlength characters, so the text can reach the finish length but never
        // pass it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout boxLayout = new LinearLayout(getContext());
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        boxLayout.setBackgroundResource(bgdrawable);
        // Example: 0.5 dp at density 3.0 gives 1 px, while 0.3 dp at density 2.0 gives 0 and is
        // raised to 1, so the divider always shows.
        int lineWidth = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                splilinewidth, getResources().getDisplayMetrics()));
        // splilinecolor and pwdcolor are color resource ids, resolved here to color values.
        int lineColor = getResources().getColor(splilinecolor);
        int textColor = getResources().getColor(pwdcolor);
        textViews = new TextView[pwdlength];
        for (int i = 0; i < pwdlength; i++) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdsize);
            // Zero width with weight 1 makes the cells share equally the width left after the
            // dividers.
            boxLayout.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            textViews[i] = textView;
            // Dividers go only between cells, so n cells get n - 1 lines.
            if (i < pwdlength - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(lineColor);
                boxLayout.addView(line, new LinearLayout.LayoutParams(lineWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        // 格子盖在输入框上面，点击格子时让输入框获取焦点
        boxLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFocus();
            }
        });
        // Added after the EditText, so the row draws above it and receives the taps.
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < textViews.length; i++) {
                    // Example: "123" with 6 cells fills the first three and blanks the other
                    // three, so a deleted character also clears its cell.
                    textViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Fires every time the text reaches full length, including again after a delete
                // and retype.
                if (s.length() == pwdLength && onTextFinishListener != null) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public void setFocus() {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public String getPwdText() {
        // Returns an empty string before initStyle has run.
        return editText == null ? "" : editText.getText().toString();
    }

    public void clearText() {
        if (editText != null) {
            editText.setText("");
        }
    }

    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
