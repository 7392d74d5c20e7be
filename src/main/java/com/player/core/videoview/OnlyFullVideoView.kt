/*
 * Video view whose full-screen mode only sets a flag, hides or shows the system bars and reports
 * the new player state; the view itself is never moved. Each direction returns early if already in
 * that state or when no activity is attached.
 */
package com.player.core.videoview

import android.content.Context
import android.util.AttributeSet

import com.player.core.player.AbstractPlayer
import com.player.core.uitls.PlayerUtils

/**
 * @description: 只有全屏状态的播放器
 */
class OnlyFullVideoView : BaseVideoView<AbstractPlayer> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun startFullScreen() {
        if (mIsFullScreen) return
        val activity = activity ?: return

        // The flag changes only after an activity is found, so a call that bailed out can be
        // retried.
        mIsFullScreen = true
        PlayerUtils.hideSysBar(activity)
        setPlayerState(BaseVideoView.PLAYER_FULL_SCREEN)
    }

    override fun stopFullScreen() {
        if (!mIsFullScreen) return
        val activity = activity ?: return

        mIsFullScreen = false
        PlayerUtils.showSysBar(activity)
        setPlayerState(BaseVideoView.PLAYER_NORMAL)
    }
}
