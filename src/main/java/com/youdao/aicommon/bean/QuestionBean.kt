/*
 * Defines a question with an optional id, number, text, answer strings and option list, made
 * Parcelable so it can be passed in a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: id, num, question, answers, then the options. Each nullable
 * id or list that has no null marker of its own gets an extra int flag, so that null comes back as
 * null.
 */
package com.youdao.aicommon.bean

import android.os.Parcel
import android.os.Parcelable

data class QuestionBean(
    var id: Int?,
    var num: String? = "",
    var question: String? = "",
    var answers: List<String>? = null,
    var optionBeans: MutableList<OptionBean>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<QuestionBean> {
        override fun createFromParcel(parcel: Parcel): QuestionBean {
            // Kotlin evaluates these arguments left to right, so the reads happen in the order
            // writeToParcel wrote the fields.
            return QuestionBean(
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.run {
                    // A flag of 0 means optionBeans was null, so no count follows. For example,
                    // the ints 1 and 2 mean that two OptionBean records come next.
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<OptionBean>(count).apply {
                            repeat(count) {
                                // This relies on OptionBean's writeToParcel having written exactly
                                // what its CREATOR reads, with nothing in between.
                                add(OptionBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<QuestionBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the value when id is set (for example 5 gives 1, 5), or only 0 when it is
        // null.
        parcel.writeInt(id?.let { 1 } ?: run { 0 })
        id?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(num)
        parcel.writeString(question)
        // Android's writeStringList marks a null list itself, so createStringArrayList can return
        // null without an extra flag.
        parcel.writeStringList(answers)
        parcel.writeInt(optionBeans?.let { 1 } ?: run { 0 })
        optionBeans?.let {
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }


}
