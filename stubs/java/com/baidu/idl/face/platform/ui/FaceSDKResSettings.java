/*
 * Stand-in for the Baidu face liveness UI's resource registration
 * (com.baidu.idl.face.platform.ui.FaceSDKResSettings). The real method maps tip/sound resource
 * ids for the liveness screen; the stand-in has no liveness screen and so no ids to map.
 */
package com.baidu.idl.face.platform.ui;

public class FaceSDKResSettings {
    public static void initializeResId() {
        // No liveness UI resources exist in the stand-in.
    }
}
