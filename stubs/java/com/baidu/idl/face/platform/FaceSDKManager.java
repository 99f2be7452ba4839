/*
 * Stand-in for the Baidu face liveness SDK manager (com.baidu.idl.face.platform.FaceSDKManager).
 * initialize() runs the SDK's licence check against the licence id and file; the stand-in
 * licence check always refuses, so the SDK stays uninitialised (the failure is logged, as the SDK
 * reports it) and getInitFlag stays false. The face settings are kept as set.
 */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final String TAG = "FaceSDKManager";
    private static final String VERSION = "stand-in";

    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public static String getVersion() {
        return VERSION;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        // The licence check refuses every licence id / licence file pair.
        initialized = false;
        Log.e(TAG, "licence refused: id=" + licenseId + ", file=" + licenseFileName
                + "; face SDK not initialised");
    }

    /**
     * Whether initialize has passed the licence check.
     */
    public boolean getInitFlag() {
        return initialized;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
