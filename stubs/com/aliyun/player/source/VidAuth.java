// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.source.VidAuth,
// a media source given by video id and play auth.
package com.aliyun.player.source;

public class VidAuth {

    private String vid;
    private String playAuth;
    private String region;
    private long authTimeout;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getAuthTimeout() {
        return authTimeout;
    }

    public void setAuthTimeout(long authTimeout) {
        this.authTimeout = authTimeout;
    }
}
