/*
 * Carries a title, content, image, link and source position as nullable strings, made Parcelable.
 * Both directions use plain writeString and readString calls in one fixed field order, since a
 * Parcel stores values by position rather than by name.
 */
package com.youdao.aicommon.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareInfoBean(
    var title: String? = null,
    var content: String? = null,
    var img: String? = null,
    var link: String? = null,
    var localFromPosition: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShareInfoBean> {
        override fun createFromParcel(parcel: Parcel): ShareInfoBean {
            // These reads follow the field order of writeToParcel. Reordering either side would
            // put values into the wrong fields.
            return ShareInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The Parcel's writeString accepts null, so unset fields need no separate presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(img)
        parcel.writeString(link)
        parcel.writeString(localFromPosition)
    }

}
