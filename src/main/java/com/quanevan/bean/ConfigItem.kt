/*
 * Parcelable option with an optional id and name and a mutable check flag, which the select
 * adapter reads to mark a row selected. In the parcel, the id is written as a flag then a long,
 * the name as a string, and check as a flag then a 0/1 int.
 */
package com.quanevan.bean

import android.os.Parcel
import android.os.Parcelable

data class ConfigItem(val id: Long?, val name: String?, var check: Boolean?) : Parcelable {
    /**
     * Example: check true is written as 1, 1 and read back through readInt() != 0 as true, while a
     * null check is written as a single 0 and stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readLong() },
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() != 0 }
    ) {

    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
        if (check == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (check!!) 1 else 0)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigItem> {
        override fun createFromParcel(parcel: Parcel): ConfigItem {
            return ConfigItem(parcel)
        }

        override fun newArray(size: Int): Array<ConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
