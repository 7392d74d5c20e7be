// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.bean.ErrorInfo,
// an error the player or downloader reports.
package com.aliyun.player.bean;

public class ErrorInfo {

    private final ErrorCode code;
    private final String msg;
    private final String extra;

    public ErrorInfo(ErrorCode code, String msg) {
        this.code = code;
        this.msg = msg;
        this.extra = "";
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtra() {
        return extra;
    }
}
