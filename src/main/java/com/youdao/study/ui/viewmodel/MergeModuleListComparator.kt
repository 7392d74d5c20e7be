/*
 * Sorts explanation card results by the order of the step their id maps to. A null id is looked up
 * as 0, and an id with no matching step ranks as 99.
 */
package com.youdao.study.ui.viewmodel

import com.youdao.study.bean.essay.EssayAiStreamResultBean

import kotlin.comparisons.compareValues

/**
 * 按讲解步骤顺序排列讲解卡片数据；未知步骤排在最后。
 */
internal class MergeModuleListComparator : Comparator<EssayAiStreamResultBean> {
    override fun compare(o1: EssayAiStreamResultBean, o2: EssayAiStreamResultBean): Int {
        val s1 =
            ExplainStep.fromModuleId(o1.id ?: 0)?.order ?: 99
        val s2 =
            ExplainStep.fromModuleId(o2.id ?: 0)?.order ?: 99
        return compareValues(s1, s2)
    }
}
