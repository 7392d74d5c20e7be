/*
 * Models a grade with an id and name, parceled as a presence flag, the id when present, then the
 * name, so a null id round-trips.
 */
package com.quanevan.bean

import android.os.Parcel
import android.os.Parcelable

data class Grade(
    // 年级ID
    val id: Int? = 0,
    // 年级名称
    var name: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Id 5 writes 1 then 5; a null id writes only 0, which createFromParcel reads back as a
        // null id.
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Grade> {
        override fun createFromParcel(parcel: Parcel): Grade {
            return Grade(
                id = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Grade?> {
            return arrayOfNulls(size)
        }
    }
}
