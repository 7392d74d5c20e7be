/*
 * Resolves a subject id or raw subject name to a fixed display style, and falls back to a grey
 * "其他" style when nothing matches. A style holds a name, a main color, a tag background drawable
 * and a tag text color. styleOf checks ids first, in the order of the styles list, and only then
 * tries the trimmed name. stylesOfMonth runs styleOf over every entry to build an ordered list
 * with no duplicates for a month view. Colors are parsed once, when the object is first
 * initialized, and the styles list and the fallback are shared read-only state.
 */
package com.youdao.study.util

import android.graphics.Color
import com.youdao.study.R

/**
 * 功能：学习计划科目样式映射工具类。
 * 说明：维护「subject_id / 科目名称 → 名称 + 颜色 + 标签样式」的映射，未命中时使用兜底样式。
 */
object StudyPlanSubjectHelper {

    /**
     * 单个科目的样式：名称 + 代表色 + 标签背景资源 + 标签文字色。
     */
    data class SubjectStyle(
        /** 该样式命中的 subject_id 集合 */
        val subjectIds: Set<Int>,
        /** 显示名称 */
        val name: String,
        /** 代表色 */
        val color: Int,
        /** 标签背景（drawable 资源 id） */
        val tagBgRes: Int,
        /** 标签文字色 */
        val tagTextColor: Int
    ) {
        /**
         * Only a blank name shows as "其他". Fallback copies made by stylesOfMonth never hit this
         * case, because entries with blank names are skipped there.
         */
        val displayName: String get() {
            return if (name.isBlank()) "其他" else name
        }
    }

    /**
     * 科目 ID 映射。
     */
    private val styles = listOf(
        SubjectStyle(
            subjectIds = setOf(28, 37),
            name = "语文",
            color = Color.parseColor("#FF3232"),
            tagBgRes = R.drawable.bg_subject_tag_chinese,
            tagTextColor = Color.parseColor("#E05252")
        ),
        SubjectStyle(
            subjectIds = setOf(29, 38),
            name = "数学",
            color = Color.parseColor("#328BFF"),
            tagBgRes = R.drawable.bg_subject_tag_math,
            tagTextColor = Color.parseColor("#2E6FE8")
        ),
        SubjectStyle(
            subjectIds = setOf(30, 39),
            name = "英语",
            color = Color.parseColor("#FF8132"),
            tagBgRes = R.drawable.bg_subject_tag_english,
            tagTextColor = Color.parseColor("#D96A1C")
        ),
        SubjectStyle(
            subjectIds = setOf(31, 40),
            name = "物理",
            color = Color.parseColor("#22C6DF"),
            tagBgRes = R.drawable.bg_subject_tag_physics,
            tagTextColor = Color.parseColor("#3E8F9D")
        ),
        SubjectStyle(
            subjectIds = setOf(32, 41),
            name = "化学",
            color = Color.parseColor("#AE51FA"),
            tagBgRes = R.drawable.bg_subject_tag_chemistry,
            tagTextColor = Color.parseColor("#8A5BE8")
        ),
        SubjectStyle(
            subjectIds = setOf(33, 42),
            name = "生物",
            color = Color.parseColor("#20CC8A"),
            tagBgRes = R.drawable.bg_subject_tag_biology,
            tagTextColor = Color.parseColor("#2F9E5B")
        ),
        SubjectStyle(
            subjectIds = setOf(34),
            name = "政治",
            color = Color.parseColor("#EEF120"),
            tagBgRes = R.drawable.bg_subject_tag_politics,
            tagTextColor = Color.parseColor("#9E8616")
        ),
        SubjectStyle(
            subjectIds = setOf(35),
            name = "历史",
            color = Color.parseColor("#F9D231"),
            tagBgRes = R.drawable.bg_subject_tag_history,
            tagTextColor = Color.parseColor("#9E7C18")
        ),
        SubjectStyle(
            subjectIds = setOf(36),
            name = "地理",
            color = Color.parseColor("#9EDE20"),
            tagBgRes = R.drawable.bg_subject_tag_geography,
            tagTextColor = Color.parseColor("#2F9A3B")
        )
    )

    /**
     * 兜底样式（其他/未匹配）。
     */
    private val fallback = SubjectStyle(
        subjectIds = emptySet(),
        name = "其他",
        color = Color.parseColor("#9AA1A9"),
        tagBgRes = R.drawable.bg_subject_tag_other,
        tagTextColor = Color.parseColor("#666666")
    )

    /**
     * 根据 subjectId / 原始名称查询样式，未命中使用兜底样式。
     */
    fun styleOf(subjectId: Int?, subjectName: String? = null): SubjectStyle {
        // A null id matches nothing, so it goes straight to the name check. No id appears in two
        // styles, so for example 38 can only return 数学.
        styles.firstOrNull { subjectId != null && it.subjectIds.contains(subjectId) }?.let { return it }
        // 未按 subject_id 命中时，尝试按名称兜底
        val name = subjectName?.trim().orEmpty()
        // The name must match exactly after trimming, so " 数学 " resolves to 数学. Anything else
        // returns the single shared fallback instance, which stylesOfMonth compares against.
        return styles.firstOrNull { it.name == name } ?: fallback
    }

    /**
     * 获取当月出现的科目列表（去重）。
     * 每个条目为 (subjectId, subjectName)。
     */
    fun stylesOfMonth(subjects: Collection<Pair<Int?, String?>>): List<SubjectStyle> {
        // LinkedHashSet keeps insertion order and removes duplicates using data-class equality
        // over all fields. Two fallback copies with the same name are therefore stored only once.
        val result = LinkedHashSet<SubjectStyle>()
        // 先按固定顺序加入命中的已知科目；其余未命中的条目按出现顺序用兜底样式按名称展示
        for (style in styles) {
            // This pass matches like styleOf (id first, then name), and known subjects come out in
            // the order of styles, not the order they appear in subjects.
            if (subjects.any {
                    val id = it.first
                    // This runs styleOf for every entry once per style, so the cost is the number
                    // of styles times the number of subjects.
                    styleOf(id, it.second) == style
                }) {
                result.add(style)
            }
        }
        for ((id, name) in subjects) {
            val style = styleOf(id, name)
            // Entries that resolved to a known style were already added by the first pass.
            if (style != fallback) continue
            // Entries without a usable name add nothing, so no unnamed generic "其他" tag appears.
            if (name.isNullOrBlank()) continue
            // 用名称维护一个 Set，避免重复进同一条兜底
            result.add(fallback.copy(name = name))
        }
        // For example, [(null,"化学"), (29,null), (99,"美术"), (99,"美术")] gives [数学, 化学, 美术], where 美术
        // uses the fallback colors.
        return result.toList()
    }
}
