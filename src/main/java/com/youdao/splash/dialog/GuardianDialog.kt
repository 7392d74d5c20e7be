/*
 * Shows a guardian-consent dialog for users under 14. The body text has three tappable document
 * titles, and the dialog has two buttons. Each constructor builds the same content: a
 * SpannableString with three click spans that each open a web page through IntentManager, followed
 * by the image, title and button setup. Agreeing stores the "guradian_confirm" preference and
 * posts two EventBus string events around the optional callback. Declining finishes the host
 * Activity taken from the constructor's context. onCreate makes the dialog non-cancelable.
 */
package com.youdao.splash.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.keuirepos.dialog.KeTipsDialog
import com.youdao.keuirepos.textview.KEClickAndColorSpan
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.splash.R
import com.youdao.splash.manager.IntentManager
import com.youdao.tools.PreferenceUtil
import org.greenrobot.eventbus.EventBus

/**
 * 青少年监护人确认弹框
 */
class GuardianDialog : KeTipsDialog {

    /**
     * Optional callback run on agreement; the null-safe call skips it when unset.
     */
    private var clickInterface: PriavacyDialogInterface? = null
    /**
     * Screen finished by the decline button. It is assigned as the last step of each constructor,
     * after the listeners are attached; this works because the click lambdas read this field only
     * when tapped.
     */
    private var activity: Activity? = null

    /**
     * The context must be an Activity; any other non-null Context makes the final cast throw
     * ClassCastException, so construction fails.
     */
    constructor(context: Context) : super(context) {
        // The span offsets below are fixed character indices into this exact text, so any change
        // to the wording must recompute them.
        val contentStr = "亲爱的同学，由于您未满14周岁，请告知您的监护人并取得其同意后，再使用APP进行学习。您可以阅读我们的《服务条款》、《隐私政策》、《儿童保护须知》查看您享有的权益。"
        val clientContent = SpannableString(contentStr)
        // Each of the three spans uses the splash_link colour and opens its own HttpConsts page
        // with false as the third argument.
        val privateSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        privateSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_YSZC, false
            )
        }
        val ydSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        ydSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_FWTK, false
            )
        }

        val etSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        etSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_ETXZ, false
            )
        }
        // Indices count from 0. The first 《 is at 51 and its 》 at 56, so [51,57) covers 《服务条款》.
        // [58,64) skips the 、 at 57 and covers 《隐私政策》. [65,73) covers 《儿童保护须知》 and stops before 查
        // at 73.
        clientContent.setSpan(ydSpan, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clientContent.setSpan(privateSpan, 58, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clientContent.setSpan(etSpan, 65, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setContent(clientContent)

        getKEImageView()?.setImageResource(R.drawable.icon_teenager)
        setTitleText("青少年守护计划")
        setPosBtnText("监护人同意")
        // On agreement the consent flag is saved first. Then "course_home_pop_end" is posted, the
        // callback runs if set, and "privacy_dialog_succ_clicked" is posted last. Nothing here
        // dismisses the dialog.
        getPosBtn()?.setOnClickListener {
            it.determineTriggerSingleClick {
                // Any code reading this preference must use the key exactly as spelled here.
                PreferenceUtil.putBoolean("guradian_confirm", true)
                EventBus.getDefault().post("course_home_pop_end")
                clickInterface?.onPositve()
                EventBus.getDefault().post("privacy_dialog_succ_clicked")
            }
        }
        setNegBtnText("退出APP")
        getNegBtn()?.setOnClickListener {
            // Does nothing while activity is null.
            activity?.apply { finish() }
        }
        activity = context as Activity?
    }

    /**
     * Same body as the one-argument constructor, with a theme resource passed to the base dialog;
     * content changes must be repeated in all three constructors.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        val contentStr = "亲爱的同学，由于您未满14周岁，请告知您的监护人并取得其同意后，再使用APP进行学习。您可以阅读我们的《服务条款》、《隐私政策》、《儿童保护须知》查看您享有的权益。"
        val clientContent = SpannableString(contentStr)
        val privateSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        privateSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_YSZC, false
            )
        }
        val ydSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        ydSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_FWTK, false
            )
        }

        val etSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        etSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_ETXZ, false
            )
        }
        clientContent.setSpan(ydSpan, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clientContent.setSpan(privateSpan, 58, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clientContent.setSpan(etSpan, 65, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setContent(clientContent)

        getKEImageView()?.setImageResource(R.drawable.icon_teenager)
        setTitleText("青少年守护计划")
        setPosBtnText("监护人同意")
        getPosBtn()?.setOnClickListener {
            it.determineTriggerSingleClick {
                PreferenceUtil.putBoolean("guradian_confirm", true)
                EventBus.getDefault().post("course_home_pop_end")
                clickInterface?.onPositve()
                EventBus.getDefault().post("privacy_dialog_succ_clicked")
            }
        }
        setNegBtnText("退出APP")
        getNegBtn()?.setOnClickListener {
            activity?.apply { finish() }
        }
        activity = context as Activity?
    }

    /**
     * cancelable and cancelListener go to the base class, but onCreate later calls
     * setCancelable(false) regardless of the value passed.
     */
    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        val contentStr = "亲爱的同学，由于您未满14周岁，请告知您的监护人并取得其同意后，再使用APP进行学习。您可以阅读我们的《服务条款》、《隐私政策》、《儿童保护须知》查看您享有的权益。"
        val clientContent = SpannableString(contentStr)
        val privateSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        privateSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_YSZC, false
            )
        }
        val ydSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        ydSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_FWTK, false
            )
        }

        val etSpan = KEClickAndColorSpan(
            this.context,
            this.context.resources.getColor(R.color.splash_link)
        )
        etSpan.setClickTextListener {
            IntentManager.startWebViewActivity(
                this.context,
                HttpConsts.YDLS_ETXZ, false
            )
        }
        clientContent.setSpan(ydSpan, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clientContent.setSpan(privateSpan, 58, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clientContent.setSpan(etSpan, 65, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setContent(clientContent)

        getKEImageView()?.setImageResource(R.drawable.icon_teenager)
        setTitleText("青少年守护计划")
        setPosBtnText("监护人同意")
        getPosBtn()?.setOnClickListener {
            it.determineTriggerSingleClick {
                PreferenceUtil.putBoolean("guradian_confirm", true)
                EventBus.getDefault().post("course_home_pop_end")
                clickInterface?.onPositve()
                EventBus.getDefault().post("privacy_dialog_succ_clicked")
            }
        }
        setNegBtnText("退出APP")
        getNegBtn()?.setOnClickListener {
            activity?.apply { finish() }
        }
        activity = context as Activity?
    }

    /**
     * setCancelable(false) runs after super, so back presses and outside touches do not cancel the
     * dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
    }

}
