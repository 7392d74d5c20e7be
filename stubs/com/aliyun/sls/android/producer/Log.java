// Stand-in for com.aliyun.sls.android.producer.Log of the Aliyun log service producer SDK (not served by
// Maven Central; native code): one log record, a set of key/value fields. Nothing here sends it anywhere.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {

    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public void putContent(String key, long value) {
        content.put(key, String.valueOf(value));
    }
}
