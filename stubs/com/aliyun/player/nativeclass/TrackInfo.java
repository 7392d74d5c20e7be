// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.nativeclass.TrackInfo,
// one downloadable rendition of a video.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    private final int index;
    private final String vodDefinition;
    private final String vodFormat;
    private final long vodFileSize;

    public TrackInfo(int index, String vodDefinition, String vodFormat, long vodFileSize) {
        this.index = index;
        this.vodDefinition = vodDefinition;
        this.vodFormat = vodFormat;
        this.vodFileSize = vodFileSize;
    }

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getVodFormat() {
        return vodFormat;
    }

    public long getVodFileSize() {
        return vodFileSize;
    }
}
