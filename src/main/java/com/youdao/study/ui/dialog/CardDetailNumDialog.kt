/*
 * Bottom popup that lists a card's video outline as a two-level tree, where each outline becomes a
 * collapsed module node holding one project node per sub-outline. Call initDialog with a lifecycle
 * owner after construction. It wires the close button, logs an exposure event and observes "click"
 * events on LiveEventBus. Each of those events dismisses the popup and forwards the clicked id,
 * parent id and level to submitListener. updateData rebuilds the tree from a CardDetail and skips
 * the adapter update when the tree's JSON hash matches the previous one.
 */
package com.youdao.study.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.log.Event
import com.youdao.seniorbase.utils.GsonUtils
import com.youdao.study.R
import com.youdao.study.bean.cardnum.CardNumModuleNode
import com.youdao.study.bean.cardnum.CardNumProjectNode
import com.youdao.study.bean.detail.CardDetail
import com.youdao.study.bean.detail.video.Outlines
import com.youdao.study.bean.detail.video.VideoPackage
import com.youdao.study.databinding.StudyDialogCardDetailNumBinding
import com.youdao.study.event.ClickEvent
import com.youdao.study.ui.adapter.cardnum.CardNumAdapter
import com.youdao.utils.Md5Util
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CardDetailNumDialog(context: Context, private val submitListener: (Long?, Long?, Int) -> Unit) :
    BasePopupWindow(context) {

    //data
    private var cardDetail: CardDetail? = null
    private var videoPackage: VideoPackage? = null
    private var lastList: List<BaseNode> = arrayListOf()
    private var adapter: CardNumAdapter? = null

    //应用之前对比如果list是相同的数据就不生成新的了，确保展开状态
    private var listMd5: String = ""

    //Ui
    private lateinit var mBinding: StudyDialogCardDetailNumBinding

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        mBinding = StudyDialogCardDetailNumBinding.bind(createPopupById(R.layout.study_dialog_card_detail_num))
        return mBinding.root
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun initDialog(owner: LifecycleOwner) {
        initEvent(owner)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        //曝光
        AliLogHelper.comLog(Event.EVENT_DIALOG, mutableMapOf<String, String>().apply {
            put("dialog_name", "售后页目录")
        })
    }

    private fun initEvent(owner: LifecycleOwner) {
        LiveEventBus.get("click", ClickEvent::class.java).observe(owner) {
            //点击
            AliLogHelper.clickLog("售后页目录", "售后页目录")
            // The popup is dismissed before submitListener runs, and the event's id, parentId and
            // level are passed through unchanged.
            dismiss()
            submitListener.invoke(it.id, it.parentId, it.level)
        }
    }

    /**
     * The isLast flags mark the final child of each module and the final module overall. For
     * example, outlines A (subs a1, a2) and B (no subs) give a2 and B true, and a1 and A false. A
     * null subOutlines list yields a module with no children.
     */
    private fun getEntity(data: List<Outlines>): List<BaseNode> = arrayListOf<BaseNode>().apply {
        data.forEachIndexed { index, outlines ->
            val projectNodes: MutableList<BaseNode> = arrayListOf()
            val subOutlines = outlines.subOutlines
            subOutlines?.forEachIndexed { subIndex, subOutline ->
                val node = CardNumProjectNode()
                node.id = subOutline.id
                node.title = subOutline.title
                node.parentId = outlines.id
                node.isLast = subIndex == subOutlines.lastIndex
                projectNodes.add(node)
            }
            val node = CardNumModuleNode(projectNodes)
            node.isExpanded = false
            node.id = outlines.id
            node.title = outlines.title
            node.isLast = index == data.lastIndex
            add(node)
        }
    }

    fun updateData(cardDetail: CardDetail) {
        this.cardDetail = cardDetail
        videoPackage = this.cardDetail?.videoPackageItems
        videoPackage?.outlines?.let {
            val entity = getEntity(it)
            val tmpMd5 = Md5Util.MD5(GsonUtils.toJson(entity))
            // When the hash matches, returning here leaves the adapter and its currently expanded
            // nodes untouched. A null outlines list also leaves the shown list as it was.
            if (this.listMd5 == tmpMd5) return
            this.listMd5 = tmpMd5
            // A new layout manager is set on every changed update, while the adapter is created
            // only once and then reused through setList.
            mBinding.rlNum.layoutManager = LinearLayoutManager(context)
            if (adapter == null) {
                adapter = CardNumAdapter().apply {
                    animationEnable = false
                }
                mBinding.rlNum.adapter = adapter
            }
            adapter?.setList(entity)
        }
    }
}
