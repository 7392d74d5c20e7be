/*
 * Holds one image source string and a flag for decoding at original size, and writes both to a
 * Parcel so the item can pass between Android components.
 */
package com.youdao.aicommon.view.picture

import android.os.Parcel
import android.os.Parcelable

class ImageItem(
    val images: String,
    val decodeOriginalSize: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(images)
        dest.writeInt(if (decodeOriginalSize) 1 else 0)
    }

    class Creator : Parcelable.Creator<ImageItem> {
        /**
         * Fields are read back in the order writeToParcel wrote them, and a null string becomes
         * empty.
         */
        override fun createFromParcel(parcel: Parcel) = ImageItem(
            parcel.readString().orEmpty(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageItem> = Creator()
    }
}
