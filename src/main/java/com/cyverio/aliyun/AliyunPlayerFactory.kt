/*
 * Builds a new AliyunAbPlayer from the given context on each call; initPlayer must still be called
 * on it.
 */
package com.cyverio.aliyun

import android.content.Context

import com.player.core.player.IPlayerFactory

class AliyunPlayerFactory : IPlayerFactory<AliyunAbPlayer> {
    override fun createPlayer(context: Context): AliyunAbPlayer {
        return AliyunAbPlayer(context)
    }
}
