// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.AliPlayer,
// a player that takes a URL or a vid/playAuth source.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public interface AliPlayer extends IPlayer {

    void setDataSource(UrlSource source);

    void setDataSource(VidAuth source);
}
