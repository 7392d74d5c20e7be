/*
 * Records where an order came from (entry position, material slot, page name) and passes it
 * through a Parcel as three strings.
 */
package com.youdao.aicommon.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderSourceBean(
    // 入口位置
    var inLoc: String? = null,
    // 物料位
    var outVendor: String? = null,
    // 页面名称
    var pageName: String? = null,
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeString(inLoc)
        dest!!.writeString(outVendor)
        dest!!.writeString(pageName)
    }

    companion object CREATOR : Parcelable.Creator<OrderSourceBean> {
        override fun createFromParcel(parcel: Parcel): OrderSourceBean {
            // Reads the strings in the same order writeToParcel writes them, so a field that was
            // null comes back as null.
            return OrderSourceBean(parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderSourceBean?> {
            return arrayOfNulls(size)
        }
    }

}
