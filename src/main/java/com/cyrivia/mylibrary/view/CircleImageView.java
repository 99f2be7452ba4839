/*
 * ImageView that shows only the circle inscribed in its padded content area. onSizeChanged
 * rebuilds a path around that circle, and onDraw draws the normal image into an offscreen layer.
 * It then paints the path with a DST_OUT paint, which erases the pixels the path covers, and
 * merges the layer back.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像）：按普通 ImageView 画出图片后，把控件内切圆以外的部分擦成透明。
 * 对任何 Drawable（包括 Glide 的过渡动画）都有效。
 */
public class CircleImageView extends ImageView {
    /**
     * With DST_OUT, whatever this paint covers becomes transparent in the layer underneath.
     */
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // With inverse even-odd fill, painting the circle path fills its complement instead of its
        // inside.
        mMaskPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inverse fill: the path covers everything outside the circle inside the padding.
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        mMaskPath.reset();
        // Example: a 100×80 view with 10 px padding on every side has 80×60 content, centre (50,
        // 40) and radius 30.
        mMaskPath.addCircle(getPaddingLeft() + contentWidth / 2f, getPaddingTop() + contentHeight / 2f,
                Math.min(contentWidth, contentHeight) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable or no size there is nothing to mask, so plain drawing is used.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        // The offscreen layer confines the erasing to this view's own pixels, so anything drawn
        // behind the view stays visible around the circle.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.restoreToCount(saveCount);
    }
}
