/*
 * Stand-in for the Luban image compressor (top.zibin.luban.Luban). launch() compresses each loaded
 * image on a worker thread: images the filter rejects, or no larger than ignoreBy KB, are passed on
 * as they are; the others are decoded with BitmapFactory (subsampled so the longer side stays near
 * MAX_SIDE px) and written as JPEG into the target directory. onStart, onSuccess(File) and onError
 * are called on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final AtomicInteger sequence = new AtomicInteger();

    private final Context context;
    private final List<String> paths;
    private final int ignoreBy;
    private final String targetDir;
    private final CompressionPredicate filter;
    private final OnCompressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Luban(Builder builder) {
        context = builder.context;
        paths = builder.paths;
        ignoreBy = builder.ignoreBy;
        targetDir = builder.targetDir;
        filter = builder.filter;
        listener = builder.listener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart();
                    }
                });
                for (String path : paths) {
                    try {
                        final File result = compressOrPass(path);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(result);
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }
        }, "Luban").start();
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            mainHandler.post(runnable);
        }
    }

    private File compressOrPass(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new FileNotFoundException(path);
        }
        if (filter != null && !filter.apply(path)) {
            return source;
        }
        if (source.length() <= ignoreBy * 1024L) {
            return source;
        }
        return compress(source);
    }

    /**
     * Decodes and writes the pixels without reading the EXIF orientation, so a photo keeps its
     * stored orientation in the JPEG, unlike the Luban library, which rotates JPEG images by their
     * orientation tag.
     */
    private File compress(File source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source);
        }

        File dir = targetDir != null ? new File(targetDir)
                : new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + sequence.incrementAndGet() + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }

    /**
     * Halves only while the longer side would still stay at least MAX_SIDE, unlike Luban's own
     * size rule, which also weighs the aspect ratio; e.g. 4000 px: 4000/2 = 2000 ≥ 1280 gives 2,
     * then 4000/4 = 1000 < 1280 stops, so the sample is 2.
     */
    private static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int size = 1;
        while (longSide / (size * 2) >= MAX_SIDE) {
            size *= 2;
        }
        return size;
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Images of this size in KB or less are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}
