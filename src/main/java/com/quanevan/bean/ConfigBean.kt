/*
 * Parcelable pairing a list of ConfigItem with a key string. The list is written as a count
 * followed by flagged items, then the key, so the Parcel constructor can rebuild both in the same
 * order.
 */
package com.quanevan.bean

import android.os.Parcel
import android.os.Parcelable

data class ConfigBean(val item: List<ConfigItem>, val key: String) : Parcelable {
    /**
     * Both non-null assertions throw if the parcel yields no list or no key.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ConfigItem)!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A count, then a 1 flag and the item's fields for each element, is the layout
        // createTypedArrayList reads back.
        parcel.writeInt(item.size)
        item?.forEach {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigBean> {
        override fun createFromParcel(parcel: Parcel): ConfigBean {
            return ConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<ConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
