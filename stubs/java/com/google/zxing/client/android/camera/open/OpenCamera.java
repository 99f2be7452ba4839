/*
 * Stand-in for the zxing capture library's camera opener
 * (com.google.zxing.client.android.camera.open.OpenCamera). The camera is a device: this opens the
 * platform camera through android.hardware.Camera and keeps the open instance where the scan
 * screens read it (static getCamera(), used for the torch).
 */
package com.google.zxing.client.android.camera.open;

import android.hardware.Camera;

public final class OpenCamera {
    private static Camera camera;

    /** Opens the first back-facing camera, or returns the one already open; null if none. */
    public static synchronized Camera open() {
        if (camera == null) {
            camera = Camera.open();
        }
        return camera;
    }

    /** The open camera, or null while none is open. */
    public static synchronized Camera getCamera() {
        return camera;
    }

    public static synchronized void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
