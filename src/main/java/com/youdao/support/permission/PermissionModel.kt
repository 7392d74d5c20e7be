/*
 * Gathers the settings for a runtime permission request through chained setters and then passes
 * all of them to PermissionActivity.enter in a single call. Each setter stores one value and
 * returns the same instance, so calls can be chained in any order. The constructor is private, so
 * instances come only from the companion's with(context). Nothing is checked before the hand-off:
 * permissions stays null and requestCode stays 0 unless they are set.
 */
package com.youdao.support.permission

import android.content.Context

class PermissionModel private constructor(private val context: Context) {
    private var mPermissions: Array<String>? = null
    private var requestCode = 0
    private var listener: PermissionRequestListener? = null
    private var explainString: String? = ""
    private var settingGuide: String? = ""
    /**
     * Defaults to true, so it is passed as true unless withAction(false) is called.
     */
    private var withAction = true
    private var tag: String? = null
    fun permission(permissions: Array<String>): PermissionModel {
        this.mPermissions = permissions
        return this
    }

    fun requestCode(requestCode: Int): PermissionModel {
        this.requestCode = requestCode
        return this
    }

    fun callback(listener: PermissionRequestListener?): PermissionModel {
        this.listener = listener
        return this
    }

    fun explainString(desc: String): PermissionModel {
        explainString = desc
        return this
    }

    fun settingGuide(desc: String): PermissionModel {
        settingGuide = desc
        return this
    }

    fun tag(tag: String?): PermissionModel {
        this.tag = tag
        return this
    }

    fun withAction(withAction: Boolean): PermissionModel {
        this.withAction = withAction
        return this
    }

    /**
     * Reads the fields at the moment of the call, so setters called afterwards do not affect a
     * request already started.
     */
    fun requestPermissions() {
        PermissionActivity.enter(
                context, mPermissions, requestCode, explainString,
                settingGuide, withAction, listener, tag
        )
    }

    companion object {
        @JvmStatic
        fun with(context: Context): PermissionModel {
            return PermissionModel(context)
        }
    }
}
