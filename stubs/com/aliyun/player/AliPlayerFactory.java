// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.AliPlayerFactory,
// makes the stand-in player.
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInAliPlayer();
    }
}
