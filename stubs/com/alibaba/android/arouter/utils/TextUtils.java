// Stands in for com.alibaba:arouter-api (utils.TextUtils).
package com.alibaba.android.arouter.utils;

public class TextUtils {

    private TextUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
