package com.youdao.support.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.UUID

/**
 * A window-less Activity that asks the system for permissions and reports to the listener. On a
 * refusal with withAction set, PermissionManager.action explains (the user may be asked again) or
 * guides to the settings (the system will not ask again); without withAction the refusal goes
 * straight to onDenied.
 */
class PermissionActivity : Activity() {

    private var permissions: Array<String> = emptyArray()
    private var requestCode = 0
    private var explainString: String? = null
    private var settingGuide: String? = null
    private var withAction = true
    private var listenerKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissions = intent.getStringArrayExtra(KEY_PERMISSIONS) ?: emptyArray()
        requestCode = intent.getIntExtra(KEY_REQUEST_CODE, 0)
        explainString = intent.getStringExtra(KEY_EXPLAIN)
        settingGuide = intent.getStringExtra(KEY_SETTING_GUIDE)
        withAction = intent.getBooleanExtra(KEY_WITH_ACTION, true)
        listenerKey = intent.getStringExtra(KEY_LISTENER)
        if (savedInstanceState != null) {
            // The request is already on screen; its result arrives in onRequestPermissionsResult.
            return
        }
        if (permissions.all { granted(it) }) {
            PermissionManager.take(listenerKey)?.onGranted(this, requestCode)
            finish()
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(code: Int, perms: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(code, perms, grantResults)
        val listener = PermissionManager.take(listenerKey)
        val refused = permissions.filterNot { granted(it) }
        when {
            refused.isEmpty() -> {
                listener?.onGranted(this, requestCode)
                finish()
            }
            !withAction -> {
                listener?.onDenied(this, requestCode)
                finish()
            }
            refused.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) } ->
                PermissionManager.action.onExplain(this, explainString, requestCode, listener)
            else ->
                PermissionManager.action.onSettingGuide(this, null, settingGuide, requestCode, listener)
        }
    }

    companion object {
        private const val KEY_PERMISSIONS = "permissions"
        private const val KEY_REQUEST_CODE = "request_code"
        private const val KEY_EXPLAIN = "explain"
        private const val KEY_SETTING_GUIDE = "setting_guide"
        private const val KEY_WITH_ACTION = "with_action"
        private const val KEY_LISTENER = "listener"

        /**
         * Starts the request. The listener is kept under tag (or a fresh key when tag is null), so
         * a new request with the same tag replaces a pending one.
         */
        @JvmStatic
        fun enter(
            context: Context,
            permissions: Array<String>?,
            requestCode: Int,
            explainString: String?,
            settingGuide: String?,
            withAction: Boolean,
            listener: PermissionRequestListener?,
            tag: String?
        ) {
            val key = tag ?: UUID.randomUUID().toString()
            PermissionManager.put(key, listener)
            val intent = Intent(context, PermissionActivity::class.java)
                .putExtra(KEY_PERMISSIONS, permissions ?: emptyArray())
                .putExtra(KEY_REQUEST_CODE, requestCode)
                .putExtra(KEY_EXPLAIN, explainString)
                .putExtra(KEY_SETTING_GUIDE, settingGuide)
                .putExtra(KEY_WITH_ACTION, withAction)
                .putExtra(KEY_LISTENER, key)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }
}
