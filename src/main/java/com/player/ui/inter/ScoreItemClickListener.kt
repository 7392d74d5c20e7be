/*
 * Callback for a click on an option, passing the option and the question that holds it.
 */
package com.player.ui.inter

import com.youdao.aicommon.bean.OptionBean
import com.youdao.aicommon.bean.QuestionBean

interface ScoreItemClickListener {

    /**
     * 点击
     */
    fun onClick(item: OptionBean, scoreListBean: QuestionBean)

}
