package com.prileno.thirdlibrary.constant;

/**
 * 内部使用，用于获取相关的一些名称之类的
 */
public class Config {
    /**
    * 人脸 SDK 的授权 ID
    * */
    public static String licenseID = "YOUR_LICENSE_ID";
    /**
     * assets目录中的证书文件名
     */
    public static String licenseFileName = "idl-license.face-android";
    /**
     * 人脸库分组 ID
     */
    public static String groupID = "subsidy1bj1010";
    /**
     * 命名获取照片路径的特定信息[大的目录]
     */
    public static String folderName = "subsidy/bj";
}
