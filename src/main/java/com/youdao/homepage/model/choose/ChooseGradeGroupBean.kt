/*
 * Grade models grouped under one stage label, serializable with their nested grade list.
 */
package com.youdao.homepage.model.choose

data class ChooseGradeGroupBean(val stage: String, val gradeList: List<ChooseGradeModel>) : java.io.Serializable
