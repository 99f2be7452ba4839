/*
 * Runtime exception carrying a cloud error code and a readable message. The constructor swaps in a
 * fixed Chinese message for each code it recognises and keeps the caller's message otherwise.
 * Because it is unchecked, DataBaseObserver can throw it inside onNext and catch it there to route
 * the failure into onError.
 */
package com.cyrarix.dtface.http;

import android.text.TextUtils;

public class ApiException extends RuntimeException {
    /**
     * Kept exactly as given, even when empty or unknown, so callers can still branch on the raw
     * code.
     */
    public String errorCode;
    /**
     * Holds either the translated text or the caller's message, never the two combined.
     */
    public String errorMessage;

    /**
     * The superclass is built without a message, so getMessage returns null and getErrorMessage is
     * the one to read.
     */
    public ApiException(String errorCode, String errorMessage) {
        this.errorCode = errorCode;

        // The code must be non-empty and have a translation. For example, code "110" gives the
        // Access Token message whatever errorMessage was passed, while code "999", an empty code
        // or a null code keeps the passed errorMessage. translateErrorCode runs twice, once to
        // test and once to assign, and returns the same text both times.
        if (!TextUtils.isEmpty(errorCode) && !TextUtils.isEmpty(translateErrorCode(errorCode))) {
            this.errorMessage = translateErrorCode(errorCode);
        } else {
            this.errorMessage = errorMessage;
        }
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the message chosen in the constructor, which is not the one passed in when the code
     * was recognised.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 将云端错误码转换为错误信息，未知错误码返回 null
     */
    private String translateErrorCode(String errorCode) {
        // Stays null when no branch matches, which the constructor reads as an unknown code. Codes
        // missing from the chain, such as 222027 or 223107, fall through this way.
        String errorMessage = null;
        // Each test puts the literal first, so a null code matches nothing instead of throwing.
        // The codes are all distinct, so the order of the branches does not change the result.
        if ("4".equals(errorCode)) {
            errorMessage = "集群超限额。";
        } else if ("6".equals(errorCode)) {
            errorMessage = "没有接口权限。";
        } else if ("17".equals(errorCode)) {
            errorMessage = "每天流量超限额。";
        } else if ("18".equals(errorCode)) {
            errorMessage = "QPS超限额。";
        } else if ("19".equals(errorCode)) {
            errorMessage = "请求总量超限额。";
        } else if ("100".equals(errorCode)) {
            errorMessage = "无效的access_token参数。";
        } else if ("110".equals(errorCode)) {
            errorMessage = "Access Token失效。";
        } else if ("111".equals(errorCode)) {
            errorMessage = "Access token过期。";
        } else if ("222001".equals(errorCode)) {
            errorMessage = "必要参数未传入。";
        } else if ("222002".equals(errorCode)) {
            errorMessage = "start参数格式错误。";
        } else if ("222003".equals(errorCode)) {
            errorMessage = "length参数格式错误。";
        } else if ("222004".equals(errorCode)) {
            errorMessage = "op_app_id_list参数格式错误。";
        } else if ("222005".equals(errorCode)) {
            errorMessage = "group_id_list参数格式错误。";
        } else if ("222006".equals(errorCode)) {
            errorMessage = "group_id参数格式错误。";
        } else if ("222007".equals(errorCode)) {
            errorMessage = "uid参数格式错误。";
        } else if ("222008".equals(errorCode)) {
            errorMessage = "face_id 参数格式错误。";
        } else if ("222009".equals(errorCode)) {
            errorMessage = "quality_conf 参数格式错误。";
        } else if ("222010".equals(errorCode)) {
            errorMessage = "user_info 参数格式错误。";
        } else if ("222011".equals(errorCode)) {
            errorMessage = "uid_list参数格式错误。";
        } else if ("222012".equals(errorCode)) {
            errorMessage = "op_app_id参数格式错误。";
        } else if ("222013".equals(errorCode)) {
            errorMessage = "image参数格式错误。";
        } else if ("222014".equals(errorCode)) {
            errorMessage = "app_id参数格式错误。";
        } else if ("222015".equals(errorCode)) {
            errorMessage = "image_type参数格式错误。";
        } else if ("222016".equals(errorCode)) {
            errorMessage = "max_face_num参数格式错误。";
        } else if ("222017".equals(errorCode)) {
            errorMessage = "face_field参数格式错误。";
        } else if ("222018".equals(errorCode)) {
            errorMessage = "user_id参数格式错误。";
        } else if ("222019".equals(errorCode)) {
            errorMessage = "quality_control参数格式错误。";
        } else if ("222020".equals(errorCode)) {
            errorMessage = "liveness_control参数格式错误。";
        } else if ("222021".equals(errorCode)) {
            errorMessage = "max_user_num参数格式错误。";
        } else if ("222022".equals(errorCode)) {
            errorMessage = "id_card_number参数格式错误。";
        } else if ("222023".equals(errorCode)) {
            errorMessage = "name参数格式错误。";
        } else if ("222024".equals(errorCode)) {
            errorMessage = "face_type参数格式错误。";
        } else if ("222025".equals(errorCode)) {
            errorMessage = "face_token参数格式错误。";
        } else if ("222026".equals(errorCode)) {
            errorMessage = "max_star_num参数格式错误。";

        } else if ("222201".equals(errorCode)) {
            // The 2222xx block covers face detection and lookup failures. 222201, 222205 and
            // 222206 share one server-request-failed message, as does 222302 below.
            errorMessage = "服务端请求失败。";
        } else if ("222202".equals(errorCode)) {
            errorMessage = "图片中没有人脸。";
        } else if ("222203".equals(errorCode)) {
            errorMessage = "无法解析人脸。";
        } else if ("222204".equals(errorCode)) {
            errorMessage = "从图片的url下载图片失败。";
        } else if ("222205".equals(errorCode)) {
            errorMessage = "服务端请求失败。";
        } else if ("222206".equals(errorCode)) {
            errorMessage = "服务端请求失败。";
        } else if ("222207".equals(errorCode)) {
            errorMessage = "未找到匹配的用户。";
        } else if ("222208".equals(errorCode)) {
            errorMessage = "图片的数量错误。";
        } else if ("222209".equals(errorCode)) {
            errorMessage = "face token不存在。";

        } else if ("222300".equals(errorCode)) {
            // 2223xx codes concern adding or fetching face images, and 222301 and 222303 share the
            // same message.
            errorMessage = "人脸图片添加失败。";
        } else if ("222301".equals(errorCode)) {
            errorMessage = "获取人脸图片失败。";
        } else if ("222302".equals(errorCode)) {
            errorMessage = "服务端请求失败。";
        } else if ("222303".equals(errorCode)) {
            errorMessage = "获取人脸图片失败。";

        } else if ("223100".equals(errorCode)) {
            // 2231xx codes cover user groups, users, faces, and quality or liveness checks. 223121
            // to 223127 each name which part of the face was too covered.
            errorMessage = "操作的用户组不存在。";
        } else if ("223101".equals(errorCode)) {
            errorMessage = "该用户组已存在。";
        } else if ("223102".equals(errorCode)) {
            errorMessage = "该用户已存在。";
        } else if ("223103".equals(errorCode)) {
            errorMessage = "找不到该用户";
        } else if ("223104".equals(errorCode)) {
            errorMessage = "group_list包含组数量过多。";
        } else if ("223105".equals(errorCode)) {
            errorMessage = "该人脸已存在";
        } else if ("223106".equals(errorCode)) {
            errorMessage = "该人脸不存在";
        } else if ("223110".equals(errorCode)) {
            errorMessage = "uid_list包含数量过多。";
        } else if ("223111".equals(errorCode)) {
            errorMessage = "目标用户组不存在。";
        } else if ("223112".equals(errorCode)) {
            errorMessage = "quality_conf格式不正确。";
        } else if ("223113".equals(errorCode)) {
            errorMessage = "人脸有被遮挡。";
        } else if ("223114".equals(errorCode)) {
            errorMessage = "人脸模糊。";
        } else if ("223115".equals(errorCode)) {
            errorMessage = "人脸光照不好。";
        } else if ("223116".equals(errorCode)) {
            errorMessage = "人脸不完整。";
        } else if ("223117".equals(errorCode)) {
            errorMessage = "app_list包含app数量过多。";
        } else if ("223118".equals(errorCode)) {
            errorMessage = "质量控制项错误。";
        } else if ("223119".equals(errorCode)) {
            errorMessage = "活体控制项错误。";
        } else if ("223120".equals(errorCode)) {
            errorMessage = "活体检测未通过。";
        } else if ("223121".equals(errorCode)) {
            errorMessage = "质量检测未通过 左眼遮挡程度过高。";
        } else if ("223122".equals(errorCode)) {
            errorMessage = "质量检测未通过 右眼遮挡程度过高。";
        } else if ("223123".equals(errorCode)) {
            errorMessage = "质量检测未通过 左脸遮挡程度过高。";
        } else if ("223124".equals(errorCode)) {
            errorMessage = "质量检测未通过 右脸遮挡程度过高。";
        } else if ("223125".equals(errorCode)) {
            errorMessage = "质量检测未通过 下巴遮挡程度过高。";
        } else if ("223126".equals(errorCode)) {
            errorMessage = "质量检测未通过 鼻子遮挡程度过高。";
        } else if ("223127".equals(errorCode)) {
            errorMessage = "质量检测未通过 嘴巴遮挡程度过高。";
        } else if ("222901".equals(errorCode)) {
            // Every code from 222901 to 222916, plus 222361 further down, maps to the same
            // system-busy message, so the message alone cannot tell them apart.
            errorMessage = "系统繁忙。";
        } else if ("222902".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222903".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222904".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222905".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222906".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222907".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222908".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222909".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222910".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222911".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222912".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222913".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222914".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222915".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222916".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222361".equals(errorCode)) {
            errorMessage = "系统繁忙。";
        } else if ("222350".equals(errorCode)) {
            // 222350 to 222355 and 222360 report identity checks against the police database: a
            // missing photo, a name and number mismatch, or a bad name or number format.
            errorMessage = "公安网图片不存在或质量过低。";
        } else if ("222351".equals(errorCode)) {
            errorMessage = "身份证号与姓名不匹配或该身份证号不存在。";
        } else if ("222352".equals(errorCode)) {
            errorMessage = "身份证名字格式错误。";
        } else if ("222353".equals(errorCode)) {
            errorMessage = "身份证号码格式错误。";
        } else if ("222354".equals(errorCode)) {
            errorMessage = "公安库里不存在此身份证号。";
        } else if ("222355".equals(errorCode)) {
            errorMessage = "身份证号码正确，公安库里没有对应的照片。";
        } else if ("222360".equals(errorCode)) {
            errorMessage = "身份证号码或名字非法（公安网校验不通过）。";
        }
        return errorMessage;
    }
}
