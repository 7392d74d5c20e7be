/*
 * Carries a report image's url, width and height and lets Android move it through a Parcel,
 * writing and reading its fields in one fixed order.
 */
package com.youdao.mine.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 评测报告图片信息
 */
data class PlanReportImage(
    // 图片地址
    val url: String? = null,
    // 图片宽度
    val width: Int? = null,
    // 图片高度
    val height: Int? = null
) : Parcelable {
    /**
     * Must read in writeToParcel's order: url, then for each dimension a flag, where 0 means null
     * and any other value is followed by the size.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // A flag before each dimension keeps null apart from a real 0; a width of 640 writes 1 and
        // then 640.
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanReportImage> {
            override fun createFromParcel(parcel: Parcel) = PlanReportImage(parcel)
            override fun newArray(size: Int): Array<PlanReportImage?> = arrayOfNulls(size)
        }
    }
}
