/*
 * Shows a non-cancelable age check dialog for the teenager protection plan, built on KeTipsDialog,
 * and records the user's answer in PreferenceUtil. Each of the three constructors repeats the same
 * setup: three clickable spans over the notice text, each opening a web page through
 * IntentManager, then the icon, title and two button handlers. The positive button stores the
 * over-14 flags and posts two EventBus strings, with the clickInterface callback between them. The
 * negative button dismisses this dialog and, using the Activity captured at the end of
 * construction, stores the under-14 flag and opens GuardianDialog.
 */
package com.youdao.splash.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View

import com.youdao.aicommon.consts.HttpConsts
import com.youdao.keuirepos.dialog.KeTipsDialog
import com.youdao.keuirepos.textview.KEClickAndColorSpan
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.splash.R
import com.youdao.splash.manager.IntentManager
import com.youdao.tools.PreferenceUtil

import org.greenrobot.eventbus.EventBus

// 青少年模式positve表示14周岁
class TeenagerDialog : KeTipsDialog {

    /**
     * The context must be an Activity: the cast at the end of this constructor throws
     * ClassCastException for any other Context.
     */
    constructor(context: Context) : super(context) {
        // The span offsets below are character indices into this exact string, so any edit to the
        // wording before or inside the bracketed titles must be matched by new offsets.
        val spannableString =
            SpannableString("领航伴学“青少年守护计划”致力于保护青少年隐私，您可以阅读我们的《服务条款》、《隐私政策》、《儿童保护须知》查看您享有的权益。为了向您提供更好的个人信息保护服务，请确认您的年龄。")
        val protocolSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        // Tapping this span opens the YDLS_YSZC page in the web view activity, passing false as
        // the third argument.
        protocolSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false)
            }
        })
        val serviceSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        // Opens the YDLS_FWTK page; all three spans share the splash_link color and differ only in
        // the constant they open.
        serviceSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false)
            }
        })
        val teenagerSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        // Opens the YDLS_ETXZ page.
        teenagerSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_ETXZ, false)
            }
        })
        // Counting from 0, 《 sits at index 32 and 》 at 37, so the end-exclusive range 32..38
        // colors and links 《服务条款》 including both brackets.
        spannableString.setSpan(serviceSpan, 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Index 38 is the 、 separator and is skipped. The range 39..45 covers the six characters
        // of 《隐私政策》.
        spannableString.setSpan(protocolSpan, 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The range 46..54 covers the eight characters of 《儿童保护须知》, ending just before 查 at index
        // 54.
        spannableString.setSpan(teenagerSpan, 46, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setContent(spannableString)
        getKEImageView()?.setImageResource(R.drawable.icon_teenager)
        setTitleText("青少年守护计划")
        setPosBtnText("已满14周岁")
        // setOnClickListener replaces any listener already on the button, so this body is the only
        // click handling the positive button gets.
        getPosBtn()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                view!!.determineTriggerSingleClick {
                    // Answering over 14 writes all three flags, including guradian_confirm under
                    // that exact key spelling, so no guardian step is needed.
                    PreferenceUtil.putBoolean("teenage_confirm", true)
                    PreferenceUtil.putBoolean("guradian_confirm", true)
                    PreferenceUtil.putBoolean("older_than_14", true)
                    // The order is fixed: course_home_pop_end is posted, then clickInterface runs,
                    // then privacy_dialog_succ_clicked is posted. This handler does not call
                    // dismiss itself.
                    EventBus.getDefault().post("course_home_pop_end")
                    // Skipped when clickInterface is null.
                    clickInterface?.onPositve()
                    EventBus.getDefault().post("privacy_dialog_succ_clicked")
                }
            }
        })
        setNegBtnText("未满14周岁")
        // The negative button leads to the guardian flow instead of closing the flow.
        getNegBtn()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                view!!.determineTriggerSingleClick {
                    // This dialog is dismissed first, so the guardian dialog does not open on top
                    // of it.
                    dismiss()
                    // If activity is null, nothing is stored and no guardian dialog appears; only
                    // the dismiss has happened.
                    activity?.run {
                        PreferenceUtil.putBoolean("teenage_confirm", true)
                        // older_than_14 is stored as false while guradian_confirm is left
                        // untouched, to be settled by the guardian dialog.
                        PreferenceUtil.putBoolean("older_than_14", false)
                        // Inside run, this is the Activity, so GuardianDialog gets an Activity
                        // context rather than the dialog's own context.
                        GuardianDialog(this).show()
                    }
                }
            }
        })
        // This is assigned after the listeners are set. That works because the listeners read
        // activity only when a click happens, after construction has finished.
        activity = context as Activity
    }

    /**
     * Takes the same setup as the primary constructor. The cancelable flag passed to super is
     * overridden once onCreate calls setCancelable(false).
     */
    protected constructor(
        context: Context, cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        val spannableString =
            SpannableString("领航伴学“青少年守护计划”致力于保护青少年隐私，您可以阅读我们的《服务条款》、《隐私政策》、《儿童保护须知》查看您享有的权益。为了向您提供更好的个人信息保护服务，请确认您的年龄。")
        val protocolSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        protocolSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false)
            }
        })
        val serviceSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        serviceSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false)
            }
        })
        val teenagerSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        teenagerSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_ETXZ, false)
            }
        })
        // These are the same offsets as in the primary constructor and must be kept in step with
        // them if the text changes.
        spannableString.setSpan(serviceSpan, 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(protocolSpan, 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(teenagerSpan, 46, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setContent(spannableString)
        getKEImageView()?.setImageResource(R.drawable.icon_teenager)
        setTitleText("青少年守护计划")
        setPosBtnText("已满14周岁")
        getPosBtn()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                view!!.determineTriggerSingleClick {
                    PreferenceUtil.putBoolean("teenage_confirm", true)
                    PreferenceUtil.putBoolean("guradian_confirm", true)
                    PreferenceUtil.putBoolean("older_than_14", true)
                    EventBus.getDefault().post("course_home_pop_end")
                    clickInterface?.onPositve()
                    EventBus.getDefault().post("privacy_dialog_succ_clicked")
                }
            }
        })
        setNegBtnText("未满14周岁")
        getNegBtn()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                view!!.determineTriggerSingleClick {
                    dismiss()
                    activity?.run {
                        PreferenceUtil.putBoolean("teenage_confirm", true)
                        PreferenceUtil.putBoolean("older_than_14", false)
                        GuardianDialog(this).show()
                    }
                }
            }
        })

        activity = context as Activity
    }

    /**
     * Applies the given theme, then performs the same span, button and activity setup as the other
     * constructors; context must again be an Activity.
     */
    constructor(context: Context, theme: Int) : super(context, theme) {
        val spannableString =
            SpannableString("领航伴学“青少年守护计划”致力于保护青少年隐私，您可以阅读我们的《服务条款》、《隐私政策》、《儿童保护须知》查看您享有的权益。为了向您提供更好的个人信息保护服务，请确认您的年龄。")
        val protocolSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        protocolSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_YSZC, false)
            }
        })
        val serviceSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        serviceSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_FWTK, false)
            }
        })
        val teenagerSpan =
            KEClickAndColorSpan(getContext(), getContext().resources.getColor(R.color.splash_link))
        teenagerSpan.setClickTextListener(object : KEClickAndColorSpan.ClickTextListener {
            override fun clickTextListener() {
                IntentManager.startWebViewActivity(getContext(), HttpConsts.YDLS_ETXZ, false)
            }
        })
        spannableString.setSpan(serviceSpan, 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(protocolSpan, 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(teenagerSpan, 46, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setContent(spannableString)
        getKEImageView()?.setImageResource(R.drawable.icon_teenager)
        setTitleText("青少年守护计划")
        setPosBtnText("已满14周岁")
        getPosBtn()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                view!!.determineTriggerSingleClick {
                    PreferenceUtil.putBoolean("teenage_confirm", true)
                    PreferenceUtil.putBoolean("guradian_confirm", true)
                    PreferenceUtil.putBoolean("older_than_14", true)
                    EventBus.getDefault().post("course_home_pop_end")
                    clickInterface?.onPositve()
                    EventBus.getDefault().post("privacy_dialog_succ_clicked")
                }
            }
        })
        setNegBtnText("未满14周岁")
        getNegBtn()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                view!!.determineTriggerSingleClick {
                    dismiss()
                    activity?.run {
                        PreferenceUtil.putBoolean("teenage_confirm", true)
                        PreferenceUtil.putBoolean("older_than_14", false)
                        GuardianDialog(this).show()
                    }
                }
            }
        })

        activity = context as Activity
    }

    /**
     * Receives onPositve from the positive button between the two EventBus posts. A null value
     * just skips the call.
     */
    private var clickInterface: PriavacyDialogInterface? = null
    /**
     * Captured from the constructor's context. The negative button uses it to show GuardianDialog.
     */
    private var activity: Activity? = null

    /**
     * Runs after construction, so the setting made here wins over whatever cancelable value a
     * constructor passed to the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With false, the back key cannot cancel the dialog either, so the user can leave only
        // through one of the two buttons.
        setCancelable(false)//触摸外部弹窗不消失
    }
}
