// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.bean.InfoCode,
// kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode {
    BufferedPosition,
    CurrentPosition
}
