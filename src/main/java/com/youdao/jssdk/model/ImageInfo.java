/*
 * Filled by Gson from previewImage data: the current url and the url list.
 */
package com.youdao.jssdk.model;

import java.util.List;

/**
 * previewImage 的参数：当前显示的图片和全部图片
 */
public class ImageInfo {
    private String current;
    private List<String> urls;
}
