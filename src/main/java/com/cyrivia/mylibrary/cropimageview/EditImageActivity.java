/*
 * Shows one image, lets the user optionally crop it, and on save writes the result as a JPEG to a
 * caller-given path, then returns both paths with RESULT_OK. start builds the launch intent, and
 * onCreate loads the image downscaled and turned upright. The inner CropView fits the image into
 * the view through one matrix and keeps the crop box in view coordinates. On save that matrix is
 * inverted to turn the box back into bitmap pixels. The box only becomes meaningful after the
 * view's first layout (onSizeChanged), because the image bounds it is built from are empty until
 * then.
 */
package com.cyrivia.mylibrary.cropimageview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.toast.ShowMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片编辑：显示图片，可选裁剪，确定后把结果写到输出路径并返回 RESULT_OK
 * （结果 Intent 带 FILE_PATH 原图路径、EXTRA_OUTPUT 输出路径，由 EditImageutils 读取）
 */
public class EditImageActivity extends Activity implements View.OnClickListener {
    /**
     * Extra keys used both in the launch intent and in the result intent, so EditImageutils reads
     * the same names back.
     */
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    /**
     * 加载时图片长边的上限
     */
    private static final int MAX_SIDE = 2048;

    /**
     * Source path from the launch intent; it is passed back unchanged in the result so the caller
     * can fall back to it.
     */
    private String filePath;
    private String outputPath;
    private Bitmap mBitmap;
    private CropView mCropView;
    private TextView tv_crop;

    /**
     * The result arrives in the activity's onActivityResult with this requestCode.
     */
    public static void start(Activity context, String editImagePath, String outputPath, int requestCode) {
        context.startActivityForResult(buildIntent(context, editImagePath, outputPath), requestCode);
    }

    /**
     * 从 Fragment 启动，结果返回到该 Fragment 的 onActivityResult
     */
    public static void start(Activity context, Fragment fragment, String editImagePath, String outputPath, int requestCode) {
        // Launching through the fragment routes the result to the fragment's onActivityResult; the
        // activity is only used as the Context for the intent.
        fragment.startActivityForResult(buildIntent(context, editImagePath, outputPath), requestCode);
    }

    private static Intent buildIntent(Context context, String editImagePath, String outputPath) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(FILE_PATH, editImagePath);
        intent.putExtra(EXTRA_OUTPUT, outputPath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        // Either extra may be null if the caller left it out; a null filePath makes loadBitmap
        // return null and the screen closes below.
        filePath = getIntent().getStringExtra(FILE_PATH);
        outputPath = getIntent().getStringExtra(EXTRA_OUTPUT);

        findViewById(R.id.tv_edit_back).setOnClickListener(this);
        findViewById(R.id.tv_edit_save).setOnClickListener(this);
        tv_crop = (TextView) findViewById(R.id.tv_edit_crop);
        tv_crop.setOnClickListener(this);

        // The return after finish is needed: without it the code would go on to build a CropView
        // for a null bitmap.
        mBitmap = loadBitmap(filePath);
        if (mBitmap == null) {
            ShowMessage.showCustomToast(this, "图片加载失败");
            finish();
            return;
        }
        // The view fills the frame; its matrix and image bounds are set in onSizeChanged once the
        // frame lays it out.
        mCropView = new CropView(this);
        mCropView.setImageBitmap(mBitmap);
        ((FrameLayout) findViewById(R.id.fl_edit_image)).addView(mCropView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_edit_back) {
            finish();
        } else if (id == R.id.tv_edit_crop) {
            // Each time crop is switched on, the box resets to the image inset by a tenth on every
            // side.
            boolean crop = !mCropView.isCropEnabled();
            mCropView.setCropEnabled(crop);
            tv_crop.setText(crop ? "取消裁剪" : "裁剪");
        } else if (id == R.id.tv_edit_save) {
            saveImage();
        }
    }

    /**
     * 写出结果（裁剪模式下只写选框内的部分）并返回
     */
    private void saveImage() {
        // With crop off, or with an empty box (for example crop switched on before layout), the
        // whole loaded bitmap is written.
        Bitmap result = mBitmap;
        if (mCropView.isCropEnabled()) {
            Rect rect = mCropView.getCropRectInBitmap();
            // The check matters because Bitmap.createBitmap throws on a zero width or height.
            if (rect.width() > 0 && rect.height() > 0) {
                // The rect was already intersected with the bitmap bounds in getCropRectInBitmap,
                // so it stays inside the source.
                result = Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
            }
        }
        File outFile = new File(outputPath);
        // A failed mkdirs is not checked here; it surfaces as the FileOutputStream exception
        // caught below.
        if (outFile.getParentFile() != null && !outFile.getParentFile().exists()) {
            outFile.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
            // The output is always JPEG at quality 90, whatever extension outputPath has.
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            // On failure the screen stays open with no result set, so the user can try again or go
            // back.
            ShowMessage.showCustomToast(this, "图片保存失败");
            return;
        } finally {
            // The finally block closes the stream on both paths, including after the early return
            // above.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Both paths go back so EditImageutils can use the original if the output file is missing.
        Intent intent = new Intent();
        intent.putExtra(FILE_PATH, filePath);
        intent.putExtra(EXTRA_OUTPUT, outputPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 按长边不超过 MAX_SIDE 缩小加载，并按拍照方向转正
     */
    private static Bitmap loadBitmap(String path) {
        // A null or missing path gives null, which onCreate treats as a failed load.
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the long side fits: for 4000x3000, 4000/1 > 2048 gives sample
        // 2, and 4000/2 = 2000 stops the loop, so the decode is about 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degree = 0;
        try {
            // A missing tag reads as ORIENTATION_NORMAL, and any orientation other than the three
            // rotations (such as a flip) leaves degree at 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // Rotating by 90 or 270 swaps width and height in the new bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * 居中适应显示图片；裁剪模式下显示可拖动、可拖四角改变大小的选框
     */
    static class CropView extends ImageView {
        /**
         * Maps bitmap pixels to view coordinates; drawing and getCropRectInBitmap both use it, so
         * they stay consistent.
         */
        private final Matrix mMatrix = new Matrix();
        /**
         * Where the image sits on screen, in view coordinates; every crop box edge is clamped to
         * it.
         */
        private final RectF mImageRect = new RectF();
        /**
         * Crop box in view coordinates; it is only drawn and edited while mCropEnabled is true.
         */
        private final RectF mCropRect = new RectF();
        private final Paint mShadePaint = new Paint();
        private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * mTouchSlop is the distance around a corner that grabs it; mMinSize is the smallest width
         * or height the box can be dragged to.
         */
        private final float mTouchSlop;
        private final float mMinSize;
        private boolean mCropEnabled = false;
        /**
         * 拖动方式：-1 不动，0-3 左上/右上/左下/右下角，4 整体移动
         */
        private int mDragMode = -1;
        /**
         * Pointer position from the previous event; drag moves by the difference from it.
         */
        private float mLastX;
        private float mLastY;

        CropView(Context context) {
            super(context);
            // MATRIX scale type makes the view draw the image through setImageMatrix.
            setScaleType(ScaleType.MATRIX);
            float density = getResources().getDisplayMetrics().density;
            // Density-independent sizes: at density 2, the slop is 48 px and the minimum box side
            // is 96 px.
            mTouchSlop = 24 * density;
            mMinSize = 48 * density;
            mShadePaint.setColor(0x88000000);
            mBorderPaint.setColor(0xFFFFFFFF);
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(2 * density);
        }

        boolean isCropEnabled() {
            return mCropEnabled;
        }

        void setCropEnabled(boolean enabled) {
            mCropEnabled = enabled;
            if (enabled) {
                // With a 1000x800 image rect, the inset is 100 and 80 on each side, so the box is
                // 800x640 and centred.
                mCropRect.set(mImageRect);
                mCropRect.inset(mImageRect.width() / 10, mImageRect.height() / 10);
            }
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // With no drawable there is nothing to fit, so the matrix stays as it is.
            if (getDrawable() == null) {
                return;
            }
            RectF src = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            // CENTER keeps the aspect ratio and fits the whole image in the middle: a 2000x1500
            // bitmap in a 1080x1920 view is scaled by 0.54 to 1080x810 and sits from y=555 to
            // y=1365.
            mMatrix.setRectToRect(src, new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            setImageMatrix(mMatrix);
            mMatrix.mapRect(mImageRect, src);
            // This rebuilds the box from the new image bounds so it stays inside the image after a
            // resize.
            if (mCropEnabled) {
                setCropEnabled(true);
            }
        }

        /**
         * 选框对应到图片上的区域
         */
        Rect getCropRectInBitmap() {
            // The inverse matrix maps view points back to bitmap pixels: in the 1080x1920 example
            // the default box (108,636)-(972,1284) becomes (200,150)-(1800,1350).
            Matrix inverse = new Matrix();
            mMatrix.invert(inverse);
            RectF rect = new RectF();
            inverse.mapRect(rect, mCropRect);
            Rect result = new Rect();
            // The result is rounded to whole pixels, then clipped to the bitmap so rounding cannot
            // step past its edges.
            rect.round(result);
            result.intersect(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            return result;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The image is drawn first so the shade and border go on top of it.
            super.onDraw(canvas);
            if (!mCropEnabled) {
                return;
            }
            // The four bands (full-width top and bottom, and the left and right strips between
            // them) cover everything outside the box without overlap, so the shade is even.
            canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShadePaint);
            canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShadePaint);
            canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
            canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShadePaint);
            canvas.drawRect(mCropRect, mBorderPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // While crop is off, touches get the ImageView's normal handling.
            if (!mCropEnabled) {
                return super.onTouchEvent(event);
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The drag mode is picked once on touch down and kept for the whole gesture.
                    mDragMode = findDragMode(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // mLastX and mLastY are updated after every event, including DOWN, so the
                    // first MOVE measures from the touch-down point.
                    drag(x - mLastX, y - mLastY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragMode = -1;
                    break;
            }
            mLastX = x;
            mLastY = y;
            // Returning true for every event while cropping keeps MOVE and UP events coming to
            // this view.
            return true;
        }

        private int findDragMode(float x, float y) {
            float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
                    {mCropRect.left, mCropRect.bottom}, {mCropRect.right, mCropRect.bottom}};
            // Corners are tested before the interior, in order top-left, top-right, bottom-left,
            // bottom-right, and the first one within the slop wins.
            for (int i = 0; i < corners.length; i++) {
                if (Math.abs(x - corners[i][0]) < mTouchSlop && Math.abs(y - corners[i][1]) < mTouchSlop) {
                    return i;
                }
            }
            // A touch inside the box moves it (4); a touch outside gives -1, and drag then ignores
            // the gesture.
            return mCropRect.contains(x, y) ? 4 : -1;
        }

        private void drag(float dx, float dy) {
            RectF r = mCropRect;
            switch (mDragMode) {
                case 0:
                    // Each edge is clamped between the image edge and the opposite edge minus
                    // mMinSize, so the box stays inside the image and at least mMinSize across.
                    r.left = clamp(r.left + dx, mImageRect.left, r.right - mMinSize);
                    r.top = clamp(r.top + dy, mImageRect.top, r.bottom - mMinSize);
                    break;
                case 1:
                    r.right = clamp(r.right + dx, r.left + mMinSize, mImageRect.right);
                    r.top = clamp(r.top + dy, mImageRect.top, r.bottom - mMinSize);
                    break;
                case 2:
                    r.left = clamp(r.left + dx, mImageRect.left, r.right - mMinSize);
                    r.bottom = clamp(r.bottom + dy, r.top + mMinSize, mImageRect.bottom);
                    break;
                case 3:
                    r.right = clamp(r.right + dx, r.left + mMinSize, mImageRect.right);
                    r.bottom = clamp(r.bottom + dy, r.top + mMinSize, mImageRect.bottom);
                    break;
                case 4:
                    // When moving the whole box, the step is clamped rather than the edges, so the
                    // size never changes: with the left edge 10 px from the image's left, a dx of
                    // -30 becomes -10.
                    dx = clamp(dx, mImageRect.left - r.left, mImageRect.right - r.right);
                    dy = clamp(dy, mImageRect.top - r.top, mImageRect.bottom - r.bottom);
                    r.offset(dx, dy);
                    break;
                default:
                    break;
            }
        }

        /**
         * When min is greater than max the result is min, for example when the image is narrower
         * than mMinSize.
         */
        private static float clamp(float value, float min, float max) {
            return Math.max(min, Math.min(value, max));
        }
    }
}
