/*
 * Holds preference key names; the exam report key is a format template that is filled with one
 * value.
 */
package com.youdao.study.constant

object PreferenceConsts {
    /**
     * 是否访问过第一次考试报告
     */
    const val IS_FIRST_EXAM_REPORT: String = "is_first_exam_report=%s"

    const val IS_SHOW_CLASS_GUIDE_CACHE: String = "is_show_class_guide_cache"
}
