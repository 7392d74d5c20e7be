// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.nativeclass.MediaInfo,
// what a prepared source holds: its title and tracks.
package com.aliyun.player.nativeclass;

import java.util.List;

public class MediaInfo {

    private final String title;
    private final List<TrackInfo> trackInfos;

    public MediaInfo(String title, List<TrackInfo> trackInfos) {
        this.title = title;
        this.trackInfos = trackInfos;
    }

    public String getTitle() {
        return title;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
