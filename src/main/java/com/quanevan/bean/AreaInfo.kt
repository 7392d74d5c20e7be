/*
 * Parcelable area record with a code, parent code, name and level. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them: a 0/1 presence flag before each
 * nullable Int, then the two strings.
 */
package com.quanevan.bean

import android.os.Parcel
import android.os.Parcelable

data class AreaInfo(
    val areaCode: Int? = 0,
    val parentAreaCode: Int? = 0,
    var name: String? = null,
    val level: String? = null
) : Parcelable {
    /**
     * Example: areaCode 5 is written as 1 then 5 and read back as 5, while a null areaCode is
     * written as a single 0 and no value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (areaCode == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(areaCode)
        }
        if (parentAreaCode == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(parentAreaCode)
        }
        dest.writeString(name)
        dest.writeString(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaInfo> {
        override fun createFromParcel(parcel: Parcel): AreaInfo {
            return AreaInfo(parcel)
        }

        override fun newArray(size: Int): Array<AreaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
