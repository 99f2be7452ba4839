/*
 * startUpData asks the user first. Accepting calls showDownloadDialog, which resets the cancel
 * flag, shows a horizontal progress dialog and starts a worker thread running download. download
 * fetches downloadUrl with the shared OkHttpClient and streams it into update.apk. It posts
 * progress, the installer, or a failure toast back through mHandler. The volatile cancelled flag
 * is the only link between the dialog's cancel button and the worker loop. Start from the main
 * thread, since the dialogs are built there.
 */
package com.cyrivia.mylibrary.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cyrivia.mylibrary.network.OkHttp3Utils;
import com.cyrivia.mylibrary.toast.ShowMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Offers a newer version of the app: asks the user, downloads the APK from the given address
 * with a progress dialog, and then opens the system installer on it.
 */
public class UpdateManager {

    private Context mContext;
    private String downloadUrl;
    /**
     * Assigned before the worker thread starts, so every runnable the worker posts finds it set.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Bound to the main looper, so runnables posted from the worker run where views may be
     * changed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by the cancel button on the main thread and read by the worker after each buffer
     * read; volatile makes that write visible to the worker.
     */
    private volatile boolean cancelled = false;

    public UpdateManager(Context context, String downloadUrl) {
        this.mContext = context;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Shows the question dialog; "立即更新" starts the download, "以后再说" closes it.
     */
    public void startUpData() {
        new AlertDialog.Builder(mContext)
                .setTitle("版本更新")
                .setMessage("检测到新版本，是否立即更新？")
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDownloadDialog();
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showDownloadDialog() {
        // Reset here so a download started after a cancelled one is not stopped at once.
        cancelled = false;
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // Not cancelable, so Back cannot close the dialog without going through the button that
        // sets the flag.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelled = true;
                dialog.dismiss();
            }
        });
        progressDialog.show();
        // OkHttp's execute blocks until the reply arrives, so the download runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private File getApkFile() {
        // getExternalFilesDir gives null when shared storage is unavailable; the internal files
        // folder is then used. The fixed name means each download overwrites the last one.
        File dir = mContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        return new File(dir, "update.apk");
    }

    /**
     * Runs on a worker thread; progress, success and failure are posted back to the main thread.
     */
    private void download() {
        final File apkFile = getApkFile();
        InputStream in = null;
        FileOutputStream out = null;
        try {
            Request request = new Request.Builder().url(downloadUrl).build();
            Response response = OkHttp3Utils.getOkHttpClient().newCall(request).execute();
            ResponseBody body = response.body();
            // A failed status or a missing body is turned into an IOException, which leads to the
            // failure toast. The response is closed first to release the connection.
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length. In that case no progress is
            // posted and the bar stays at 0.
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(apkFile);
            byte[] buffer = new byte[8192];
            long done = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                // On cancel, the method returns without posting anything. The button has already
                // dismissed the dialog, and finally still closes both streams.
                if (cancelled) {
                    return;
                }
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // Multiplying before dividing keeps the percentage whole: 3,000,000 of
                    // 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                    final int progress = (int) (done * 100 / total);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setProgress(progress);
                        }
                    });
                }
            }
            out.flush();
            // Reached only after the whole body has been written. Dismissing the dialog and
            // starting the installer both touch the UI, so they are posted to the main thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    installApk(apkFile);
                }
            });
        } catch (final Exception e) {
            LogTools.e("=====> UpdateManager download " + e);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    ShowMessage.showToast(mContext, "下载失败，请稍后重试");
                }
            });
        } finally {
            // Runs on every exit, including the early return after a cancel.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                LogTools.e("=====> UpdateManager close " + e);
            }
        }
    }

    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        // An activity started from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK;
        // without it startActivity throws.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
