/*
 * Holds the request codes and result keys for camera, album and text-colour results. The fields
 * are static but not final.
 */
package com.example.a14409.countdownday.utils;

/**
 * 常量类
 */
public class ConstantCode {

    public static int CAMERA_RESULE_CODE = 12;
    public static String CAMERA_RESULE_STRING = "camera_resule_string";

    /**
     * 相册回调常量
     */
    public static int IMAGE_RESULE_CODE = 11;
    public static String IMAGE_RESULE_STRING = "image_resule_string";

    /**
     * 字体颜色选择常量
     */
    public static String TEXT_COLOR_RESULE_STRING = "text_color_resule_string";
}
