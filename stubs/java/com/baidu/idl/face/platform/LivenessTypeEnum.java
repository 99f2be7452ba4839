/*
 * Stand-in for the Baidu face liveness SDK's action list (com.baidu.idl.face.platform.LivenessTypeEnum).
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadUp,
    HeadDown,
    HeadLeft,
    HeadRight,
    HeadLeftOrRight
}
