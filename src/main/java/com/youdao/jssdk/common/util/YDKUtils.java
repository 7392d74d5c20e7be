package com.youdao.jssdk.common.util;

/**
 * 本地文件交给页面时不给路径，给 localId
 */
public class YDKUtils {

    public static final String LOCAL_ID_PREFIX = "localid://";

    public static String getLocalIdByPath(String path) {
        return LOCAL_ID_PREFIX + path;
    }
}
