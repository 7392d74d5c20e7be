/*
 * Shows a non-cancelable, fixed-width dialog whose title and scrollable message are chosen by a
 * permission code from PermissionConst. Every constructor inflates and binds the layout through
 * initView and then calls show() at once, so the dialog is already on screen before the caller
 * picks a type. setType records the code in permissionType and fills in the texts through
 * dealType. The confirm view is handed out by getKEPosBtn so callers can attach their own click
 * behavior; no click handling is set here.
 */
package com.youdao.support.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.youdao.seniorbase.R
import com.youdao.seniorbase.databinding.LiveplayerDialogPermissionBinding
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.support.consts.PermissionConst

/**
 * @Description 权限alret dialog
 */
class PermissionDialog : Dialog {
    /**
     * Set in each constructor before initView runs, because initView inflates with it.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until initView binds the inflated view. Every use goes through ?.let, so if it is
     * null the setters do nothing.
     */
    private var mBinding: LiveplayerDialogPermissionBinding? = null
    /**
     * Content width in pixels, converted from 290dp by DensityUtils.
     */
    var width: Int = 0

    /**
     * Holds -1 until setType is called; no case in dealType matches -1.
     */
    var permissionType: Int = -1

    /**
     * Delegates to the themed constructor with R.style.ImageDialog, so this constructor also shows
     * the dialog immediately.
     */
    constructor(context: Context) : this(context, R.style.ImageDialog) {

    }

    @SuppressLint("ResourceType")
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
        initView()
        show()
    }

    /**
     * The cancelable argument goes to super, but initView then calls setCancelable(false), which
     * overrides it.
     */
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        mContext = context
        initView()
        show()
    }

    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.liveplayer_dialog_permission, null, false)
        // Blocks dismissal by outside taps and the back key, so only code can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding = DataBindingUtil.bind(view)
        width = DensityUtils.dpToPx(context, 290f)
        // Width is fixed at the converted value; height wraps the content.
        setContentView(view, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))

        mBinding?.let {
            // Lets message text longer than the view scroll inside the TextView.
            it.tvMessage.movementMethod = ScrollingMovementMethod()
        }
    }

    /**
     * Returns null when binding failed.
     */
    fun getKEPosBtn(): View? {
        return mBinding?.tvConfirm
    }

    fun setType(type: Int) {
        permissionType = type
        dealType(type)
    }

    @SuppressLint("ResourceType")
    fun dealType(type:Int) {
        // Each known code sets the title and subtitle from its string resources and makes the
        // message visible. Any other code, including the initial -1, falls through to else and
        // leaves the current texts unchanged.
        when(type){
            PermissionConst.PERMISSIONS_FLOAT -> {
                mBinding?.let {
                    it.tvTitle.text = context.resources.getString(R.string.permission_float_title)
                }
                mBinding?.let {
                    it.tvMessage.text = context.resources.getString(R.string.permission_float_subtitle)
                }
                mBinding?.let {
                    it.tvMessage.visibility = View.VISIBLE
                }
            }
            PermissionConst.PERMISSIONS_LOCATION -> {
                mBinding?.let {
                    it.tvTitle.text = context.resources.getString(R.string.permission_location_title)
                }
                mBinding?.let {
                    it.tvMessage.text = context.resources.getString(R.string.permission_location_subtitle)
                }
                mBinding?.let {
                    it.tvMessage.visibility = View.VISIBLE
                }
            }
            PermissionConst.PERMISSIONS_STORAGE -> {
                mBinding?.let {
                    it.tvTitle.text = context.resources.getString(R.string.permission_storage_title)
                }
                mBinding?.let {
                    it.tvMessage.text = context.resources.getString(R.string.permission_storage_subtitle)
                }
                mBinding?.let {
                    it.tvMessage.visibility = View.VISIBLE
                }
            }
            PermissionConst.PERMISSIONS_CAMERA -> {
                mBinding?.let {
                    it.tvTitle.text = context.resources.getString(R.string.permission_camera_title)
                }
                mBinding?.let {
                    it.tvMessage.text = context.resources.getString(R.string.permission_camera_subtitle)
                }
                mBinding?.let {
                    it.tvMessage.visibility = View.VISIBLE
                }
            }
            PermissionConst.PERMISSIONS_RECORD -> {
                mBinding?.let {
                    it.tvTitle.text = context.resources.getString(R.string.permission_record_title)
                }
                mBinding?.let {
                    it.tvMessage.text = context.resources.getString(R.string.permission_record_subtitle)
                }
                mBinding?.let {
                    it.tvMessage.visibility = View.VISIBLE
                }
            }
            PermissionConst.PERMISSIONS_CALENDAR -> {
                mBinding?.let {
                    it.tvTitle.text = context.resources.getString(R.string.permission_calendar_title)
                }
                mBinding?.let {
                    it.tvMessage.text = context.resources.getString(R.string.permission_calendar_subtitle)
                }
                mBinding?.let {
                    it.tvMessage.visibility = View.VISIBLE
                }
            }
            else -> null
        }
    }
}
