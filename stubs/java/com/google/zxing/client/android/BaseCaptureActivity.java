/*
 * Stand-in for the capture library's base scan screen
 * (com.google.zxing.client.android.BaseCaptureActivity). While resumed it opens the camera on the
 * subclass's SurfaceView once the surface exists, pulls preview frames and decodes them with zxing
 * core on a worker thread. A decoded code is handed to handleDecode on the main thread, which
 * passes it to the subclass's dealDecode and pauses decoding until reScan().
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.android.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

public abstract class BaseCaptureActivity extends Activity implements SurfaceHolder.Callback {
    private static final String TAG = BaseCaptureActivity.class.getSimpleName();
    private static final int BEEP_MS = 150;
    private static final long VIBRATE_MS = 200L;

    protected CameraManager cameraManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private boolean hasSurface;
    private boolean scanning;

    public abstract SurfaceView getSurfaceView();

    public abstract void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager = new CameraManager(getApplication());
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        scanning = true;
        SurfaceHolder holder = getSurfaceView().getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        scanning = false;
        decodeHandler = null;
        decodeThread.quit();
        decodeThread = null;
        cameraManager.closeDriver();
        if (!hasSurface) {
            getSurfaceView().getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Receives a decoded code, as the decode loop delivers it. Only the first code after resume or
     * reScan() reaches dealDecode; decoding then pauses.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        if (!scanning) {
            return;
        }
        scanning = false;
        dealDecode(rawResult, barcode, scaleFactor);
    }

    /** Resumes decoding after a code has been handled. */
    public void reScan() {
        if (decodeHandler == null) {
            return;
        }
        scanning = true;
        requestFrame();
    }

    public void playBeepSoundAndVibrate(boolean playBeep, boolean vibrate) {
        if (playBeep) {
            try {
                final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tone.release();
                    }
                }, BEEP_MS * 2);
            } catch (RuntimeException e) {
                Log.w(TAG, "Beep unavailable", e);
            }
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_MS);
            }
        }
    }

    private void initCamera(SurfaceHolder holder) {
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
            if (scanning) {
                requestFrame();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Camera unavailable", e);
        }
    }

    private void requestFrame() {
        cameraManager.requestPreviewFrame(previewCallback);
    }

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            Handler handler = decodeHandler;
            if (handler == null || data == null) {
                return;
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            final int width = size.width;
            final int height = size.height;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    decode(data, width, height);
                }
            });
        }
    };

    /** Runs on the decode thread. */
    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result rawResult = null;
        try {
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            reader.reset();
        }
        if (rawResult != null) {
            int thumbWidth = source.getThumbnailWidth();
            int thumbHeight = source.getThumbnailHeight();
            final Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), 0, thumbWidth,
                    thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
            final float scaleFactor = (float) thumbWidth / source.getWidth();
            final Result result = rawResult;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleDecode(result, barcode, scaleFactor);
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (scanning) {
                        requestFrame();
                    }
                }
            });
        }
    }
}
