/*
 * Carries the detail of a scored video and flattens it into an Android Parcel and back.
 * writeToParcel and Creator.createFromParcel must use the same order: a presence flag then the
 * value for submitStatus, six strings, then a presence flag, a count and each QuestionBean written
 * by its own writeToParcel and read by QuestionBean.CREATOR.
 */
package com.youdao.aicommon.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoScoreDetail(
    var submitStatus: Boolean? = false,
    var instructorId: String?,
    var instructorName: String?,
    var instructorAvatar: String?,
    var title: String?,
    var desc: String?,
    var maxSatisfaction: String?,
    var questionItems: List<QuestionBean>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag keeps null apart from false, so true is written as 1,1 and null as a
        // single 0.
        if (submitStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (submitStatus!!) 1 else 0)
        }
        dest.writeString(instructorId)
        dest.writeString(instructorName)
        dest.writeString(instructorAvatar)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(maxSatisfaction)

        if (questionItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The reader uses this count to know how many QuestionBean records follow.
            dest.writeInt(questionItems?.size ?: 0)
            questionItems!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoScoreDetail> {
        override fun createFromParcel(parcel: Parcel): VideoScoreDetail {

            // The second int is read only when the flag is nonzero, matching the writer.
            val submitStatus = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null

            var instructorId = parcel.readString()
            var instructorName = parcel.readString()
            var instructorAvatar = parcel.readString()
            var title = parcel.readString()
            var desc = parcel.readString()
            var maxSatisfaction = parcel.readString()
            // A null list comes back as null, while an empty list (flag 1, count 0) comes back as
            // an empty ArrayList.
            val questionBeanList = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val result = ArrayList<QuestionBean>(count)
                repeat(count) {
                    result.add(
                        QuestionBean.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                result
            } else null
            return VideoScoreDetail(
                submitStatus,
                instructorId,
                instructorName,
                instructorAvatar,
                title,
                desc,
                maxSatisfaction,
                questionBeanList,
            )
        }

        override fun newArray(size: Int): Array<VideoScoreDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoScoreDetail> = Creator()
    }
}
