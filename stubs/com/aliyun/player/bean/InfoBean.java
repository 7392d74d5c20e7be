// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.bean.InfoBean,
// one piece of player info: its kind and value.
package com.aliyun.player.bean;

public class InfoBean {

    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
