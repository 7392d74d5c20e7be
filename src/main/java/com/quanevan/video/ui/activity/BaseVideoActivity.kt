/*
 * Ties an optional video view to the activity lifecycle by resuming, pausing and releasing it, and
 * lets it handle back presses first.
 */
package com.quanevan.video.ui.activity

import androidx.viewbinding.ViewBinding

import com.player.core.videoview.BaseVideoView
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.BaseViewModel

abstract class BaseVideoActivity<VM : BaseViewModel, DB : ViewBinding, T : BaseVideoView<*>> : BaseActivity<VM, DB>() {

    /**
     * Null unless assigned; while it is null, each lifecycle override below skips the player.
     */
    protected var mVideoView: T? = null

    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        if (mVideoView?.isPlaying()==true) mVideoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
    }

    override fun onBackPressed() {
        // A null view or a false result both fall through to the default back handling.
        if (mVideoView?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
