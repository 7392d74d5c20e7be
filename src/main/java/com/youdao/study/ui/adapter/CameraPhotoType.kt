/*
 * A closed set of photo kinds, so a when over them needs no else branch.
 */
package com.youdao.study.ui.adapter

sealed class CameraPhotoType {
    /** 题目图 */
    object SUBJECT : CameraPhotoType()

    /** 作文页图 */
    data class COMPOSITION(val pageIndex: Int) : CameraPhotoType()
}
