/*
 * Immutable teacher profile bundling a trial video, course entries and introductions; all fields
 * are nullable, so lists may be null, not just empty.
 */
package com.youdao.homepage.model.author

data class AuthorNewBean(
    val title: String?,                                              //老师名字
    val lecturerPic: String?,                                        //老师头像
    val trialVideo: TrialVideo?,
    val appLecturerCourseConfigList: List<AppLecturerCourseConfig>?, //该老师的课程
    val introductions: List<Introduction>?,                          //老师的相关信息
    val reviewPic: String?
)
