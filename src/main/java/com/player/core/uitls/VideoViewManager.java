package com.player.core.uitls;

/**
 * 保存视频控件的全局配置（Application 启动时设置）。
 */
public class VideoViewManager {

    private static VideoViewConfig sConfig;

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig config) {
        synchronized (VideoViewConfig.class) {
            sConfig = config;
        }
    }

    /**
     * The config set at start, or one with no player factory if none was set.
     */
    public static VideoViewConfig getConfig() {
        synchronized (VideoViewConfig.class) {
            if (sConfig == null) {
                sConfig = new VideoViewConfig.Builder().build();
            }
            return sConfig;
        }
    }
}
