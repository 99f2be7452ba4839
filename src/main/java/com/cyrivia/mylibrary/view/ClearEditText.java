/*
 * EditText that shows a clear icon in its right compound drawable slot only while it is focused,
 * enabled and non-empty. The constructor takes the layout's right drawable as the icon, or falls
 * back to the system clear icon. Focus changes and text changes both go through updateClearIcon,
 * which adds or removes the icon. A finger lifted within the icon's horizontal span empties the
 * text.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容。
 * 布局里设置了 drawableRight 时用它作清除图标，否则用系统的清除图标。
 */
public class ClearEditText extends EditText {
    /**
     * Held even while hidden, so the icon can be put back into the right slot.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 2 of the left, top, right, bottom array is the right drawable.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // Example: with 16 px text the fallback icon is a (int)19.2 = 19 px square.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        } else if (mClearDrawable.getBounds().isEmpty()) {
            // setCompoundDrawables draws a drawable with its current bounds, so empty bounds are
            // replaced by the intrinsic size.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // Hides any icon from the layout at first, because the view is not focused yet.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checked only while the icon is shown, and the event still goes to super so focus and
        // cursor handling continue.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon sits between the right padding and the icon's own width from the right edge.
            int right = getWidth() - getPaddingRight();
            // Example: width 600, right padding 20 and a 40 px icon make a lift with x from 540 to
            // 580 clear the text.
            int left = right - mClearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 有焦点、可编辑且有内容时显示清除图标
     */
    private void updateClearIcon() {
        // Called from TextView's constructor (setText) before mClearDrawable is set.
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = isFocused() && isEnabled() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Returns when the slot already matches, so the drawables are reset only when visibility
        // actually changes.
        if ((drawables[2] != null) == visible) {
            return;
        }
        // Only the right slot changes, and the left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
