// Stand-in for com.meituan.android.walle.WalleChannelReader of the Walle channel library (not served by
// Maven Central): the build writes no channel into the APK signature block, so there is none to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
