/*
 * Carries an option's id, title and checked flag, and writes it to and rebuilds it from a Parcel
 * so it can pass between Android components.
 */
package com.youdao.aicommon.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OptionBean(
    var id: Int?,
    var title: String? = "",
    var checked: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is preceded by a 0/1 presence marker, and createFromParcel reads in
        // this same order; for example, id 5 writes 1 then 5, and a null id writes only 0.
        if (id == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(id!!)
        }

        dest.writeString(title)
        if (checked == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if (checked!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OptionBean> {
        override fun createFromParcel(parcel: Parcel): OptionBean {
            return OptionBean(
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0){
                    null
                }else{
                    // Any nonzero stored value becomes true, matching the 1 written for a checked
                    // option.
                    parcel.readInt()!=0
                }
            )
        }

        override fun newArray(size: Int): Array<OptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
