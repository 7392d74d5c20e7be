/*
 * Shows a video rating overlay: bindData fills in the title, description, instructor name and
 * avatar, and the question list, then fades the view in. A rating bar sits in a list header above
 * the questions, and each question is a single-choice list of options. Each option tap or rating
 * change rechecks whether the confirm button may be pressed and repaints it. Confirm sends the
 * rating and the checked option ids to the listener, and tapping cslScore dismisses the view and
 * notifies the listener. Callbacks are dropped while no listener is set.
 */
package com.quanevan.video.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quanevan.video.R
import com.player.ui.adapter.ScoreViewAdapter
import com.player.ui.databinding.PlayeruiIncludeItemScoreViewBinding
import com.player.ui.databinding.PlayeruiItemScoreHeaderBinding
import com.player.ui.inter.ScoreItemClickListener
import com.youdao.aicommon.bean.OptionBean
import com.youdao.aicommon.bean.QuestionBean
import com.youdao.aicommon.bean.VideoScoreDetail
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.ui.customRatingBar.CustomRatingBar
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class ScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onSubmit gets the rating cut down to an Int and the checked option ids, in question order;
     * onDismiss fires on every dismiss call.
     */
    interface OnScoreListener {
        fun onDismiss()
        fun onSubmit(satisfaction: Int, answer: MutableList<Int>)
    }

    /**
     * Declared above the init block because property initializers and init run in declaration
     * order, so the binding exists before initScoreView uses it.
     */
    private var mBinding: PlayeruiIncludeItemScoreViewBinding = PlayeruiIncludeItemScoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var mScoreAdapter: ScoreViewAdapter
    private lateinit var mScoreHeaderBinding: PlayeruiItemScoreHeaderBinding
    private var mScoreListener: OnScoreListener? = null

    init {
        initScoreView()
        // Stays hidden until bindData receives non-null data.
        visibility = GONE
        mBinding.root.visibility = GONE
    }

    fun setScoreSubmitListener(scoreSubmitListener: OnScoreListener) {
        mScoreListener = scoreSubmitListener
    }

    private fun initScoreView() {
        mBinding.rvScore.layoutManager = LinearLayoutManager(context)
        mScoreAdapter = ScoreViewAdapter(null, object : ScoreItemClickListener {

            // Looks the question up by id in the adapter's own data; if no id matches, nothing is
            // checked but the list and button are still refreshed.
            override fun onClick(item: OptionBean, scoreListBean: QuestionBean) {
                val question = mScoreAdapter.data.firstOrNull { it.id ==  scoreListBean.id }
                question?.let { data ->
                    data.optionBeans?.forEach {
                        // Keeps one choice per question: with options 1, 2 and 3 and option 2
                        // checked, tapping 3 leaves only 3 checked.
                        it.checked = it.id == item.id
                    }
                }
                // A full refresh is used so that the option that was just unchecked is redrawn as
                // well.
                mScoreAdapter.notifyDataSetChanged()
                resetSubmit()
            }
        })
        mBinding.rvScore.adapter = mScoreAdapter
        mScoreHeaderBinding = PlayeruiItemScoreHeaderBinding.inflate(LayoutInflater.from(context))
        // The rating bar lives in the adapter header, so it scrolls with the questions.
        mScoreAdapter.addHeaderView(mScoreHeaderBinding.root)
        mBinding.cslScore.setOnClickListener {
            dismiss()
        }

        mBinding.tvScoreConfirm.setOnClickListener {
            it.determineTriggerSingleClick {
                submitScore()
            }
        }

        mScoreHeaderBinding.ratingbar.setOnRatingChangeListener(object : CustomRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float, fromUser: Boolean) {
                resetSubmit()
            }
        })
    }

    private fun resetSubmit() {
        // Submitting needs a checked option for every question and a rating above zero
        val canSubmit = mScoreAdapter.data.all {
            it.optionBeans?.any { option ->
                option.checked == true
            } == true
        } && mScoreHeaderBinding.ratingbar.getRating() > 0
        // setOnClickListener on a view makes it clickable again, so this state only holds because
        // resetSubmit runs after the listener is attached.
        mBinding.tvScoreConfirm.isClickable = canSubmit
        try {
            val startColor = Color.parseColor(if (canSubmit) "#309BFF" else "#5E6585")
            // When the button is disabled, both gradient ends use the same color, which gives a
            // flat fill.
            val endColor = Color.parseColor(if (canSubmit) "#14B9FF" else "#5E6585")
            mBinding.tvScoreConfirm.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = context.resources.getDimension(R.dimen.dp20)
            }
            mBinding.tvScoreConfirm.setTextColor(Color.parseColor(if (canSubmit) "#FFFFFF" else "#AFB4C8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitScore() {
        val selects = mutableListOf<Int>()
        mScoreAdapter.data.forEach { scoreListBean ->
            val bean = scoreListBean.optionBeans?.find { it.checked == true }
            bean?.id?.let {
                selects.add(it)
            }
        }
        // toInt truncates, so a rating of 3.5 is sent as 3.
        mScoreListener?.onSubmit(mScoreHeaderBinding.ratingbar.getRating().toInt(), selects)
    }

    private fun showScoreView(videoScoreDetail: VideoScoreDetail) {
        mBinding.run {
            tvScoreTitle.text = videoScoreDetail.title
            tvScoreSubTitle.text = videoScoreDetail.desc
            tvInstructor.text = videoScoreDetail.instructorName
            Glide.with(civScoreLogo).load(videoScoreDetail.instructorAvatar).into(civScoreLogo)
        }
        // The questions are replaced before resetSubmit runs, so the button state matches the new
        // data rather than the old.
        mScoreAdapter.setList(videoScoreDetail.questionItems)
        resetSubmit()
        mBinding.cslScore.visibility = View.VISIBLE
    }

    fun bindData(videoScoreDetail: VideoScoreDetail?) {
        // Null data is ignored, and the view keeps whatever state it had.
        if (videoScoreDetail == null) return
        showScoreView(videoScoreDetail)
        visibility = VISIBLE
        mBinding.root.visibility = VISIBLE
        startAnimation(getShowAnimation())
    }

    fun isShowing(): Boolean {
        // Reads cslScore, which is the binding root: bindData makes it visible and dismiss hides
        // it, together with this view.
        return mBinding.cslScore.visibility == VISIBLE
    }

    fun dismiss() {
        startAnimation(getDismissAnimation())
        visibility = GONE
        mBinding.root.visibility = GONE
        // Notified on every dismiss, including backdrop taps, and not only after a submit.
        mScoreListener?.onDismiss()
    }

    private fun getShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    private fun getDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

}
