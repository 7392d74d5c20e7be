/*
 * Builds an inline ExoPlayer video view with a custom control overlay, a slide-in playback speed
 * menu, a horizontal swipe-to-seek gesture and optional fullscreen buttons.
 * createStewardVideoPlayer inflates the layout and creates the player, then wires
 * bindVideoControls and bindVideoSeekGesture around one shared StewardControlSlide.
 * bindVideoControls returns a closer for the speed menu, and that closer is called before
 * fullscreen changes, errors and onStop. The player's life follows the owner's lifecycle: it
 * pauses on stop and is released on destroy. updateControls keeps the play/pause icon and the
 * speed labels in step with the player's state.
 */
package com.youdao.mine.steward

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.Util
import com.youdao.mine.R
import com.youdao.mine.databinding.ViewStewardVideoPlayerBinding
import java.util.Formatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Each call creates its own player and keeps it until the owner reaches onDestroy, which is the
 * only place it is released.
 */
internal fun createStewardVideoPlayer(
    owner: LifecycleOwner,
    inflater: LayoutInflater,
    url: String,
    fullscreen: StewardVideoFullscreen? = null,
): View {
    val binding = ViewStewardVideoPlayerBinding.inflate(inflater)
    val player = ExoPlayer.Builder(inflater.context.applicationContext).build()
    val controls = StewardControlSlide(binding.playerView)
    // The returned lambda closes the speed menu without animation, so the fullscreen, error and
    // stop paths can clear it first.
    val closeSpeedMenu = bindVideoControls(owner, binding, player, controls)
    // With a null fullscreen controller no fullscreen buttons are bound; on each fullscreen change
    // the menu is closed and the controls are told the new mode.
    fullscreen?.let { controller ->
        controller.bind(
            root = binding.root,
            openButton = binding.playerView.findViewById(R.id.stewardVideoFullscreen),
            backButton = binding.playerView.findViewById(R.id.stewardVideoFullscreenBack),
        ) { isFullscreen ->
            closeSpeedMenu()
            controls.setFullscreen(isFullscreen)
            controls.scheduleHide()
        }
    }
    bindVideoSeekGesture(binding, player, controls::toggle)
    // The touch listener below returns true for every event, so the click accessibility action is
    // replaced here to give screen-reader users the same control toggle that a tap gives.
    ViewCompat.replaceAccessibilityAction(
        binding.playerView,
        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
        null,
    ) { _, _ ->
        controls.toggle()
        true
    }
    binding.playerView.player = player
    // Passing true makes ExoPlayer manage audio focus itself, and the next line pauses playback
    // when audio output becomes noisy, for example when headphones are unplugged.
    player.setAudioAttributes(AudioAttributes.DEFAULT, true)
    player.setHandleAudioBecomingNoisy(true)
    player.addListener(object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            closeSpeedMenu()
            controls.hide(animate = false)
            // An error leaves the player idle, so the retry handler calls prepare before play.
            binding.videoRetry.visibility = View.VISIBLE
        }
    })
    binding.videoRetry.setOnClickListener {
        binding.videoRetry.visibility = View.GONE
        controls.hide(animate = false)
        player.prepare()
        player.play()
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Nothing resumes playback on start, so after onStop the video stays paused until the user
        // presses play.
        override fun onStop(owner: LifecycleOwner) {
            closeSpeedMenu()
            controls.hide(animate = false)
            player.pause()
        }

        // The view is detached from the player before release, and the observer removes itself so
        // it never fires again.
        override fun onDestroy(owner: LifecycleOwner) {
            controls.hide(animate = false)
            binding.playerView.player = null
            player.release()
            owner.lifecycle.removeObserver(this)
        }
    })
    // Playback starts right away, with the controls hidden.
    player.setMediaItem(MediaItem.fromUri(url))
    player.prepare()
    player.play()
    controls.hide(animate = false)
    return binding.root
}

private fun bindVideoControls(
    lifecycleOwner: LifecycleOwner,
    binding: ViewStewardVideoPlayerBinding,
    player: Player,
    controls: StewardControlSlide,
): () -> Unit {
    val playPauseButton = binding.playerView.findViewById<ImageButton>(R.id.stewardPlayPause)
    val speedButton = binding.playerView.findViewById<TextView>(R.id.stewardPlaybackSpeed)
    // Options run from fastest to slowest, and speedOptionViews is built in the same order;
    // updateControls depends on that index match.
    val options = listOf(
        2f to "2×",
        1.5f to "1.5×",
        1.25f to "1.25×",
        1f to "1×",
        0.75f to "0.75×",
        0.5f to "0.5×",
    )
    // menuVisible and panelHiddenOffset are shared by the open handler and closeSpeedMenu;
    // panelHiddenOffset is the translationX that puts the panel fully past the right edge.
    var menuVisible = false
    var panelHiddenOffset = 0f
    // closeSpeedMenu reads back, so it must not run before back is assigned below.
    lateinit var back: OnBackPressedCallback

    // The back callback is disabled first so that a later back press goes to the activity; if no
    // animation is wanted, or the overlay is already hidden, the overlay is hidden at once.
    fun closeSpeedMenu(animate: Boolean) {
        menuVisible = false
        back.isEnabled = false
        binding.videoSpeedPanel.animate().cancel()
        if (!animate || binding.videoSpeedOverlay.visibility != View.VISIBLE) {
            binding.videoSpeedOverlay.visibility = View.GONE
            return
        }
        // The end action checks menuVisible so that a menu reopened during the 160 ms slide-out
        // keeps its overlay.
        binding.videoSpeedPanel.animate()
            .translationX(panelHiddenOffset)
            .setDuration(160)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { if (!menuVisible) binding.videoSpeedOverlay.visibility = View.GONE }
            .start()
    }

    // This callback is enabled only while the menu is open, and it is registered only when the
    // owner is a ComponentActivity; with any other owner, back does not close the menu.
    back = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = closeSpeedMenu(animate = true)
    }
    (lifecycleOwner as? ComponentActivity)
        ?.onBackPressedDispatcher
        ?.addCallback(lifecycleOwner, back)
    binding.videoSpeedDismiss.setOnClickListener { closeSpeedMenu(animate = true) }

    // Each row is added to videoSpeedOptions with weight 1 so the rows share the panel height; a
    // tap sets the speed, and the resulting parameter event refreshes the labels.
    val speedOptionViews = options.map { (speed, text) ->
        speedButton.context.label(text, 16f, Color.WHITE).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            minHeight = context.dp(32)
            setPaddingRelative(context.dp(24), 0, context.dp(12), 0)
            setOnClickListener {
                player.setPlaybackSpeed(speed)
                closeSpeedMenu(animate = true)
            }
            binding.videoSpeedOptions.addView(
                this,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f,
                ),
            )
        }
    }
    // From ENDED, play first seeks to the default position so the clip restarts, and from IDLE,
    // for example after an error, it prepares first.
    playPauseButton.setOnClickListener {
        controls.scheduleHide()
        when {
            player.shouldPause -> player.pause()
            else -> {
                if (player.playbackState == Player.STATE_ENDED) player.seekToDefaultPosition()
                if (player.playbackState == Player.STATE_IDLE) player.prepare()
                player.play()
            }
        }
    }
    speedButton.setOnClickListener {
        val root = binding.root
        val context = speedButton.context
        // A floating menu is used when the root is taller than wide and at least dp(360) tall; if
        // dp(240) gave 720 and the root were 600 wide in the other layout, the width would be
        // min(300, 720) = 300.
        val portraitFullscreenMenu = root.height > root.width && root.height >= context.dp(360)
        val menuWidth = if (portraitFullscreenMenu) {
            minOf(context.dp(136), root.width / 2)
        } else {
            minOf(root.width / 2, context.dp(240))
        }
        // This also returns early before layout, when a zero root width gives a zero menu width.
        if (menuVisible || menuWidth <= 0) return@setOnClickListener
        val menuMargin = if (portraitFullscreenMenu) context.dp(12) else 0
        val rootLocation = IntArray(2)
        root.getLocationInWindow(rootLocation)
        val buttonLocation = IntArray(2)
        // The window locations feed the floating margin, which is clamped between 0 and the root
        // height minus dp(60).
        speedButton.getLocationInWindow(buttonLocation)
        // Distance from the speed button's top to the bottom of the player, so the panel floats above the button.
        val verticalMargin = if (portraitFullscreenMenu) {
            (rootLocation[1] + root.height - buttonLocation[1] + context.dp(8)).coerceIn(
                0,
                (root.height - context.dp(60)).coerceAtLeast(0),
            )
        } else {
            0
        }
        // Row heights are reset on every open because the layout mode can change between opens.
        val rowHeight = context.dp(if (portraitFullscreenMenu) 44 else 32)
        speedOptionViews.forEach { it.minHeight = rowHeight }
        val bottomSpacing = context.dp(12)
        // For example, with 6 rows of 132, padding 24, a root 1920 tall, a margin of 400 and
        // spacing of 36, the cap is 1484, so the height stays 816; the other layout uses a
        // full-height side panel.
        val portraitPadding = binding.videoSpeedOptions.paddingTop +
            binding.videoSpeedOptions.paddingBottom
        val panelHeight = if (portraitFullscreenMenu) {
            (portraitPadding + rowHeight * options.size)
                .coerceAtMost(root.height - verticalMargin - bottomSpacing)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        menuVisible = true
        back.isEnabled = true
        binding.videoSpeedPanel.animate().cancel()
        binding.videoSpeedPanel.setBackgroundResource(if (portraitFullscreenMenu) {
            R.drawable.bg_steward_speed_floating
        } else {
            R.drawable.bg_steward_speed_panel
        })
        (binding.videoSpeedPanel.layoutParams as FrameLayout.LayoutParams).apply {
            width = menuWidth
            height = panelHeight
            rightMargin = menuMargin
            bottomMargin = verticalMargin
            gravity = (if (portraitFullscreenMenu) Gravity.BOTTOM else Gravity.TOP) or Gravity.RIGHT
        }.let(binding.videoSpeedPanel::setLayoutParams)
        // The offset includes the right margin so that the floating panel also starts fully off
        // screen, then slides in to 0 over 220 ms.
        panelHiddenOffset = (menuWidth + menuMargin).toFloat()
        binding.videoSpeedPanel.translationX = panelHiddenOffset
        // The controls are hidden while the menu is open.
        controls.hide()
        binding.videoSpeedOverlay.visibility = View.VISIBLE
        binding.videoSpeedPanel.animate()
            .translationX(0f)
            .setDuration(220)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
    player.addListener(object : Player.Listener {
        override fun onEvents(eventPlayer: Player, events: Player.Events) {
            if (
                events.containsAny(
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_PLAYBACK_PARAMETERS_CHANGED,
                )
            ) {
                updateControls(
                    playPauseButton,
                    player,
                    speedButton,
                    options,
                    speedOptionViews,
                )
            }
        }
    })
    // This first call makes the controls match the player before any event arrives.
    updateControls(playPauseButton, player, speedButton, options, speedOptionViews)
    return { closeSpeedMenu(animate = false) }
}

@SuppressLint("ClickableViewAccessibility")
private fun bindVideoSeekGesture(
    binding: ViewStewardVideoPlayerBinding,
    player: Player,
    toggleControls: () -> Unit,
) {
    // The listener takes over all touches and decides between a tap, which toggles the controls,
    // and a horizontal drag, which seeks.
    val touchSlop = ViewConfiguration.get(binding.root.context).scaledTouchSlop
    val seekFeedback = binding.videoSeekFeedback
    // The builder and formatter are reused for every time string shown during a drag.
    val builder = StringBuilder()
    val formatter = Formatter(builder, Locale.getDefault())
    var downX = 0f
    var downY = 0f
    var startPosition = 0L
    var targetPosition = C.TIME_UNSET
    var seeking = false
    var ignoreGesture = false
    binding.playerView.setOnTouchListener { view, event ->
        when (event.actionMasked) {
            // Each new gesture resets its state and records the position that the seek offset is
            // added to.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                startPosition = player.currentPosition
                targetPosition = C.TIME_UNSET
                seeking = false
                ignoreGesture = false
            }
            MotionEvent.ACTION_MOVE -> if (!ignoreGesture) {
                val dx = event.x - downX
                val dy = event.y - downY
                val duration = player.duration
                // The decision is made once, after the slop is passed on either axis: a seek needs
                // horizontal movement to dominate, a known duration and the seek command;
                // otherwise the whole gesture is ignored, so a vertical drag neither seeks nor
                // toggles.
                if (!seeking && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    seeking = abs(dx) > abs(dy) &&
                        duration > 0 &&
                        player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
                    if (seeking) {
                        // This stops a scrolling parent from taking over the horizontal drag.
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        ignoreGesture = true
                    }
                }
                // On a 1000 px wide view, a 250 px drag on a ten-minute video gives 250/1000 ×
                // 60000 = 15000 ms, so from 30 s the target is 45 s, clamped to 0 through the
                // duration.
                if (seeking && duration > 0) {
                    // A full-width swipe seeks by at most one minute.
                    val offset = (dx.toDouble() / view.width.coerceAtLeast(1) *
                        minOf(duration, 60_000L)).roundToLong()
                    targetPosition = (offset + startPosition).coerceIn(0, duration)
                    seekFeedback.text = Util.getStringForTime(
                        builder,
                        formatter,
                        targetPosition,
                    )
                    seekFeedback.visibility = View.VISIBLE
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // A seek is committed only on ACTION_UP; a cancel only hides the feedback, and a
                // gesture that never passed the slop counts as a tap.
                if (event.actionMasked == MotionEvent.ACTION_UP && !ignoreGesture) {
                    if (seeking && targetPosition != C.TIME_UNSET) {
                        player.seekTo(targetPosition)
                    } else if (!seeking) {
                        toggleControls()
                    }
                }
                // The parent's intercepting is restored only if this gesture disallowed it.
                if (seeking) view.parent?.requestDisallowInterceptTouchEvent(false)
                seekFeedback.visibility = View.GONE
            }
            // A second finger voids the gesture, so the final up neither seeks nor toggles.
            MotionEvent.ACTION_POINTER_DOWN,
            -> {
                ignoreGesture = true
                targetPosition = C.TIME_UNSET
                seekFeedback.visibility = View.GONE
            }
        }
        true
    }
}

/**
 * This is false when the player is ended or idle, even if playWhenReady is set, so the play icon
 * shows and the play button restarts or prepares.
 */
private val Player.shouldPause: Boolean
    get() = playWhenReady && playbackState != Player.STATE_ENDED &&
        playbackState != Player.STATE_IDLE

@SuppressLint("SetTextI18n")
private fun updateControls(
    playPauseButton: ImageButton,
    player: Player,
    speedButton: TextView,
    options: List<Pair<Float, String>>,
    speedOptionViews: List<TextView>,
) {
    val shouldPause = player.shouldPause
    playPauseButton.setImageResource(
        if (shouldPause) R.drawable.ic_steward_video_pause else R.drawable.ic_steward_video_play,
    )
    // The content description follows the icon so that screen readers announce the action the
    // button will take.
    playPauseButton.contentDescription = if (shouldPause) "暂停" else "播放"
    val speed = player.playbackParameters.speed
    // At 1×, or at a speed that is not one of the options, the default label shows; otherwise the
    // option's text does.
    speedButton.text = if (speed == 1f) {
        "倍速"
    } else {
        options.firstOrNull { it.first == speed }?.second ?: "倍速"
    }
    // The row matching the current speed is marked selected and drawn in the highlight colour, and
    // every other row is drawn white.
    speedOptionViews.forEachIndexed { index, textView ->
        textView.isSelected = options[index].first == speed
        textView.setTextColor(if (textView.isSelected) 0xFFFF6A1F.toInt() else Color.WHITE)
    }
}
