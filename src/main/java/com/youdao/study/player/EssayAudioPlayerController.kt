/*
 * Wraps one ExoPlayer for essay audio. prepare loads a URL or reuses the one already loaded, play,
 * pause, seekTo and setSpeed drive it, and a listener turns ready, ended and error states into the
 * three callbacks. preparedUrl, pendingSeekMs, speed and preparing are shared between the public
 * calls and that listener. While preparing is set, currentPosition reports the requested seek
 * instead of the player's position. Speed is reapplied on each prepare, play and retry, and
 * release frees the player and resets the tracked state.
 */
package com.youdao.study.player

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player

class EssayAudioPlayerController(context: Context) {
    private val player = ExoPlayer.Builder(context.applicationContext).build()
    /**
     * URL currently set on the player, passed back in every callback; null after clear or release.
     */
    private var preparedUrl: String? = null
    /**
     * Last requested start or seek position, reported by currentPosition while a load is in
     * progress.
     */
    private var pendingSeekMs = 0L
    private var speed = 1f
    /**
     * Set by a new load or retry and cleared on READY, on error, on a same-URL prepare, by clear
     * or by release.
     */
    private var preparing = false

    var onPreparedDuration: ((url: String?, durationMs: Long) -> Unit)? = null
    var onCompletion: ((url: String?, positionMs: Long, durationMs: Long) -> Unit)? = null
    var onError: ((url: String?, error: PlaybackException) -> Unit)? = null

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                EssayAudioDiagnostics.d("playerState ${diagnosticState()}")
                when (playbackState) {
                    Player.STATE_READY -> {
                        preparing = false
                        val duration = player.duration
                        // Duration is reported only once known and positive, so the callback never
                        // gets TIME_UNSET; it can fire again whenever the player returns to READY,
                        // for example after a seek that rebuffers.
                        if (duration != C.TIME_UNSET && duration > 0L) {
                            onPreparedDuration?.invoke(preparedUrl, duration)
                        }
                    }
                    Player.STATE_ENDED -> {
                        onCompletion?.invoke(
                            preparedUrl,
                            player.currentPosition,
                            player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
                        )
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // An error ends the load, so currentPosition goes back to reading the player.
                preparing = false
                EssayAudioDiagnostics.e(
                    "playerError url=${EssayAudioDiagnostics.shortUrl(preparedUrl)} code=${error.errorCodeName} ${diagnosticState()}",
                    error
                )
                onError?.invoke(preparedUrl, error)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                EssayAudioDiagnostics.d("isPlayingChanged=$isPlaying ${diagnosticState()}")
            }
        })
    }

    fun prepare(url: String?, autoPlay: Boolean = false, startPositionMs: Long = 0L) {
        EssayAudioDiagnostics.d(
            "prepare url=${EssayAudioDiagnostics.shortUrl(url)} autoPlay=$autoPlay start=$startPositionMs previous=${EssayAudioDiagnostics.shortUrl(preparedUrl)}"
        )
        // A null or blank URL unloads the player instead of loading anything.
        if (url.isNullOrBlank()) {
            clear()
            return
        }
        pendingSeekMs = startPositionMs
        player.playWhenReady = autoPlay
        player.playbackParameters = PlaybackParameters(speed)
        // Same URL: no reload, so buffered media is kept and only the position and play/pause
        // state are applied.
        if (url == preparedUrl) {
            preparing = false
            seekTo(startPositionMs)
            if (autoPlay) play() else pause()
            return
        }

        preparedUrl = url
        preparing = true
        player.setMediaItem(MediaItem.fromUri(url))
        // Seeking before prepare makes loading start at that position; 0 needs no seek for a new
        // item.
        if (startPositionMs > 0L) {
            player.seekTo(startPositionMs)
        }
        player.prepare()
    }

    fun play() {
        EssayAudioDiagnostics.d("play ${diagnosticState()}")
        player.playbackParameters = PlaybackParameters(speed)
        player.playWhenReady = true
        player.play()
    }

    fun pause() {
        EssayAudioDiagnostics.d("pause ${diagnosticState()}")
        player.playWhenReady = false
        player.pause()
    }

    fun seekTo(positionMs: Long) {
        EssayAudioDiagnostics.d("seekTo=$positionMs ${diagnosticState()}")
        // Recorded so currentPosition shows the target if a load is still in progress.
        pendingSeekMs = positionMs
        player.seekTo(positionMs)
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
        player.playbackParameters = PlaybackParameters(speed)
    }

    fun setMuted(muted: Boolean) {
        player.volume = if (muted) 0f else 1f
    }

    /**
     * For example, prepare(url, startPositionMs = 5000) followed at once by currentPosition()
     * returns 5000 until READY; negative values clamp to 0.
     */
    fun currentPosition(): Long = (if (preparing) pendingSeekMs else player.currentPosition).coerceAtLeast(0L)

    fun isEnded(): Boolean = player.playbackState == Player.STATE_ENDED

    /**
     * Reloads the current URL at the given position, for example after an error; does nothing when
     * no URL is set.
     */
    fun retry(autoPlay: Boolean, startPositionMs: Long) {
        val url = preparedUrl ?: return
        if (url.isBlank()) return
        EssayAudioDiagnostics.d("retry autoPlay=$autoPlay start=$startPositionMs ${diagnosticState()}")
        pendingSeekMs = startPositionMs
        preparing = true
        player.seekTo(startPositionMs)
        player.playWhenReady = autoPlay
        player.playbackParameters = PlaybackParameters(speed)
        player.prepare()
        if (autoPlay) {
            player.play()
        }
    }

    fun release() {
        EssayAudioDiagnostics.d("release ${diagnosticState()}")
        player.release()
        preparedUrl = null
        pendingSeekMs = 0L
        preparing = false
    }

    private fun clear() {
        EssayAudioDiagnostics.d("clear ${diagnosticState()}")
        // stop plus clearMediaItems leaves the player idle and empty but still usable, unlike
        // release.
        player.stop()
        player.clearMediaItems()
        preparedUrl = null
        pendingSeekMs = 0L
        preparing = false
    }

    /**
     * Snapshot of controller and player state appended to each log line.
     */
    fun diagnosticState(): String =
        "url=${EssayAudioDiagnostics.shortUrl(preparedUrl)} " +
            "state=${playbackStateName(player.playbackState)} " +
            "playWhenReady=${player.playWhenReady} " +
            "isPlaying=${player.isPlaying} " +
            "preparing=$preparing " +
            "pos=${player.currentPosition} duration=${player.duration} buffered=${player.bufferedPosition}"

    private fun playbackStateName(state: Int): String = when (state) {
        Player.STATE_IDLE -> "IDLE"
        Player.STATE_BUFFERING -> "BUFFERING"
        Player.STATE_READY -> "READY"
        Player.STATE_ENDED -> "ENDED"
        else -> state.toString()
    }
}
