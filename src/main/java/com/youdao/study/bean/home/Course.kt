package com.youdao.study.bean.home

/**
 * <pre>
 *     学案卡集合.
 *</pre>
 */
data class Course(

    val courses: List<StudyCard>
)
