// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.bean.ErrorCode,
// error kinds with their numbers.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(-1);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
