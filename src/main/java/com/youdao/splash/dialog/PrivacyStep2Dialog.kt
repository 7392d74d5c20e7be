/*
 * Shows a privacy prompt as a dialog that cannot be cancelled, with a message built from a string
 * resource. The message gets a 3 dp size span on the second newline of each blank line, and seven
 * click spans at fixed character offsets that open web pages through IntentManager. All three
 * constructors build the same text and three buttons, then store the context as an Activity. The
 * agree and browse buttons both go through goBrowse. It saves the choice in PreferenceUtil, then
 * either posts two EventBus strings or opens GuardianDialog or TeenagerDialog, depending on two
 * stored flags.
 */
package com.youdao.splash.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View

import com.youdao.aicommon.consts.HttpConsts
import com.youdao.keuirepos.dialog.KeDialogLong
import com.youdao.keuirepos.textview.KEClickAndColorSpan
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.splash.R
import com.youdao.splash.databinding.SplashKePrivacyDialogBinding
import com.youdao.splash.manager.IntentManager
import com.youdao.tools.PreferenceUtil

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

class PrivacyStep2Dialog : KeDialogLong {

    private lateinit var mBinding: SplashKePrivacyDialogBinding
    /**
     * Null until the last step of a constructor. The button lambdas read this field when clicked,
     * not when created, so they see the Activity even though it is assigned after they are
     * registered.
     */
    private var activity: Activity? = null

    /**
     * Builds the spanned message and the buttons in the base dialog's default theme.
     */
    constructor(context: Context) : super(context) {
        mBinding = SplashKePrivacyDialogBinding.inflate(layoutInflater)
        // The resource text becomes the message body; every span below indexes into it.
        val actionStr = SpannableString(getContext().resources.getString(R.string.splash_privacy_step2))
        val pattern = Pattern.compile("\n\n")
        // The matcher scans a second copy of the same resource text, so its match offsets line up
        // with positions in actionStr.
        val matcher = pattern.matcher(
            getContext().resources.getString(R.string.splash_privacy_step2)
        )
        // Shrink the blank line between paragraphs
        while (matcher.find()) {
            // For a blank line whose first newline is at index 20, the match covers 20 to 22 and
            // the span covers only 21 to 22, the second newline. The first newline still ends the
            // paragraph, while the empty line is drawn only 3 dp tall.
            actionStr.setSpan(
                AbsoluteSizeSpan(DensityUtils.dpToPx(getContext(), 3f), false),
                matcher.start() + 1, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Each link gets its own span object because setting one span object again on the same
        // Spannable moves it instead of adding a second copy.
        val privacySpan1 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        // privacySpan1, privacySpan2 and privacySpan3 all open HttpConsts.YDLS_YSZC. The service
        // spans open YDLS_FWTK, and childProtectionSpan opens YDLS_ETXZ.
        privacySpan1.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val privacySpan2 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        privacySpan2.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val privacySpan3 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        privacySpan3.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val serviceSpan1 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan1.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val serviceSpan2 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan2.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val serviceSpan3 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan3.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val childProtectionSpan = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        childProtectionSpan.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_ETXZ, false) }
        // Link the document titles at their fixed positions in the text
        actionStr.setSpan(privacySpan1, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // End offsets are exclusive, so 15 to 21 links six characters. Every pair is tied to the
        // exact wording of R.string.splash_privacy_step2. Any edit to that text, including a
        // localized copy of different length, shifts which characters are linked. An end beyond
        // the text length makes setSpan throw.
        actionStr.setSpan(serviceSpan1, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(privacySpan2, 127, 133, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(serviceSpan2, 134, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span covers eight characters, 141 to 149, while every privacy and service span
        // covers six.
        actionStr.setSpan(childProtectionSpan, 141, 149, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(privacySpan3, 244, 250, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(serviceSpan3, 251, 257, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The message must be fully spanned before setMsg, because spans are attached to actionStr
        // itself.
        setMsg(actionStr)
        setTitle("温馨提示")
        // Agreeing calls goBrowse(false), and the middle button calls goBrowse(true). Both take
        // the same route afterwards, and only the two saved flags differ.
        setPositiveButton("同意隐私政策") { goBrowse(false) }
        setMiddleButton("进入浏览模式") { goBrowse(true) }
        // Refusing finishes the host Activity itself rather than only this dialog.
        setNegativeButton("不同意，直接退出") { if (activity != null) activity!!.finish() }
        // The cast throws ClassCastException if the context is not an Activity, for example an
        // application context. Since it runs last, the base dialog has already been created by
        // then.
        activity = context as Activity
    }

    /**
     * Same message, spans and buttons as the one-argument constructor; the only difference is that
     * themeResId is forwarded to the base dialog.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mBinding = SplashKePrivacyDialogBinding.inflate(layoutInflater)
        val actionStr = SpannableString(getContext().resources.getString(R.string.splash_privacy_step2))
        val pattern = Pattern.compile("\n\n")
        val matcher = pattern.matcher(
            getContext().resources.getString(R.string.splash_privacy_step2)
        )
        // Shrink the blank line between paragraphs
        while (matcher.find()) {
            actionStr.setSpan(
                AbsoluteSizeSpan(DensityUtils.dpToPx(getContext(), 3f), false),
                matcher.start() + 1, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val privacySpan1 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        privacySpan1.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val privacySpan2 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        privacySpan2.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val privacySpan3 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        privacySpan3.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val serviceSpan1 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan1.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val serviceSpan2 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan2.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val serviceSpan3 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan3.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val childProtectionSpan = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        childProtectionSpan.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_ETXZ, false) }
        // Link the document titles at their fixed positions in the text
        actionStr.setSpan(privacySpan1, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(serviceSpan1, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(privacySpan2, 127, 133, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(serviceSpan2, 134, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(childProtectionSpan, 141, 149, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(privacySpan3, 244, 250, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(serviceSpan3, 251, 257, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setMsg(actionStr)
        setTitle("温馨提示")
        setPositiveButton("同意隐私政策") { goBrowse(false) }
        setMiddleButton("进入浏览模式") { goBrowse(true) }
        setNegativeButton("不同意，直接退出") { if (activity != null) activity!!.finish() }
        activity = context as Activity
    }

    /**
     * Forwards cancelable and cancelListener to the base dialog. onCreate later calls
     * setCancelable(false), which overrides a true value once the dialog is created.
     */
    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        mBinding = SplashKePrivacyDialogBinding.inflate(layoutInflater)
        val actionStr = SpannableString(getContext().resources.getString(R.string.splash_privacy_step2))
        val pattern = Pattern.compile("\n\n")
        val matcher = pattern.matcher(
            getContext().resources.getString(R.string.splash_privacy_step2)
        )
        // Shrink the blank line between paragraphs
        while (matcher.find()) {
            actionStr.setSpan(
                AbsoluteSizeSpan(DensityUtils.dpToPx(getContext(), 3f), false),
                matcher.start() + 1, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val privacySpan1 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        privacySpan1.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val privacySpan2 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        privacySpan2.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val privacySpan3 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        privacySpan3.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false) }
        val serviceSpan1 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan1.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val serviceSpan2 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan2.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val serviceSpan3 = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        serviceSpan3.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false) }
        val childProtectionSpan = KEClickAndColorSpan(
            getContext(),
            getContext().getResources().getColor(R.color.splash_link)
        )
        childProtectionSpan.setClickTextListener { IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_ETXZ, false) }
        // Link the document titles at their fixed positions in the text
        actionStr.setSpan(privacySpan1, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(serviceSpan1, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(privacySpan2, 127, 133, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(serviceSpan2, 134, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(childProtectionSpan, 141, 149, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(privacySpan3, 244, 250, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionStr.setSpan(serviceSpan3, 251, 257, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setMsg(actionStr)
        setTitle("温馨提示")
        setPositiveButton("同意隐私政策") { goBrowse(false) }
        setMiddleButton("进入浏览模式") { goBrowse(true) }
        setNegativeButton("不同意，直接退出") { if (activity != null) activity!!.finish() }
        activity = context as Activity
    }

    /**
     * Points the base dialog's layout hook at this dialog's own layout resource.
     */
    override fun getLayoutId(): Int {
        return R.layout.splash_ke_privacy_dialog
    }

    /**
     * Records the choice, then routes on two stored flags that default to false when absent.
     */
    private fun goBrowse(isBrowse: Boolean) {
        // For agree (isBrowse false), privacy_agreed becomes true and browse_only becomes false.
        // For browse mode the two values are swapped. The flags are always written as opposites.
        PreferenceUtil.putBoolean("privacy_agreed", !isBrowse)
        PreferenceUtil.putBoolean("browse_only", isBrowse)
        // When both teenage_confirm and guradian_confirm are already true, no further dialog is
        // needed.
        if (PreferenceUtil.getBoolean("teenage_confirm",false)&& PreferenceUtil.getBoolean("guradian_confirm",false)) {
            // Both events are posted to the default EventBus as plain strings, in this order. Only
            // subscribers that accept String receive them.
            EventBus.getDefault().post("course_home_pop_end")
            EventBus.getDefault().post("privacy_dialog_succ_clicked")
        } else if (PreferenceUtil.getBoolean("teenage_confirm",false) && !PreferenceUtil.getBoolean("guradian_confirm",false))
            // Reached when teenage_confirm is true but guradian_confirm is false.
            GuardianDialog(activity!!).show()
        else if (activity != null) TeenagerDialog(activity!!).show()
    }

    /**
     * Adds nothing beyond the base dialog's view setup.
     */
    override fun initViews(view: View) {
        super.initViews(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the dialog no longer dismiss it, so the user must press
        // one of the three buttons.
        setCancelable(false)
        // LinkMovementMethod lets the message text view pass taps to the click spans set in the
        // constructor. Without it, taps on the linked titles would go unhandled.
        msgTv.setMovementMethod(LinkMovementMethod.getInstance())
    }
}
