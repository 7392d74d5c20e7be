/*
 * Adapts the AliPlayer SDK to the AbstractPlayer contract. initPlayer creates the SDK player and
 * registers the listener objects below. Those listeners cache position, buffer, state and speed in
 * fields and forward events to mIPlayerEventListener. Control calls go straight to the SDK player
 * through safe calls, so they do nothing before initPlayer or after release.
 */
package com.cyverio.aliyun

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.view.Surface
import android.view.SurfaceHolder

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.player.core.bean.VideoDetailBean
import com.player.core.player.AbstractPlayer
import com.youdao.seniorbase.utils.AbLog

/**
 * mContext is used only to create the SDK player from its application context.
 */
class AliyunAbPlayer(private var mContext: Context) : AbstractPlayer() {

    /**
     * Null until initPlayer and again after release; every use goes through ?. so calls in those
     * windows are skipped.
     */
    private var mAliPlayer: AliPlayer? = null
    /**
     * Set only from InfoCode.BufferedPosition events and read by getBufferedPercentage.
     */
    private var mBufferedPosition: Long = 0 //缓存位置
    /**
     * Set only from InfoCode.CurrentPosition events, so getCurrentPosition returns the last
     * reported value rather than querying the SDK.
     */
    private var mCurrentPosition: Long = 0 //当前播放位置
    private var mCurrentState = 0 //当前播放状态(3为播放中)
    /**
     * Last kbps from onLoadingProgress; getTcpSpeed multiplies it by 1000, so 1.5 becomes 1500.
     */
    private var mKbps = 0f  //当前网络速度
    private var mCurrentLoadingPercent = 0 //当前加载百分比


    private val mOnStateChangedListener = object : IPlayer.OnStateChangedListener {
        override fun onStateChanged(newState: Int) {
            // The state is stored before the check so isPlaying sees the new value, and
            // MEDIA_INFO_PLAYING goes out on each change that lands in the playing state.
            mCurrentState = newState
            if (isPlaying()) {
                mIPlayerEventListener?.onInfo(AbstractPlayer.MEDIA_INFO_PLAYING, 0)
            }
        }
    }

    private val mOnLoadingStatusListener = object : IPlayer.OnLoadingStatusListener {
        override fun onLoadingBegin() {
            mCurrentLoadingPercent = 0
            // 701: 开始缓冲
            mIPlayerEventListener?.onInfo(AbstractPlayer.MEDIA_INFO_BUFFERING_START, 0)
        }

        override fun onLoadingProgress(percent: Int, kbps: Float) {
            mCurrentLoadingPercent = percent
            mKbps = kbps
            // Progress is reported under the buffering-start code with the percent as extra, so
            // listeners get repeated start events carrying the growing percent.
            mIPlayerEventListener?.onInfo(AbstractPlayer.MEDIA_INFO_BUFFERING_START, mCurrentLoadingPercent)
        }

        override fun onLoadingEnd() {
            // Forced to 100 so the end event carries a full percent whatever the last progress
            // value was.
            mCurrentLoadingPercent = 100
            // 702: 缓冲结束
            mIPlayerEventListener?.onInfo(AbstractPlayer.MEDIA_INFO_BUFFERING_END, mCurrentLoadingPercent)
        }
    }


    private val mOnInfoListener = object : IPlayer.OnInfoListener {
        override fun onInfo(infoBean: InfoBean?) {
            // Only the two position codes are kept; a null infoBean or any other code falls to the
            // empty branch.
            when (infoBean?.code) {
                InfoCode.BufferedPosition -> {
                    mBufferedPosition = infoBean.extraValue
                }
                InfoCode.CurrentPosition -> {
                    mCurrentPosition = infoBean.extraValue
                }
                else -> {
                }
            }
        }
    }

    private val mOnPreparedListener = object : IPlayer.OnPreparedListener {
        override fun onPrepared() {
            // Playback is started here only when auto-play is off, so it is not started twice; the
            // listener hears onPrepared after the start call.
            if (mAliPlayer == null || mAliPlayer?.isAutoPlay == false) {
                start()
            }
            mIPlayerEventListener?.onPrepared()
        }
    }

    private val mOnErrorListener = object : IPlayer.OnErrorListener {
        override fun onError(errorInfo: ErrorInfo?) {
            // Code, message and extra go only to the log; the listener's onError receives no
            // details.
            AbLog.e("AliyunAbPlayer", ("code=" + errorInfo?.code + " \n msg= " + errorInfo?.msg + " \n extra= " + errorInfo?.extra))
            mIPlayerEventListener?.onError()
        }
    }

    private val mOnVideoSizeChangedListener = object : IPlayer.OnVideoSizeChangedListener {
        override fun onVideoSizeChanged(width: Int, height: Int) {
            mIPlayerEventListener?.onVideoSizeChanged(width, height)
        }
    }

    private val mOnCompletionListener = object : IPlayer.OnCompletionListener {
        override fun onCompletion() {
            mIPlayerEventListener?.onCompletion()
        }
    }

    private val mOnRenderingStartListener = object : IPlayer.OnRenderingStartListener {
        override fun onRenderingStart() {
            // 3: 开始渲染视频
            mIPlayerEventListener?.onInfo(AbstractPlayer.MEDIA_INFO_RENDERING_START, 0)
        }
    }

    override fun initPlayer() {
        mAliPlayer = AliPlayerFactory.createAliPlayer(mContext.applicationContext)
        // Listeners are registered right after creation so events from the first data source reach
        // them.
        initPlayerListener()
    }


    private fun initPlayerListener() {
        mAliPlayer?.setOnStateChangedListener(mOnStateChangedListener)
        mAliPlayer?.setOnLoadingStatusListener(mOnLoadingStatusListener)
        mAliPlayer?.setOnInfoListener(mOnInfoListener)
        mAliPlayer?.setOnPreparedListener(mOnPreparedListener)
        mAliPlayer?.setOnErrorListener(mOnErrorListener)
        mAliPlayer?.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener)
        mAliPlayer?.setOnCompletionListener(mOnCompletionListener)
        mAliPlayer?.setOnRenderingStartListener(mOnRenderingStartListener)
    }

    override fun setOptions() {
    }

    override fun setDataSource(path: String?, headers: Map<String, String>?) {
        if (mAliPlayer != null) {
            val urlSource = UrlSource()
            // Only the URI goes into the UrlSource; a null path is passed through unchanged.
            urlSource.uri = path
            mAliPlayer?.setDataSource(urlSource)
        }
    }

    override fun setDataSource(fd: AssetFileDescriptor?) {
    }

    /**
     * Plays by video id and play auth instead of a URL; with no player the final call is skipped.
     */
    override fun setDataSource(videoBean: VideoDetailBean, headers: Map<String, String>?) {
        val vidAuth = VidAuth()
        vidAuth.vid = videoBean.videoId
        vidAuth.playAuth = videoBean.playAuth
        vidAuth.region = videoBean.region
        // 设置视频地址的有效期(7天)
        vidAuth.authTimeout = (60 * 60 * 24 * 7).toLong()
        mAliPlayer?.setDataSource(vidAuth)
    }

    override fun start() {
        mAliPlayer?.start()
    }

    override fun pause() {
        mAliPlayer?.pause()
    }

    override fun stop() {
        mAliPlayer?.stop()
    }

    override fun prepareAsync() {
        // Preparation finishes through mOnPreparedListener, which may call start.
        mAliPlayer?.prepare()
    }

    override fun reset() {
        // Stops, detaches the surface, then resets, keeping the player and its listeners for a new
        // data source.
        stop()
        mAliPlayer?.setSurface(null)
        mAliPlayer?.reset()
    }

    override fun isPlaying(): Boolean {
        return mCurrentState == 3
    }

    override fun seekTo(time: Long) {
        mAliPlayer?.seekTo(time, IPlayer.SeekMode.Accurate)
    }

    override fun release() {
        // Same teardown as reset, then the field is nulled so later calls are skipped until
        // initPlayer runs again.
        stop()
        mAliPlayer?.setSurface(null)
        mAliPlayer?.release()
        mAliPlayer = null
    }

    override fun getCurrentPosition(): Long {
        return mCurrentPosition
    }

    override fun getDuration(): Long {
        // Returns 0 with no player, which also makes getBufferedPercentage return 0.
        return mAliPlayer?.duration ?: 0
    }

    override fun getBufferedPercentage(): Int {
        val duration = getDuration()
        if (duration <= 0) return 0
        // mBufferedPosition holds a buffered position, so this is a percent of duration. For
        // example, 45000 of 60000 gives 75. Results of 100 or more are reported as 100.
        return (mBufferedPosition * 100 / duration).toInt().takeIf { it <= 99 } ?: 100
    }

    override fun setSurface(surface: Surface?) {
        mAliPlayer?.setSurface(surface)
    }

    override fun setDisplay(holder: SurfaceHolder?) {
        // A null holder passes a null surface, which detaches the current one.
        setSurface(holder?.surface)
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mAliPlayer?.volume = leftVolume
    }

    override fun setLooping(isLooping: Boolean) {
        mAliPlayer?.isLoop = isLooping
    }

    override fun setSpeed(speed: Float) {
        mAliPlayer?.speed = speed
    }

    override fun getSpeed(): Float {
        // Returns 1f when there is no player.
        return mAliPlayer?.speed ?: 1f
    }

    override fun getTcpSpeed(): Long {
        return (mKbps * 1000).toLong()
    }
}
