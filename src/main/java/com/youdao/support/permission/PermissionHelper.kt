/*
 * Checks and requests two fixed permission groups, storage and camera. The has methods ask
 * ContextCompat whether every permission in the group is granted. The request methods pass the
 * group, a fixed request code, a string resource and the caller's listener to a PermissionModel
 * chain, and requestPermissions comes last in that chain.
 */
package com.youdao.support.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.youdao.seniorbase.R
import com.youdao.support.consts.PermissionConst

/**
 * Checks and requests of the permission groups the app uses.
 */
object PermissionHelper {

    private val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val CAMERA = arrayOf(Manifest.permission.CAMERA)

    /**
     * True only when every entry is granted. For an empty array it would be true.
     */
    private fun hasAll(context: Context, permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasStoragePermissions(context: Context): Boolean = hasAll(context, STORAGE)

    @JvmStatic
    fun hasCameraPermissions(context: Context): Boolean = hasAll(context, CAMERA)

    @JvmStatic
    fun requestStoragePermission(context: Context, listener: PermissionRequestListener?) {
        // The explain text and the settings guide use the same storage subtitle string. The
        // listener may be null.
        PermissionModel.with(context)
            .permission(STORAGE)
            .requestCode(PermissionConst.PERMISSIONS_STORAGE)
            .explainString(context.getString(R.string.permission_storage_subtitle))
            .settingGuide(context.getString(R.string.permission_storage_subtitle))
            .callback(listener)
            .requestPermissions()
    }

    @JvmStatic
    fun requestCameraPermission(context: Context, listener: PermissionRequestListener?) {
        // As with storage, one camera subtitle string serves as both the explain text and the
        // settings guide.
        PermissionModel.with(context)
            .permission(CAMERA)
            .requestCode(PermissionConst.PERMISSIONS_CAMERA)
            .explainString(context.getString(R.string.permission_camera_subtitle))
            .settingGuide(context.getString(R.string.permission_camera_subtitle))
            .callback(listener)
            .requestPermissions()
    }
}
